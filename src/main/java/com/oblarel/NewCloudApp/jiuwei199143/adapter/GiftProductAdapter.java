/*
 * Shows a gift product's images in a list, each as wide as the screen less 42dp, with height
 * scaled to the image's stated size and corners rounded by 5.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GetGiftBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;

import java.util.List;

public class GiftProductAdapter extends BaseQuickAdapter<GetGiftBean.DataBean.ResultBean.ProductImgBean, BaseViewHolder> {
    public GiftProductAdapter(List<GetGiftBean.DataBean.ResultBean.ProductImgBean> productImg) {
        super(R.layout.adapter_gift_product, productImg);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetGiftBean.DataBean.ResultBean.ProductImgBean item) {
        ImageView product = helper.getView(R.id.product);
        int wid = ScreenUtils.getAppSize()[0] - ScreenUtils.dpToPx(42);
        product.getLayoutParams().width = wid;
        try {
            // Multiplying before dividing keeps integer precision: width 1000 with a 750 wide, 500
            // high image gives 1000*500/750 = 666. A size that does not parse, or a zero width,
            // throws and falls back to 350dp.
            product.getLayoutParams().height = wid * Integer.parseInt(item.getImg_height()) / Integer.parseInt(item.getImg_width());
        } catch (Exception e) {
            product.getLayoutParams().height = ScreenUtils.dpToPx(350);
        }
        GlideUtil.loadRadiusImg(mContext, item.getBanner_img(),
                product, 5);
    }
}
