/*
 * Draws a countdown as three two-digit text fields from a duration in milliseconds. setData
 * records when the data arrived and registers one tick listener with TimeUtil. On each tick the
 * listener works out the remaining time from the time passed since setData. It reports that
 * remaining time to the caller's listener, or reports the end and unregisters itself once the
 * remaining time reaches zero. The tick listener is created once and reused, so calling setData
 * again restarts the count from the new duration.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OnCancelClickListener;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OnOkCancelClickListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.TimeUtil;

/**
 * 本类为：倒计时控件
 */
public class DaoJiShiView extends LinearLayout {

    /**
     * Full duration in milliseconds as passed to setData.
     */
    private long mTime;
    /**
     * Milliseconds passed since setData, recomputed on every tick.
     */
    private long mTimeJian = 0;
    private long mDataTime;// 数据获取时的时间戳
    private OnCancelClickListener<Void> mTimeListener = null;
    private OnOkCancelClickListener<Void, Long> mListener;
    @BindView(R.id.tv_daojishiview_shi)
    TextView mTVShi;
    @BindView(R.id.tv_daojishiview_fen)
    TextView mTVFen;
    @BindView(R.id.tv_daojishiview_miao)
    TextView mtVMiao;

    public DaoJiShiView(Context context) {
        this(context, null);
    }

    public DaoJiShiView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DaoJiShiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initData();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DaoJiShiView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initData();
    }

    private void initData() {
        // The layout is inflated into this view before ButterKnife.bind, which needs the child
        // views to exist when it fills the @BindView fields.
        inflate(getContext(), R.layout.view_daojishi, this);

        ButterKnife.bind(this);
    }

    public void setData(long time, OnOkCancelClickListener<Void, Long> listener) {
        if (mTimeListener == null) {
            mTimeListener = new OnCancelClickListener<Void>() {
                @Override
                public void clickCancel(Void v) {
                    // Example: mTime 5000 and 5200 ms passed gives -200, so the end is reported
                    // and the listener is removed; with 3000 ms passed, clickOk gets 2000.
                    mTimeJian = System.currentTimeMillis() - mDataTime;
                    if (mTime - mTimeJian <= 0) {
                        if (mListener != null)
                            mListener.clickCancel(null);
                        TimeUtil.removeTimeListener(mTimeListener);
                    } else {
                        if (mListener != null)
                            mListener.clickOk(null, mTime - mTimeJian);
                    }
                    // Runs after the callback in both branches, so the text is refreshed on every
                    // tick.
                    initTime();
                }
            };
        }
        this.mTime = time;
        // The start time is captured before initTime, so the first draw shows the full duration.
        this.mDataTime = System.currentTimeMillis();
        this.mTimeJian = 0;
        this.mListener = listener;
        initTime();
        TimeUtil.addTimeListener(mTimeListener);
    }

    private void initTime() {
        // The test is on the full duration, not the remaining time, so only a negative duration
        // shows all zeros.
        if (mTime >= 0) {
            long[] millsTime = TimeUtil.getMillsTime(mTime - mTimeJian);
            // Single digits get a leading zero: 7 becomes "07", while 12 stays "12".
            mTVShi.setText(millsTime[0] > 9 ? String.valueOf(millsTime[0]) : "0" + millsTime[0]);
            mTVFen.setText(millsTime[1] > 9 ? String.valueOf(millsTime[1]) : "0" + millsTime[1]);
            mtVMiao.setText(millsTime[2] > 9 ? String.valueOf(millsTime[2]) : "0" + millsTime[2]);
        } else {
            mTVShi.setText("00");
            mTVFen.setText("00");
            mtVMiao.setText("00");
        }
    }

}
