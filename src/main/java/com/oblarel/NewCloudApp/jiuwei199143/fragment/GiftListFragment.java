/*
 * Shows gifts in a four-column grid and tracks one selected gift. getInstance puts the gift list
 * in the arguments and keeps the click listener. initViewsAndEvents builds the adapter from that
 * list. On each tap of a different gift it notifies the listener, restores the previously selected
 * cell and highlights the tapped one. The host reads the current choice through getSelectGift.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.ZbGiftListAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei199143.base.ItemClickListener;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ZbGiftBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;

import java.util.ArrayList;

public class GiftListFragment extends BaseFragment {
    RecyclerView list;

    private ZbGiftListAdapter adapter;
    private ItemClickListener itemClickListener;
    /**
     * Position of the selected gift, or -1 while none has been chosen.
     */
    public int selectIndex = -1;
    private Unbinder bind;

    public static GiftListFragment getInstance(ArrayList<ZbGiftBean.DataBean.ListsBean> data, ItemClickListener itemClickListener) {
        GiftListFragment fragment = new GiftListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("data", data);
        fragment.setArguments(bundle);
        // The listener lives only in this field, not in the bundle, so it can be null; the click
        // handler checks for that.
        fragment.itemClickListener = itemClickListener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gift_list, null);
        bind = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        Bundle arguments = getArguments();
        ArrayList<ZbGiftBean.DataBean.ListsBean> list1 = (ArrayList<ZbGiftBean.DataBean.ListsBean>) arguments.get("data");
        list.setLayoutManager(new GridLayoutManager(mContext, 4));
        adapter = new ZbGiftListAdapter(R.layout.zb_gift_list_item, list1);
        list.setAdapter(adapter);
        // Binding the adapter to the list lets getViewByPosition find cells later, when the old
        // selection is reset.
        adapter.bindToRecyclerView(list);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            // Tapping the already selected gift neither notifies the listener nor redraws.
            if (selectIndex == position) {
                return;
            }
            if (itemClickListener != null) {
                itemClickListener.click(position);
            }
            // The old cell's views come back null when the cell is not on screen, so only a
            // visible cell is reset. A reset removes its background and reloads the static preview
            // picture, while the tapped cell gets the selected background and the dynamic picture.
            if (selectIndex != -1) {
                ZbGiftBean.DataBean.ListsBean item = (ZbGiftBean.DataBean.ListsBean) adapter1.getItem(selectIndex);
                LinearLayout container = (LinearLayout) adapter1.getViewByPosition(selectIndex, R.id.container);
                if (container != null) {
                    container.setBackground(null);
                }
                ImageView cover = (ImageView) adapter1.getViewByPosition(selectIndex, R.id.cover);
                if (cover != null) {
                    GlideUtil.load(mContext, item.getPreview_pic(), cover);
                }
            }
            selectIndex = position;
            ZbGiftBean.DataBean.ListsBean item = (ZbGiftBean.DataBean.ListsBean) adapter1.getItem(position);
            LinearLayout container = view1.findViewById(R.id.container);
            container.setBackground(OtherUtils.getDrawable(R.drawable.gift_select_bg));
            ImageView cover = view1.findViewById(R.id.cover);
            GlideUtil.load(mContext, item.getDynamic_pic(), cover);
        });
    }

    /**
     * Returns null when nothing is selected, otherwise the gift at the selected position in the
     * adapter's data.
     */
    public ZbGiftBean.DataBean.ListsBean getSelectGift() {
        if (selectIndex == -1) {
            return null;
        }
        return adapter.getData().get(selectIndex);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bind.unbind();
    }
}
