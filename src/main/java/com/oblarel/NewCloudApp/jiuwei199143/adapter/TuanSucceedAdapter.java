/*
 * Supplies an AdapterView with product cells in one of two layouts, picked for the whole adapter
 * by the type string. Type "1" shows a product picture, name, group price and either a
 * struck-through list price or a share-earn line, and opens the goods detail screen. Any other
 * type shows a draw item with group size, joined count, price and time until the draw, and opens
 * the draw detail screen. Both branches recycle convertView through a tag-stored holder bound by
 * ButterKnife, and size the square picture from one width computed in the constructor.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.CJProductDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.GoodDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.CommonUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;
import java.util.Locale;

public class TuanSucceedAdapter extends BaseAdapter {
    /**
     * Used to inflate rows and to start the detail screens.
     */
    private Activity mActivity;
    private List<ProductBean> productBeanList;
    /**
     * Side in px of each cell's square picture: screen width less three 10 dp gaps, halved. If
     * dp2px(10) gives 30 px, a 1080 px width yields (1080 - 90) / 2 = 495.
     */
    private int with;
    /**
     * "1" picks product cells; any other value, null included, picks draw cells. It never changes,
     * so every recycled row carries the holder class its branch expects.
     */
    private String type;

    public TuanSucceedAdapter(Activity activity, List<ProductBean> productBeanList, String type) {

        mActivity = activity;
        this.type = type;
        with = (DensityUtil.getWith(mActivity) - DensityUtil.dp2px(10) * 3) / 2;
        this.productBeanList = productBeanList;
    }

    @Override
    public int getCount() {
        // The list is stored by reference, so a caller that changes it must call
        // notifyDataSetChanged for the new count to show.
        return productBeanList.size();
    }


    @Override
    public Object getItem(int position) {
        return productBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ProductBean bean = productBeanList.get(position);
        if ("1".equals(type)) {
            ViewHolder viewHolder = null;
            if (convertView == null) {
                // Inflating with a null parent means the layout root's own layout_* attributes are
                // not applied.
                convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_tuansucceed, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
                // Picture size is set only on first inflation; recycled rows keep it, which holds
                // because the width never changes.
                viewHolder.ivPicture.getLayoutParams().width = with;
                viewHolder.ivPicture.getLayoutParams().height = with;
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // setFlags replaces all paint flags with strike-through plus anti-alias, so it is safe
            // to repeat on every bind.
            viewHolder.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//设置中划线
            GlideUtil.load(mActivity, bean.getProduct_logo(), viewHolder.ivPicture);
            viewHolder.tvName.setText(bean.getProduct_name());
            // Prices are shown as the bean returns them after a yuan sign, with no number
            // formatting.
            viewHolder.tvPrice.setText("¥" + bean.getTuan_price());
            viewHolder.tvOldPrice.setText("¥" + bean.getPrice());
            // A new listener on each bind makes a recycled row open the product now at its
            // position, captured through the final bean.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mActivity, GoodDetailActivity.class);
                    intent.putExtra("product_id", bean.getProduct_id());
                    mActivity.startActivity(intent);
                }
            });
            ProductBean.ShareEarnBean shareEarn = bean.getShare_earn();
            // Earn text replaces the old price only when share_earn exists and earn_show is
            // nonzero; both branches set both views because a recycled row may hold the other
            // state.
            if (shareEarn != null && shareEarn.getEarn_show() != 0) {
                viewHolder.tvOldPrice.setVisibility(View.GONE);
                viewHolder.earnText.setVisibility(View.VISIBLE);
                String content = "/" + shareEarn.getEarn_tips() + shareEarn.getEarn_money();
                viewHolder.earnText.setText(CommonUtils.getTextColorSpan(content, R.color.c_888888
                        , R.color.c_e2141e));
            } else {
                viewHolder.tvOldPrice.setVisibility(View.VISIBLE);
                viewHolder.earnText.setVisibility(View.GONE);
            }
        } else {
            ViewHolder1 viewHolder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(mActivity).inflate(R.layout.cj_recommend_item, null);
                viewHolder = new ViewHolder1(convertView);
                convertView.setTag(viewHolder);
                viewHolder.cover.getLayoutParams().width = with;
                viewHolder.cover.getLayoutParams().height = with;
            } else {
                viewHolder = (ViewHolder1) convertView.getTag();
            }
            GlideUtil.load(mActivity, bean.getProduct_logo(), viewHolder.cover);
            viewHolder.name.setText(bean.getProduct_name());
            // The counts go in through %s, so they print in their plain string form.
            viewHolder.group_name.setText(String.format("%s人团", bean.getPeople_num()));
            viewHolder.group_number.setText(String.format("已成团%s人", bean.getTuan_people_num()));
            viewHolder.price.setText("¥" + bean.getTuan_price());
            // A time of zero shows the open_word text instead of a countdown.
            if (bean.getTime() == 0) {
                viewHolder.time.setText(bean.getOpen_word());
            } else {
                // time is read as seconds: 24 hours or more shows whole days, otherwise whole
                // hours, both rounded down. 90000 gives 25 hours, so 1 day; 7000 gives 1 hour;
                // 3000 gives 0 hours.
                int hour = (int) (bean.getTime() / 3600);
                if (hour >= 24) {
                    int day = (int) (bean.getTime() / 3600 / 24);
                    viewHolder.time.setText(String.format(Locale.CHINESE, "%d天后开奖", day));
                } else {
                    viewHolder.time.setText(String.format(Locale.CHINESE, "%d小时后开奖", hour));
                }
            }
            // Draw cells open the draw detail screen keyed by tuan_id instead of product_id.
            convertView.setOnClickListener(v -> {
                Intent intent = new Intent(mActivity, CJProductDetailActivity.class);
                intent.putExtra("tuan_id", bean.getTuan_id());
                mActivity.startActivity(intent);
            });
        }
        return convertView;
    }

    /**
     * Holder for draw cells, filled by the generated ViewHolder1 binding.
     */
    static class ViewHolder1 {
        @BindView(R.id.cover)
        ImageView cover;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.group_name)
        TextView group_name;
        @BindView(R.id.group_number)
        TextView group_number;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.buy)
        TextView buy;

        ViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for product cells, filled by the generated ViewHolder binding.
     */
    static class ViewHolder {
        @BindView(R.id.iv_picture)
        ImageView ivPicture;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_old_price)
        TextView tvOldPrice;
        @BindView(R.id.earn_text)
        TextView earnText;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
