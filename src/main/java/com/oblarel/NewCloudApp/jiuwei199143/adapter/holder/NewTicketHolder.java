/*
 * Shows one category image at the app width minus 20 dp. Its height is scaled to keep the image's
 * declared aspect ratio, and it loads either the collected or the uncollected picture depending on
 * the item's status string.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter.holder;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.ViewHolderImpl;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SendDataBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;

public class NewTicketHolder extends ViewHolderImpl<SendDataBean.DataBean.CategoryDataBean> {
    private ImageView cover;
    private int width;

    @Override
    public void initView() {
        cover = (ImageView) findById(R.id.cover);
        // Computed once here and reused by every bind, so all items share the same target width.
        width = ScreenUtils.getAppSize()[0] - ScreenUtils.dpToPx(20);
    }

    @Override
    public void onBind(SendDataBean.DataBean.CategoryDataBean categoryDataBean, int pos) {
        // 150 dp stays as the height when either size string is missing or non-numeric, or the
        // image width is zero. Example: width 1020 px with an image 600 wide and 300 high gives
        // 1020 * 300 / 600 = 510 px.
        int newheight = ScreenUtils.dpToPx(150);
        try {
            newheight = width * Integer.parseInt(categoryDataBean.getImg_height()) / Integer.parseInt(categoryDataBean.getImg_width());
        } catch (Exception e) {
            e.printStackTrace();
        }
        cover.setLayoutParams(new LinearLayout.LayoutParams(width, newheight));
        // Status "0" shows the uncollected image; any other value shows the collected one.
        if (categoryDataBean.getIs_status().equals("0")) {
            GlideUtil.load(getContext(), categoryDataBean.getUncollected(), cover);
        } else {
            GlideUtil.load(getContext(), categoryDataBean.getCollected(), cover);
        }
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.holder_new_ticket;
    }
}
