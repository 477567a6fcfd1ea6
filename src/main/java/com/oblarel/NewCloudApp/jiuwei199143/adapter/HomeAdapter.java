/*
 * Binds the home feed's mixed rows to views, picking a layout for each item view type registered
 * in the constructor and filling it in convert. Several rows host nested RecyclerViews. Type 1
 * lays out ad groups on a 12-span grid, type 4 runs a group-buy carousel whose auto-scroll
 * intervals are kept in countDownCounters, and type 7 shows time slots whose selection calls
 * getPillProduct, which fills rvHot from network replies. The adapter fields carry state between
 * binding, click listeners and callers: the type 3 image slots, the shared
 * subscribe/startSubscribe timers, and public view and position fields for the host. The host must
 * call clean or cancelAllTimers to stop the intervals, and toCenter needs a type 7 row to have
 * been bound first.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.GoodDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.ItemClickListener;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ActivityBacaoPicBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.AdPosionBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BaseBannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BrandPositionBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GuessYouLikeBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.HomeBrandPackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.HomeNewAdBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.HugeDiscountBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.KillBrandPackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.NewsAndTuanBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductListBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.HttpInterface;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.CommonUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DrawableUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.RxScheduler;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.CustomRecycleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.GallerySnapHelper;
import com.oblarel.NewCloudApp.jiuwei199143.widget.RecyclerViewForScrollView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Each BaseHolderBean's view type selects the layout registered by addItemType, and convert casts
 * the item to the bean class expected for that type.
 */
public class HomeAdapter extends BaseMultiItemQuickAdapter<BaseHolderBean, BaseViewHolder> {

    //宝亲象限
    private ActivityBacaoPicBean.DataBean.BannerDataBean bacaoBigPic;
    /**
     * The three small image slots are filled from banner entries whose position is "1", in list
     * order. They are only overwritten, never reset, so a slot keeps an earlier entry when a later
     * bind supplies fewer.
     */
    private ActivityBacaoPicBean.DataBean.BannerDataBean bacaoPic1;
    private ActivityBacaoPicBean.DataBean.BannerDataBean bacaoPic2;
    private ActivityBacaoPicBean.DataBean.BannerDataBean bacaoPic3;

    //拼团指示器
    private int indicatorPage = 0;
    /**
     * Holds the most recently created auto-scroll interval across all type 4 rows. It is replaced
     * both on bind and by the restart timer after a swipe.
     */
    private Disposable subscribe;
    /**
     * One-shot 4000 ms timer that restarts auto-scroll after a horizontal swipe. It is disposed
     * before a new one is made, so at most one restart waits at a time.
     */
    private Disposable startSubscribe;
    /**
     * Receives click(0) whenever a time slot is tapped in the type 7 row.
     */
    private ItemClickListener itemClickListener;

    /**
     * Maps each view type number to its layout. Type 0 is the fallback product card, and the
     * items' view types must use these numbers for convert's switch to match.
     */
    public HomeAdapter(List<BaseHolderBean> value, ItemClickListener itemClickListener) {
        super(value);
        this.itemClickListener = itemClickListener;
        addItemType(1, R.layout.adapter_new_ad_view);  //新广告
        addItemType(2, R.layout.item_rv_special);   //爆款
        addItemType(3, R.layout.item_bacao);  //宝亲象限
        addItemType(4, R.layout.item_baoyou);  //拼团
        addItemType(5, R.layout.holder_brand_position);  //品牌专场
        addItemType(6, R.layout.hodler_inform);  //round消息
        addItemType(7, R.layout.hodler_hot_item);  //超时限抢
        addItemType(8, R.layout.hodler_home_recommend);  //猜你喜欢
        addItemType(9, R.layout.adapter_pt_head);  //拼团头部
        addItemType(10, R.layout.adapter_pt_item);  //拼团
        addItemType(11, R.layout.adapter_brand_item);  //品牌
        addItemType(0, R.layout.item_more_data);  //默认

        // Created here because the field declaration further down has no initializer, and type 4
        // binding calls get and put on it.
        countDownCounters = new SparseArray<Disposable>();
    }

