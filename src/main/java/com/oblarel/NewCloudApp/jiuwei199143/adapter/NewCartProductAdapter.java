/*
 * Binds product cards at an image size the caller supplies. Each card shows a sold-out layer, the
 * price, a tagged two-line title and a tap that opens the product detail. Share-earn info, when
 * shown, replaces the cart-buy view.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.GoodDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.CommonUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ProductTitleNameView;

import java.util.List;

public class NewCartProductAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {

  private int width;
  private int height;

  /**
   * Width and height are pixel sizes applied to the image again on every bind.
   */
  public NewCartProductAdapter(int layoutResId, List<ProductBean> data, int width, int height) {
    super(layoutResId, data);
    this.width = width;
    this.height = height;
  }

  @Override protected void convert(BaseViewHolder helper, ProductBean item) {
    View item_layout = helper.getView(R.id.item_layout);

    ImageView imageView = (ImageView) helper.getView(R.id.iv_image);
    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
    layoutParams.width = width;
    layoutParams.height = height;
    imageView.setLayoutParams(layoutParams);
    GlideUtil.loadTopRaduisBackground((Activity) mContext, item.getProduct_logo(), imageView, 5);
    // Only "0" shows the empty layer; any other stock value hides it.
    if (item.getProduct_num().equals("0")) {
      helper.setVisible(R.id.ll_empty_layout, true);
    } else {
      helper.setVisible(R.id.ll_empty_layout, false);
    }

    TextView tv_price = (TextView) helper.getView(R.id.tv_price);
    tv_price.setText("¥" + item.getProduct_price());

    ProductTitleNameView nameView = (ProductTitleNameView) helper.getView(R.id.tv_name);
    nameView.setMaxLine(2);
    nameView.setLines(2);
    nameView.setDate(item.getTag(), item.getProduct_name());
    item_layout.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // A tap on a product with no id does nothing.
        if (TextUtils.isEmpty(item.getProduct_id())) {
          return;
        }
        Intent intent = new Intent(mContext, GoodDetailActivity.class);
        intent.putExtra("product_id", item.getProduct_id());
        mContext.startActivity(intent);
      }
    });

    ProductBean.ShareEarnBean share_earn = item.getShare_earn();
    // A non-zero earn flag swaps the buy view for the earn text, built as "/" + tips + money in
    // two colours. Otherwise the buy view returns.
    if (share_earn != null && share_earn.getEarn_show() != 0) {
      helper.setGone(R.id.tv_cart_buy, false);
      helper.setGone(R.id.earn_text, true);
      helper.setText(R.id.earn_text, CommonUtils.getTextColorSpan("/" + share_earn.getEarn_tips() + share_earn.getEarn_money(), R.color.c_888888, R.color.c_e2141e));
    } else {
      helper.setGone(R.id.tv_cart_buy, true);
      helper.setGone(R.id.earn_text, false);
    }
  }
}
