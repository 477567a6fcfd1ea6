/*
 * Shows upload progress for a post and then its outcome, with a single button whose action depends
 * on that outcome. Callers feed percentages to setTest and then call succeed or defeated. type
 * records which outcome was last shown and decides what tvCancel does.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.LoveDynamicActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseDialog;

public class UploadPyqDialog extends BaseDialog {
    TextView tvProgress;
    ProgressBar progressBar;
    TextView tvCancel;
    LinearLayout llUploading;
    ImageView ivUploading;
    /**
     * 1 makes the button only close the dialog; succeed sets 2, which makes it open
     * LoveDynamicActivity instead.
     */
    int type=1;

    public UploadPyqDialog(Activity context) {
        super(context);
    }

    @Override
    protected int initContentView() {
        return R.layout.dialog_uploadpyq;
    }

    @Override
    protected void initCreateData() {
        setCancelable(false);
        progressBar.setMax(100);
        progressBar.setProgress(0);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With type 2 the button opens LoveDynamicActivity with extra type 2, dismisses
                // and finishes the host activity. If that activity is already finishing, the tap
                // does nothing.
                if (type==1){
                    dismiss();
                }else if (!mActivity.isFinishing()){
                    Intent intent=new Intent();
                    intent.setClass(mActivity, LoveDynamicActivity.class);
                    intent.putExtra("type",2);
                    mActivity.startActivity(intent);
                    dismiss();
                    mActivity.finish();
                }
            }
        });
    }

    /**
     * Shows the progress row and hides the result icon; e.g. 42 sets the bar to 42 of 100 and the
     * label to 已完成42%.
     */
    public void setTest(int progress) {
        progressBar.setProgress(progress);
        tvProgress.setText("已完成"+progress+"%");
        llUploading.setVisibility(View.VISIBLE);
        ivUploading.setVisibility(View.GONE);
    }

    public void succeed(){
        llUploading.setVisibility(View.GONE);
        ivUploading.setVisibility(View.VISIBLE);
        ivUploading.setImageResource(R.mipmap.uploading_s);
        tvCancel.setText("确定");
        type=2;
    }
    public void defeated(){
        llUploading.setVisibility(View.GONE);
        ivUploading.setVisibility(View.VISIBLE);
        ivUploading.setImageResource(R.mipmap.uploading_f);
        tvCancel.setText("确定");
        type=1;
    }
}
