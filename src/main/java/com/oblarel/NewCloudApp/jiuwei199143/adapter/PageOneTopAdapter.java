/*
 * Binds a home-page list of mixed rows through the library's multi-item adapter, picking each
 * row's layout and code branch by the item's view type. The row kinds are banners, plain images,
 * coupon cards, a horizontal product strip and a flash-sale block. convert casts each item to the
 * bean class its type implies and fills the holder's views. Coupon claim buttons send a request
 * through the host activity, which must also be an HttpInterface. The flash-sale row builds one
 * tab per session and runs countdowns stored in countDownCounters, timed from tempTime set in the
 * constructor; cancelAllTimers stops them.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.GoodDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.HolderImageBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BaseBannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.KillPackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PageTicketPackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.RecommendGoodBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.HttpInterface;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.TimeUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Row type numbers come from each BaseHolderBean, so a bean whose type has no registered layout,
 * or whose class does not match the cast in its convert branch, fails at bind time.
 */
public class PageOneTopAdapter extends BaseMultiItemQuickAdapter<BaseHolderBean, BaseViewHolder> {

    /**
     * Host screen, used to open product details and, cast to HttpInterface, as the request owner
     * for coupon claims.
     */
    private Activity mActivity;


    /**
     * The list is handed to the library adapter as its backing data, so later changes to it need a
     * notify call before they show.
     */
    public PageOneTopAdapter(List<BaseHolderBean> data, Activity mActivity) {
        super(data);

        // Types 1 to 8 each map to a layout; convert binds types 1, 2, 3, 5, 6, 7 and 8, and a
        // type-4 row only inflates pot_item4.
        addItemType(1, R.layout.pot_item1);
        addItemType(2, R.layout.pot_item2);
        addItemType(3, R.layout.pot_item3);
        addItemType(4, R.layout.pot_item4);
        addItemType(5, R.layout.pot_item5);
        addItemType(6, R.layout.pot_item6);
        addItemType(7, R.layout.pot_item7);
        // The flash-sale type 8 reuses the ptt_item5 layout rather than a pot_item layout.
        addItemType(8, R.layout.ptt_item5);

        // Both timing fields are set here, before any row is bound, because every countdown later
        // measures elapsed time against tempTime.
        countDownCounters = new SparseArray<>();
        tempTime = System.currentTimeMillis();

        this.mActivity = mActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseHolderBean item) {
        // The switch runs on the holder's view type, which the library took from the item, so each
        // branch can cast item to its own bean class.
        switch (helper.getItemViewType()) {
            case 1:
                ImageView top_image1 = helper.getView(R.id.top_image);
                BannerBean bannerBean = (BannerBean) item;

                // Banner height follows the image's aspect ratio; any parse failure, or an
                // img_width of "0" (division by zero), falls to the catch and a fixed 150 dp.
                int screenHeight1;
                try {
                    int widthRatio = Integer.parseInt(bannerBean.getImg_height());
                    int heightRatio = Integer.parseInt(bannerBean.getImg_width());
                    // Multiplying before dividing keeps integer precision: with a first getAppSize
                    // value of 1080, img_height "400" and img_width "1080", the height is
                    // 1080*400/1080 = 400 px, while dividing first would truncate 400/1080 to 0.
                    screenHeight1 = ScreenUtils.getAppSize()[0] * widthRatio / heightRatio;
                } catch (Exception e) {
                    screenHeight1 = ScreenUtils.dpToPx(150);
                    e.printStackTrace();
                }
                // The height is written into the existing layout params before Glide loads, so the
                // view is already sized when the image arrives.
                top_image1.getLayoutParams().height = screenHeight1;

                GlideUtil.load(mContext, bannerBean.getBanner_img(), top_image1);
                break;
            case 2:
                HolderImageBean holderImage = (HolderImageBean) item;

                ImageView top_image2 = helper.getView(R.id.top_image);

                // Plain image rows set no height here and leave sizing to loadUnknownImgSize.
                GlideUtil.loadUnknownImgSize(mContext, holderImage.getImage(), top_image2);
                break;
            case 3:
                PageTicketPackage.DataBean.CardListsBean cardBean = (PageTicketPackage.DataBean.CardListsBean) item;

                // All coupon fields are shown as the strings the server sent, with no formatting
                // here.
                helper.setText(R.id.price, cardBean.getCt_money());
                helper.setText(R.id.rule, cardBean.getMin_word());
                helper.setText(R.id.name, cardBean.getDesc_word());
                helper.setText(R.id.reduce_text, cardBean.getCard_word());
                helper.setText(R.id.time, cardBean.getTime_word());
                // getIs_get must not be null; "1" shows the claimed marker, and any other value
                // shows the claim button.
                if (cardBean.getIs_get().equals("1")) {
                    helper.setVisible(R.id.used, true);
                    helper.setVisible(R.id.to_use, false);
                } else {
                    helper.setVisible(R.id.used, false);
                    helper.setVisible(R.id.to_use, true);
                    // The listener is set on every bind of an unclaimed card, replacing the one
                    // left by whichever coupon this recycled holder showed before.
                    helper.getView(R.id.to_use).setOnClickListener(v -> {
                        List<String> ct_ids = new ArrayList<>();
                        ct_ids.add(cardBean.getCt_id());
                        MapUtils map = MapUtils.getInstance();
                        map.put("ct_ids", ct_ids);
                        // mActivity must implement HttpInterface, or this cast throws when the
                        // button is tapped. On success the coupon itself is marked claimed and
                        // the rows are redrawn, so whichever holder shows it now shows "used".
                        HttpUtils.postDefault((HttpInterface) mActivity, Api.GET_CARD, map, BaseBean.class, new OKHttpListener<BaseBean>() {
                            @Override
                            public void onSuccess(BaseBean response) {
                                ToastUtil.toast(response.message);
                                cardBean.setIs_get("1");
                                notifyDataSetChanged();
                            }
                        });
                    });
                }

                break;
            case 5:
                RecommendGoodBean recommendGoodBean = (RecommendGoodBean) item;

                // A new horizontal adapter is built on every bind, so scrolling this row off and
                // back resets the strip to its start.
                POHengAdapter poHengAdapter = new POHengAdapter(recommendGoodBean.getData().getProduct_list());

                RecyclerView po_list = helper.getView(R.id.po_list);
                po_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                po_list.setAdapter(poHengAdapter);

                // Tapping a strip product opens its detail page with the product id as the only
                // extra.
                poHengAdapter.setOnItemClickListener((adapter, view, position) -> {
                    ProductNewBean productNewBean = (ProductNewBean) adapter.getItem(position);
                    Intent intent = new Intent(mActivity, GoodDetailActivity.class);
                    intent.putExtra("product_id", productNewBean.getProduct_id());
                    mContext.startActivity(intent);
                });
                break;
            case 6:

                BaseBannerBean baseBannerBean = (BaseBannerBean) item;
                ImageView top_image3 = helper.getView(R.id.top_image);
                // Card banners start from the first getAppSize value minus 20 dp, which leaves
                // room for side margins.
                int screenHeight3 = ScreenUtils.getAppSize()[0] - ScreenUtils.dpToPx(20);
                try {
                    int widthRatio = Integer.parseInt(baseBannerBean.getImg_height());
                    int heightRatio = Integer.parseInt(baseBannerBean.getImg_width());
                    // Worked example: a base of 1020 px with img_height "510" and img_width "1020"
                    // gives 1020*510/1020 = 510 px.
                    screenHeight3 = screenHeight3 * widthRatio / heightRatio;
                } catch (Exception e) {
                    // A failed parse or a zero width drops the 20 dp margin math and uses a flat
                    // 150 dp.
                    screenHeight3 = ScreenUtils.dpToPx(150);
                    e.printStackTrace();
                }
                top_image3.getLayoutParams().height = screenHeight3;
                String img_3 = baseBannerBean.getBanner_img();

                // An empty image URL ends convert here, after the height is set but with no image
                // load started.
                if (TextUtils.isEmpty(img_3)) return;

                // Only a name ending in ".gif" takes the animated loader; every other extension
                // uses the still loader.
                if (img_3.endsWith(".gif")) GlideUtil.loadGif(mContext, img_3, top_image3);
                else GlideUtil.load(mContext, img_3, top_image3);

                break;
            case 7:
                // Same card flow as type 3 without the rule line; a successful claim marks this
                // bean claimed and redraws every row.
                PageTicketPackage.DataBean.CardListsBean cardBean1 = (PageTicketPackage.DataBean.CardListsBean) item;
                helper.setText(R.id.price, cardBean1.getCt_money());
                helper.setText(R.id.name, cardBean1.getDesc_word());
                helper.setText(R.id.reduce_text, cardBean1.getCard_word());
                helper.setText(R.id.time, cardBean1.getTime_word());
                if (cardBean1.getIs_get().equals("1")) {
                    helper.setVisible(R.id.used, true);
                    helper.setVisible(R.id.to_use, false);
                } else {
                    helper.setVisible(R.id.used, false);
                    helper.setVisible(R.id.to_use, true);
                    helper.getView(R.id.to_use).setOnClickListener(v -> {
                        List<String> ct_ids = new ArrayList<>();
                        ct_ids.add(cardBean1.getCt_id());
                        MapUtils map = MapUtils.getInstance();
                        map.put("ct_ids", ct_ids);
                        HttpUtils.postDefault((HttpInterface) mActivity, Api.GET_CARD, map, BaseBean.class, new OKHttpListener<BaseBean>() {
                            @Override
                            public void onSuccess(BaseBean response) {
                                ToastUtil.toast(response.message);
                                cardBean1.setIs_get("1");
                                notifyDataSetChanged();
                            }
                        });
                    });
                }
                break;
            case 8:
                // Flash-sale block: tabs for each sale session, a countdown and the first product
                // of the selected session.
                KillPackage killPackage = (KillPackage) item;

                TabLayout top_tab = helper.getView(R.id.top_tab);
                // Listeners and tabs are cleared first because the holder may be recycled, and
                // rebuilding on top would stack duplicate tabs and callbacks.
                top_tab.clearOnTabSelectedListeners();
                top_tab.removeAllTabs();
                TextView hour = helper.getView(R.id.hour);

                // One custom tab view is inflated per session, in list order, so tab position i
                // matches kill list index i in the selection listener.
                for (int i = 0; i < killPackage.getData().getKill_list().size(); i++) {
                    KillPackage.DataBean.KillListBean killListBean = killPackage.getData().getKill_list().get(i);

                    View ms_tab = LayoutInflater.from(mContext).inflate(R.layout.ms_tab, null);

                    TextView status_time = ms_tab.findViewById(R.id.time);
                    status_time.setText(killListBean.getActivity_start_time());

                    TextView status = ms_tab.findViewById(R.id.status);

                    View gray_line = ms_tab.findViewById(R.id.gray_line);

                    // States "-1", "0" and "1" map to not started, on sale and ended labels; any
                    // other state leaves the tab's status text as the layout had it.
                    switch (killListBean.getState()) {
                        case "-1":
                            status.setText("未开始");
                            break;
                        case "0":
                            status.setText("抢购中");
                            break;
                        case "1":
                            status.setText("已结束");
                            break;
                    }

                    // Index 0 gets the selected look because TabLayout selects the first tab added
                    // to an empty layout.
                    if (i == 0) {
                        status_time.setTextColor(OtherUtils.getColor(R.color.color_ff0000));
                        status.setTextColor(Color.WHITE);
                        status.setBackground(OtherUtils.getDrawable(R.drawable.pt_ff0000_bt));
                    } else {
                        status_time.setTextColor(OtherUtils.getColor(R.color.c_666666));
                        status.setTextColor(OtherUtils.getColor(R.color.c_666666));
                        status.setBackgroundColor(Color.TRANSPARENT);
                    }

                    // INVISIBLE rather than GONE hides the last tab's divider but keeps its space,
                    // so every tab stays the same width.
                    if (i == killPackage.getData().getKill_list().size() - 1)
                        gray_line.setVisibility(View.INVISIBLE);
                    else
                        gray_line.setVisibility(View.VISIBLE);

                    // 设置自定义的view
                    top_tab.addTab(top_tab.newTab().setCustomView(ms_tab));
                }

                // tab和内容的联动
                top_tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

                    // The listener is added only after all tabs exist, so the automatic first-tab
                    // selection never reaches it; the initial content is bound by hand further
                    // down.
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // tab.getPosition() indexes straight into the kill list, which holds
                        // because tabs were added in list order with nothing removed since.
                        KillPackage.DataBean.KillListBean killListBean = killPackage.getData().getKill_list().get(tab.getPosition());

                        TextView status_time = tab.getCustomView().findViewById(R.id.time);
                        TextView status = tab.getCustomView().findViewById(R.id.status);

                        status_time.setTextColor(OtherUtils.getColor(R.color.color_ff0000));
                        status.setTextColor(Color.WHITE);
                        status.setBackground(OtherUtils.getDrawable(R.drawable.pt_ff0000_bt));

                        // Session text, status label, countdown and product below are all written
                        // into the shared holder, overwriting what the previous tab showed.
                        helper.setText(R.id.sign, killListBean.getActive_text());

                        switch (killListBean.getState()) {
                            case "-1":
                                helper.setText(R.id.status_text, "距开抢");
                                break;
                            case "0":
                                helper.setText(R.id.status_text, "已开抢");
                                break;
                            case "1":
                                helper.setText(R.id.status_text, "已经结束");
                                break;
                        }

                        // Unlike the initial bind, this path starts a countdown for every state,
                        // including "1".
                        long nowTime = System.currentTimeMillis();
                        long time = nowTime - tempTime;

                        long temp = killListBean.getSeconds() * 1000L - time;


                        // Timers are keyed by the hash of this holder's hour TextView, so a holder
                        // keeps one slot and its earlier timer is cancelled before a new one
                        // replaces it.
                        CountDownTimer countDownTimer = countDownCounters.get(hour.hashCode());
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }

                        // The timer length is the server's getSeconds() value in milliseconds minus
                        // the milliseconds elapsed since the adapter was built. For example, 60
                        // with 5000 ms elapsed gives a 55000 ms countdown that ticks every 100 ms. A
                        // result of zero or less makes CountDownTimer finish at once, which shows
                        // "00" everywhere.
                        countDownTimer = new CountDownTimer(temp, 100) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                String[] times = TimeUtil.getFormatTime(millisUntilFinished);
                                // times依次对应时、分、秒和秒以下的部分
                                helper.setText(R.id.hour, times[0]);
                                helper.setText(R.id.minute, times[1]);
                                helper.setText(R.id.second, times[2]);
                                helper.setText(R.id.bill_second, times[3]);
                            }

