/*
 * Binds each brand entry of a home list into a card with the brand name, item count, first
 * member-card text, logo, optional title icon, an optional countdown and a horizontal product row.
 * convert builds a new HomeBrandProductAdapter on every bind from a copy of the brand's products,
 * then appends a synthetic trailing entry that carries the brand's type and value, so that the
 * last cell navigates the same way as the card's detail button. The share button calls
 * showShareWindow, which posts the brand id to the page-share endpoint and, on success, shows a
 * SharePopwindow anchored to the RecyclerView given to the constructor. mContext is cast both to
 * Activity and to HttpInterface, so the hosting context must be both.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import anet.channel.util.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.HomeBrandPackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PageShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.HttpInterface;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DrawableUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SharePopwindow;
import com.oblarel.NewCloudApp.jiuwei199143.widget.daojishi.CountDownTextView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.daojishi.CustomerViewUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeBrandAdapter extends BaseQuickAdapter<HomeBrandPackage.DataBean.BrandListBean, BaseViewHolder> {
    private RecyclerView recyclerView;
    /**
     * The RecyclerView is kept only as the anchor view for the share popup opened in
     * showShareWindow.
     */
    public HomeBrandAdapter(List<HomeBrandPackage.DataBean.BrandListBean> data,RecyclerView recyclerView) {
        super(R.layout.home_brand_adapter, data);
        this.recyclerView =recyclerView;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBrandPackage.DataBean.BrandListBean item) {
        HomeBrandPackage.DataBean.BrandListBean.BrandInfoBean brandInfo = item.getBrand_info();
        // The container, count badge and ticket views get their backgrounds set on every bind,
        // before any visibility decisions are made.
        helper.getView(R.id.container).setBackground(DrawableUtil.getShapeDrawable(0,-1, Color.parseColor("#EEEEEE"),5.0f));
        helper.getView(R.id.kuan).setBackground(DrawableUtil.getShapeDrawable(0,Color.parseColor("#FFEEF0"),2.0f));
        int dpToPx = ScreenUtils.dpToPx(2);
        // The title and ticket corner arrays are complementary: the title sets the first two and
        // last two entries and the ticket sets the middle four, so the two adjacent views share
        // one outline.
        helper.getView(R.id.ticket_title).setBackground(DrawableUtil.getShapeDrawable(0,Color.parseColor("#FE1111"),new float[]{dpToPx,dpToPx,0,0,0,0,dpToPx,dpToPx}));
        helper.getView(R.id.ticket).setBackground(DrawableUtil.getShapeDrawable(0,Color.parseColor("#FFEEF0"),new float[]{0,0,dpToPx,dpToPx,dpToPx,dpToPx,0,0}));;


        CountDownTextView countDownTextView = helper.getView(R.id.count_text);
        // Only a value of exactly 1 enables the countdown; any other value hides both the
        // countdown and the timer message.
        if(brandInfo.getTimer_show_active()==1){
            countDownTextView.setCountDownClickable(false)
                    .setIsShowComplete(true) // if you want show complete text,set true
                    .setShowFormatTime(true) // if you want show other unit, set true
                    .setOnCountDownTickListener((millisUntilFinished, formatTime, countDownTextView1) -> {
                        // Each tick rebuilds the text, recoloring the characters at the view's
                        // time indexes instead of keeping plain formatted text.
                        countDownTextView1.setText(CustomerViewUtils.getMixedTextWithColor(formatTime, countDownTextView1.getTimeIndexes(), false,
                                -1, Color.BLACK));
                    })
                    .setOnCountDownFinishListener(() -> countDownTextView.setText("活动结束了"));
            // Integer.parseInt throws NumberFormatException when timer_value is null or not
            // numeric. A value of 0 or less skips startCountDown, but the countdown view is still
            // made visible.
            int time = Integer.parseInt(brandInfo.getTimer_value());
            if (time > 0) {
                countDownTextView.startCountDown(time);
            }
            countDownTextView.setVisibility(View.VISIBLE);
            helper.setText(R.id.time_count_text,brandInfo.getTimer_msg());
            // BaseViewHolder.setGone(id, true) makes the view VISIBLE, and false sets it to GONE;
            // the same meaning holds throughout this file.
            helper.setGone(R.id.time_count_text,true);
        } else {
            countDownTextView.setVisibility(View.GONE);
            helper.setGone(R.id.time_count_text,false);
        }


        helper.setText(R.id.name,brandInfo.getBrand_name())
                .setText(R.id.kuan,brandInfo.getBrand_num());

        // member_card_lists must be non-null here. Only its first entry is shown, and an empty
        // list hides both ticket views.
        if(brandInfo.getMember_card_lists().size() > 0){
            helper.setText(R.id.ticket,brandInfo.getMember_card_lists().get(0));
            helper.setGone(R.id.ticket, true);
            helper.setGone(R.id.ticket_title, true);
        } else {
            helper.setGone(R.id.ticket, false);
            helper.setGone(R.id.ticket_title, false);
        }

        ImageView brand_icon = helper.getView(R.id.brand_icon);
        GlideUtil.loadRadiusImg(mContext,brandInfo.getBrand_logo(),brand_icon,6);

        helper.getView(R.id.go_detail)
                .setOnClickListener(
                        v->{
                            // Builds a SkipBean from the brand's value and type, and SkipUtils
                            // routes to the target screen from them.
                            SkipUtils.skipActivity(new SkipBean(brandInfo.getValue(),brandInfo.getType()), (Activity) mContext);
                        }
                );
        
        helper.getView(R.id.brand_share).setOnClickListener(v->{
            showShareWindow(brandInfo.getValue());
        });

        RecyclerView productList = helper.getView(R.id.brand_product_list);
        // The product list is copied because addData below appends the trailing entry to the
        // adapter's own list; without the copy, every rebind would add another trailing entry to
        // the item's data. When product_list is null, BaseQuickAdapter starts with an empty list,
        // so the row shows only the trailing cell.
        HomeBrandProductAdapter productAdapter = new HomeBrandProductAdapter(
                item.getProduct_list() == null ? null : new ArrayList<>(item.getProduct_list()));
        productList.setLayoutManager(new  LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        productList.setAdapter(productAdapter);

        // 最后的更多 item type
        HomeBrandPackage.DataBean.BrandListBean.ProductListBean moreItem = new HomeBrandPackage.DataBean.BrandListBean.ProductListBean();
        // holderType 1 matches the item type that HomeBrandProductAdapter registers for its
        // trailing layout. The type and value copied from the brand make that cell navigate like
        // go_detail.
        moreItem.holderType = 1;
        moreItem.setType(brandInfo.getType());
        moreItem.setValue(brandInfo.getValue());
        productAdapter.addData(moreItem);

        // title
        if(StringUtils.isNotBlank(brandInfo.getBrand_icon())){
            // The title icon is shown only when brand_icon is not blank, and it is loaded at a
            // fixed width of 15dp.
            helper.setGone(R.id.title_icon,true);
            ImageView title_icon = helper.getView(R.id.title_icon);
            GlideUtil.loadImageSetWidth(mContext,brandInfo.getBrand_icon(),title_icon, ScreenUtils.dpToPx(15));
        } else {
            helper.setGone(R.id.title_icon,false);
        }
    }
    /**
     * Only onSuccess is handled. If the request does not succeed, no popup appears.
     */
    private void showShareWindow(String brand_id){
        // The request parameters are placed in the MapUtils instance under the key brand_id.
        MapUtils instance = MapUtils.getInstance();
        instance.put("brand_id",brand_id);
        HttpUtils.postDialog(((HttpInterface) mContext),Api.GET_PAGE_SHARE,instance, PageShareBean.class, new OKHttpListener<PageShareBean>(){
            @Override
            public void onSuccess(PageShareBean result) {
                ShareBean shareBean = new ShareBean();
                // All four share fields come from result.getData(), which must be non-null on
                // success.
                shareBean.setDescription(result.getData().getPage_text());
                shareBean.setImageUrl(result.getData().getPage_img());
                shareBean.setShareUrl(result.getData().getPage_url());
                shareBean.setTitle(result.getData().getPage_name());

                SharePopwindow sharePopwindow = new SharePopwindow(((Activity) mContext), shareBean, 3);
                sharePopwindow.show(recyclerView);
            }
        });
    }


}
