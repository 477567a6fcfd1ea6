/*
 * Fills a personal cloud dashboard from four row types. Type 1 is a profile header with deposit
 * and order badges, 2 is the month's sales, 3 is a three-column grid of ranked products, and 4 is
 * a yearly target with a progress bar. Buttons are only registered as child click ids, so the
 * screen's item-child click listener handles them by view id. Order counts, target and yearly
 * points arrive as strings parsed with Integer.parseInt, so they must be plain integers.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CloudMeBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CloudSellBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CloudSellProductPackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.YearSaleBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

public class CloudMeAdapter extends BaseMultiItemQuickAdapter<BaseHolderBean,BaseViewHolder> {
    public CloudMeAdapter(List<BaseHolderBean> data) {
        super(data);
        addItemType(1,R.layout.adapter_clud_me1);
        addItemType(2,R.layout.adapter_clud_me3);
        addItemType(3,R.layout.adapter_clud_me4);
        addItemType(4,R.layout.adapter_clud_me5);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseHolderBean item) {
       switch (helper.getItemViewType()){
           case 1:
               CloudMeBean.DataBean dataBean=(CloudMeBean.DataBean) item;

               ImageView cover=helper.getView(R.id.cover);
               GlideUtil.loadCircular(mContext,dataBean.getMember_info().getWx_headimg(),cover);
               helper.setText(R.id.name,dataBean.getMember_info().getWx_nickname());
               helper.setText(R.id.phone,dataBean.getMember_info().getMember_phone());
               helper.setText(R.id.dai_kuan,dataBean.getMember_info().getLandlady_deposit());
               // A badge appears only when its count is above zero; the helper's setGone takes
               // visibility, so true shows the view and false hides it with GONE.
               if(Integer.parseInt(dataBean.getOrder_delivered_count())>0){
                   helper.setText(R.id.fa_indicator,dataBean.getOrder_delivered_count());
                   helper.setGone(R.id.fa_indicator,true);
               }else{
                   helper.setGone(R.id.fa_indicator,false);
               }
               if(Integer.parseInt(dataBean.getOrder_paid_count())>0){
                   helper.setText(R.id.shou_indicator,dataBean.getOrder_paid_count());
                   helper.setGone(R.id.shou_indicator,true);
               }else{
                   helper.setGone(R.id.shou_indicator,false);
               }
               // An is_show_team of 0 hides the team data entry, and any other value shows it.
               if(dataBean.getIs_show_team()==0){
                   helper.setGone(R.id.group_data,false);
               }else{
                   helper.setGone(R.id.group_data,true);
               }
               helper.addOnClickListener(R.id.charge);
               helper.addOnClickListener(R.id.all_order);
               helper.addOnClickListener(R.id.fa_huo);
               helper.addOnClickListener(R.id.shou_huo);
               helper.addOnClickListener(R.id.group_data);
               break;
           case 2:
               CloudSellBean.DataBean dataBean1=(CloudSellBean.DataBean) item;
               // Joining with an empty string makes the points text, so setText does not treat the
               // number as a string resource id.
               helper.setText(R.id.sell_count,""+dataBean1.getMonth_sale_info().getMonth_sale_points());
               helper.setText(R.id.reward,dataBean1.getMonth_sale_info().getMonth_sale_money());
               helper.addOnClickListener(R.id.sell_detail);
               break;
           case 3:
               CloudSellProductPackage sellProductPackage=((CloudSellProductPackage)item);
               RecyclerView newList=helper.getView(R.id.list);
               // Keeps the nested grid from taking focus away from the outer list.
               newList.setFocusable(false);
               newList.setLayoutManager(new GridLayoutManager(mContext,3));
               CloudSellAdapter adapter=new CloudSellAdapter(sellProductPackage.getProduct_rank_info());
               newList.setAdapter(adapter);
               helper.addOnClickListener(R.id.detail);
               break;
           case 4:
               YearSaleBean.DataBean dataBean2=(YearSaleBean.DataBean) item;
               helper.setText(R.id.title,dataBean2.getTitle());
               helper.setText(R.id.ye_ji,dataBean2.getYear_sale_points());
               helper.setText(R.id.progress_start,"0w");
               // The target is shown in units of 10000 with integer division: 250000 becomes 25w
               // and 125000 becomes 12w.
               helper.setText(R.id.progress_end,Integer.parseInt(dataBean2.getTarget_value())/10000+"w");
               helper.setText(R.id.tip,dataBean2.getTips());
               helper.addOnClickListener(R.id.yeji_detail);
               ProgressBar progressBar=helper.getView(R.id.progress);
               // The bar uses the raw target as max and the raw points as progress, so 80000 of
               // 250000 fills 32%; points above the target stop at full.
               progressBar.setMax(Integer.parseInt(dataBean2.getTarget_value()));
               progressBar.setProgress(Integer.parseInt(dataBean2.getYear_sale_points()));
               break;

       }
    }
}
