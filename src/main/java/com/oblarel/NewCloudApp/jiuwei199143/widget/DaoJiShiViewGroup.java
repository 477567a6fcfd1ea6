/*
 * Shows a countdown as three two-digit text fields and reports each tick to a caller listener,
 * using the view_daojishi_group layout. setData stores the duration and start time, draws once and
 * registers a single reusable listener with TimeUtil. Each tick, that listener works out the
 * elapsed wall-clock time and reports the remaining milliseconds. When time runs out it signals
 * the end and unregisters itself. onDestroy lets the owner unregister from TimeUtil when the view
 * goes away.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OnCancelClickListener;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OnOkCancelClickListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.TimeUtil;

/**
 * 倒计时
 */
public class DaoJiShiViewGroup extends LinearLayout {

    TextView mTVShi,mTVFen,mtVMiao;
    /**
     * mTime is the countdown length in ms from setData, and mDataTime the wall-clock time of that
     * call.
     */
    private long mTime,mDataTime;
    /**
     * Elapsed ms since mDataTime, recomputed on each tick; it is 0 until the first tick.
     */
    private long mTimeJian=0;
    private OnOkCancelClickListener<Void,Long> mListener;

    public DaoJiShiViewGroup(Context context) {
        this(context,null);
    }

    public DaoJiShiViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public DaoJiShiViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
    }
    public DaoJiShiViewGroup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initData();
    }

    /**
     * Built lazily once and kept, so every add and remove in this class refers to the same
     * instance.
     */
    private OnCancelClickListener<Void> mTimeListener=null;

    private void initData() {
        inflate(getContext(), R.layout.view_daojishi_group,this);
        ButterKnife.bind(this);
    }

    /**
     * time is in milliseconds; listener receives clickOk with the ms still left, or clickCancel
     * when the countdown ends.
     */
    public void setData(long time, OnOkCancelClickListener<Void,Long> listener) {
        if(mTimeListener==null){
            mTimeListener=new OnCancelClickListener<Void>() {
                @Override
                public void clickCancel(Void aVoid) {
                    // Example: with time 60000 and a tick 15000 ms after setData, 45000 remains
                    // and is passed to clickOk.
                    mTimeJian = System.currentTimeMillis() - mDataTime;
                    if (mTime - mTimeJian <= 0) {
                        if(mListener!=null){
                            mListener.clickCancel(null);
                        }
                        // Unregistering here stops further ticks once the end has been reported.
                        TimeUtil.removeTimeListener(mTimeListener);
                    } else {
                        if(mListener!=null){
                            mListener.clickOk(null,mTime - mTimeJian);
                        }
                    }
                    initTime();
                }
            };
        }
        this.mTime=time;
        this.mDataTime=System.currentTimeMillis();
        this.mListener=listener;
        initTime();
        // Registration comes after the first draw, so the views show the starting value before any
        // tick arrives.
        TimeUtil.addTimeListener(mTimeListener);
    }
    /**
     * Calls TimeUtil's no-argument removeTimeListener, not the overload that takes this view's
     * listener.
     */
    public void onDestroy(){
        TimeUtil.removeTimeListener();
    }
    private void initTime(){
        if(mTime>=0){
            // The first three values from getMillsTime are padded to two digits, so 5 shows as
            // "05" and 23 as "23".
            long[] time=TimeUtil.getMillsTime(mTime-mTimeJian);
            mTVShi.setText(time[0]>9?String.valueOf(time[0]):"0"+time[0]);
            mTVFen.setText(time[1]>9?String.valueOf(time[1]):"0"+time[1]);
            mtVMiao.setText(time[2]>9?String.valueOf(time[2]):"0"+time[2]);
        }else{
            mTVShi.setText("00");
            mTVFen.setText("00");
            mtVMiao.setText("00");
        }
    }
}
