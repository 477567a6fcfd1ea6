/*
 * Feeds a RecyclerView with one row per giveaway group, showing the group's currently selected
 * giveaway (image and name) and the group's description text. getItemViewType returns 0 for every
 * position, which equals POSTING, so onCreateViewHolder inflates the giveaway row layout and wraps
 * it in ProductHolder. The list can be replaced with setList, which refreshes the view, or edited
 * in place with add and remove. Taps on the description text go to the OnItemClickListener that
 * setListener last stored, together with the row position and its group.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GiveawayListBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GiveawayListsBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ProductTitleNameView;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 赠品适配器
 */
public class OrderGiveProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<GiveawayListsBean> list;
    private OnItemClickListener listener;
    private Activity activity;
    /**
     * View type returned by getItemViewType and compared in onCreateViewHolder to pick the
     * giveaway row layout.
     */
    private int POSTING = 0;

    public OrderGiveProductAdapter(Activity activity, List<GiveawayListsBean> list) {
        this.list = list;
        this.activity = activity;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setList(List<GiveawayListsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Creates the list on first use, then inserts only when 0 <= position <= size; for a list of
     * 3, position 3 appends while 4 or -1 is ignored. The RecyclerView is not notified here, so
     * callers refresh it themselves.
     */
    public void add(int position, GiveawayListsBean bean) {
        if (list == null) {
            list = new ArrayList<>();
        }
        if (!(position < 0 || position > list.size())) {
            list.add(position, bean);
        }
    }

    /**
     * A null list and positions at or past the end are ignored; like add, it leaves refreshing to
     * the caller.
     */
    public void remove(int position) {
        if (list != null && position < list.size()) {
            list.remove(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        if (type == POSTING) {
            View view = View.inflate(parent.getContext(), R.layout.item_commit_give_product_layout, null);
            return new ProductHolder(view);
        } else {
            View view = View.inflate(parent.getContext(), R.layout.include_divider_f7f7f7, null);
            return new DefaultViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProductHolder) {
            ((ProductHolder) holder).bindData(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return POSTING;
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Returns null instead of throwing when the list is null or the position is at or past the
     * end.
     */
    public GiveawayListsBean getItem(int position) {
        if (list != null && position < list.size()) {
            return list.get(position);
        }

        return null;
    }

    public class ProductHolder extends RecyclerView.ViewHolder {

        private TextView tv_choose_give;
        private ImageView iv_give_image;
        private ProductTitleNameView tv_give_name;

        private ProductHolder(View view) {
            super(view);
            tv_choose_give = view.findViewById(R.id.tv_choose_give);
            iv_give_image = view.findViewById(R.id.iv_give_image);
            tv_give_name = view.findViewById(R.id.tv_give_name);
        }

        /**
         * Reads the group straight from the list, so position must be in range. Image, name and
         * description are set only when the group has at least one giveaway; otherwise those views
         * are left untouched.
         */
        private void bindData(final int position) {
            final GiveawayListsBean bean = list.get(position);
            if (bean != null && bean.getGiveaway_list() != null && bean.getGiveaway_list().size() > 0) {
                GiveawayListBean current = null;
                List<GiveawayListBean> temp = bean.getGiveaway_list();
                // Scans every entry without stopping, so when several are marked selected the last
                // one wins: with entries 0 and 2 selected, entry 2 is shown. If none is selected,
                // image and name are not updated.
                for (int i = 0; i < temp.size(); i++) {
                    if (temp.get(i).isSelect()) {
                        current = temp.get(i);
                    }
                }
                if (current != null) {
                    GlideUtil.load(activity, current.getProduct_logo(), iv_give_image);
                    tv_give_name.setDate("赠品", current.getProduct_name());
                }
                tv_choose_give.setText(bean.getDesc());
            }
            // Set on every bind, even for an empty group, capturing this bind's position and bean;
            // the listener field is read at click time, so a later setListener still takes effect.
            tv_choose_give.setOnClickListener(v -> {
                if (listener != null) {
                    listener.click(v, position, bean);
                }
            });
        }

        class ClickListener implements View.OnClickListener {

            private int position;
            private GiveawayListsBean bean;

            ClickListener(int position, GiveawayListsBean bean) {
                this.position = position;
                this.bean = bean;
            }

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.click(v, position, bean);
                }
            }
        }
    }


    private static class DefaultViewHolder extends RecyclerView.ViewHolder {

        DefaultViewHolder(View view) {
            super(view);
        }
    }


    /**
     * Receives the tapped view, the row position at bind time and that row's giveaway group.
     */
    public interface OnItemClickListener {
        void click(View view, int position, GiveawayListsBean bean);
    }
}
