/*
 * Fills a list of brand rows from brand beans, each row showing a logo in a round image view and
 * the brand name. getView reuses a recycled row when it gets one and finds that row's holder
 * through the view tag. Before it starts a new logo load, it cancels the load the holder last
 * started, so a bitmap meant for an earlier position cannot land on the reused row. The adapter
 * keeps the list it was given, so the count follows that list's current size.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ClassifyTwoBean;
import com.oblarel.NewCloudApp.jiuwei199143.widget.CircleImageView;

import java.util.List;

public class ClassifyBrandAdapter extends BaseAdapter {
    private Activity mActivity;
    private List<ClassifyTwoBean.DataBean.BrandListBean> brandListBeanList;

    public ClassifyBrandAdapter(Activity mActivity, List<ClassifyTwoBean.DataBean.BrandListBean> brandListBeanList) {
        this.mActivity = mActivity;
        this.brandListBeanList = brandListBeanList;
    }

    @Override
    public int getCount() {
        return brandListBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return brandListBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ClassifyTwoBean.DataBean.BrandListBean brandListBean = brandListBeanList.get(position);
        ViewHolder holder;
        // Only a new row is inflated and given a holder, which is stored as its tag; a recycled
        // row gives its holder back through getTag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_classify, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Clearing the target from this row's previous binding stops that pending load, so a late
        // bitmap for an older position does not overwrite this row's logo.
        if (holder.logoTarget != null) {
            Glide.clear(holder.logoTarget);
            holder.logoTarget = null;
        }
        // The old bitmap is removed first, so a reused row shows no stale logo while the new one
        // loads, or when the bean has no logo.
        holder.civBrand.setImageDrawable(null);
        // A null or empty logo starts no load, so the image view is left empty for this row.
        if (!TextUtils.isEmpty(brandListBean.getBrand_logo())) {
            // The target is kept on the holder so the next getView for this row can cancel it; the
            // callback puts the decoded bitmap into this row's image view.
            holder.logoTarget = Glide.with(mActivity).load(brandListBean.getBrand_logo()).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    holder.civBrand.setImageBitmap(resource);
                }
            });
        }
        holder.tvBrandName.setText(brandListBean.getBrand_name());
        return convertView;
    }

    /**
     * Holds one row's views, bound by ButterKnife from the row view, plus the last logo load
     * started for that row, or null when none was started.
     */
    static class ViewHolder {
        @BindView(R.id.civ_brand)
        CircleImageView civBrand;
        @BindView(R.id.tv_brand_name)
        TextView tvBrandName;
        SimpleTarget<Bitmap> logoTarget;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
