package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.AddressBean;

import java.util.List;

/**
 * One delivery address per row: name, phone, full address, the default mark (status "1"), and
 * the set-default, edit and delete buttons, whose clicks go to the child click listener.
 */
public class AddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

    public AddressAdapter(int layoutResId, List<AddressBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        helper.setText(R.id.tv_name, item.getMember_name());
        helper.setText(R.id.tv_phone, item.getMember_phone());
        helper.setText(R.id.tv_address, item.getProvince_name() + item.getCity_name() + item.getArea_name() + item.getAddress());
        boolean isDefault = "1".equals(item.getStatus());
        helper.setImageResource(R.id.iv_default, isDefault ? R.mipmap.cart_ser : R.mipmap.cart_nor);
        helper.setText(R.id.tv_default, isDefault ? "默认地址" : "设为默认");
        helper.addOnClickListener(R.id.iv_default);
        helper.addOnClickListener(R.id.tv_default);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_dredact);
    }
}
