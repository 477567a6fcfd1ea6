/*
 * Asks the user to confirm cancelling or deleting an order, as a DialogFragment configured by
 * chaining newInstance, setParams and setOnConfirmClickListener before it is shown. onCreateView
 * picks the texts from type and blocks cancellation. onStart sizes the window to its content,
 * centres it and makes its background transparent. Both buttons dismiss the fragment. Only the
 * sure button then notifies the listener.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class OrderCancelDeleteDialog extends DialogFragment {
    /**
     * 1 selects the cancel-order texts; any other value, including the default 0, selects the
     * delete-order texts.
     */
    private int type;
    public static OrderCancelDeleteDialog newInstance() {
        return new OrderCancelDeleteDialog();
    }

    /**
     * Returns this for chaining; it must be called before the view is created, because type is
     * read only in onCreateView.
     */
    public OrderCancelDeleteDialog setParams(int type) {
        this.type = type;
        return this;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are set in onStart, when the dialog's window exists; getWindow can
        // still return null, hence the check.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            //这里设置宽高
            params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            //dialog弹出来的动画效果
            params.windowAnimations = 0;
            window.setAttributes(params);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature has to be requested before content is added to the dialog, so this
        // comes first.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View inflate = inflater.inflate(R.layout.dialog_delecte_cancel_order, container, false);
        // Back presses and outside touches are both ignored, leaving the two buttons as the only
        // way out.
        setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        TextView tvSure = inflate.findViewById(R.id.tv_sure);
        TextView tvTitle = inflate.findViewById(R.id.tv_title);
        TextView tvContent = inflate.findViewById(R.id.tv_content);
        if (type == 1) {
            tvTitle.setText("温馨提示");
            tvContent.setText("确定要取消这个订单吗?");
        } else {
            tvTitle.setText("确认删除此订单？");
            tvContent.setText("订单删除后将不会显示在列表中");
        }
        tvSure.setOnClickListener(v -> {
            // dismissAllowingStateLoss does not throw if state was already saved; the listener
            // then runs after dismissal and is skipped when none was set.
            dismissAllowingStateLoss();
            if (null != listener) {
                listener.onConfirmClick(v);
            }
        });
        inflate.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
        return inflate;
    }

    /**
     * Set through the chaining setter; when null, confirming only closes the dialog.
     */
    private OnConfirmClickListener listener;

    public OrderCancelDeleteDialog setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(View v);
    }
}
