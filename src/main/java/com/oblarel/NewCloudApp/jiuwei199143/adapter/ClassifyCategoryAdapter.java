/*
 * Renders a category grid that mixes three row kinds. Types 0 (second-level categories) and 2
 * (brands) share the item_classify layout with an image and a name, while type 1 is a text label.
 * On each bind the image width is recomputed from the app width, so three image cells split what
 * is left after 160 dp.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.DiscoverType1Bean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.DiscoverType2Bean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;

import java.util.List;

public class ClassifyCategoryAdapter extends BaseMultiItemQuickAdapter<BaseHolderBean, BaseViewHolder> {
    public ClassifyCategoryAdapter(List<BaseHolderBean> data) {
        super(data);
        addItemType(0, R.layout.item_classify);
        addItemType(1, R.layout.item_classify_tag);
        addItemType(2, R.layout.item_classify);
    }

    @Override
    protected void convert(BaseViewHolder holder, BaseHolderBean item) {
        // For a 1080 px wide app at 3x density, 160 dp is 480 px, so each image gets (1080 - 480)
        // / 3 = 200 px.
        int width = ((ScreenUtils.getAppSize()[0] - ScreenUtils.dpToPx(160)) / 3);
        switch (holder.getItemViewType()) {
            case 0:
                DiscoverType1Bean.DataBean.CategoryTwoNameBean levelBean = (DiscoverType1Bean.DataBean.CategoryTwoNameBean) item;

                ImageView brandImg = holder.getView(R.id.civ_brand);
                // Changes the existing layout params in place instead of setting new ones.
                brandImg.getLayoutParams().width = width;
                GlideUtil.load(mContext, levelBean.getCategory_img(), brandImg);
                holder.setText(R.id.tv_brand_name, levelBean.getCategory_name());
                break;
            case 1:
                DiscoverType1Bean.DataBean labelBean = (DiscoverType1Bean.DataBean) item;
                holder.setText(R.id.tag_name, labelBean.getLabel_name());
                break;
            // This differs from type 0 only in its bean class and in which fields supply the logo
            // and the name.
            case 2:
                DiscoverType2Bean.DataBean brandBean = (DiscoverType2Bean.DataBean) item;
                ImageView img = holder.getView(R.id.civ_brand);
                img.getLayoutParams().width = width;
                GlideUtil.load(mContext, brandBean.getBrand_logo(), img);
                holder.setText(R.id.tv_brand_name, brandBean.getBrand_name());
                break;
        }
    }
}