                            @Override
                            public void onFinish() {
                                helper.setText(R.id.hour, "00");
                                helper.setText(R.id.minute, "00");
                                helper.setText(R.id.second, "00");
                                helper.setText(R.id.bill_second, "00");
                            }
                        }.start();

                        // Storing the timer lets the next tab switch, rebind or cancelAllTimers
                        // find and stop it.
                        countDownCounters.put(hour.hashCode(), countDownTimer);


                        // getProducts must hold at least one entry; only the first product of a
                        // session is shown.
                        KillPackage.DataBean.KillListBean.ProductsBean productsBean = killListBean.getProducts().get(0);
                        ImageView cover = helper.getView(R.id.cover);
                        GlideUtil.loadRadiusImg(mContext, productsBean.getGoods_img(), cover, 5);
                        helper.setText(R.id.name, productsBean.getGoods_name());
                        helper.setText(R.id.describe, productsBean.getProduct_description());
                        helper.setText(R.id.limit_text, productsBean.getProduct_limit());
                        helper.setText(R.id.price, "¥" + productsBean.getGoods_price());

                        // setFlags replaces the paint's whole flag set with strike-through and
                        // anti-aliasing, dropping any other flags the TextView had set.
                        TextView market_price = helper.getView(R.id.market_price);
                        market_price.setText("¥" + productsBean.getProduct_market_price());
                        //中划线
                        market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
                    }

                    // Restores the grey unselected look on the tab being left, mirroring the
                    // styling given to tabs after index 0.
                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                        TextView status_time = tab.getCustomView().findViewById(R.id.time);
                        TextView status = tab.getCustomView().findViewById(R.id.status);

                        status_time.setTextColor(OtherUtils.getColor(R.color.c_666666));
                        status.setTextColor(OtherUtils.getColor(R.color.c_666666));
                        status.setBackgroundColor(Color.TRANSPARENT);
                    }

                    // Tapping the selected tab again does nothing, so its countdown keeps running
                    // rather than restarting.
                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });

                //设置初始的内容


                KillPackage.DataBean.KillListBean killListBean = killPackage.getData().getKill_list().get(0);

                helper.setText(R.id.sign, killListBean.getActive_text());

                switch (killListBean.getState()) {
                    case "-1":
                        helper.setText(R.id.status_text, "距开抢");
                        break;
                    case "0":
                        helper.setText(R.id.status_text, "已开抢");
                        break;
                    case "1":
                        helper.setText(R.id.status_text, "已经结束");
                        break;
                }

                // Only sessions not started or on sale ("-1" or "0") get a live countdown; any
                // other state falls to the zero display below.
                if (killPackage.getData().getKill_list().get(0).getState().equals("0") ||
                        killPackage.getData().getKill_list().get(0).getState().equals("-1")) {

                    long nowTime = System.currentTimeMillis();
                    long time = nowTime - tempTime;

                    // Same formula as on tab selection: server seconds in milliseconds minus the
                    // time elapsed since the adapter was built.
                    long temp = killPackage.getData().getKill_list().get(0).getSeconds() * 1000L - time;

                    // Any timer this holder still runs, possibly from a recycled row, is cancelled
                    // first so two timers never write the same views.
                    CountDownTimer countDownTimer = countDownCounters.get(hour.hashCode());
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }

                    countDownTimer = new CountDownTimer(temp, 100) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            String[] times = TimeUtil.getFormatTime(millisUntilFinished);
                            // times依次对应时、分、秒和秒以下的部分
                            helper.setText(R.id.hour, times[0]);
                            helper.setText(R.id.minute, times[1]);
                            helper.setText(R.id.second, times[2]);
                            helper.setText(R.id.bill_second, times[3]);
                        }

                        @Override
                        public void onFinish() {
                            helper.setText(R.id.hour, "00");
                            helper.setText(R.id.minute, "00");
                            helper.setText(R.id.second, "00");
                            helper.setText(R.id.bill_second, "00");
                        }
                    }.start();

                    countDownCounters.put(hour.hashCode(), countDownTimer);
                }else {
                    CountDownTimer countDownTimer = countDownCounters.get(hour.hashCode());
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    helper.setText(R.id.hour, "00");
                    helper.setText(R.id.minute, "00");
                    helper.setText(R.id.second, "00");
                    helper.setText(R.id.bill_second, "00");
                }

                // productsBean1 comes from session 0, matching the tab that starts selected.
                KillPackage.DataBean.KillListBean.ProductsBean productsBean1 = killListBean.getProducts().get(0);
                ImageView cover1 = helper.getView(R.id.cover);
                GlideUtil.loadRadiusImg(mContext, productsBean1.getGoods_img(), cover1, 5);
                helper.setText(R.id.name, productsBean1.getGoods_name());
                helper.setText(R.id.describe, productsBean1.getProduct_description());
                helper.setText(R.id.limit_text, productsBean1.getProduct_limit());
                helper.setText(R.id.price, "¥" + productsBean1.getGoods_price());

                TextView market_price1 = helper.getView(R.id.market_price);
                market_price1.setText("¥" + productsBean1.getProduct_market_price());
                //中划线
                market_price1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线

                // getProduct_num must parse as an integer; zero or less shows the sold-out
                // overlay, and the else branch hides it again when a recycled holder had shown it.
                if(Integer.parseInt(productsBean1.getProduct_num()) <= 0) {
                    helper.setVisible(R.id.cover_sell_out, true);
                }else {
                    helper.setVisible(R.id.cover_sell_out, false);
                }

                // Tapping the cover opens the detail page using the goods id, while the strip in
                // type 5 passes a product id.
                cover1.setOnClickListener(v->{
                    Intent intent = new Intent(mActivity, GoodDetailActivity.class);
                    intent.putExtra("product_id", productsBean1.getGoods_id());
                    mContext.startActivity(intent);
                });
                break;
        }
    }

    /**
     * With isMove true the items go straight into the backing list without notification, so the
     * caller must notify; false uses the library's addData, which also tells the RecyclerView.
     */
    public void addData(Collection<? extends BaseHolderBean> newData, boolean isMove) {
        if (isMove) {
            mData.addAll(newData);
        } else {
            addData(newData);
        }
    }

    /**
     * One countdown per flash-sale holder, keyed by that holder's hour TextView hash; entries are
     * replaced on rebind and never removed.
     */
    private SparseArray<CountDownTimer> countDownCounters;
    /**
     * Construction time in milliseconds; each countdown subtracts the time elapsed since then from
     * the server's seconds value.
     */
    private long tempTime;

    /**
     * Single-item form of the same choice: append silently when isMove is true, or append with the
     * library's notification otherwise.
     */
    public void addData(BaseHolderBean data, boolean isMove) {
        if (isMove) {
            mData.add(data);
        } else {
            addData(data);
        }
    }

    /**
     * Cancels every countdown so none keeps ticking into its holder's views once the host screen
     * is gone. The entries stay in the map.
     */
    public void cancelAllTimers() {
        // Iterates the map by index, so each stored timer, including ones already finished or
        // cancelled, gets cancel called.
        for (int i = 0; i < countDownCounters.size(); i++) {
            countDownCounters.valueAt(i).cancel();
        }
    }
}
