/*
 * Shows one brand block: a banner cover plus a horizontal RecyclerView of the brand's products fed
 * by a BrandAdapter. type selects between two layouts and decides whether the cover is resized,
 * while style and a computed centring flag go to the adapter. A tap on the cover either opens the
 * banner's destination through SkipUtils or, when an ItemClickListener was supplied, passes the
 * position to it; a tap on a product opens GoodDetailActivity with that product's id.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter.holder;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.GoodDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.BrandAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.ItemClickListener;
import com.oblarel.NewCloudApp.jiuwei199143.base.ViewHolderImpl;
import com.oblarel.NewCloudApp.jiuwei199143.bean.RecommendBrandBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;

public class RecommendBrandHolder extends ViewHolderImpl<RecommendBrandBean.DataBean.BrandListBean> {
    private ImageView cover;
    private RecyclerView list;
    private BrandAdapter brandAdapter;
    /**
     * type 0 uses the recommend layout and sizes the cover; any other value uses the global
     * layout. margin is in dp and is subtracted from the screen width.
     */
    private int type, style, margin;
    private ItemClickListener itemClickListener;
    private RelativeLayout cover_layout;

    public RecommendBrandHolder(int type, int style, int margin, ItemClickListener itemClickListener) {
        this.type = type;
        this.style = style;
        this.margin = margin;
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected int getItemLayoutId() {

        if (type == 0) {
            return R.layout.hodler_recommend_brand;
        }
        return R.layout.hodler_global_brand;
    }

    @Override
    public void initView() {
        cover = (ImageView) findById(R.id.cover);
        list = (RecyclerView) findById(R.id.list);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        list.setLayoutManager(manager);
        boolean isCenter = false;
        // Centring is turned on only for the recommend layout (type 0) combined with style 1.
        if (type == 0 && style == 1) {
            isCenter = true;
        }
        brandAdapter = new BrandAdapter(style, isCenter);
        list.setAdapter(brandAdapter);
        // cover_layout is looked up only for type 1; for other types it stays null.
        if (type == 1) {
            cover_layout = (RelativeLayout) findById(R.id.cover_layout);
        }
    }

    @Override
    public void onBind(RecommendBrandBean.DataBean.BrandListBean brandListBean, int pos) {
        if (type == 0) {
            // Example: a 1080 px screen with margin 20 at density 3 gives width 1020; a banner 750
            // wide and 300 high then gives 1020 * 300 / 750 = 408 px. If the size strings cannot
            // be parsed, the cover stays square.
            int width = ScreenUtils.getAppSize()[0] - ScreenUtils.dpToPx(margin);
            int newHeight = width;
            try {
                newHeight = width * Integer.parseInt(brandListBean.getBanners().getImg_height()) / Integer.parseInt(brandListBean.getBanners().getImg_width());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Params are changed in place, so the cover must already carry layout params from the
            // inflated layout.
            cover.getLayoutParams().width = width;
            cover.getLayoutParams().height = newHeight;
        }
        GlideUtil.load(getContext(), brandListBean.getBanners().getImg_url(), cover);
        // The adapter is created once in initView and reused, so each bind must hand it the
        // current brand's product list.
        brandAdapter.refreshItems(brandListBean.getProduct_list());
        if (itemClickListener == null) {
            cover.setOnClickListener(view -> {
                SkipBean skipBean = new SkipBean();
                skipBean.setValue(brandListBean.getBanners().getValue());
                skipBean.setType(brandListBean.getBanners().getType());
                // The cast needs the holder's context to be an Activity.
                SkipUtils.skipActivity(skipBean, (Activity) getContext());
            });
        } else {
            cover.setOnClickListener(view -> itemClickListener.click(pos));
        }
        // The product click listener is replaced on each bind; pos2 indexes the adapter's current
        // items.
        brandAdapter.setOnItemClickListener((view, pos2) -> {
            Intent intent = new Intent(getContext(), GoodDetailActivity.class);
            intent.putExtra("product_id", brandAdapter.getItem(pos2).getProduct_id());
            getContext().startActivity(intent);
        });

    }
}
