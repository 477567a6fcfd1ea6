/*
 * Renders a mixed list of BaseHolderBean items, choosing one of five layouts by item type and
 * casting each item to the bean class for that type: 1 BannerBean, 2 BaseBannerBean, 3
 * HolderImageBean, 4 ProductNewBean, 5 ExchangeDuobiPackage. Banner rows size their image from the
 * screen width and the image's own ratio. Product rows fill text fields and a sold-out mark. The
 * type 5 row hosts a nested horizontal ticket list whose button taps reach the constructor's
 * ItemClickListener. The two-argument addData overloads let a caller append items without
 * notifying the list.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.HolderImageBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.ItemClickListener;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BaseBannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ExchangeDuobiPackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;

import java.util.Collection;
import java.util.List;

public class ZeroTopAdapter extends BaseMultiItemQuickAdapter<BaseHolderBean, BaseViewHolder> {
    private ItemClickListener itemClickListener;
    public ZeroTopAdapter(List<BaseHolderBean> data, ItemClickListener itemClickListenerF) {
        super(data);
        itemClickListener = itemClickListenerF;
        // The library takes the view type from the item, and convert casts by that type. A type
        // number that does not match the item's class throws ClassCastException.
        addItemType(1, R.layout.adapter_zero1);
        addItemType(2, R.layout.adapter_zero2);
        addItemType(3, R.layout.adapter_zero3);
        addItemType(4, R.layout.adapter_zero4);
        addItemType(5, R.layout.adapter_zero5);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseHolderBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                BannerBean bannerBean = (BannerBean) item;
                ImageView imageView = (ImageView) helper.getView(R.id.cover);
                int height;
                try {
                    // The height keeps the image's aspect ratio at full screen width. For a 1080
                    // px screen and a 750x300 image, 1080*300/750 gives 432; multiplying before
                    // dividing keeps integer precision. A missing or non-numeric size, or a zero
                    // width, throws and falls back to 150 dp.
                    height = ScreenUtils.getAppSize()[0] * Integer.parseInt(bannerBean.getImg_height()) / Integer.parseInt(bannerBean.getImg_width());
                } catch (Exception e) {
                    height = ScreenUtils.dpToPx(150);
                    e.printStackTrace();
                }
                imageView.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, height));
                GlideUtil.load(mContext, bannerBean.getBanner_img(), imageView, R.mipmap.ic_default_small);
                break;
            case 2:
                BaseBannerBean baseBannerBean = (BaseBannerBean) item;

                ImageView cover = (ImageView) helper.getView(R.id.cover);
                int size = ScreenUtils.getAppSize()[0];
                int height1;
                try {
                    height1 = size * Integer.parseInt(baseBannerBean.getImg_height()) / Integer.parseInt(baseBannerBean.getImg_width());
                } catch (Exception e) {
                    height1 = ScreenUtils.dpToPx(150);
                    e.printStackTrace();
                }
                // Unlike type 1, the width here is an explicit pixel size rather than
                // MATCH_PARENT.
                cover.setLayoutParams(new ConstraintLayout.LayoutParams(size, height1));
                String banner_img = baseBannerBean.getBanner_img();
                // The cover is sized before this check, so an empty image URL still reserves the
                // computed space. The return ends convert for this row.
                if (TextUtils.isEmpty(banner_img)) {
                    return;
                }
                // GIF URLs go through the GIF loader so the animation plays; any other URL uses
                // the static loader.
                if (banner_img.endsWith(".gif")) {
                    GlideUtil.loadGif(mContext, banner_img, cover);
                } else {
                    GlideUtil.load(mContext, banner_img, cover);
                }
                break;
            case 3:
                HolderImageBean holderImageBean = (HolderImageBean) item;
                ImageView top_image = (ImageView) helper.getView(R.id.top_image);
                GlideUtil.loadUnknownImgSize(mContext, holderImageBean.getImage(), top_image);
                break;
            case 4:
                ProductNewBean productNewBean = (ProductNewBean) item;
                helper.setText(R.id.discount_text, productNewBean.getProduct_point_text());
                helper.setText(R.id.discount_number, productNewBean.getProduct_point_deduction());
                ImageView cover1 = (ImageView) helper.getView(R.id.cover);
                ImageView cover_sell_out = (ImageView) helper.getView(R.id.cover_sell_out);
                TextView tagName = helper.getView(R.id.tag_name);
                TextView name = helper.getView(R.id.name);
                TextView describe = helper.getView(R.id.describe);
                TextView price = helper.getView(R.id.price);

                // Only the exact string "0" shows the sold-out overlay. Every other value,
                // including negatives or null, hides it.
                if ("0".equals(productNewBean.getProduct_num())) {
                    cover_sell_out.setVisibility(View.VISIBLE);
                } else {
                    cover_sell_out.setVisibility(View.GONE);
                }

                GlideUtil.load(mContext, productNewBean.getProduct_logo(), cover1);
                tagName.setText(productNewBean.getProduct_tags());
                name.setText(productNewBean.getProduct_name());
                describe.setText(productNewBean.getProduct_description());
                price.setText("¥" + productNewBean.getProduct_price());
                break;
            case 5:
                ExchangeDuobiPackage exchangeDuobiPackage = (ExchangeDuobiPackage) item;
                RecyclerView ticket_list = helper.getView(R.id.ticket_list);
                // A new DuobiTicketAdapter and layout manager are created on every bind of this
                // row, replacing whatever the recycled RecyclerView held before.
                DuobiTicketAdapter exchangeListAdapter = new DuobiTicketAdapter(exchangeDuobiPackage.getData().getLists());
                // Returning false from canScrollVertically keeps the nested horizontal list from
                // taking vertical scroll.
                ticket_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                ticket_list.setAdapter(exchangeListAdapter);
                // Only taps on the child view R.id.change are forwarded. The position passed on is
                // the ticket's index in the nested list, not this row's position.
                exchangeListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    switch (view.getId()) {
                        case R.id.change:
                            itemClickListener.click(position);
                            break;
                    }
                });
                break;
        }

    }


    /**
     * 追加数据
     *
     * @param anObject 要追加的数据
     * @param b        true 时只加入数据、不刷新列表
     */
    public void addData(Collection<? extends BaseHolderBean> anObject, boolean b) {
        // With b true the items go straight into mData without a notify call, so the caller must
        // refresh the list itself. With b false, the library's addData appends the items and
        // notifies.
        if (b) {
            mData.addAll(anObject);
        } else {
            addData(anObject);
        }
    }

    /**
     * Same split as the collection overload, applied to a single item.
     */
    public void addData(BaseHolderBean item, boolean b) {
        if (b) {
            mData.add(item);
        } else {
            addData(item);
        }
    }
}