    /**
     * Called for each bound row. The switch on view type decides which cast and which binding run,
     * so an item whose type and class disagree throws ClassCastException.
     */
    @Override
    protected void convert(BaseViewHolder helper, BaseHolderBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                ProductBean productBean = (ProductBean) item;
                ImageView ivImage = helper.getView(R.id.iv_image);
                RelativeLayout itemLayout = helper.getView(R.id.item_layout);
                TextView tvName = helper.getView(R.id.tv_name);
                TextView tvPrice = helper.getView(R.id.tv_price);
                TextView tv_product_saled = helper.getView(R.id.tv_product_saled);
                ImageView iv_empty = helper.getView(R.id.iv_empty);
                GlideUtil.loadBigRadiusImg((Activity) mContext, productBean.getProduct_long_logo(), ivImage, 10);
                // The iv_empty overlay shows only when the product count string is exactly "0".
                // Calling equals on the literal keeps a null count from throwing.
                if ("0".equals(productBean.getProduct_num())) {
                    iv_empty.setVisibility(View.VISIBLE);
                } else {
                    iv_empty.setVisibility(View.GONE);
                }
                tvName.setText(productBean.getProduct_name());
                tvPrice.setText(CommonUtils.getTextSpan("¥" + productBean.getProduct_price(), 12, 17));
                // setFlags replaces every paint flag, so anti-aliasing has to be set again
                // alongside strike-through.
                tv_product_saled.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                tv_product_saled.setText("¥" + productBean.getProduct_market_price());
                // productBean is assigned again in case 10, so it is not effectively final and the
                // lambda needs this separate copy.
                ProductBean clickedProduct = productBean;
                itemLayout.setOnClickListener(view -> {
                    Intent intent = new Intent(mContext, GoodDetailActivity.class);
                    intent.putExtra("product_id", clickedProduct.getProduct_id());
                    mContext.startActivity(intent);
                });

                ProductBean.ShareEarnBean share_earn = productBean.getShare_earn();
                // A non-null share_earn with a non-zero earn_show hides the buy button and shows
                // the earn layout with tips and money joined by a space. In BRVAH, setGone(id,
                // true) means visible.
                if (share_earn != null && share_earn.getEarn_show() != 0) {
                    helper.setGone(R.id.buy, false);
                    helper.setGone(R.id.earn_layout, true);
                    helper.setText(R.id.earn_text, share_earn.getEarn_tips() + " " + share_earn.getEarn_money());
                } else {
                    helper.setGone(R.id.buy, true);
                    helper.setGone(R.id.earn_layout, false);
                }
                break;
            case 1:
                // Collects the size of each non-empty data_listN group in order. The span lookup
                // below captures this list and reads it at layout time, after the loop further
                // down has filled it.
                List<Integer> positionLists = new ArrayList<>();
                RecyclerView recyclerView = helper.getView(R.id.ad_list);
                RecyclerView newAdList = helper.getView(R.id.new_ad_list);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                AdAdapter adapter = new AdAdapter(0, 2);
                recyclerView.setAdapter(adapter);
                newAdList.setNestedScrollingEnabled(false);
                // Rows are recycled, so the spacing decoration is added only when none exists;
                // adding it on every bind would stack the offsets.
                if (newAdList.getItemDecorationCount() == 0) {

                    newAdList.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

                            // Gives every grid cell a 3 dp gap on its right and bottom.
                            outRect.set(0, 0, ScreenUtils.dpToPx(3), ScreenUtils.dpToPx(3));
                        }
                    });
                }

                NewAdAdapter newAdAdapter = new NewAdAdapter(new ArrayList<>());

                HomeNewAdBean homeNewAdBean1 = (HomeNewAdBean) item;
                // Each item gets 12 divided by its group's size, so a group fills one row of the
                // 12-span grid. For positionLists [2, 3], positions 0–1 get 6 spans, positions 2–4
                // get 4 spans, and anything past the seventh group or the last group gets the full
                // 12. Integer division means a group of 5 gets 2 spans each, leaving 2 spans
                // unused.
                newAdAdapter.setSpanSizeLookup(((gridLayoutManager, position) -> {

                    //数据第一项
                    if (positionLists.size() > 0 && position < positionLists.get(0)) {
                        return 12 / positionLists.get(0);
                    }
                    //数据第2项
                    if (positionLists.size() > 1 && position - positionLists.get(0) < positionLists.get(1)) {

                        return 12 / positionLists.get(1);
                    }
                    //数据的第3项
                    if (positionLists.size() > 2 && position - (positionLists.get(1) + positionLists.get(0)) < positionLists.get(2)) {

                        return 12 / positionLists.get(2);
                    }
                    //数据的第4项
                    if (positionLists.size() > 3 && position - (positionLists.get(2) + positionLists.get(1) + positionLists.get(0)) < positionLists.get(3)) {

                        return 12 / positionLists.get(3);
                    }
                    //数据的第5项
                    if (positionLists.size() > 4 && position - (positionLists.get(3) + positionLists.get(2) + positionLists.get(1) + positionLists.get(0)) < positionLists.get(4)) {

                        return 12 / positionLists.get(4);
                    }
                    //数据的第6项
                    if (positionLists.size() > 5 && position - (positionLists.get(4) + positionLists.get(3) + positionLists.get(2) + positionLists.get(1) + positionLists.get(0)) < positionLists.get(5)) {

                        return 12 / positionLists.get(5);
                    }
                    //数据的第7项
                    if (positionLists.size() > 6 && position - (positionLists.get(5) + positionLists.get(4) + positionLists.get(3) + positionLists.get(2) + positionLists.get(1) + positionLists.get(0)) < positionLists.get(6)) {

                        return 12 / positionLists.get(6);
                    }
                    return 12;
                }));
                // The 12 spans here must match the 12 used as the dividend in the span lookup.
                newAdList.setLayoutManager(new GridLayoutManager(mContext, 12));
                newAdList.setAdapter(newAdAdapter);
                // The click listener is attached only when data_list has entries. It indexes
                // data_list with the clicked position to build the jump.
                if (homeNewAdBean1.getData().getData_list().size() > 0) {
                    adapter.addItems(homeNewAdBean1.getData().getData_list());
                    adapter.setOnItemClickListener((view, position) -> {
                        SkipUtils.skipActivity(new SkipBean(homeNewAdBean1.getData().getData_list().get(position).getValue(), homeNewAdBean1.getData().getData_list().get(position).getType()), (Activity) mContext);
                    });
                }
                // Color.parseColor throws on a null or badly formatted string, and the catch falls
                // back to a white background.
                try {
                    newAdList.setBackgroundColor(Color.parseColor(homeNewAdBean1.getData().getData_list_color()));

                } catch (Exception e) {
                    newAdList.setBackgroundColor(Color.WHITE);
                }

                // The grid is hidden only when all seven groups are empty.
                if (homeNewAdBean1.getData().getData_list1().size() == 0 && homeNewAdBean1.getData().getData_list2().size() == 0 && homeNewAdBean1.getData().getData_list3().size() == 0 && homeNewAdBean1.getData().getData_list4().size() == 0 && homeNewAdBean1.getData().getData_list5().size() == 0 && homeNewAdBean1.getData().getData_list6().size() == 0 && homeNewAdBean1.getData().getData_list7().size() == 0) {
                    newAdList.setVisibility(View.GONE);
                } else {
                    newAdList.setVisibility(View.VISIBLE);

                }

                // The groups are flattened here in the same order their sizes enter positionLists,
                // so a flat position maps back to its group in the span lookup.
                List<BaseBannerBean> mData = new ArrayList<>();

                //宽度排列
                if (homeNewAdBean1.getData().getData_list1().size() > 0) {
                    // Stores the group's size on the data bean before the group's entries are
                    // appended.
                    homeNewAdBean1.getData().setData_list1Type(homeNewAdBean1.getData().getData_list1().size());
                    mData.addAll(homeNewAdBean1.getData().getData_list1());
                    positionLists.add(homeNewAdBean1.getData().getData_list1().size());
                }


                if (homeNewAdBean1.getData().getData_list2().size() > 0) {
                    homeNewAdBean1.getData().setData_list2Type(homeNewAdBean1.getData().getData_list2().size());
                    mData.addAll(homeNewAdBean1.getData().getData_list2());
                    positionLists.add(homeNewAdBean1.getData().getData_list2().size());
                }
                if (homeNewAdBean1.getData().getData_list3().size() > 0) {
                    homeNewAdBean1.getData().setData_list3Type(homeNewAdBean1.getData().getData_list3().size());
                    mData.addAll(homeNewAdBean1.getData().getData_list3());
                    positionLists.add(homeNewAdBean1.getData().getData_list3().size());
                }

                if (homeNewAdBean1.getData().getData_list4().size() > 0) {
                    homeNewAdBean1.getData().setData_list4Type(homeNewAdBean1.getData().getData_list4().size());
                    mData.addAll(homeNewAdBean1.getData().getData_list4());
                    positionLists.add(homeNewAdBean1.getData().getData_list4().size());
                }
                if (homeNewAdBean1.getData().getData_list5().size() > 0) {
                    homeNewAdBean1.getData().setData_list5Type(homeNewAdBean1.getData().getData_list5().size());
                    mData.addAll(homeNewAdBean1.getData().getData_list5());
                    positionLists.add(homeNewAdBean1.getData().getData_list5().size());
                }
                if (homeNewAdBean1.getData().getData_list6().size() > 0) {
                    homeNewAdBean1.getData().setData_list6Type(homeNewAdBean1.getData().getData_list6().size());
                    mData.addAll(homeNewAdBean1.getData().getData_list6());
                    positionLists.add(homeNewAdBean1.getData().getData_list6().size());
                }
                if (homeNewAdBean1.getData().getData_list7().size() > 0) {
                    homeNewAdBean1.getData().setData_list7Type(homeNewAdBean1.getData().getData_list7().size());
                    mData.addAll(homeNewAdBean1.getData().getData_list7());
                    positionLists.add(homeNewAdBean1.getData().getData_list7().size());
                }

                // Replaces the grid adapter's contents with the flattened groups.
                newAdAdapter.getData().clear();
                newAdAdapter.addData(mData);
                newAdAdapter.setOnItemClickListener((adapter1, view, position) -> {

                    // Reads the tapped entry by adapter position and casts it to BaseBannerBean to
                    // get the jump value and type.
                    BaseBannerBean baseBannerBean = (BaseBannerBean) adapter1.getItem(position);
                    SkipUtils.skipActivity(new SkipBean(baseBannerBean.getValue(), baseBannerBean.getType()), (Activity) mContext);
                });
                break;
            case 2: //爆款
                AdPosionBean.DataBean dataBean1 = (AdPosionBean.DataBean) item;
                ImageView iv_item_specila = helper.getView(R.id.iv_item_specila);
                // The image spans the full app width, and its height keeps the image's aspect
                // ratio. For example, with a 1080 px width and a 750×300 image, the height is
                // 1080*300/750 = 432. Any exception, such as a zero width, falls back to 150 dp.
                iv_item_specila.getLayoutParams().width = ScreenUtils.getAppSize()[0];
                try {

                    iv_item_specila.getLayoutParams().height = ScreenUtils.getAppSize()[0] * dataBean1.getImg_height() / dataBean1.getImg_width();
                } catch (Exception e) {
                    iv_item_specila.getLayoutParams().height = ScreenUtils.dpToPx(150);
                }

                // A ".gif" suffix selects animated loading. The URL must be non-null, because this
                // check is outside any try.
                if (dataBean1.getImg_url().endsWith(".gif")) {
                    GlideUtil.loadGif(mContext, dataBean1.getImg_url(), iv_item_specila);
                } else {
                    GlideUtil.load(mContext, dataBean1.getImg_url(), iv_item_specila);
                }

                iv_item_specila.setOnClickListener(v -> {
                    // This jump carries the title as well as the value and type.
                    SkipUtils.skipActivity(new SkipBean(dataBean1.getTitle(), dataBean1.getValue(), dataBean1.getType()), (Activity) mContext);
                });

                break;
            case 3: //宝亲象限

                ImageView ivBacaoBigBg = helper.getView(R.id.ivBacaoBig_bg);
                ImageView ivBacaoPicOne = helper.getView(R.id.iv_BacaoPicOne);
                ImageView ivBacaoPicTwo = helper.getView(R.id.iv_BacaoPicTwo);
                ImageView ivBacaoPicThree = helper.getView(R.id.iv_BacaoPicThree);

                ActivityBacaoPicBean.DataBean activityBacaoPicBean = (ActivityBacaoPicBean.DataBean) item;
                // When the bean is null or is_show is not "1", the switch is left at once, so no
                // images are loaded and no click listeners are set for this bind.
                if (activityBacaoPicBean == null || !activityBacaoPicBean.getIs_show().equals("1")) {
                    break;
                }
                List<ActivityBacaoPicBean.DataBean.BannerDataBean> listData = activityBacaoPicBean.getBanner_data();
                List<ActivityBacaoPicBean.DataBean.BannerDataBean> posionZeroList = new ArrayList<>();
                //比较之后进行展示
                if (listData != null && listData.size() > 0) {

                    posionZeroList.clear();
                    for (int i = 0; i < listData.size(); i++) {
                        //这个是取出所有的图片的布局 他们的位置关系
                        String key = listData.get(i).getPostion();
                        if (!TextUtils.isEmpty(key)) {
                            //位置为0的为大图
                            if (key.equals("0")) {
                                bacaoBigPic = listData.get(i);
                            } else if (key.equals("1")) {
                                posionZeroList.add(listData.get(i));
                            }
                        }
                    }

                    // Only the first three queued entries are used, going to slots 1, 2 and 3. Any
                    // extras are ignored.
                    if (posionZeroList.size() > 0) {
                        for (int i = 0; i < posionZeroList.size(); i++) {
                            if (i == 0) {
                                bacaoPic1 = posionZeroList.get(i);
                            } else if (i == 1) {
                                bacaoPic2 = posionZeroList.get(i);
                            } else if (i == 2) {
                                bacaoPic3 = posionZeroList.get(i);

                            }
                        }
                    }
                    //大图
                    if (bacaoBigPic != null && !TextUtils.isEmpty(bacaoBigPic.getImg_url())) {
                        try {
                            // The height keeps the large image's aspect ratio from the parsed
                            // string dimensions. A failed parse or a zero width falls back to 150
                            // dp.
                            ivBacaoBigBg.getLayoutParams().height = ScreenUtils.getAppSize()[0] * Integer.parseInt(bacaoBigPic.getImg_height()) / Integer.parseInt(bacaoBigPic.getImg_width());
                        } catch (Exception e) {
                            ivBacaoBigBg.getLayoutParams().height = ScreenUtils.dpToPx(150);
                        }
                        GlideUtil.loadGif(mContext, bacaoBigPic.getImg_url(), ivBacaoBigBg);

                    } else {
                        ivBacaoBigBg.setImageResource(R.mipmap.imaloading);

                    }
                    // The three small images share the app width minus 60 dp. For example, 1080 px
                    // minus 180 px (60 dp at 3x) leaves 900, so each image is 300 px wide.
                    int width = (ScreenUtils.getAppSize()[0] - ScreenUtils.dpToPx(60)) / 3;
                    //第1张图片
                    ivBacaoPicOne.getLayoutParams().width = width;

                    try {
                        // An empty slot makes bacaoPic1 null, and the resulting exception is
                        // caught here. The height then becomes 95 dp.
                        ivBacaoPicOne.getLayoutParams().height = width * Integer.parseInt(bacaoPic1.getImg_height()) / Integer.parseInt(bacaoPic1.getImg_width());
                    } catch (Exception e) {
                        ivBacaoPicOne.getLayoutParams().height = ScreenUtils.dpToPx(95);
                        e.printStackTrace();

                    }


                    //第2张图片
                    ivBacaoPicTwo.getLayoutParams().width = width;
                    try {
                        ivBacaoPicTwo.getLayoutParams().height = width * Integer.parseInt(bacaoPic2.getImg_height()) / Integer.parseInt(bacaoPic2.getImg_width());
                    } catch (Exception e) {
                        ivBacaoPicTwo.getLayoutParams().height = ScreenUtils.dpToPx(95);
                        e.printStackTrace();

                    }


                    //第3张图片
                    ivBacaoPicThree.getLayoutParams().width = width;
                    try {
                        ivBacaoPicThree.getLayoutParams().height = width * Integer.parseInt(bacaoPic3.getImg_height()) / Integer.parseInt(bacaoPic3.getImg_width());

                    } catch (Exception e) {
                        ivBacaoPicThree.getLayoutParams().height = ScreenUtils.dpToPx(95);
                        e.printStackTrace();

                    }



                    //第一张
                    if (bacaoPic1 != null && !TextUtils.isEmpty(bacaoPic1.getImg_url())) {
                        // An empty slot or one without a URL shows the imaloading placeholder
                        // instead.
                        GlideUtil.load((Activity) mContext, bacaoPic1.getImg_url(), ivBacaoPicOne);

                    } else {
                        ivBacaoPicOne.setImageResource(R.mipmap.imaloading);

                    }
                    //第二张
                    if (bacaoPic2 != null && !TextUtils.isEmpty(bacaoPic2.getImg_url())) {
                        GlideUtil.load((Activity) mContext, bacaoPic2.getImg_url(), ivBacaoPicTwo);

                    } else {
                        ivBacaoPicTwo.setImageResource(R.mipmap.imaloading);

                    }
                    //第三张
                    if (bacaoPic3 != null && !TextUtils.isEmpty(bacaoPic3.getImg_url())) {
                        GlideUtil.load((Activity) mContext, bacaoPic3.getImg_url(), ivBacaoPicThree);

                    } else {
                        ivBacaoPicThree.setImageResource(R.mipmap.imaloading);

                    }


                }

                // These listeners read the adapter fields when the click happens, not when the row
                // is bound, so they jump to whatever entries the fields hold at that moment.
                ivBacaoBigBg.setOnClickListener(v -> {
                    if (bacaoBigPic != null && !TextUtils.isEmpty(bacaoBigPic.getImg_url())) {
                        jumpBacaoActivity(bacaoBigPic);
                    }
                });
                ivBacaoPicOne.setOnClickListener(v -> {
                    if (bacaoPic1 != null && !TextUtils.isEmpty(bacaoPic1.getImg_url())) {
                        jumpBacaoActivity(bacaoPic1);
                    }
                });
                ivBacaoPicTwo.setOnClickListener(v -> {
                    if (bacaoPic2 != null && !TextUtils.isEmpty(bacaoPic2.getImg_url())) {
                        jumpBacaoActivity(bacaoPic2);
                    }
                });

                ivBacaoPicThree.setOnClickListener(v -> {
                    if (bacaoPic3 != null && !TextUtils.isEmpty(bacaoPic3.getImg_url())) {
                        jumpBacaoActivity(bacaoPic3);
                    }
                });

                break;
            case 4: //拼团

                ImageView ivBaoyouBigBg = helper.getView(R.id.ivBaoyouPintuanBig_bg);
                RecyclerView rvBaoyouPintuanRecyclerView = helper.getView(R.id.rvBaoyouPintuanRecyclerView);
                RecyclerView indicator_list = helper.getView(R.id.indicator_list);
                GallerySnapHelper mSnapHelper = new GallerySnapHelper(3);
                try {
                    mSnapHelper.attachToRecyclerView(rvBaoyouPintuanRecyclerView);
                } catch (Exception e) {
                    mSnapHelper.attachToRecyclerView(rvBaoyouPintuanRecyclerView);
                }

                NewsAndTuanBean newsAndTuanBean1 = (NewsAndTuanBean) item;
                //拼团大图
                BannerBean newPinBg = newsAndTuanBean1.getData().getNewpinbackground();
                // The large background is sized and loaded only when a banner image is present.
                // Its height follows the image's aspect ratio, with a 150 dp fallback.
                if (newPinBg != null && !TextUtils.isEmpty(newPinBg.getBanner_img())) {
                    int width = ScreenUtils.getAppSize()[0];
                    try {
                        ivBaoyouBigBg.getLayoutParams().height = width * Integer.parseInt(newPinBg.getImg_height()) / Integer.parseInt(newPinBg.getImg_width());

                    } catch (Exception e) {
                        ivBaoyouBigBg.getLayoutParams().height = ScreenUtils.dpToPx(150);
                        e.printStackTrace();
                    }
                    GlideUtil.load((Activity) mContext, newPinBg.getBanner_img(), ivBaoyouBigBg);
                }
                //商品列表
                //小拼图适配器
                NewAndGroupSecondAdapter newAndGroupSecondAdapter = new NewAndGroupSecondAdapter(R.layout.item_newand_second_group, newsAndTuanBean1.getData().getPingtuan_products());

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                indicator_list.setLayoutManager(linearLayoutManager);
                // The layout manager was just created and has no children yet, so
                // findLastCompletelyVisibleItemPosition returns -1, and -1 / 3 gives page 0.
                indicatorPage = linearLayoutManager.findLastCompletelyVisibleItemPosition() / 3;
                // The indicator reads the current page through this lambda. It sees later updates
                // to indicatorPage when notified.
                IndicateAdapter indicateAdapter = new IndicateAdapter(R.drawable.tab_indicate_light_bg, R.drawable.tab_indicate_bg, 2, () -> indicatorPage);
                indicator_list.setAdapter(indicateAdapter);
                //拼图商品列表设置
                rvBaoyouPintuanRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                rvBaoyouPintuanRecyclerView.setAdapter(newAndGroupSecondAdapter);
                // The previous scroll listener is kept in the view's tag under its own id. On a
                // recycled view it is removed before a new one is added, so listeners bound to old
                // data don't pile up.
                Object oldScrollListener = rvBaoyouPintuanRecyclerView.getTag(R.id.rvBaoyouPintuanRecyclerView);
                if (oldScrollListener instanceof RecyclerView.OnScrollListener) {
                    rvBaoyouPintuanRecyclerView.removeOnScrollListener((RecyclerView.OnScrollListener) oldScrollListener);
                }
                RecyclerView.OnScrollListener indicatorScrollListener = new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        LinearLayoutManager layoutManager = (LinearLayoutManager) rvBaoyouPintuanRecyclerView.getLayoutManager();
                        int lastCompletelyVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
                        // The page is the last fully visible position divided by 3. Positions 0–2
                        // give page 0, and a last visible position of 5 gives page 1.
                        indicatorPage = lastCompletelyVisiblePosition / 3;
                        indicateAdapter.notifyDataSetChanged();
                    }
                };
                rvBaoyouPintuanRecyclerView.addOnScrollListener(indicatorScrollListener);
                rvBaoyouPintuanRecyclerView.setTag(R.id.rvBaoyouPintuanRecyclerView, indicatorScrollListener);

                ivBaoyouBigBg.setOnClickListener(view -> {
                    if (newPinBg != null && !TextUtils.isEmpty(newPinBg.getBanner_img())) {
                        SkipBean skipBean1 = new SkipBean();
                        skipBean1.setValue(newPinBg.getValue());
                        skipBean1.setType(newPinBg.getType());
                        SkipUtils.skipActivity(skipBean1, (Activity) mContext);
                    }
                });
                //初始化指示器
                if (newsAndTuanBean1.getData().getPingtuan_products().size() <= 3) {
                    indicator_list.setVisibility(View.GONE);
                } else {

                    indicator_list.setVisibility(View.VISIBLE);
                    List<BaseBean> baseBeans = new ArrayList<>();
                    int i = newsAndTuanBean1.getData().getPingtuan_products().size() / 3;
                    if (newsAndTuanBean1.getData().getPingtuan_products().size() % 3 > 0) i += 1;
                    //因为指示器没有数据解析 所以随便写一个BaseBean
                    for (int y = 0; y < i; y++) {
                        baseBeans.add(new BaseBean());
                    }
                    indicateAdapter.refreshItems(baseBeans);
                }
                //定时自动滚动商品列表
                subscribe = countDownCounters.get(rvBaoyouPintuanRecyclerView.hashCode());


                if (subscribe != null) {
                    subscribe.dispose();

                }
                // Every 4000 ms, the carousel scrolls three past the last fully visible item, or
                // back to 0 when that would reach the end. With 7 products and position 2 last
                // visible, it goes to 5; from 5, 8 is not below 7, so it returns to 0.
                subscribe = Observable.interval(4000, TimeUnit.MILLISECONDS)
                        .compose(RxScheduler.Obs_io_main())
                        .subscribe(aLong -> {
                            LinearLayoutManager linearLayoutManager1 = (LinearLayoutManager) rvBaoyouPintuanRecyclerView.getLayoutManager();
                            int firstPosition = linearLayoutManager1.findLastCompletelyVisibleItemPosition();
                            int dataCount = newsAndTuanBean1.getData().getPingtuan_products().size();
                            if ((firstPosition + 3) < dataCount) {
                                rvBaoyouPintuanRecyclerView.smoothScrollToPosition(firstPosition + 3);
                            } else {
                                rvBaoyouPintuanRecyclerView.smoothScrollToPosition(0);
                            }

                        });
                // Storing the interval lets the next bind of this view, cancelAllTimers and clean
                // find and dispose it.
                countDownCounters.put(rvBaoyouPintuanRecyclerView.hashCode(), subscribe);

                // Pauses auto-scroll after a horizontal swipe. It returns false, so the
                // RecyclerView still receives every touch and scrolls normally.
                rvBaoyouPintuanRecyclerView.setOnTouchListener(new View.OnTouchListener() {
                    //x轴上的移动距离
                    private float offsetX;
                    //y轴上的移动距离
                    private float offsetY;
                    //按下时的x坐标
                    private float startX;
                    //按下时的y坐标
                    private float startY;

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                startX = event.getX();
                                startY = event.getY();
                                break;
                            case MotionEvent.ACTION_UP:
                                offsetX = event.getX() - startX;
                                offsetY = event.getY() - startY;

                                //x轴上的移动距离大于y轴,认定是水平方向滑动
                                if (Math.abs(offsetX) > Math.abs(offsetY)) {

                                    // This disposes the interval held in the shared subscribe
                                    // field, which is the one created most recently across all
                                    // carousel rows.
                                    if (subscribe != null) {
                                        subscribe.dispose();
                                    }
                                    if (startSubscribe != null) {
                                        startSubscribe.dispose();
                                    }
                                    // After 4000 ms without another swipe, a fresh interval
                                    // starts, so the first automatic scroll comes about 8 seconds
                                    // after the finger lifts. The new interval replaces this
                                    // view's map entry.
                                    startSubscribe = Observable.timer(4000, TimeUnit.MILLISECONDS)
                                            .compose(RxScheduler.Obs_io_main())
                                            .subscribe(aLong -> {
                                                subscribe = Observable.interval(4000, TimeUnit.MILLISECONDS)
                                                        .compose(RxScheduler.Obs_io_main())
                                                        .subscribe(aLong1 -> {
                                                            LinearLayoutManager linearLayoutManager2 = (LinearLayoutManager) rvBaoyouPintuanRecyclerView.getLayoutManager();

                                                            int firstPosition = linearLayoutManager2.findLastCompletelyVisibleItemPosition();
                                                            int dataCount = newsAndTuanBean1.getData().getPingtuan_products().size();
                                                            if ((firstPosition + 3) < dataCount) {
                                                                rvBaoyouPintuanRecyclerView.smoothScrollToPosition(firstPosition + 3);
                                                            } else {
                                                                rvBaoyouPintuanRecyclerView.smoothScrollToPosition(0);
                                                            }
                                                        });
                                                countDownCounters.put(rvBaoyouPintuanRecyclerView.hashCode(), subscribe);

                                            });
                                }
                                break;
                        }
                        return false;
                    }
                });
                break;
            case 5: //品牌专场
                BrandPositionBean.DataBean specialBean = (BrandPositionBean.DataBean) item;
                ImageView cover = helper.getView(R.id.cover);
                // The cover spans the app width, and its height follows the parsed image
                // dimensions, with a 150 dp fallback when parsing or division fails.
                int width = ScreenUtils.getAppSize()[0];
                int height = 0;
                try {
                    height = (Integer.parseInt(specialBean.getImg_height()) * width) / Integer.parseInt(specialBean.getImg_width());
                } catch (Exception e) {
                    height = ScreenUtils.dpToPx(150);
                    e.printStackTrace();
                }
                // The cover gets new LinearLayout params rather than having its existing params
                // edited.
                cover.setLayoutParams(new LinearLayout.LayoutParams(width, height));
                String url = specialBean.getImg_url();

                // An empty URL returns from convert without loading an image or setting a click
                // listener.
                if (TextUtils.isEmpty(url)) return;
                if (url.endsWith(".gif")) {
                    GlideUtil.loadGif(mContext, url, cover);
                } else {
                    GlideUtil.load(mContext, url, cover);
                }
                cover.setOnClickListener(v -> {
                    SkipUtils.skipActivity(new SkipBean(specialBean.getValue(), specialBean.getType()), (Activity) mContext);
                });

                break;
            //超时限抢

            case 7:
                //首页超时限抢
                hotTimePosition = helper.getAdapterPosition();
                HugeDiscountBean hugeDiscountBean = (HugeDiscountBean) item;
                TextView tv_hot_name = helper.getView(R.id.tv_hot_name);

                flHotTime = helper.getView(R.id.fl_hot_time);

                rvHotTime = helper.getView(R.id.rv_hot_time);

                rvHot = helper.getView(R.id.rv_hot);

                // The slot list is copied, so the time adapter and the callbacks below hold their
                // own list.
                List<HugeDiscountBean.DataBeanX.DataBean> homeHotStart = new ArrayList<>();

                homeHotStart.addAll(hugeDiscountBean.getData().getData());


                rvHotTime.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                // The time adapter is built only the first time this view is bound, recognised by
                // the absence of a decoration. Later binds of the same view only re-center the
                // selected slot and do not apply new slot data.
                if (rvHotTime.getItemDecorationCount() == 0) {

                    rvHotTime.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

                            int pos = parent.getChildAdapterPosition(view);
                            if (0 < pos) { //不包括第一个的头部间距
                                // Every slot except the first gets a 10 dp gap on its left.
                                outRect.set(DensityUtil.dp2px(10), 0, 0, 0);
                            }
                        }
                    });
                    // A tap notifies itemClickListener with 0, centers the slot and loads its
                    // products. The style used is the tuan_list_style field stored by the last
                    // getPillProduct call.
                    homeTimeAdapter = new HomeTimeAdapter(homeHotStart, position -> {
                        itemClickListener.click(0);
                        rvHotTime.smoothToCenter(position);
                        getPillProduct(homeHotStart.get(position).getActivity_id(), tuan_list_style);

                    });
                    rvHotTime.setAdapter(homeTimeAdapter);
                    rvHotTime.setBackground(DrawableUtil.getShapeDrawable(0, OtherUtils.getColor(R.color.c_f5f5f5), 10));
                    tv_hot_name.setText(hugeDiscountBean.getData().getTuan_list_title());
                    // With no slots there is nothing to select or load.
                    if (homeHotStart.size() <= 0) {

                        return;
                    }
                    for (int i = 0; i < homeHotStart.size(); i++) {
                        // The first slot with active equal to 1 is selected and loaded, and the
                        // return stops the search there. Centering is posted 200 ms later so it
                        // runs after scrollToPosition has laid out the list.
                        if (homeHotStart.get(i).getActive() == 1) {
                            homeTimeAdapter.setIsClicks(i);
                            rvHotTime.scrollToPosition(i);
                            //延时使滚动居中生效
                            int finalI = i;
                            new Handler().postDelayed(() -> {
                                rvHotTime.smoothToCenter(finalI);
                            }, 200);
                            getPillProduct(homeHotStart.get(i).getActivity_id(), hugeDiscountBean.getData().getTuan_list_style());

                            return;
                        }

                    }
                    //没有进行中的场次时默认选中第一个
                    homeTimeAdapter.setIsClicks(0);
                    getPillProduct(homeHotStart.get(0).getActivity_id(), hugeDiscountBean.getData().getTuan_list_style());
                } else {
                    // A selectPosition of -1 means no slot is selected, so there is nothing to
                    // center.
                    if (homeTimeAdapter.selectPosition != -1) {
                        new Handler().postDelayed(() -> {
                            rvHotTime.smoothToCenter(homeTimeAdapter.selectPosition);
                        }, 200);
                    }
                }


                break;

            case 8:
                //猜你喜欢
                llLikePosition = helper.getAdapterPosition();
                llLike = helper.getView(R.id.ll_like);

                GuessYouLikeBean bean = (GuessYouLikeBean) item;
                TextView tv_recommend = helper.getView(R.id.tv_recommend);
                tv_recommend.setText(bean.getData().getTitle());

                break;
            case 9: //拼团头部
                BannerBean bannerBean = (BannerBean) item;
                ImageView pt_head = helper.getView(R.id.pt_head);
                pt_head.getLayoutParams().width = ScreenUtils.getAppSize()[0];
                try {
                    // The header spans the app width, and its height follows the parsed image
                    // dimensions, with a 150 dp fallback.
                    pt_head.getLayoutParams().height = Integer.parseInt(bannerBean.getImg_height()) * ScreenUtils.getAppSize()[0] / Integer.parseInt(bannerBean.getImg_width());
                } catch (Exception e) {
                    pt_head.getLayoutParams().height = ScreenUtils.dpToPx(150);
                    e.printStackTrace();
                }
                GlideUtil.load(mContext, bannerBean.getBanner_img(), pt_head);


                break;
            case 10: { //拼团商品
                productBean = (ProductBean) item;
                ImageView pt_cover = helper.getView(R.id.pt_cover);
                // The cover is the app width minus 26 dp, and its height is scaled by the parsed
                // image dimensions.
                int ptCoverWidth = ScreenUtils.getAppSize()[0] - ScreenUtils.dpToPx(26);
                pt_cover.getLayoutParams().width = ptCoverWidth;
                try {
                    pt_cover.getLayoutParams().height = Integer.parseInt(productBean.getImg_height()) * ptCoverWidth / Integer.parseInt(productBean.getImg_width());
                } catch (Exception e) {
                    pt_cover.getLayoutParams().height = ScreenUtils.dpToPx(150);
                    e.printStackTrace();
                }

                GlideUtil.loadRadiusImg(mContext, productBean.getProduct_long_logo(), pt_cover, 5);
                helper.setText(R.id.tag, productBean.getProduct_tags());
                helper.setText(R.id.pt_name, productBean.getProduct_name());
                helper.setText(R.id.describe, productBean.getProduct_description());
                helper.setText(R.id.price, "¥" + productBean.getProduct_price());
                TextView market_price = helper.getView(R.id.market_price);
                market_price.setText("¥" + productBean.getProduct_market_price());
                market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                //多少人参团的状态
                helper.setText(R.id.tag, productBean.getPeople_num() + "人团");
                helper.setText(R.id.tip, productBean.getProduct_tuan_tips());
                // Only show_style 0 shows the progress bar, counts and buyer avatars. At most
                // three avatars are filled, and buyers past the third are skipped by the index
                // check.
                if (productBean.getShow_style() == 0) {
                    helper.getView(R.id.bottom_layout).setVisibility(View.VISIBLE);
                    ProgressBar progress1 = helper.getView(R.id.progress);
                    progress1.setProgress(productBean.getSale_ratio());
                    helper.setText(R.id.buy_percent, productBean.getSale_ratio_value());
                    helper.setText(R.id.limit_count, productBean.getAll_num_test());
                    helper.setText(R.id.buy_count, productBean.getSell_num());
                    ImageView[] iv = {helper.getView(R.id.head1), helper.getView(R.id.head2), helper.getView(R.id.head3)};
                    for (int i = 0; i < productBean.getBuy_headimg().size(); i++) {
                        ProductBean.BuyHeadimgBean buyHeadimgBean = productBean.getBuy_headimg().get(i);
                        if (i < iv.length) {

                            GlideUtil.loadCircular(mContext, buyHeadimgBean.getWx_nickname(), iv[i]);
                        }
                    }

                } else {
                    helper.getView(R.id.bottom_layout).setVisibility(View.GONE);
                }

                ProductBean.ShareEarnBean share_earn_pt = productBean.getShare_earn();
                if (share_earn_pt != null && share_earn_pt.getEarn_show() != 0) {
                    helper.setGone(R.id.pt_buy, false);
                    helper.setGone(R.id.pt_earn_layout, true);
                    // Unlike the type 0 card, the tips and money are joined here without a space.
                    helper.setText(R.id.pt_earn_text, share_earn_pt.getEarn_tips() + share_earn_pt.getEarn_money());
                } else {
                    helper.setGone(R.id.pt_buy, true);
                    helper.setGone(R.id.pt_earn_layout, false);
                }

                break;
            }
            case 11:
                HomeBrandPackage.DataBean dataBeanHome = (HomeBrandPackage.DataBean) item;
                helper.setText(R.id.title, dataBeanHome.getBrand_list_title());
                RecyclerView brandList = helper.getView(R.id.brand_list);
                brandList.setLayoutManager(new LinearLayoutManager(mContext));
                // A new brand adapter is created on every bind and is given both the brand list
                // and the RecyclerView that hosts it.
                HomeBrandAdapter brandAdapter = new HomeBrandAdapter(dataBeanHome.getBrand_list(), brandList);
                brandList.setAdapter(brandAdapter);
                break;
        }

    }


    /**
     * 超时限抢的 倒计时布局
     */
    public LinearLayout flHotTime;

    //超时限抢 时间横向recycle
    public CustomRecycleView rvHotTime;

    //超时限抢的商品recycle
    public RecyclerViewForScrollView rvHot;

    //猜你喜欢
    public LinearLayout llLike;

    //猜你喜欢条目的位置
    public int llLikePosition;

    /**
     * Stays null until the first type 7 row is bound. toCenter and later type 7 binds dereference
     * it.
     */
    public HomeTimeAdapter homeTimeAdapter;

    //超时限抢的 位置
    public int hotTimePosition;

    /**
     * Holds the style passed to the last getPillProduct call. A time-slot tap reads it instead of
     * reading the bean.
     */
    private String tuan_list_style;

    //根据活动id加载超时限抢商品
    private void getPillProduct(String activity_id, String tuan_list_style) {
        // Both reply callbacks share data1. In the non-"0" style, products are added to it, and
        // brand packages are inserted among whatever products it already holds when the brand
        // reply arrives.
        List data1 = new ArrayList<>();
        this.tuan_list_style = tuan_list_style;

        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("activity_id", activity_id);
        // The adapter's context must implement HttpInterface, or this cast throws
        // ClassCastException.
        HttpUtils.postDefault((HttpInterface) mContext, Api.GETSECONDKILLPRODUCT, mapUtils, ProductListBean.class, new OKHttpListener<ProductListBean>() {
            @Override
            public void onSuccess(ProductListBean bean) {
                // Style "0" shows the products alone in a vertical list whose own vertical
                // scrolling is turned off, leaving vertical scrolling to the container.
                if (TextUtils.equals("0", tuan_list_style)) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    rvHot.setLayoutManager(linearLayoutManager);
                    RvHotCrosswiseAdapter rvHotAdapter = new RvHotCrosswiseAdapter(R.layout.item_rvhot_crosswise, bean.getData()
                    );
                    rvHot.setAdapter(rvHotAdapter);
                } else {
                    data1.addAll(bean.getData());
                }

            }
        });
        // Any style other than "0" also fetches brand packages and shows products and brands
        // together in RvHotLengthwaysAdapter.
        if (!TextUtils.equals("0", tuan_list_style)) {
            //网络请求超时限抢中 纵向显示的 品牌包
            MapUtils mapUtils1 = MapUtils.getInstance();
            mapUtils1.put("activity_id", activity_id);
            HttpUtils.postDefault((HttpInterface) mContext, Api.GET_KILL_BRAND, mapUtils1, KillBrandPackage.class, new OKHttpListener<KillBrandPackage>() {
                @Override
                public void onSuccess(KillBrandPackage bean) {

                    for (int i = 0; i < bean.getData().size(); i++) {
                        KillBrandPackage.DataBean dataBean = bean.getData().get(i);
                        // holderType 1 marks the inserted entry as a brand row within the mixed
                        // list.
                        dataBean.holderType = 1;
                        // Brands go at their interval_number index, or at the end when that number
                        // exceeds the current size. With 4 products, 2 inserts at index 2 and 9
                        // appends at index 4; each insertion shifts later ones. A negative number
                        // makes add throw IndexOutOfBoundsException, and a non-numeric one throws
                        // NumberFormatException.
                        if (Integer.parseInt(dataBean.getInterval_number()) > data1.size() && Integer.parseInt(dataBean.getInterval_number()) > 0) {
                            data1.add(data1.size(), dataBean);

                        } else
                            data1.add(Integer.parseInt(dataBean.getInterval_number()), dataBean);
                    }

                    // The combined list also turns off its own vertical scrolling and is replaced
                    // by a new adapter each time.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    rvHot.setLayoutManager(linearLayoutManager);
                    RvHotLengthwaysAdapter rvHotAdapter = new RvHotLengthwaysAdapter(data1
                    );
                    rvHot.setAdapter(rvHotAdapter);

                }
            });
        }


    }


    /**
     * 宝亲象限 点击跳转
     */
    private void jumpBacaoActivity(ActivityBacaoPicBean.DataBean.BannerDataBean bean) {
        // Builds the jump from the entry's value and type only, without a title.
        SkipBean skipBean = new SkipBean(bean.getValue(), bean.getType());
        SkipUtils.skipActivity(skipBean, (Activity) mContext);
    }


    /**
     * 轮播倒计时集合
     */

    private SparseArray<Disposable> countDownCounters;


    /**
     * Re-centers the selected time slot after 200 ms, as a type 7 rebind does. It must not run
     * before a type 7 row is bound, because homeTimeAdapter is null until then.
     */
    public void toCenter() {
        if (homeTimeAdapter.selectPosition != -1) {
            new Handler().postDelayed(() -> {
                rvHotTime.smoothToCenter(homeTimeAdapter.selectPosition);
            }, 200);
        }
    }

    /**
     * 取消所有任务
     */
    public void cancelAllTimers() {

        // Guards against a call before the constructor has created the map.
        if (null == countDownCounters) {
            return;
        }

        // Disposes every stored interval but keeps the entries. Disposing an already-disposed
        // RxJava Disposable has no effect, so a later rebind or a repeated call is harmless.
        for (int i = 0, length = countDownCounters.size(); i < length; i++) {
            Disposable disposable = countDownCounters.get(countDownCounters.keyAt(i));
            if (null != disposable) {
                disposable.dispose();
            }
        }
    }

    /**
     * 清理资源
     */
    public void clean() {
        // Disposes the pending restart, if a swipe created one, and all auto-scroll intervals.
        if (startSubscribe != null) {
            startSubscribe.dispose();
        }
        // The restart timer is disposed before the sweep so it cannot put a fresh interval into
        // the map after the sweep has run.
        cancelAllTimers();
    }
}
