/*
 * Lists the groups the user has joined. Each row gets a live countdown, and its join button opens
 * NewTuanActivity with the row's order number. One CountDownTimer is kept per countdown view,
 * keyed by the view's hashCode, so rebinding a recycled row cancels that view's old timer before
 * starting a new one. All remaining time is measured from tempTime, and cancelAllTimers stops
 * every stored timer when the list is torn down.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.content.Intent;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.NewTuanActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TuanJoinList;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.millisecondTimeUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.DaoJiShiViewMillisecond;

import java.util.List;

/**
 * 我参与的拼团中适配器
 */

public class TuanJoinAdapter extends BaseQuickAdapter<BaseHolderBean, BaseViewHolder> {
    /**
     * Keyed by the countdown view's identity hash, so each view instance holds at most one stored
     * timer.
     */
    private SparseArray<CountDownTimer> countDownCounters;
    /**
     * Reference instant for speed_time; it defaults to the adapter's creation time.
     */
    private long tempTime;
    public TuanJoinAdapter(List<BaseHolderBean> data) {
        super(R.layout.adapter_tuan_join, data);
        countDownCounters = new SparseArray<>();
        setTempTime(System.currentTimeMillis());
    }
    public void setTempTime(long tempTime){
        this.tempTime = tempTime;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseHolderBean item) {

        if(item instanceof TuanJoinList.DataBean){
            TuanJoinList.DataBean dataBean = (TuanJoinList.DataBean) item;
            DaoJiShiViewMillisecond daoJiShiViewMillisecond = helper.getView(R.id.timer);
            daoJiShiViewMillisecond.setHaoMiaoVisible();
            daoJiShiViewMillisecond.setBackground(R.drawable.tuan_join_timer_bg);
            daoJiShiViewMillisecond.setColor(R.color.white, R.color.c_F26107);
            helper.setText(R.id.order_number, dataBean.getOrder_no());
            helper.setText(R.id.name, dataBean.getProduct_name());
            helper.setText(R.id.join_text, dataBean.getTips());
            ImageView cover = helper.getView(R.id.cover);
            GlideUtil.load(mContext, dataBean.getProduct_img(), cover);
            helper.getView(R.id.join).setOnClickListener(v -> mContext.startActivity(new Intent(mContext, NewTuanActivity.class).putExtra("orderNo", dataBean.getOrder_no())));

            // Subtracts the time passed since tempTime from speed_time. For example, speed_time
            // 60000 bound 5000 ms after tempTime gives a 55000 ms countdown. At zero or below,
            // Android's CountDownTimer calls onFinish at once.
            long lastTime = System.currentTimeMillis() - tempTime;
            long ms = dataBean.getSpeed_time() - lastTime;
            CountDownTimer countDownTimer = countDownCounters.get(daoJiShiViewMillisecond.hashCode());
            if (countDownTimer != null){
                countDownTimer.cancel();
            }
            // Ticks every 100 ms and converts the remaining milliseconds for the view; on finish
            // the view is set to all zeros.
            countDownTimer = new CountDownTimer(ms, 100) {
                @Override
                public void onTick(long millisUntilFinished) {
                    daoJiShiViewMillisecond.setTime(millisecondTimeUtil.getmillisecond(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    daoJiShiViewMillisecond.setTime(new long[] {0,0,0,0});
                }
            }.start();
            countDownCounters.put(daoJiShiViewMillisecond.hashCode(), countDownTimer);
        }
    }

    /**
     * 取消所有计时器
     */
    public void cancelAllTimers() {
        // Returns early if the timer map is null.
        if (countDownCounters == null) {
            return;
        }
        int size = countDownCounters.size();
        // Cancels each stored timer but keeps the entries, so a later bind of the same view
        // cancels that timer again before replacing it.
        for (int i=0; i<size; i++) {
            CountDownTimer cdt = countDownCounters.get(countDownCounters.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }
}
