/*
 * Binds each shopping-cart product row from a ProductBean: selection state, rounded image,
 * optional spec line, name, price, quantity and a sold-out overlay. It then adds the first
 * marketing entry's promotion bar, action label and type badge. Clicks on the promotion bar, the
 * select box and the minus and plus buttons go through addOnChildCLickListener from BaseRvAdapter,
 * so the hosting screen handles them with the row's position and item.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.MarketingListsBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

public class NewCartProductListAdapter extends BaseRvAdapter<ProductBean> {
    private Activity activity;
    private String postingId;

    public NewCartProductListAdapter(Activity activity, String postingId) {
        this.postingId = postingId;
        this.activity = activity;
    }

    @Override
    protected void onBindViewHolder(BaseRvViewHolder holder, int position, ProductBean item) {
        LinearLayout llActiveLayout = holder.getView(R.id.ll_active_layout);
        TextView tvActiveTitle = holder.getView(R.id.tv_active_title);
        TextView tvActiveContent = holder.getView(R.id.tv_active_content);
        TextView tvActiveAction = holder.getView(R.id.tv_active_action);

        // 选择状态
        LinearLayout llProductSelect = holder.getView(R.id.ll_product_select);

        // 商品图片
        ImageView ivProductPicture = holder.getView(R.id.iv_product_picture);
        ImageView ivProductPictureEmpty = holder.getView(R.id.iv_product_picture_empty);

        // 活动类型
        TextView tvActiveTypeDesc = holder.getView(R.id.tv_active_type_desc);

        // 产品描述
        TextView tvProductName = holder.getView(R.id.tv_product_name);
        TextView tvStandDescribe = holder.getView(R.id.tv_stand_describe);

        // 价格
        TextView tvRealPrice = holder.getView(R.id.tv_real_price);

        // 数量选择
        TextView tvSelectNum = holder.getView(R.id.tv_select_num);

        // 线
        View viewProductLine = holder.getView(R.id.view_product_line);

        // A null item leaves the views as the recycled holder had them and registers no click
        // handlers for that row.
        if (item != null) {

            // 选择状态
            llProductSelect.setSelected(item.isSeleck());

            // 产品图片
            GlideUtil.loadRadiusImg(activity, item.getProduct_logo(), ivProductPicture, 5);

            // 规格尺寸
            if (!TextUtils.isEmpty(item.getSku_info())) {
                tvStandDescribe.setVisibility(View.VISIBLE);
                tvStandDescribe.setText(item.getSku_info());
            } else {
                tvStandDescribe.setVisibility(View.GONE);
            }

            // 商品描述信息
            tvProductName.setText(item.getProduct_name());

            // 价格
            tvRealPrice.setText("¥" + item.getReal_price());

            // 数量选择
            tvSelectNum.setText(item.getCart_num());

            // The sold-out overlay appears only when the stock string is exactly "0"; any other
            // text, such as "00", leaves it hidden.
            if (item.getProduct_num().equals("0")) {
                ivProductPictureEmpty.setVisibility(View.VISIBLE);
            } else {
                ivProductPictureEmpty.setVisibility(View.GONE);
            }

            // Both promotion views are hidden first because holders are recycled: a row without
            // marketing data would otherwise keep the bar or badge of the row bound before it.
            llActiveLayout.setVisibility(View.GONE);
            tvActiveTypeDesc.setVisibility(View.GONE);
            MarketingListsBean marketingListsBean = item.getMarketingListsBean();
            if (marketingListsBean != null) {

                //活动参与相关信息
                List<MarketingListsBean.MarketingBean> marketing = marketingListsBean.getMarketing();
                if (marketing != null && marketing.size() > 0) {
                    // Only the first marketing entry is shown; any later entries in the list have
                    // no effect on this row.
                    MarketingListsBean.MarketingBean marketingBean = marketing.get(0);
                    if (marketingBean != null) {
                        // The promotion bar needs both the product to be selected and the entry's
                        // is_show flag, so unselecting the product hides it even when is_show is
                        // true.
                        if (item.isSeleck() && marketingBean.isIs_show()) {
                            llActiveLayout.setVisibility(View.VISIBLE);
                            tvActiveTitle.setText(marketingBean.getType());
                            tvActiveContent.setText(marketingBean.getMsg());
                        } else {
                            llActiveLayout.setVisibility(View.GONE);
                        }
                        // Label choice, traced: condition_marketing false gives "去凑单";
                        // condition_marketing true gives "去逛逛", which becomes "去换购" when
                        // is_repurchase is also true, and "重新换购" when the entry is selected as
                        // well.
                        tvActiveAction.setText(marketingBean.isCondition_marketing() ? "去逛逛" : "去凑单");
                        boolean isRepurchase = marketingBean.isIs_repurchase();
                        if (isRepurchase && marketingBean.isCondition_marketing()) {
                            tvActiveAction.setText("去换购");
                            if (marketingBean.isSelected()) {
                                tvActiveAction.setText("重新换购");
                            }
                        }

                        // 是否展示活动类型
                        boolean iconIsShow = marketingBean.isIcon_is_show();
                        String type = marketingBean.getType();
                        // The type badge reuses the type text of the promotion title but follows
                        // icon_is_show alone, whatever the selection state.
                        if (iconIsShow) {
                            tvActiveTypeDesc.setVisibility(View.VISIBLE);
                            tvActiveTypeDesc.setText(type);
                        } else {
                            tvActiveTypeDesc.setVisibility(View.GONE);
                        }
                    }
                }
            }

            // Registered on each bind with this bind's position and item, for the promotion bar,
            // the select box and the two quantity buttons.
            addOnChildCLickListener(R.id.ll_active_layout, holder, position, item);
            addOnChildCLickListener(R.id.ll_product_select, holder, position, item);
            addOnChildCLickListener(R.id.tv_reduce, holder, position, item);
            addOnChildCLickListener(R.id.tv_add, holder, position, item);
        }
    }


    @Override
    protected int getLayoutResourceId() {
        return R.layout.item_new_cart_product;
    }
}
