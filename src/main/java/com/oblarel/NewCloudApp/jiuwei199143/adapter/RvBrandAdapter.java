/*
 * Binds brand entries into cells with a round logo and a name, turning one cell into a "查看全部"
 * entry. Each cell's position is found by searching mData for the item. Index 9 always becomes
 * that entry. Otherwise the last item becomes it only when it has no logo.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BrandBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.CircleImageView;

import java.util.List;

public class RvBrandAdapter<T>   extends BaseQuickAdapter<BrandBean.DataBean.BrandListBean, RvBrandAdapter.MyViewHolder> {
    public RvBrandAdapter(int layoutResId, @Nullable List<BrandBean.DataBean.BrandListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, BrandBean.DataBean.BrandListBean item) {
        // Found with indexOf, so an item equal to an earlier one resolves to the earlier index.
        int itemPosition = getItemPosition((T) item);

        // With 12 brands, the tenth (index 9) shows the launcher icon and "查看全部" whatever its own
        // data.
        if (itemPosition == 9) {
            helper.civBrand.setImageResource(R.mipmap.ic_launcher_round);
            helper.tvBrandName.setText("查看全部");
        } else {
            helper.tvBrandName.setText(item.getBrand_name());
            if (!TextUtils.isEmpty(item.getBrand_logo())) {
                GlideUtil.load(mContext,item.getBrand_logo(),helper.civBrand);
            } else {
                // Cleared first so a recycled cell does not keep a previous brand's logo.
                helper.civBrand.setImageDrawable(null);
                if (mData.size()>0) {
                    // For example, with 5 brands, index 4 without a logo becomes "查看全部". The same
                    // gap at index 2 just shows a blank logo.
                    if (itemPosition == mData.size() - 1) {
                        helper.civBrand.setImageResource(R.mipmap.ic_launcher_round);
                        helper.tvBrandName.setText("查看全部");
                    }
                }
            }

        }

    }
    private int getItemPosition(T data) {
        // Returns -1 for a null item or an empty list. -1 never equals 9 or a last index, so such
        // an item gets no special label.
        return data == null || mData == null || mData.isEmpty() ? -1 : mData.indexOf(data);
    }

    static class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.civ_brand)
        CircleImageView civBrand;
        @BindView(R.id.tv_brand_name)
        TextView tvBrandName;
        public MyViewHolder(View view) {
            super(view);
            // Fills civBrand and tvBrandName before convert reads them.
            ButterKnife.bind(this,view);
        }
    }
}
