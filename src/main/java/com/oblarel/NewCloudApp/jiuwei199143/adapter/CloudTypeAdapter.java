/*
 * Shows each spec group as a row with a TagFlowLayout of SKU chips, where itemStatus "1" marks the
 * chosen chip and "0" an unchosen one. Tapping an unchosen chip marks it "1" and resets every
 * other chip in that row to "0". It then records the position in tagSelectIndex, reports the SKU
 * to the ItemClickListener and redraws the chips. The selection is stored in the beans, so it
 * survives rebinding.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CloudTypeBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class CloudTypeAdapter extends BaseQuickAdapter<CloudTypeBean.DataBean, BaseViewHolder> {
    /**
     * One index for the whole adapter, not one per row. It holds the last tapped position in any
     * row.
     */
    private int tagSelectIndex = -1;
    private ItemClickListener itemClickListener;

    public CloudTypeAdapter(@Nullable List<CloudTypeBean.DataBean> data, ItemClickListener itemClickListener) {
        super(R.layout.adapter_cloud_type, data);
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CloudTypeBean.DataBean item) {
        List<CloudTypeBean.DataBean.SkuListsBean> sku_lists = item.getSku_lists();
        //规格/口味
        TagFlowLayout gui_ge_list = helper.getView(R.id.gui_ge_list);
        // A new TagAdapter is built on each bind over the row's own sku_lists, so status changes
        // made on tap are written straight into the bean data.
        TagAdapter tagAdapter = new TagAdapter<CloudTypeBean.DataBean.SkuListsBean>(sku_lists) {
            @Override
            public View getView(FlowLayout parent, int position, CloudTypeBean.DataBean.SkuListsBean skuBean) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.cloud_guige_layout, gui_ge_list, false);
                TextView content = view.findViewById(R.id.content);
                content.setText(sku_lists.get(position).getSku_name());
                // Status "0" gets the plain style and any other non-null status gets the
                // highlighted style; a null itemStatus would throw NullPointerException here.
                if (sku_lists.get(position).getItemStatus().equals("0")) {
                    content.setTextColor(OtherUtils.getColor(R.color.t_2b2b2b));
                    content.setBackground(OtherUtils.getDrawable(R.drawable.bg_f1f1f1_14));
                } else {
                    content.setTextColor(OtherUtils.getColor(R.color.c_F2280A));
                    content.setBackground(OtherUtils.getDrawable(R.drawable.bg_fcedeb_14));
                }
                return view;
            }
        };

        gui_ge_list.setAdapter(tagAdapter);
        //单选回调
        gui_ge_list.setOnTagClickListener((view, position, parent) -> {
            // A tap on the chip that is already selected does nothing, so the listener fires only
            // when the selection changes.
            if (!"1".equals(sku_lists.get(position).getItemStatus())) {
                tagSelectIndex = position;
                // Example: with three chips and a tap on index 2, the statuses become "0", "0",
                // "1".
                for (int i = 0; i < sku_lists.size(); i++) {
                    if (i==position){
                        sku_lists.get(i).setItemStatus("1");
                    }else {
                        sku_lists.get(i).setItemStatus("0");

                    }

                }
                // The listener runs before the chips redraw and already sees the tapped bean
                // marked "1".
                itemClickListener.click(position,sku_lists.get(position));
                tagAdapter.notifyDataChanged();
            }

            // Returning false tells TagFlowLayout the tap was not consumed.
            return false;
        });


    }


    /**
     * Receives the index within the row and the SKU bean that was just selected.
     */
    public interface ItemClickListener {
        void click(int position,CloudTypeBean.DataBean.SkuListsBean skuBean);
    }
}
