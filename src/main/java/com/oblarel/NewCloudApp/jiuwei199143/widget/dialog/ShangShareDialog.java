/*
 * Shows a share prompt whose title, body and button text come from the IsShareBean given at
 * construction, with a close icon and a share button. The @BindView fields are filled by
 * ShangShareDialog_ViewBinding, and initCreateData reads them, so binding must happen first.
 * Tapping the share button only posts the string event "artical_share" on the default EventBus for
 * a subscriber to act on. share(View) builds a ShareBean from the same bean plus imageUrl and
 * opens a SharePopwindow anchored on the given view.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.app.Activity;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseDialog;
import com.oblarel.NewCloudApp.jiuwei199143.bean.DiscoverMateriaBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SharePopwindow;

import org.greenrobot.eventbus.EventBus;

public class ShangShareDialog extends BaseDialog {
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.share)
    TextView share;
    @BindView(R.id.container)
    ConstraintLayout container;

    private DiscoverMateriaBean.DataBean.IsShareBean isShareBean;
    private String imageUrl;


    /**
     * isShareBean must not be null, because both initCreateData and share call its getters and
     * would throw NullPointerException.
     */
    public ShangShareDialog(Activity activity, DiscoverMateriaBean.DataBean.IsShareBean isShareBean, String imageUrl) {
        super(activity);
        this.isShareBean = isShareBean;
        this.imageUrl = imageUrl;
    }

    @Override
    protected int initContentView() {
        return R.layout.dialog_shang_share;
    }

    @Override
    protected void initCreateData() {
        close.setOnClickListener(v -> dismiss());
        title.setText(isShareBean.getTitleX());
        content.setText(isShareBean.getContentX());
        share.setText(isShareBean.getButton_title());
        share.setOnClickListener(v -> EventBus.getDefault().post("artical_share"));
    }



    public void share(View view) {
        ShareBean bean = new ShareBean();
        bean.setDescription(isShareBean.getContentX());
        bean.setImageUrl(imageUrl);
        bean.setShareUrl(isShareBean.getShare_urlX());
        bean.setTitle(isShareBean.getTitleX());
        // The constant 3 is passed to SharePopwindow as it stands, and the popup is shown anchored
        // to view.
        new SharePopwindow(mActivity, bean, 3).show(view);

    }
}
