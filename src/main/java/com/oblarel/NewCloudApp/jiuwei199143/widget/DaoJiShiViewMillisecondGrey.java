/*
 * Shows a countdown in four number fields separated by tv1 and tv2, inflated from
 * view_daojishi_millisecondgrey. setData stores the length in milliseconds and a start time, draws
 * once through initTime and registers a shared tick listener with millisecondTimeUtil. Each firing
 * measures elapsed wall-clock time, reports the remaining milliseconds through clickOk or the end
 * through clickCancel, and redraws. setColor and setbackgroundColor restyle the bound views and
 * rely on initData, which all four constructors reach.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OnCancelClickListener;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OnOkCancelClickListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.TimeUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.millisecondTimeUtil;

public class DaoJiShiViewMillisecondGrey extends LinearLayout {

    @BindView(R.id.tv_daojishiview_shi)
    TextView mTVShi;
    @BindView(R.id.tv_daojishiview_fen)
    TextView mTVFen;
    @BindView(R.id.tv_daojishiview_miao)
    TextView mtVMiao;
    @BindView(R.id.tv_daojishiview_millisecond)
    TextView mtvHaoMiao;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;

    /**
     * Countdown length in milliseconds; negative values render as zeros.
     */
    private long mTime;
    /**
     * Wall-clock start of the current countdown, set by setData.
     */
    private long mDataTime;
    /**
     * Elapsed milliseconds since mDataTime; reset to 0 on each setData.
     */
    private long mTimeJian = 0;
    /**
     * Single tick listener built on the first setData and reused, so the same reference is removed
     * when the countdown ends.
     */
    private OnCancelClickListener<Void> mTimeListener = null;

    private OnOkCancelClickListener<Void, Long> mListener;

    public DaoJiShiViewMillisecondGrey(Context context) {
        this(context, null);
    }

    public DaoJiShiViewMillisecondGrey(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DaoJiShiViewMillisecondGrey(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
    }

    public DaoJiShiViewMillisecondGrey(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initData();
    }

    /**
     * Inflation must come before ButterKnife.bind, which looks the bound views up among the
     * children just attached to this layout.
     */
    private void initData() {
        inflate(getContext(), R.layout.view_daojishi_millisecondgrey, this);
        ButterKnife.bind(this);
    }

    /**
     * A repeated call restarts from the new time and swaps in the new listener; the tick reads
     * these fields when it fires.
     */
    public void setData(long time, OnOkCancelClickListener<Void, Long> listener) {
        if (mTimeListener == null) {
            mTimeListener = new OnCancelClickListener<Void>() {

                @Override
                public void clickCancel(Void value) {
                    //毫秒
                    mTimeJian = System.currentTimeMillis() - mDataTime;
                    if (mTime - mTimeJian <= 0) {
                        if (mListener != null) {
                            mListener.clickCancel(null);
                        }
                        millisecondTimeUtil.removeTimeListener(mTimeListener);
                    } else {
                        if (mListener != null) {
                            mListener.clickOk(null, (mTime - mTimeJian));
                        }
                    }
                    initTime();
                }
            };
        }

        mTime = time;
        mDataTime = System.currentTimeMillis();
        mTimeJian = 0;
        mListener = listener;
        // Draws the full starting time before the first tick arrives.
        initTime();
        millisecondTimeUtil.addTimeListener(mTimeListener);
    }

    public void setColor(int id) {
        int resId = getResources().getColor(id);
        mTVShi.setTextColor(resId);
        mTVFen.setTextColor(resId);
        mtVMiao.setTextColor(resId);
        mtvHaoMiao.setTextColor(resId);
        tv1.setTextColor(resId);
        tv2.setTextColor(resId);
    }
    /**
     * bid colours both the number backgrounds and the text of separators tv1 and tv2, so the
     * separators match the boxes; txtId colours only the number text.
     */
    public void setbackgroundColor(int bid, int txtId) {
        int bResId = getResources().getColor(bid);
        int txtResId = getResources().getColor(txtId);
        mTVShi.setTextColor(txtResId);
        mTVFen.setTextColor(txtResId);
        mtVMiao.setTextColor(txtResId);
        mtvHaoMiao.setTextColor(txtResId);
        mTVShi.setBackgroundColor(bResId);
        mTVFen.setBackgroundColor(bResId);
        mtVMiao.setBackgroundColor(bResId);
        mtvHaoMiao.setBackgroundColor(bResId);
        tv1.setTextColor(bResId);
        tv2.setTextColor(bResId);
    }

    /**
     * A negative mTime shows zeros directly. A remaining time below zero shows zeros and unregisters the tick
     * listener.
     */
    private void initTime() {
        if (mTime >= 0) {
            //时分秒毫秒
            long[] t = millisecondTimeUtil.getmillisecond(mTime - mTimeJian);
            if (mTime - mTimeJian < 0) {
                mTVShi.setText("00");
                mTVFen.setText("00");
                mtVMiao.setText("00");
                mtvHaoMiao.setText("0");
                if (mTimeListener != null) {
                    millisecondTimeUtil.removeTimeListener(mTimeListener);
                }
            } else {
                mTVShi.setText(t[0] > 9 ? String.valueOf(t[0]) : "0" + t[0]);
                mTVFen.setText(t[1] > 9 ? String.valueOf(t[1]) : "0" + t[1]);
                mtVMiao.setText(t[2] > 9 ? String.valueOf(t[2]) : "0" + t[2]);
                mtvHaoMiao.setText(t[3] + "");
            }
        } else {
            mTVShi.setText("00");
            mTVFen.setText("00");
            mtVMiao.setText("00");
            mtvHaoMiao.setText("0");
        }
    }


    /**
     * Uses the no-argument removeTimeListener instead of removing mTimeListener by reference.
     */
    public void destroy() {
        millisecondTimeUtil.removeTimeListener();
    }
}
