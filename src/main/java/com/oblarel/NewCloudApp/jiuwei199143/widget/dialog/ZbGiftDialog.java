/*
 * Shows a bottom-anchored gift panel: gifts are split into pages of eight in a ViewPager, with a
 * dot indicator when there is more than one page, plus the balance and a text from the gift data.
 * Pressing send with a gift selected tells the listener at once and starts a combo. The send
 * button is swapped for a combo button playing a one-shot GIF, and each further press raises
 * lianJiCount and restarts the GIF. The total is posted to SEND_GIFT only in cancelAnimation,
 * which runs when the GIF's timer ends, the page or gift changes, or the view is destroyed. The
 * reply updates the balance.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.IndicateAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.MyPagerAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.ItemClickListener;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BaseDialogFragment;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SendGiftPackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ZbGiftBean;
import com.oblarel.NewCloudApp.jiuwei199143.fragment.GiftListFragment;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.HttpInterface;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GiftAnimationUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.RxScheduler;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ZbGiftDialog extends BaseDialogFragment implements View.OnClickListener, ItemClickListener {
    RecyclerView indicatorList;
    ConstraintLayout container;
    CardView sendButton;
    ImageView close;
    ConstraintLayout lianJiLayout;
    ImageView lianJi;
    TextView ljCount;
    ViewPager viewPager;
    TextView duoBi;
    TextView sign;

    private ZbGiftBean zbGiftBean;
    private IndicateAdapter indicateAdapter;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Selected position on the current page, or -1 when none; click compares against it to notice
     * a switch to another gift.
     */
    private int lastSelectIndex = -1;
    private OnSendGiftListener onSendGiftListener;
    /**
     * Holds the timer that ends the current combo; disposing it keeps the combo alive while
     * presses keep coming.
     */
    protected CompositeDisposable mDisposable;
    /**
     * Presses in the current combo not yet posted; cancelAnimation sets it back to 0 after
     * posting.
     */
    private int lianJiCount = 0;
    /**
     * The gift that the pending lianJiCount belongs to.
     */
    private ZbGiftBean.DataBean.ListsBean lianJiGift;
    private Unbinder bind;
    private String liveId;

    /**
     * Gift data and live id travel through the fragment arguments, while the listener is kept only
     * in a field.
     */
    public static ZbGiftDialog newInstance(ZbGiftBean zbGiftBean, String liveId, OnSendGiftListener onSendGiftListener) {
        Bundle args = new Bundle();
        args.putSerializable("data", zbGiftBean);
        args.putString("id", liveId);
        ZbGiftDialog fragment = new ZbGiftDialog();
        fragment.onSendGiftListener = onSendGiftListener;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_zb_gift;
    }

    @Override
    protected void initView(View view) {
        bind = ButterKnife.bind(this, view);
        close.setOnClickListener(v -> dismiss());
        liveId = getArguments().getString("id");
        zbGiftBean = (ZbGiftBean) getArguments().get("data");
        List<ZbGiftBean.DataBean.ListsBean> list = zbGiftBean.getData().getLists();
        // Fewer than eight gifts fit on a single page, which also covers an empty list.
        if (list.size() < 8) {
            ArrayList<ZbGiftBean.DataBean.ListsBean> data = new ArrayList<>(list.subList(0, list.size()));
            fragmentList.add(GiftListFragment.getInstance(data, this));
        } else {
            // Split the gifts into pages of eight
            int pageSize = 8;
            // Each step takes one full page of eight; when the next step would pass the end and
            // items remain, the remainder becomes a last short page. For 20 gifts: i=8 takes 0-8,
            // i=16 takes 8-16 and adds 16-20, giving three pages; 16 gifts give exactly two.
            for (int i = pageSize; i <= list.size(); i = i + pageSize) {
                ArrayList<ZbGiftBean.DataBean.ListsBean> data = new ArrayList<>(list.subList(i - pageSize, i));
                fragmentList.add(GiftListFragment.getInstance(data, this));
                if (i + pageSize > list.size() && i < list.size()) {
                    ArrayList<ZbGiftBean.DataBean.ListsBean> data2 = new ArrayList<>(list.subList(i, list.size()));
                    fragmentList.add(GiftListFragment.getInstance(data2, this));
                }
            }
        }
        viewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager(), fragmentList, new ArrayList<>()));
        // Keeps up to ten pages on each side of the current one alive, so pages are not rebuilt
        // while swiping.
        viewPager.setOffscreenPageLimit(10);
        indicateAdapter = new IndicateAdapter(R.mipmap.circle_select, R.mipmap.circle_unselect, 1, () -> viewPager.getCurrentItem());
        indicatorList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        indicatorList.setAdapter(indicateAdapter);

        // Dots are added only when there is more than one page; a single page shows no indicator.
        if (fragmentList.size() > 1)
            for (Fragment fragment : fragmentList) {
                indicateAdapter.addItem(new BaseBean());
            }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The indicator reads the current item through its lambda, so a full refresh moves
                // the highlighted dot.
                indicateAdapter.notifyDataSetChanged();
                // Changing page ends any running combo and posts its count, then takes over the
                // new page's own selection.
                cancelAnimation();
                lastSelectIndex = ((GiftListFragment) fragmentList.get(position)).selectIndex;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (null != window) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // No dimming is applied, so the screen behind the panel stays as it is.
            layoutParams.dimAmount = 0.0f;
            window.setAttributes(layoutParams);
        }
    }

    @Override
    protected void initAction() {

    }

    @Override
    protected void initData() {
        duoBi.setText(zbGiftBean.getData().getRemain_money());
        sign.setText(zbGiftBean.getData().getWord());
    }

    @Override
    protected int getWidth() {
        //获取当前屏幕信息
        return ScreenUtils.getAppSize()[0];
    }

    /**
     * Returns the panel's natural height; before views are bound it falls back to half of
     * getAppSize()[1] plus 50 dp.
     */
    public int getMeasureHight() {
        if (container == null)
            return ScreenUtils.getAppSize()[1] / 2 + ScreenUtils.dpToPx(50);
        // measure(0, 0) passes unspecified specs, so the layout reports the height it wants
        // without a limit.
        container.measure(0, 0);
        return container.getMeasuredHeight();
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onDestroyView() {
        // The pending combo is posted while views are still bound; unbind afterwards nulls them.
        cancelAnimation();
        super.onDestroyView();
        bind.unbind();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lian_ji:
                // Disposing the timer stops the current combo from ending while presses continue;
                // the new GIF load starts a fresh timer.
                if (mDisposable != null) mDisposable.dispose();
                lianJiCount++;
                lianJiLayout.setVisibility(View.VISIBLE);
                // Shows the running total of the combo, e.g. one send press followed by two combo
                // presses shows 3.
                ljCount.setText(MessageFormat.format("{0}", lianJiCount));
                GiftAnimationUtil.scaleGiftNum(lianJiLayout, 0).start();
                startLianJiGif();
                // The listener gets the running count on each press, while the server receives the
                // total only when the combo ends.
                sendGift();
                break;
            case R.id.send_button:
                // A combo starts only when the current page has a selected gift; otherwise the
                // press does nothing.
                if (((GiftListFragment) fragmentList.get(viewPager.getCurrentItem())).selectIndex != -1) {
                    lianJiCount++;
                    sendButton.setVisibility(View.INVISIBLE);
                    lianJi.setVisibility(View.VISIBLE);
                    startLianJiGif();
                    sendGift();
                }
                break;
        }
    }

    private void startLianJiGif() {
        Glide.with(this)
                .load(R.mipmap.lianji_icon)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .listener(new RequestListener<Integer, GlideDrawable>() {
                    @Override
                    public boolean onResourceReady(GlideDrawable resource, Integer model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // Adds up each frame's delay to get one playback's length, e.g. 10 frames
                        // of 100 ms give a 1000 ms timer, after which cancelAnimation ends the
                        // combo. Returning false lets Glide still put the drawable into the
                        // target.
                        GifDrawable gifDrawable = (GifDrawable) resource;
                        GifDecoder decoder = gifDrawable.getDecoder();
                        int totalDuration = 0;
                        for (int i = 0; i < gifDrawable.getFrameCount(); i++) {
                            totalDuration += decoder.getDelay(i);
                        }
                        Disposable disposable = Observable.timer(totalDuration, TimeUnit.MILLISECONDS)
                                .compose(RxScheduler.Obs_io_main())
                                .subscribe((t) -> cancelAnimation());
                        addDisposable(disposable);
                        return false;
                    }

                    @Override
                    public boolean onException(Exception e, Integer model, Target<GlideDrawable> target, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(new GlideDrawableImageViewTarget(lianJi, 1));
    }

    protected void addDisposable(Disposable disposable) {
        // A new container is made on each call, so mDisposable holds only the latest timer, which
        // is the one the other methods dispose.
        mDisposable = new CompositeDisposable();
        mDisposable.add(disposable);
    }

    @Override
    public void click(int position) {
        // Picking a different gift from the one last selected ends the running combo so its count
        // is posted for the old gift; a first selection or the same gift only records the
        // position.
        if (lastSelectIndex != -1 && position != lastSelectIndex) {
            lastSelectIndex = position;
            cancelAnimation();
        } else {
            lastSelectIndex = position;
        }
    }

    /**
     * Restores the send button, then posts the pending count for the gift that was last sent
     * and updates the balance from the reply. Nothing is posted when the count is 0 or no gift was
     * sent.
     */
    private void cancelAnimation() {
        // The null check covers calls made while the views are not bound.
        if (lianJi != null && lianJi.getVisibility() == View.VISIBLE) {
            if (mDisposable != null) mDisposable.dispose();
            sendButton.setVisibility(View.VISIBLE);
            lianJi.setVisibility(View.GONE);
        }

        // Uses the gift from the last sendGift call, not the current selection, so the count goes
        // to the gift that was actually sent.
        ZbGiftBean.DataBean.ListsBean selectGift = lianJiGift;
        if (selectGift != null && lianJiCount != 0) {
            MapUtils mapUtils = MapUtils.getInstance();
            mapUtils.put("live_id", liveId);
            mapUtils.put("gift_id", selectGift.getId());
            mapUtils.put("number", lianJiCount);
            HttpUtils.postDefault((HttpInterface) mActivity, Api.SEND_GIFT, mapUtils, SendGiftPackage.class, new OKHttpListener<SendGiftPackage>() {
                @Override
                public void onSuccess(SendGiftPackage sendGiftPackage) {
                    if (duoBi != null)
                        duoBi.setText(sendGiftPackage.getData().getRemain_money());
                }
            });
            // Reset right after the post is queued, so the same presses are not posted again.
            lianJiCount = 0;
        }


    }

    private void sendGift() {
        // Reads the selection from the page currently shown; a null gift leaves lianJiGift
        // unchanged and skips the listener.
        ZbGiftBean.DataBean.ListsBean selectGift = ((GiftListFragment) fragmentList.get(viewPager.getCurrentItem())).getSelectGift();
        if (selectGift != null) {
            lianJiGift = selectGift;
            if (onSendGiftListener != null)
                onSendGiftListener.sendGift(selectGift, lianJiCount);
        }
    }

    /**
     * Receives every press with the gift and the combo's running count.
     */
    public interface OnSendGiftListener {
        void sendGift(ZbGiftBean.DataBean.ListsBean gift, int count);
    }
}
