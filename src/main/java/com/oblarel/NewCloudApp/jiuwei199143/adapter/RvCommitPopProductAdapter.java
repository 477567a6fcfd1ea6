/*
 * Fills a popup list of products with one row per SubListsBean. Each row shows the product image
 * with rounded corners, the paid quantity, and the name of the first marketing entry as a type
 * label.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.MarketingBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductInfoBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SubListsBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

public class RvCommitPopProductAdapter extends BaseQuickAdapter<SubListsBean, BaseViewHolder> {
    public RvCommitPopProductAdapter(int layoutResId, List<SubListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubListsBean item) {
        ImageView mIvIamge = (ImageView) helper.getView(R.id.iv_image);
        TextView mTvType = (TextView) helper.getView(R.id.tv_type);
        TextView mTvNum = (TextView) helper.getView(R.id.tv_num);
        ProductInfoBean pInfo = item.getProduct_info();
        // When there is no product info, no image load is started and the image view is left as it
        // was.
        if (pInfo != null) {
            // The final argument 4 is the corner radius handed to GlideUtil.loadRadiusImg.
            // mContext must be an Activity for this cast to succeed.
            GlideUtil.loadRadiusImg((Activity) mContext, pInfo.getProduct_logo(), mIvIamge, 4);
        }
        // The quantity is shown with an "x" prefix, so a pay_num of 2 is shown as "x2".
        mTvNum.setText("x" + item.getPay_num());
        List<MarketingBean> string = item.getMarketing();
        // Only the first marketing entry is shown. With a null or empty list, the type text is not
        // changed.
        if (string != null && string.size() > 0) {
            mTvType.setText(string.get(0).getName());
        }
    }

}
