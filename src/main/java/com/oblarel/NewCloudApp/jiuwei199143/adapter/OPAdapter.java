/*
 * Binds a two-type RecyclerView list of BaseHolderBean items. Type 0 rows show a ProductBean with
 * a red badge before its name, plus price and count. Type 1 rows show an OPPackage.DataBean with
 * avatar, titles, pay money and a nested rule list. Tapping a type 1 row's request button hands
 * that row's bean to the ItemCallBack given at construction, and the caller decides what happens
 * next.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.OPPackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.RoundBackgroundColorSpan;

import java.util.List;

public class OPAdapter extends BaseMultiItemQuickAdapter<BaseHolderBean, BaseViewHolder> {
    /**
     * Receives the bean of the type 1 row whose request button was pressed; the click handler
     * calls it directly, so the constructor must get a non-null callback.
     */
    private ItemCallBack itemCallBack;

    public OPAdapter(List<BaseHolderBean> data,  ItemCallBack itemCallBack) {
        super(data);
        addItemType(1, R.layout.op_item_1);
        addItemType(0, R.layout.op_item_0);
        this.itemCallBack = itemCallBack;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseHolderBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                // The cast requires every type 0 item to be a ProductBean; any other class here
                // throws ClassCastException.
                ProductBean productBean = (ProductBean) item;
                SpannableStringBuilder productNameStr = new SpannableStringBuilder(productBean.getProduct_tips());
                // The badge spans the first two characters of product_tips, or the one a shorter
                // tip has.
                productNameStr.setSpan(new RoundBackgroundColorSpan(OtherUtils.getColor(R.color.color_ff0000), OtherUtils.getColor(R.color.white), 7, true, 10)
                        , 0, Math.min(2, productNameStr.length()), Spanned.SPAN_MARK_MARK);
                TextView productName = helper.getView(R.id.name);
                productName.setText(productNameStr);
                // The name is appended after the badged tip text, so the badge stays at the start
                // of the line.
                productName.append(productBean.getProduct_name());
                ImageView logo = helper.getView(R.id.logo);
                GlideUtil.load(mContext, productBean.getProduct_logo(), logo);
                helper.setText(R.id.price, "¥" + productBean.getNow_price());
                helper.setText(R.id.count, "数量：" + productBean.getProduct_num());
                break;
            case 1:
                OPPackage.DataBean dataBean = (OPPackage.DataBean) item;
                ImageView head = helper.getView(R.id.head);
                GlideUtil.loadCircular(mContext, dataBean.getWx_headimg(), head);
                helper.setText(R.id.title, dataBean.getTitle());
                helper.setText(R.id.introduce_title, dataBean.getWord_title());
                helper.setText(R.id.price, dataBean.getPay_money());
                // A new OPRuleAdapter and layout manager are made on every bind, so the rule list
                // always matches the bean being shown.
                OPRuleAdapter opRuleAdapter = new OPRuleAdapter(dataBean.getWord_lists());
                RecyclerView introduceList = helper.getView(R.id.introduce_list);
                introduceList.setLayoutManager(new LinearLayoutManager(mContext));
                introduceList.setAdapter(opRuleAdapter);
                // The lambda captures this bind's dataBean, so a recycled row reports the bean it
                // currently shows.
                helper.getView(R.id.send_op_request).setOnClickListener(v -> itemCallBack.callBack(dataBean));
                break;

        }
    }

    public interface ItemCallBack {
        void callBack(OPPackage.DataBean dataBean);
    }
}
