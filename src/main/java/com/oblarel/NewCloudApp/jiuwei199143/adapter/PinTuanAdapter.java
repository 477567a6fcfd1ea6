/*
 * Binds group-buy product rows: a full-width cover scaled to the image's aspect ratio, a sold-out
 * overlay, a sales progress bar or a reduction text, prices and a live countdown. Each countdown
 * is a CountDownTimer stored in countDownCounters, keyed by the hash of the time TextView, so a
 * rebind cancels the timer already driving that view. setTempTime should receive the moment the
 * residue times were fetched, before rows bind. cancelAllTimers should be called when the list is
 * no longer shown.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.graphics.Paint;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.TimeUtil;

import java.util.List;

//拼团 item
public class PinTuanAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {

    /**
     * Holds one running timer per time TextView. Entries are cancelled but never removed, so the
     * array grows with the number of distinct holders, not with the number of rows.
     */
    private SparseArray<CountDownTimer> countDownCounters;
    /**
     * Wall-clock millis supplied by the caller; time elapsed since then is subtracted from each
     * row's residue time. If setTempTime is never called this stays 0, so the elapsed time becomes
     * the whole epoch and every countdown ends at once.
     */
    private long tempTime;
    /**
     * 1 selects the first button label, and any other value selects the second.
     */
    private int type;

    public PinTuanAdapter(int layoutResId, @Nullable List<ProductBean> data, int type) {
        super(layoutResId, data);
        this.countDownCounters = new SparseArray<>();
        this.type = type;
    }

    public void setTempTime(long tempTime) {
        this.tempTime = tempTime;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ProductBean item) {
        //售罄
        ImageView cover_sell_out = helper.getView(R.id.cover_sell_out);
        cover_sell_out.setImageResource(R.mipmap.pt_sell_out);

        ImageView cover = helper.getView(R.id.cover);

        //设置图片
        int screenW = ScreenUtils.getAppSize()[0] - ScreenUtils.dpToPx(20);
        int appHeight = screenW;

        cover.getLayoutParams().width = screenW;
        try {
            // Example: screenW 1020 px with a 750x400 image gives 1020*400/750 = 544 px. A parse
            // failure or zero width keeps the cover square.
            appHeight = screenW * Integer.parseInt(item.getImg_height()) / Integer.parseInt(item.getImg_width());
        } catch (Exception e) {
            appHeight = screenW;
            e.printStackTrace();
        }
        cover.getLayoutParams().height = appHeight;

        GlideUtil.load(mContext, item.getProduct_long_logo(), cover);

        if (Integer.parseInt(item.getProduct_num()) <= 0) {
            cover_sell_out.setVisibility(View.VISIBLE);
        } else {
            cover_sell_out.setVisibility(View.GONE);
        }

        helper.setText(R.id.tag, item.getProduct_tips());
        helper.setText(R.id.name, item.getProduct_name());

        ProgressBar progress = helper.getView(R.id.progress);
        TextView percent_count = helper.getView(R.id.percent_count);
        ImageView progress_end = helper.getView(R.id.progress_end);
        TextView reduce_text = helper.getView(R.id.reduce_text);
        // progress_end is hidden first because a recycled holder may still show an icon from an
        // earlier row, and the branches below only ever make it visible.
        progress_end.setVisibility(View.GONE);

        if (item.getShow_style() == 0) {
            //拼团进度
            progress.setVisibility(View.VISIBLE);
            percent_count.setVisibility(View.VISIBLE);
            reduce_text.setVisibility(View.GONE);

            percent_count.setText(item.getSale_ratio_value());
            progress.setProgress(item.getSale_ratio());

            // A ratio exactly at max shows gth_icon, and 90 up to just below max shows clock_icon.
            // Below 90, progress_end stays hidden.
            if (item.getSale_ratio() == progress.getMax()) {
                //数据满了
                progress_end.setVisibility(View.VISIBLE);
                progress_end.setImageResource(R.mipmap.gth_icon);

            } else if (item.getSale_ratio() >= 90 && item.getSale_ratio() < progress.getMax()) {
                progress_end.setVisibility(View.VISIBLE);
                progress_end.setImageResource(R.mipmap.clock_icon);

            }

        } else {
            //立减
            progress.setVisibility(View.INVISIBLE);
            percent_count.setVisibility(View.GONE);
            reduce_text.setVisibility(View.VISIBLE);

            reduce_text.setText(item.getProduct_text());
        }

        helper.setText(R.id.price, "¥" + item.getProduct_price());
        TextView market_price = helper.getView(R.id.market_price);
        market_price.setText("¥" + item.getProduct_market_price());
        market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        long nowTime = System.currentTimeMillis();
        long runTimer = nowTime - tempTime;

        // Example: residue 3600 s with tempTime set 5000 ms ago gives 3,600,000-5,000 = 3,595,000
        // ms left, with a tick every 100 ms rewriting the text.
        long millisInFuture = (item.getResidue_time() * 1000L) - runTimer;
        long countDownInterval = 100;

        final TextView textView = helper.getView(R.id.time);
        //避免重复
        CountDownTimer countDownTimer = countDownCounters.get(textView.hashCode());
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }


        countDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText(item.getTime_tips() + TimeUtil.getFormatTime(millisUntilFinished, false));
            }

            @Override
            public void onFinish() {
                textView.setText(item.getTime_tips() + "00:00:00:00");
            }
        }.start();

        countDownCounters.put(textView.hashCode(), countDownTimer);

        if (type == 1) {
            helper.setText(R.id.pt_button, "立即购买");
        } else {
            helper.setText(R.id.pt_button, "马上抢");
        }
    }

    /**
     * Cancels every stored timer, which would otherwise keep ticking and holding its TextView. The
     * array itself is left in place, so later binds still work.
     */
    public void cancelAllTimers() {
        if (countDownCounters == null) {
            return;
        }
        int len = countDownCounters.size();
        for (int i = 0; i < len; i++) {
            CountDownTimer countDownTimer = countDownCounters.get(countDownCounters.keyAt(i));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }
}
