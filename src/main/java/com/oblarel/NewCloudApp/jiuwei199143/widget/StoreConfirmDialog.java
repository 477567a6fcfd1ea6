/*
 * Confirmation dialog that shows size, delivery money, an optional type row and an optional
 * deduction row. The constructor only stores the values. initCreateData then puts them into the
 * bound views and attaches the buttons, so it needs the views to be bound before it runs. Confirm
 * closes the dialog and then calls callBack.onSuccess; back only closes it.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import anet.channel.util.StringUtils;
import butterknife.BindView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseDialog;

import org.android.agoo.common.CallBack;

public class StoreConfirmDialog extends BaseDialog {


    private String size, money;
    @BindView(R.id.back)
    TextView     back;
    @BindView(R.id.good_size)
    TextView     goodSize;
    @BindView(R.id.deliver_money)
    TextView     deliverMoney;
    @BindView(R.id.confirm)
    TextView     confirm;
    private CallBack callBack;
    @BindView(R.id.good_type)
    TextView     goodType;
    @BindView(R.id.good_type_text)
    TextView     goodTypeText;
    @BindView(R.id.good_dk_text)
    TextView     goodDkText;
    @BindView(R.id.good_dk)
    TextView     goodDk;
    private String type;
    private boolean isBoss;
    /**
     * Shown only when isBoss is true, with "元" appended.
     */
    private String deduceMoney;

    public StoreConfirmDialog(Activity activity, String size, String money, String type, boolean isBoss, String deduceMoney, CallBack callBack) {
        super(activity);
        this.size = size;
        this.money = money;
        this.callBack = callBack;
        this.type = type;
        this.isBoss = isBoss;
        this.deduceMoney = deduceMoney;
    }

    @Override
    protected int initContentView() {
        return R.layout.dialog_store_confirm;
    }

    @Override
    protected void initCreateData() {
        back.setOnClickListener(view -> dismiss());
        goodSize.setText(size);
        // The unit is appended to the raw string, so "12.5" is shown as "12.5元" and no number
        // formatting is applied.
        deliverMoney.setText(money + "元");
        // A blank type hides the label and its value together, and any other type shows both with
        // the text set.
        if (StringUtils.isBlank(type)) {
            goodType.setVisibility(View.GONE);
            goodTypeText.setVisibility(View.GONE);
        } else {
            goodType.setVisibility(View.VISIBLE);
            goodTypeText.setVisibility(View.VISIBLE);
            goodType.setText(type);
        }
        if (isBoss) {
            goodDkText.setVisibility(View.VISIBLE);
            goodDk.setVisibility(View.VISIBLE);
            goodDk.setText(deduceMoney + "元");
        } else {
            goodDkText.setVisibility(View.GONE);
            goodDk.setVisibility(View.GONE);
        }
        confirm.setOnClickListener(view -> {
            // The dialog is dismissed before the callback runs, so the callback always runs with
            // the dialog already closed.
            dismiss();
            callBack.onSuccess();
        });
    }


}
