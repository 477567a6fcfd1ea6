/*
 * Binds one BaseTabBean into holder_base_tab, loading brand_logo as a circular image into cover
 * and setting brand_name on the name view.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter.holder;

import android.widget.ImageView;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.ViewHolderImpl;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BaseTabBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

public class BaseTabHolder extends ViewHolderImpl<BaseTabBean> {
    private ImageView cover;
    private TextView name;

    @Override
    public void initView() {
        // Views are found once here and reused by every later onBind of this holder.
        cover = findById(R.id.cover);
        name = findById(R.id.name);
    }

    @Override
    public void onBind(BaseTabBean value, int position) {
        GlideUtil.loadCircular(getContext(), value.getBrand_logo(), cover);
        name.setText(value.getBrand_name());
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.holder_base_tab;
    }
}
