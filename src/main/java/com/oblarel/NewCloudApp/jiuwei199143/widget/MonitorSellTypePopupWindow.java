/*
 * Shows a dropdown list of sort options in a 200dp-wide popup that closes on an outside touch. The
 * constructor builds the popup and fills its RecyclerView adapter from the given list.
 * showAsDropDown stores the click and dismiss callbacks before opening the popup, and handlers set
 * up at construction read those fields only when they fire. setData can later replace the list
 * shown.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.BaseRvAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.BaseRvViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SortBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;

import java.util.List;

public class MonitorSellTypePopupWindow<T> {
    private CommonPopupWindow mPopupWindow;
    private List<T> data;
    private BaseRvAdapter.onItemClickListener<T> mOnItemClickListener;
    private PopupWindow.OnDismissListener mOnDismissListener;

    public MonitorSellTypePopupWindow(Activity activity, List<T> data) {
        int width = DensityUtil.dp2px(200);
        if (mPopupWindow == null) {
            mPopupWindow = new CommonPopupWindow.Builder(activity)
                    .setView(R.layout.popup_monitor_sell_type)
                    .setWidthAndHeight(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setBackGroundDrawable(new ColorDrawable(Color.TRANSPARENT))
                    .setFocusable(true)
                    .setOutsideTouchable(true)
                    .create();

        }
        this.data = data;
        // The data field must be assigned first, because initView fills the adapter from it.
        initView(activity, mPopupWindow.getContentView());
    }

    private void initView(Activity activity, View view) {
        RecyclerView rvListData = (RecyclerView) view.findViewById(R.id.rv_list_data);
        adapter = new MyListAdapter();
        adapter.clear();
        adapter.addAll(data);
        rvListData.setLayoutManager(new LinearLayoutManager(activity.getApplicationContext()));
        rvListData.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Picking a row passes it to the callback stored by the latest showAsDropDown call, if
        // any, and then closes the popup.
        adapter.setOnItemClickListener((holder, position, item) -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemCLick(holder, position, item);
            }
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        });

        if (mPopupWindow != null) {
            // This wrapper is registered once but reads mOnDismissListener only when the popup
            // closes, so it always uses the listener from the latest showAsDropDown call.
            mPopupWindow.setOnDismissListener(() -> {
                if (mOnDismissListener != null) {
                    mOnDismissListener.onDismiss();
                }
            });
        }
    }


    /**
     * Each call replaces both callbacks from any earlier call; passing null just skips that
     * callback.
     */
    public void showAsDropDown(View view, int xoff, int yoff, BaseRvAdapter.onItemClickListener<T> onItemClickListener, PopupWindow.OnDismissListener onDismissListener) {
        mOnItemClickListener = onItemClickListener;
        mOnDismissListener = onDismissListener;
        if (mPopupWindow != null) {
            mPopupWindow.showAsDropDown(view, xoff, yoff);
        }
    }
    public MyListAdapter adapter;
    /**
     * Clears and refills the adapter that the constructor created, so the new list fully replaces
     * the old one.
     */
    public void setData(List<T> list) {
        adapter.clear();
        adapter.addAll(list);
        adapter.notifyDataSetChanged();
    }

    class MyListAdapter extends BaseRvAdapter<T> {

        @Override
        protected void onBindViewHolder(BaseRvViewHolder holder, int position, T item) {
            // Every item must be a SortBean.DataBean, or this cast throws ClassCastException
            // during binding.
            SortBean.DataBean bean = (SortBean.DataBean) item;
            TextView tvSort = (TextView) holder.getView(R.id.tv_sort);
            tvSort.setText(bean.getName());
            // The item's select flag sets the row's selected state, which the row layout can use
            // to highlight the current choice.
            tvSort.setSelected(bean.isSelect());
        }

        @Override
        protected int getLayoutResourceId() {
            return R.layout.item_monitor_sell_type;
        }
    }
}
