/*
 * Shows a banner image popup that back press and outside touch cannot dismiss, only the close
 * icon. The cover is sized to three quarters of the app width using the banner's own aspect ratio,
 * then loaded as a GIF or still image depending on the URL suffix. A tap routes through SkipUtils
 * with the banner's value and type. When a live id was given, the same tap also starts
 * LiveSuspensionService with the live URL and id, then finishes the host activity.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import anet.channel.util.StringUtils;

import butterknife.BindView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseDialog;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.service.LiveSuspensionService;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;

public class YouHuiDialog extends BaseDialog {
    @BindView(R.id.cover)
    ImageView cover;
    @BindView(R.id.close)
    ImageView close;
    /**
     * Set only by the four-argument constructor, while the two-argument one leaves liveId and
     * liveUrl null.
     */
    private String liveId;
    private String liveUrl;
    private BannerBean positionBean;

    public YouHuiDialog(Activity activity, BannerBean positionBean) {
        super(activity);
        this.positionBean = positionBean;
    }

    public YouHuiDialog(Activity activity, BannerBean positionBean, String liveId, String liveUrl) {
        super(activity);
        this.positionBean = positionBean;
        this.liveId = liveId;
        this.liveUrl = liveUrl;
    }

    @Override
    protected int initContentView() {
        return R.layout.dialog_you_hui_dialog;
    }

    @Override
    protected void initCreateData() {
        setCancelable(false);
        // Takes three quarters of ScreenUtils.getAppSize()[0], so for example 1080 gives 810.
        int width = ScreenUtils.getAppSize()[0] * 3 / 4;
        int height = width;
        try {
            // Height keeps the image's ratio: at 810 wide with an image 600 wide by 400 high, 810
            // * 400 / 600 = 540. Multiplying before dividing means integer truncation happens only
            // once. A non-numeric size or a zero width throws, is caught, and leaves height equal
            // to width, giving a square.
            height = width * Integer.parseInt(positionBean.getImg_height()) / Integer.parseInt(positionBean.getImg_width());
        } catch (Exception e) {
            e.printStackTrace();
        }
        cover.getLayoutParams().width = width;
        cover.getLayoutParams().height = height;
        // cancel() still closes the dialog even though setCancelable(false) blocks back press and
        // outside touches.
        close.setOnClickListener(v -> cancel());
        // The suffix test is case-sensitive, so ".GIF" takes the still-image path.
        if (positionBean.getBanner_img().endsWith(".gif"))
            GlideUtil.loadGif(mActivity, positionBean.getBanner_img(), cover);
        else
            GlideUtil.load(mActivity, positionBean.getBanner_img(), cover);
        cover.setOnClickListener(v -> {
            SkipUtils.skipActivity(new SkipBean(positionBean.getValue(), positionBean.getType()), mActivity);
            if (StringUtils.isNotBlank(liveId)) {
                Intent intent = new Intent(mActivity, LiveSuspensionService.class);
                intent.putExtra("liveUrl", liveUrl);
                intent.putExtra("id", liveId);
                mActivity.startService(intent);
                // The host activity is finished only after the service has been started with
                // liveUrl and id as extras.
                mActivity.finish();
            }
        });
    }
}
