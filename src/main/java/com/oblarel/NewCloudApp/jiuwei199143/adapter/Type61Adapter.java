/*
 * Drives a multi-type list where view type 0 is a product card and view type 1 is a banner ad
 * image. The span given to the constructor picks the product layout, and convert reads it again to
 * set the cover width, earn text color and which earn views to toggle. Product cards show a
 * sold-out overlay, a tag, prices and an optional advert overlay. Banners are resized to keep
 * their reported aspect ratio before the image loads.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BaseBannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DrawableUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;

import java.util.List;

public class Type61Adapter extends BaseMultiItemQuickAdapter<BaseHolderBean, BaseViewHolder> {
    /**
     * Kept for convert; a span outside 1 to 3 gets the item1 layout but matches no case in the
     * width switch, so the cover keeps its layout width.
     */
    private int span;
    public Type61Adapter(List<BaseHolderBean> data,int span) {
        super(data);
        int itemLayout;
        switch (span){
            case 1:
            // default shares case 1, so any span other than 2 or 3 uses the item1 layout.
            default:
                itemLayout=R.layout.adapter_type62_item1;
                break;
            case 2:
                itemLayout=R.layout.adapter_type62_item2;
                break;
            case 3:
                itemLayout=R.layout.adapter_type62_item3;
                break;
        }
        this.span=span;
        // Type 0 items are cast to ProductNewBean and type 1 items to BaseBannerBean in convert,
        // so each item's type must match its class.
        addItemType(0,itemLayout);
        addItemType(1,R.layout.adapter_ad1);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseHolderBean itemBean) {
        switch (helper.getItemViewType()){
            case 0:
                ProductNewBean itemBean1=(ProductNewBean)itemBean;
                ImageView cover= helper.getView(R.id.cover);
                ProductNewBean.ShareEarnBean shareEarn = itemBean1.getShare_earn();
                // Earn mode hides the market price; the span-3 layout toggles only earn_text, the
                // others show earn_layout and hide earn_symbol. Both branches set visibility
                // because holders are recycled.
                if (shareEarn != null&&shareEarn.getEarn_show()!=0) {//显示赚
                    helper.setGone(R.id.market_price,false);
                    if(span==3){
                        helper.setGone(R.id.earn_text,true);
                    }else {
                        helper.setGone(R.id.earn_layout,true);
                        helper.setGone(R.id.earn_symbol,false);
                    }
                    helper.setText(R.id.earn_text,shareEarn.getEarn_tips()+shareEarn.getEarn_money());
                } else {
                    helper.setGone(R.id.market_price,true);
                    if(span==3){
                        helper.setGone(R.id.earn_text,false);
                    }else {
                        helper.setGone(R.id.earn_layout,false);
                    }
                }
                // Span 1 uses a fixed 112 dp; span 2 is (app width - 25 dp) / 2 and span 3 is (app
                // width - 30 dp) / 3. At 1080 px and 3 px per dp: (1080 - 75) / 2 = 502, (1080 -
                // 90) / 3 = 330. Only spans 1 and 2 recolor earn_text.
                switch (span){
                    case 1:
                        cover.getLayoutParams().width=ScreenUtils.dpToPx(112);
                        helper.setTextColor(R.id.earn_text, OtherUtils.getColor(R.color.c_FFF8B4));
                        break;
                    case 2:
                        helper.setTextColor(R.id.earn_text, OtherUtils.getColor(R.color.c_FFF8B4));
                        cover.getLayoutParams().width=(ScreenUtils.getAppSize()[0]-ScreenUtils.dpToPx(25))/2;
                        break;
                    case 3:
                        cover.getLayoutParams().width=(ScreenUtils.getAppSize()[0]-ScreenUtils.dpToPx(30))/3;
                        break;
                }

                ImageView imageView= helper.getView(R.id.cover_sell_out);
                // A stock of zero or less shows the sold-out overlay; parseInt throws
                // NumberFormatException for a null, empty or non-numeric count, and nothing here
                // catches it.
                if(Integer.parseInt(((ProductNewBean)itemBean).getProduct_num())<=0){
                    imageView.setVisibility(View.VISIBLE);//售罄
                }else {
                    imageView.setVisibility(View.GONE);
                }

                GlideUtil.loadRadiusImg(mContext, itemBean1.getProduct_logo(), cover, 5);
                TextView tag= helper.getView(R.id.tag);
                tag.setBackground(DrawableUtil.getShapeDrawable(0, Color.parseColor("#FF2E31"), 6f));
                tag.setText(itemBean1.getProduct_tags());
                helper.setText(R.id.name,itemBean1.getProduct_name());
                helper.setText(R.id.describe,itemBean1.getProduct_description());
                helper.setText(R.id.price,"¥"+itemBean1.getProduct_price());
                TextView textView= helper.getView(R.id.market_price);
                // setFlags replaces all paint flags, so repeating it on each bind does not stack
                // flags.
                textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中划线加清晰
                textView.setText("¥"+itemBean1.getProduct_market_price());

                ImageView cover_bg= helper.getView(R.id.cover_bg);
                TextView cover_bg_name= helper.getView(R.id.cover_bg_name);
                TextView time= helper.getView(R.id.time);
                TextView cover_bg_price= helper.getView(R.id.cover_bg_price);
                TextView price_symbol= helper.getView(R.id.price_symbol);

                // A blank advert URL hides the overlay; otherwise every overlay field is refilled
                // so no recycled advert text remains.
                if (StringUtils.isBlank(itemBean1.getAdvert_url())) {
                    helper.setVisible(R.id.cover_layout,false);
                } else {

                    helper.setVisible(R.id.cover_layout,true);
                    GlideUtil.load(mContext,itemBean1.getAdvert_url(),cover_bg);
                    cover_bg_name.setText(itemBean1.getAdvert_name());
                    time.setText(itemBean1.getAdvert_text());
                    // The overlay shows the product price without a yuan sign; the advert price
                    // text goes into the symbol view beside it.
                    cover_bg_price.setText(itemBean1.getProduct_price());
                    price_symbol.setText(itemBean1.getAdvert_price_text());
                }
                break;
            case 1:
                BaseBannerBean bean=(BaseBannerBean)itemBean;
                ImageView imageView2= helper.getView(R.id.cover);
                // Height keeps the image ratio at app width less 20 dp: 1020 px wide with a 750 x
                // 300 image gives 1020 * 300 / 750 = 408. A missing or non-numeric size, or a
                // width of 0, falls back to 150 dp.
                int sh2=0;
                int size2=ScreenUtils.getAppSize()[0]- ScreenUtils.dpToPx(20);
                try {
                    int width=Integer.parseInt(bean.getImg_width());
                    int height=Integer.parseInt(bean.getImg_height());
                    sh2=size2*height/width;
                }catch (Exception e){
                    sh2= ScreenUtils.dpToPx(150);
                    e.printStackTrace();
                }

                // New params replace the view's old ones, so margins or constraints set for it in
                // the layout are dropped.
                ConstraintLayout.LayoutParams params2=new ConstraintLayout.LayoutParams(size2,sh2);
                imageView2.setLayoutParams(params2);

                String imgUrl2=bean.getBanner_img();
                // An empty URL stops after sizing and loads nothing into the view.
                if(TextUtils.isEmpty(imgUrl2)){
                    return;
                }
                // The suffix test is case-sensitive, so ".GIF" goes through the static loader.
                if(imgUrl2.endsWith(".gif")){
                    GlideUtil.loadGif(mContext,imgUrl2,imageView2);
                }else {
                    GlideUtil.load(mContext,imgUrl2,imageView2);
                }
                break;
            default:
                break;
        }
    }
}
