/*
 * Shows an input dialog prefilled with a quantity string. Confirm passes the typed text to
 * itemClickImp.click with the adapter, the item position and action code 4, then closes; cancel
 * only closes.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.EditText;

import com.oblarel.NewCloudApp.jiuwei199143.MyApplication;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.CloudShopGoodAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.CloudShopStoreAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseDialog;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;

public class CloudInputDialog extends BaseDialog {
    EditText numberText;

    private CloudShopStoreAdapter.ItemClickImp itemClickImp;
    private CloudShopGoodAdapter cloudShopGoodAdapter;
    private int position;
    private String number;
    private int type;

    public CloudInputDialog(Activity context, CloudShopStoreAdapter.ItemClickImp itemClickImp, CloudShopGoodAdapter cloudShopGoodAdapter, String number, int type, int position) {
        super(context);
        this.itemClickImp = itemClickImp;
        this.cloudShopGoodAdapter = cloudShopGoodAdapter;
        this.number = number;
        this.type = type;
        this.position = position;
    }

    @Override
    protected int initContentView() {
        return R.layout.dialog_cloud_input;
    }

    @Override
    protected void initCreateData() {

        findViewById(R.id.cancel).setOnClickListener(view -> {
            dismiss();
        });

        findViewById(R.id.confirm).setOnClickListener(view -> {
            // The text is passed as typed, with no check here for blank or non-numeric input.
            itemClickImp.click(cloudShopGoodAdapter, position, 4, numberText.getText().toString());
            dismiss();
        });

        // CloudInputDialog_ViewBinding assigns numberText, and this line sets its starting text
        // after both buttons have their listeners.
        numberText.setText(number);
    }

    @Override
    protected WindowManager.LayoutParams getWidthHeight(WindowManager.LayoutParams params) {
        // Width is four fifths of the display width (1080 px gives 864 px), and the height is
        // fixed at 160dp.
        params.width = MyApplication.mApp.getResources().getDisplayMetrics().widthPixels * 4 / 5;
        params.height = ScreenUtils.dpToPx(160);
        return params;
    }

}
