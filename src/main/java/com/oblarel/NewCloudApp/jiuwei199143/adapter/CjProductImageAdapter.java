/*
 * Shows a product's rich-text content as a list of images, one per entry. Each row's cover view
 * goes to GlideUtil.loadImageSetHeight with the entry's rich-text value as the image source, and
 * the caller supplies the row layout, which must contain a view with id cover.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CJProductDetailBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

public class CjProductImageAdapter extends BaseQuickAdapter<CJProductDetailBean.DataBean.ProductRichTextBean, BaseViewHolder> {

    public CjProductImageAdapter(int layoutResId, List<CJProductDetailBean.DataBean.ProductRichTextBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CJProductDetailBean.DataBean.ProductRichTextBean item) {
        ImageView img = helper.getView(R.id.cover);
        GlideUtil.loadImageSetHeight(mContext,item.getProduct_rich_text(),img);
    }
}
