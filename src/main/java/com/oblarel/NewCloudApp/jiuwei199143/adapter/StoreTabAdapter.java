/*
 * Draws a row of selectable tabs and highlights the tab at selectIndex. The title text comes from
 * one of three item types, chosen by style. The host reads and changes the selection through the
 * accessors, and it receives taps through the title's child click registration.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GetGiftBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.StockTabBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.StoreOrderBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;

import java.util.List;

public class StoreTabAdapter extends BaseQuickAdapter<BaseHolderBean, BaseViewHolder> {

    private int selectIndex = 0;
    /**
     * With 0, items are cast to stock tab lists; with 1, to store order SKUs; with 2, to gift
     * SKUs. The items must match the style, or convert throws ClassCastException; any other value
     * leaves the title text unset.
     */
    private int style = 0;

    /**
     * Uses style 0 and starts with the first tab selected.
     */
    public StoreTabAdapter(List<BaseHolderBean> data) {
        super(R.layout.adapter_store_tab, data);
    }

    public StoreTabAdapter(List<BaseHolderBean> data, int style, int selectIndex) {
        super(R.layout.adapter_store_tab, data);
        this.style = style;
        this.selectIndex = selectIndex;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    /**
     * Only stores the index; the host must refresh the adapter for the highlight to move, since
     * convert reads selectIndex only when rows bind.
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseHolderBean item) {
        TextView title = helper.getView(R.id.title);
        if (style == 0) {
            title.setText(((StockTabBean.DataBean.ListsBean) item).getName());
        } else if (style == 1) {
            title.setText(((StoreOrderBean.DataBean.ProductInfoBean.SkuListsBean) item).getSku_name());
        } else if (style == 2) {
            title.setText(((GetGiftBean.DataBean.ResultBean.ProductNameBean.SkuListBean) item).getSku_name());
        }

        // The comparison is against the adapter position, so a selectIndex outside the list, such
        // as -1, leaves every tab unselected.
        if (selectIndex == helper.getAdapterPosition()) {
            title.setBackground(OtherUtils.getDrawable(R.drawable.store_tab_select));
            title.setTextColor(Color.parseColor("#EB1F2E"));
        } else {
            // Styles 1 and 2 share the get_good_bg background for unselected tabs, and style 0
            // uses store_tab_unselect.
            if (style == 1 || style == 2) {
                title.setBackground(OtherUtils.getDrawable(R.drawable.get_good_bg));
            } else {
                title.setBackground(OtherUtils.getDrawable(R.drawable.store_tab_unselect));
            }

            title.setTextColor(OtherUtils.getColor(R.color.c_666666));
        }
        helper.addOnClickListener(R.id.title);
    }
}
