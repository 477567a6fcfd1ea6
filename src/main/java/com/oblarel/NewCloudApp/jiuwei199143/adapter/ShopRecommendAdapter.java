/*
 * Binds one recommended-shop row: a circular avatar, the shop name, the follow state, and a nested
 * three-column grid of the shop's products that is rebuilt on every bind. Tapping the shop header
 * opens the shop page only when shop_status is above zero and the id is not empty; otherwise it
 * shows a toast. The follow area is handed to the adapter's child-click listener.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.ShopDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShopRecommendListBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.CircleImageView;

import java.util.List;

public class ShopRecommendAdapter extends BaseQuickAdapter<ShopRecommendListBean.DataBean, BaseViewHolder> {
    public ShopRecommendAdapter(int layoutResId, List<ShopRecommendListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShopRecommendListBean.DataBean item) {
        //头像
        CircleImageView iv_headImage = baseViewHolder.getView(R.id.iv_headImage);
        GlideUtil.loadCircular((Activity) mContext, item.getShop_img(), iv_headImage);
        //店铺名字
        baseViewHolder.setText(R.id.tv_shop_name,item.getShop_name());
        baseViewHolder.getView(R.id.ll_shop_info_layout).setOnClickListener((View) -> {
            if(item.getShop_status() >0 && !TextUtils.isEmpty(item.getShop_id())){
                ShopDetailActivity.startTarget(mContext,item.getShop_id());
            }else{
                ToastUtil.toast("亲,该店铺正在装修中");
            }
        });
        ImageView iv_focus = baseViewHolder.getView(R.id.iv_focus);
        TextView  tv_focus = baseViewHolder.getView(R.id.tv_focus);
        // is_follow equal to 1 hides the follow icon and shows the followed label; any other value
        // shows the icon and the follow label.
        iv_focus.setVisibility(item.getIs_follow() == 1?View.GONE:View.VISIBLE);
        tv_focus.setText(item.getIs_follow() == 1?"已关注":"关注");
        //商品
        RecyclerView rv_rcyclerView = baseViewHolder.getView(R.id.rv_recyclerview);
        if(item.getProducts_list() !=null && item.getProducts_list().size()>0){
            List<ShopRecommendListBean.DataBean.ProductsListBean> data = item.getProducts_list();
            ShopRecommendInnerAdapter innerAdapter = new ShopRecommendInnerAdapter(R.layout.item_shop_recommend_inner,data);
            // Vertical scrolling is switched off so the inner grid never scrolls on its own inside
            // the outer list.
            GridLayoutManager manager = new GridLayoutManager(mContext,3){
                @Override
                public boolean canScrollVertically() {
                    //禁止滚动
                    return false;
                }
            };
            manager.setOrientation(RecyclerView.VERTICAL);
            rv_rcyclerView.setLayoutManager(manager);
            // A recycled row still carries the decoration from its last bind, so that decoration
            // is removed before a new one is added and offsets do not stack.
            for (int i = 0; i < rv_rcyclerView.getItemDecorationCount(); i++) {
                rv_rcyclerView.removeItemDecorationAt(i);
            }
            rv_rcyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    int itemPosition = parent.getChildLayoutPosition(view);
                    // Positions 0 to 2 fill the first row of three. From position 3 onward each
                    // item gets a 4 dp right offset, so position 4 gets it and position 1 does
                    // not.
                    if (itemPosition > 2) {
                        outRect.set(0, 0, DensityUtil.dp2px(4.0F),0);
                    }
                }
            });
            rv_rcyclerView.setAdapter(innerAdapter);
        }else{
            // Clearing the adapter stops a recycled row from showing the previous shop's products
            // when this shop has none.
            rv_rcyclerView.setAdapter(null);
        }

        // Registers the follow area so its taps reach whatever item-child click listener the owner
        // set on this adapter.
        baseViewHolder.addOnClickListener(R.id.ll_focus_layout);

    }
}
