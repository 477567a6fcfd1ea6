/*
 * Binds an order screen for taking a product: type 1 is the product card with a quantity field,
 * SKU chips, stock and, in isBoos mode, deposit text and digit cells for the quantity that can be
 * taken; types 2 and 3 handle the address and type 4 is submit. One chip adapter is shared across
 * binds, so the chosen SKU survives rebinding, and getSkuId, getProductType and getSelectIndex
 * read that choice together with productInfoBean, which is set only once a type-1 row has bound.
 * The typed quantity lives in count and is reported through the callback's onFailure with an empty
 * second argument. setBoos has to be called before binding for the isBoos views to show.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.StoreOrderBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.CommonUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

import org.android.agoo.common.CallBack;

public class GetGoodDetailAdapter extends BaseMultiItemQuickAdapter<BaseHolderBean, BaseViewHolder> {
    /**
     * Built once with an empty list and refilled on every type-1 bind, so its select index is kept
     * when the row rebinds.
     */
    private StoreTabAdapter storeTabAdapter = new StoreTabAdapter(new ArrayList(), 1, -1);
    /**
     * Public so the hosting screen can change the freight and deduction text directly; both are
     * reassigned on each type-1 bind.
     */
    public TextView deliverCount, discount;
    public EditText tvSelectNum;
    /**
     * Text of the quantity field; after a chip change in isBoos mode it holds the marker "isBoss"
     * instead.
     */
    private String count;
    private CallBack callback;
    private boolean isBoos;
    public StoreOrderBean.DataBean.ProductInfoBean productInfoBean;

    public void setBoos(boolean boos) {
        isBoos = boos;
    }

    /**
     * Lets the screen set the quantity; the next type-1 bind writes it into the field.
     */
    public void setCount(String value) {
        count = value;
    }

    public String getCountStr() {
        return count;
    }

    /**
     * Blank gives 0 and text that does not parse also gives 0, so "12" gives 12 while "isBoss"
     * gives 0.
     */
    public int getCount() {
        int value = 0;
        try {
            if (StringUtils.isBlank(count))
                return 0;
            value = Integer.parseInt(count);
        } catch (Exception e) {

        }
        return value;
    }

    public GetGoodDetailAdapter(List<BaseHolderBean> data, CallBack callback) {
        super(data);
        this.callback = callback;
        addItemType(1, R.layout.adapter_get_good_detail1);
        addItemType(2, R.layout.adapter_get_good_detail12);
        addItemType(3, R.layout.adapter_get_good_detail13);
        addItemType(4, R.layout.adapter_get_good_detail14);
    }

    public int getSelectIndex() {
        return storeTabAdapter.getSelectIndex();
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseHolderBean item) {
        switch (helper.getItemViewType()) {
            case 2:
                helper.addOnClickListener(R.id.add_address);
                break;
            case 3:
                StoreOrderBean.DataBean.AddressInfoBean addressInfoBean = (StoreOrderBean.DataBean.AddressInfoBean) item;
                helper.setText(R.id.name, addressInfoBean.getMember_name());
                helper.setText(R.id.phone, addressInfoBean.getMember_phone());
                helper.setText(R.id.address, addressInfoBean.getProvince_name() + addressInfoBean.getCity_name() + addressInfoBean.getArea_name() + addressInfoBean.getAddress());
                helper.addOnClickListener(R.id.address_layout);
                break;
            case 1:
                productInfoBean = (StoreOrderBean.DataBean.ProductInfoBean) item;
                tvSelectNum = helper.getView(R.id.tv_select_num);
                // The watcher from an earlier bind of this view is kept in a tag and removed
                // before setText, so the programmatic change is not reported and the field never
                // holds more than one of these watchers.
                Object oldWatcher = tvSelectNum.getTag(R.id.tv_select_num);
                if (oldWatcher instanceof TextWatcher) {
                    tvSelectNum.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                // A count already held wins over the server default, so a rebind keeps what the
                // user typed; when blank, the default fills both the field and count.
                if (StringUtils.isNotBlank(count)) {
                    tvSelectNum.setText(count);
                } else {
                    tvSelectNum.setText(productInfoBean.getDefault_num());
                    count = productInfoBean.getDefault_num();
                }
                tvSelectNum.setSelection(tvSelectNum.getText().length());
                ImageView cover = helper.getView(R.id.cover);
                helper.setText(R.id.name, productInfoBean.getProduct_name());
                helper.setText(R.id.sign, productInfoBean.getText_content());
                deliverCount = helper.getView(R.id.deliver_count);
                discount = helper.getView(R.id.discount);
                deliverCount.setText(productInfoBean.getDelivery_all_money());
                helper.addOnClickListener(R.id.tv_reduce);
                helper.addOnClickListener(R.id.tv_add);
                TextWatcher countWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Blank text is ignored, so clearing the field keeps the last count; a
                        // value equal to count is ignored, so only real edits are reported.
                        if (StringUtils.isNotBlank(editable.toString())) {
                            if (!count.equals(editable.toString())) {
                                count = editable.toString();
                                // onFailure is used as the change signal here, carrying the new
                                // count and an empty second argument.
                                callback.onFailure(count, "");
                                tvSelectNum.setSelection(count.length());
                            }
                        }
                    }
                };
                // Added after setText so the initial value is not reported as an edit.
                tvSelectNum.addTextChangedListener(countWatcher);
                tvSelectNum.setTag(R.id.tv_select_num, countWatcher);
                // In isBoos mode this stock line is replaced by the price text in both branches
                // below.
                helper.setText(R.id.left_count, "剩余库存:" + productInfoBean.getAll_num() + productInfoBean.getUnit_name());
                // Zero or one SKU hides the chip section and shows the product logo; with more,
                // the chips show and the cover follows the chosen SKU's logo, falling back to the
                // product logo while the select index is -1.
                if (productInfoBean.getSku_lists().size() <= 1) {
                    helper.setGone(R.id.top, false);
                    GlideUtil.load(mContext, productInfoBean.getProduct_logo(), cover);
                    if (isBoos)
                        helper.setText(R.id.left_count, productInfoBean.getProduct_price_reveal());
                } else {
                    if (isBoos)
                        helper.setText(R.id.left_count, productInfoBean.getProduct_price_reveal());
                    if (storeTabAdapter.getSelectIndex() != -1) {
                        GlideUtil.load(mContext, productInfoBean.getSku_lists().get(storeTabAdapter.getSelectIndex()).getLogo(), cover);
                    } else {
                        GlideUtil.load(mContext, productInfoBean.getProduct_logo(), cover);
                    }
                    helper.setGone(R.id.top, true);
                    // Clearing and re-adding keeps the same adapter, and so its selection, while
                    // taking the SKU list of the newly bound product.
                    storeTabAdapter.getData().clear();
                    storeTabAdapter.addData(productInfoBean.getSku_lists());
                    RecyclerView typeList = helper.getView(R.id.type_list);
                    // Columns are the SKU count capped at four: 3 SKUs give 3 columns, while 6
                    // give 4 columns over two rows.
                    if (productInfoBean.getSku_lists().size() > 4)
                        typeList.setLayoutManager(new GridLayoutManager(mContext, 4));
                    else
                        typeList.setLayoutManager(new GridLayoutManager(mContext, productInfoBean.getSku_lists().size()));
                    typeList.setAdapter(storeTabAdapter);
                    storeTabAdapter.setOnItemChildClickListener((a, v, p) -> {
                        if (v.getId() == R.id.title) {
                            // Tapping the chip already selected does nothing, so there is no
                            // redraw and no callback.
                            if (storeTabAdapter.getSelectIndex() == p) {
                                return;
                            }
                            storeTabAdapter.setSelectIndex(p);
                            GlideUtil.load(mContext, productInfoBean.getSku_lists().get(p).getLogo(), cover);
                            storeTabAdapter.notifyDataSetChanged();
                            if (isBoos) {
                                // Sets count to the marker and reports it so the screen can react
                                // to the SKU change; getCount reads it as 0 until a number is set
                                // again.
                                count = "isBoss";
                                callback.onFailure(count, "");
                            }
                        }
                    });
                }
                if (isBoos) {
                    helper.setVisible(R.id.dk_text, true);
                    helper.setVisible(R.id.number_bg, true);
                    helper.setVisible(R.id.get_tip, true);
                    helper.setVisible(R.id.unit, true);
                    helper.setVisible(R.id.gray_line, true);
                    helper.setVisible(R.id.discount_layout, true);
                    helper.setText(R.id.dk_text, CommonUtils.getTextColorSpan(productInfoBean.getAvailable_deposit(), productInfoBean.getAvailable_deposit_money(), R.color.black, R.color.c_FE1B1B, 12, 15));
                    helper.setText(R.id.get_tip, productInfoBean.getExpect_take());
                    helper.setText(R.id.unit, productInfoBean.getUnit_name());
                    discount.setText(productInfoBean.getDeduction_deposit_money());
                    //可提数量,先全部隐藏,再按数字长度逐位显示
                    TextView[] views = new TextView[]{
                            (TextView) helper.getView(R.id.number1),
                            (TextView) helper.getView(R.id.number2),
                            (TextView) helper.getView(R.id.number3),
                            (TextView) helper.getView(R.id.number4),
                            (TextView) helper.getView(R.id.number5)
                    };
                    views[0].setVisibility(View.GONE);
                    views[1].setVisibility(View.GONE);
                    views[2].setVisibility(View.GONE);
                    views[3].setVisibility(View.GONE);
                    views[4].setVisibility(View.GONE);
                    String text;
                    // One SKU shows the product total, a chosen SKU among several shows that SKU's
                    // stock, and no choice falls back to the total.
                    if (productInfoBean.getSku_lists().size() == 1) {
                        text = productInfoBean.getAll_num();
                    } else if (storeTabAdapter.getSelectIndex() != -1) {
                        text = productInfoBean.getSku_lists().get(storeTabAdapter.getSelectIndex()).getStock_num();
                    } else {
                        text = productInfoBean.getAll_num();
                    }
                    if (StringUtils.isNotBlank(text)) {
                        // One character per cell, e.g. "307" fills number1 to number3 and leaves
                        // number4 and number5 hidden. Only five cells exist, so characters past
                        // the fifth are not shown.
                        for (int i = 0; i < text.length() && i < views.length; i++) {
                            views[i].setText(text.charAt(i) + "");
                            views[i].setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    //不是掌柜显示的内容
                    helper.setGone(R.id.dk_text, false);
                    helper.setGone(R.id.discount_layout, false);
                    helper.setGone(R.id.number_bg, false);
                    helper.setGone(R.id.get_tip, false);
                    helper.setGone(R.id.unit, false);
                    helper.setGone(R.id.gray_line, false);
                    helper.setGone(R.id.number1, false);
                    helper.setGone(R.id.number2, false);
                    helper.setGone(R.id.number3, false);
                    helper.setGone(R.id.number4, false);
                    helper.setGone(R.id.number5, false);
                }
                break;
            case 4:
                helper.addOnClickListener(R.id.submit);
                break;
        }

    }

    /**
     * With exactly one SKU the choice is implicit; with several and none chosen it returns null.
     * It reads productInfoBean, so it needs the product row to have bound first.
     */
    public String getSkuId() {
        if (productInfoBean.getSku_lists().size() == 1)
            return productInfoBean.getSku_lists().get(0).getSku_idX();
        else {
            if (storeTabAdapter.getSelectIndex() == -1)
                return null;
            return productInfoBean.getSku_lists().get(storeTabAdapter.getSelectIndex()).getSku_idX();
        }
    }

    /**
     * Uses the same selection rules as getSkuId but returns the SKU name.
     */
    public String getProductType() {
        if (productInfoBean.getSku_lists().size() == 1)
            return productInfoBean.getSku_lists().get(0).getSku_name();
        else {
            if (storeTabAdapter.getSelectIndex() == -1)
                return null;
            return productInfoBean.getSku_lists().get(storeTabAdapter.getSelectIndex()).getSku_name();
        }
    }
}
