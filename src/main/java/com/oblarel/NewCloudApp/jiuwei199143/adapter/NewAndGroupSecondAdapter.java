/*
 * Binds each product into a fixed-width card whose width is a third of the app width after 42dp is
 * taken off. A blank logo leaves the card hidden but still sized, so it keeps its slot. Otherwise
 * the card is filled with a sold-out cover, a square image, prices, name and either a sale
 * progress bar or product text. A tap opens the detail screen and then sends a tracking event.
 * Share-earn info, when shown, takes the place of the struck-through market price.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.GoodDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.CommonUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.Constant;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;

import java.util.List;

import org.json.JSONObject;

public class NewAndGroupSecondAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {

  public NewAndGroupSecondAdapter(int layoutResId, List<ProductBean> data) {
    super(layoutResId, data);
  }

  @Override protected void convert(BaseViewHolder helper, ProductBean item) {

    // If the app width is 1080px and dpToPx(42) returns 126, each card is (1080 - 126) / 3 = 318px
    // wide; the image below is set to the same value in both sides, so it is square.
    int width = (ScreenUtils.getAppSize()[0] - ScreenUtils.dpToPx(42)) / 3;
    // setVisible in this holder hides the view without collapsing it, and the width is still set,
    // so an empty entry keeps its place and the other cards stay aligned.
    if (StringUtils.isBlank(item.getProduct_logo())) {
      helper.setVisible(R.id.container, false);
      helper.getView(R.id.container).getLayoutParams().width = width;
    } else {
      helper.setVisible(R.id.container, true);
      // 售罄
      ImageView cover_sell_out = helper.getView(R.id.cover_sell_out);
      // Only the exact string "0" counts as sold out; any other value, including null, hides the
      // cover.
      if ("0".equals(item.getProduct_num())) {
        cover_sell_out.setVisibility(View.VISIBLE);
      } else {
        cover_sell_out.setVisibility(View.GONE);
      }

      ImageView imageView = (ImageView) helper.getView(R.id.iv_image);
      helper.getView(R.id.container).getLayoutParams().width = width;
      imageView.getLayoutParams().width = width;
      imageView.getLayoutParams().height = width;
      GlideUtil.loadRadiusImg((Activity) mContext, item.getProduct_logo(), imageView, 3);
      helper.setText(R.id.tv_price, item.getProduct_price());

      TextView tv_market_price = (TextView) helper.getView(R.id.tv_market_price);
      tv_market_price.setText("¥" + item.getProduct_market_price());
      tv_market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

      helper.setText(R.id.tv_name, item.getProduct_name());
      TextView textView = (TextView) helper.getView(R.id.tv_reduce_money_desc);
      ProgressBar progress = helper.getView(R.id.progress);
      // Style 0 shows the sale-ratio bar with its value text; any other style hides the bar and
      // shows the product text instead.
      if (item.getShow_style() == 0) {
        progress.setVisibility(View.VISIBLE);
        progress.setProgress(item.getSale_ratio());
        textView.setBackgroundColor(Color.TRANSPARENT);
        textView.setText(item.getSale_ratio_value());
      } else {
        progress.setVisibility(View.GONE);
        textView.setText(item.getProduct_text());
      }

      helper.setText(R.id.sell_count, item.getSell_num());
      ImageView top_bg = helper.getView(R.id.top_bg);
      GlideUtil.loadRadiusBackground(mContext, item.getProduct_icon(), top_bg, 3, false, true, true, true);

      helper.getView(R.id.container).setOnClickListener(view -> {
        // 商品详情
        Intent intent = new Intent(mContext, GoodDetailActivity.class);
        intent.putExtra("product_id", item.getProduct_id());
        intent.putExtra("event_name", "home_sellgroup_pindan");
        mContext.startActivity(intent);

        // Navigation has already started, so a failure while building or sending the tracking
        // event is only printed and does not affect the tap.
        try {
          JSONObject object = new JSONObject();
          object.put("name", item.getProduct_name());
          object.put("price", item.getProduct_price());
          Constant.trackEvent(mContext, "home_sellgroup_click", object);
        } catch (Exception e) {
          e.printStackTrace();
        }
      });

      ProductBean.ShareEarnBean share_earn = item.getShare_earn();
      // When earn info is present and its flag is non-zero, the earn text replaces the market
      // price; otherwise the market price comes back and the earn text is removed.
      if (share_earn != null && share_earn.getEarn_show() != 0) {  // 赚钱信息
        helper.setGone(R.id.tv_market_price, false);
        helper.setGone(R.id.earn_text, true);
        helper.setText(R.id.earn_text, CommonUtils.getTextColorSpan("/" + share_earn.getEarn_tips() + share_earn.getEarn_money(), R.color.c_888888, R.color.c_e2141e));
      } else {
        helper.setGone(R.id.tv_market_price, true);
        helper.setGone(R.id.earn_text, false);
      }
    }
  }
}
