/*
 * Builds a pickup checkout page from typed rows. Type 1 asks the user to add an address, type 2
 * shows the chosen address, type 0 is one store's group with freight, subtotal and a nested
 * product list, and type 3 shows the deposit deduction. The address rows only register child click
 * ids, so their taps reach the item-child click listener set by the screen rather than being
 * handled here.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.AddressBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.AddressBeanPackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CloudGetGoodBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CloudGetGoodBeanPackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CloudGetGoodResultPackage;

import java.util.List;

public class CloudGetGoodAdapter extends BaseMultiItemQuickAdapter<BaseHolderBean,BaseViewHolder> {
    public CloudGetGoodAdapter(List<BaseHolderBean> data) {
        super(data);
        addItemType(1, R.layout.adapter_cloud_get_good_add_address);
        addItemType(2, R.layout.adapter_cloud_get_good_address);
        addItemType(3, R.layout.adapter_cloud_get_good_huokuai);
        addItemType(0, R.layout.adapter_cloud_get_good_product);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseHolderBean item) {
       switch (helper.getItemViewType()){
           case 0:
               // Type 0 rows wrap the store result in a CloudGetGoodResultPackage, and the cast
               // unwraps it before store name and amounts are read.
               CloudGetGoodBean.ResultBean getGoodBean = ((CloudGetGoodResultPackage) item).getData();

               helper.setText(R.id.store_name,getGoodBean.getStore_info().getName());
               helper.setText(R.id.yun_fei_text,"¥"+getGoodBean.getDelivery_money());
               helper.setText(R.id.xiao_ji_text,"¥"+getGoodBean.getStore_money());
               RecyclerView products = helper.getView(R.id.list);
               // Every bind attaches a fresh nested adapter and layout manager, so a recycled row
               // always shows the current store's products.
               CloudGetGoodProductAdapter productAdapter=new CloudGetGoodProductAdapter(getGoodBean.getSub_lists());
               products.setLayoutManager(new LinearLayoutManager(mContext));
               products.setAdapter(productAdapter);

               break;
           case 1:
               helper.setVisible(R.id.arrow,true);
               helper.addOnClickListener(R.id.add_address_layout);
               break;
           case 2:
                   helper.addOnClickListener(R.id.address_container);
                   AddressBean addressBean=((AddressBeanPackage)item).getAddressBean();
                   helper.setText(R.id.name,addressBean.getMember_name());
                   helper.setText(R.id.phone,addressBean.getMember_phone());
                   // The full address joins province, city, area and street with no separators.
                   helper.setText(R.id.address,addressBean.getProvince_name()+addressBean.getCity_name()+addressBean.getArea_name()+addressBean.getAddress());
               break;
           case 3:
               // The deposit total is shown with a ¥ prefix exactly as returned, without number
               // formatting.
               helper.setText(R.id.di_kou_text,"¥"+((CloudGetGoodBeanPackage)item).getData().getTotal_deposit_money());
               break;
       }
    }
}
