/*
 * Lists sort option names with the list_item_sort layout, and ButterKnife binds the holder's
 * views. The shared base adapter gets the layout and holder from getLayoutRes and getViewHolder
 * and fills rows through bindViewData. The two-argument overload is empty, so the row text is set
 * by the three-argument one.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SortBean;

import java.util.List;

public class SortAdpater extends BaseRecycerAdapter<SortBean.DataBean,SortAdpater.SortHolder>{

    public SortAdpater(List<SortBean.DataBean> list) {
        super(list);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.list_item_sort;
    }

    @Override
    protected void bindViewData(SortHolder holder, SortBean.DataBean data) {

    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new SortHolder(view);
    }

    @Override
    protected void bindViewData(SortHolder holder, SortBean.DataBean data, int position) {
        holder.sortTv.setText(data.getName());
        // The arrow is set to GONE on each bind, whatever the data.
        holder.arrowImg.setVisibility(View.GONE);
    }

    class SortHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_sort_text)TextView sortTv;
        @BindView(R.id.item_sort_arrow) ImageView arrowImg;
        @BindView(R.id.item_divider_line) View divider;

        private SortHolder(View itemView) {
            super(itemView);
            // Binding has to come before the divider call, because divider stays null until
            // ButterKnife assigns it; the divider is made visible once per holder, not once per
            // bind.
            ButterKnife.bind(this,itemView);
            divider.setVisibility(View.VISIBLE);

        }
    }
}
