/*
 * Shows coupon cards and an advert banner in one list. View type 1 binds a BannerBean image, sized
 * from the screen width, that navigates through SkipUtils when tapped. Every other view type is
 * bound as a coupon card, whose action button reports taps through the ItemClickListener passed to
 * the constructor.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.ItemClickListener;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.YouhuiPackage;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;

import java.util.List;

public class YouHuiAdapter extends BaseMultiItemQuickAdapter<BaseHolderBean, BaseViewHolder> {
    private ItemClickListener itemClickListener;

    public YouHuiAdapter(List<BaseHolderBean> data, ItemClickListener itemClickListener) {
        super(data);
        addItemType(1, R.layout.holder_ad);
        addItemType(0, R.layout.you_hui_item);
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseHolderBean item) {

        // default is written first, but type 1 still goes to its own case; every other type, 0
        // included, is cast to CardListsBean.
        switch (helper.getItemViewType()) {
            default:
                YouhuiPackage.DataBean.DetailBean.CardListsBean dataBean = (YouhuiPackage.DataBean.DetailBean.CardListsBean) item;
                TextView ctType = helper.getView(R.id.ct_type);
                 TextView price = helper.getView(R.id.price);
                 TextView describe = helper.getView(R.id.describe);
                 TextView time = helper.getView(R.id.time);
                 ImageView hadReceive = helper.getView(R.id.had_receive);
                 TextView youHui = helper.getView(R.id.you_hui);
               TextView getButton = helper.getView(R.id.get_button);
                ctType.setText(dataBean.getCt_type());
                price.setText(dataBean.getCt_money());

                describe.setText(dataBean.getDesc_word());
                youHui.setText(dataBean.getCard_word());
                // The validity text joins start and end with a hyphen, so start "A" and end "B"
                // show "A-B".
                time.setText(dataBean.getCt_start_time()+"-"+dataBean.getCt_end_time());

                // is_get sets the button state. A received coupon shows the badge and the
                // use-style button. Otherwise the badge is made INVISIBLE, which keeps its space,
                // and the button shows the claim style with white text.
                if (dataBean.isIs_get()) {
                    hadReceive.setVisibility(View.VISIBLE);
                    getButton.setText("去使用");
                    getButton.setBackground(OtherUtils.getDrawable(R.drawable.you_hui_use_bg));
                    getButton.setTextColor(OtherUtils.getColor(R.color.c_ff6308));
                } else {
                    hadReceive.setVisibility(View.INVISIBLE);
                    getButton.setText("立即领取");
                    getButton.setBackground(OtherUtils.getDrawable(R.drawable.you_hui_unuse_bg));
                    getButton.setTextColor(Color.WHITE);
                }
                // The position is read at tap time and the listener gets it minus one, so the card
                // at adapter position 3 reports index 2.
                getButton.setOnClickListener(v -> itemClickListener.click(helper.getAdapterPosition() - 1));

                break;
            case 1:
                BannerBean bean2 = (BannerBean) item;

                ImageView cover = helper.getView(R.id.cover);

                CardView cardView = helper.getView(R.id.card_view);
                cardView.setCardBackgroundColor(Color.TRANSPARENT);

                // Each bind gives the card new LinearLayout params: full width, wrapped height,
                // 5dp side margins and 3dp top and bottom margins.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(ScreenUtils.dpToPx(5), ScreenUtils.dpToPx(3), ScreenUtils.dpToPx(5), ScreenUtils.dpToPx(3));
                cardView.setLayoutParams(layoutParams);

                // The width is the app width minus 20dp and the height defaults to the same value,
                // a square. A valid size keeps the image's ratio: w = 1060 and a 530 by 265 image
                // give 265*1060/530 = 530. A parse failure or a zero width keeps the square.
                int w = ScreenUtils.getAppSize()[0] - ScreenUtils.dpToPx(10 * 2);
                int h = w;
                try {
                    h = Integer.parseInt(bean2.getImg_height()) * w / Integer.parseInt(bean2.getImg_width());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                cover.setLayoutParams(new FrameLayout.LayoutParams(w, h));
                String img_url = bean2.getBanner_img();

                // An empty URL clears the image and the click listener, then returns early.
                if (TextUtils.isEmpty(img_url)) {
                    cover.setImageDrawable(null);
                    cover.setOnClickListener(null);
                    return;
                }
                // The suffix test is case-sensitive, so only a lowercase ".gif" goes through
                // loadGif; ".GIF" and everything else use the plain loader.
                if (img_url.endsWith(".gif"))
                    GlideUtil.loadGif(mContext, img_url, cover);
                else
                    GlideUtil.load(mContext, img_url, cover);

                cover.setOnClickListener(view -> SkipUtils.skipActivity(new SkipBean(bean2.getValue(), bean2.getType()), (Activity) mContext));
                break;
        }
    }
}
