/*
 * Shows a row of time slots and tracks a single selection. isClicks holds one flag per slot and
 * controls the selected state of the two text views. A tap records the position, notifies the
 * ItemClickListener, and redraws every row.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.ItemClickListener;
import com.oblarel.NewCloudApp.jiuwei199143.bean.HugeDiscountBean;

import java.util.ArrayList;
import java.util.List;

public class HomeTimeAdapter extends BaseQuickAdapter<HugeDiscountBean.DataBeanX.DataBean, BaseViewHolder> {
    /**
     * Must hold one flag per data item. convert reads it by adapter position, so a list shorter
     * than the data throws IndexOutOfBoundsException.
     */
    private List<Boolean> isClicks = new ArrayList<>();
    /**
     * -1 means no slot has been chosen yet; setIsClicks updates it.
     */
    public int selectPosition = -1;
    private ItemClickListener itemClickListener;

    public HomeTimeAdapter(List<HugeDiscountBean.DataBeanX.DataBean> dataBeans, ItemClickListener itemClickListener) {
        super(R.layout.item_hot_time, dataBeans);
        // Runs after super, so getData() is the list that was passed in and the flags match its
        // size.
        initClick();
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, HugeDiscountBean.DataBeanX.DataBean item) {
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvBuying = helper.getView(R.id.tv_buying);
        LinearLayout llParent = helper.getView(R.id.ll_parent);

        tvTime.setText(item.getTime());
        tvBuying.setText(item.getText());

        // An empty flag list leaves every row unselected.
        if (isClicks.size() > 0 && isClicks.get(helper.getAdapterPosition())) {
            tvTime.setSelected(true);
            tvBuying.setSelected(true);
        } else {
            tvTime.setSelected(false);
            tvBuying.setSelected(false);
        }

        llParent.setOnClickListener(v -> {
            int position = helper.getAdapterPosition();
            // -1 is RecyclerView.NO_POSITION, meaning the holder is no longer bound, so the tap is
            // ignored.
            if (position == -1) {
                return;
            }
            setIsClicks(position);
            itemClickListener.click(position);
            notifyDataSetChanged();
        });
    }

    public void initClick(){
        for (int i = 0; i<getData().size();i++){
            isClicks.add(false);
        }
    }

    /**
     * Rebuilds the flags to the current data size and sets only the chosen one. For example, with
     * 4 slots and position 2 the flags become [false, false, true, false]. A position at or beyond
     * the data size throws.
     */
    public void setIsClicks(int position){
        isClicks.clear();
        selectPosition = position;
        for (int i = 0; i<getData().size();i++){
            isClicks.add(false);
        }
        isClicks.set(position,true);
        notifyDataSetChanged();
    }
}
