/*
 * Shows a countdown split across four number fields (mTVShi, mTVFen, mtVMiao, mtvHaoMiao) with
 * separator views tv1 to tv3, and reports progress to a caller. setData stores the total length in
 * milliseconds and a start timestamp. It then draws once through initTime and registers one shared
 * tick listener with millisecondTimeUtil. Each time that listener fires, it recomputes elapsed
 * time from the wall clock and calls the caller's listener, with the remaining milliseconds or,
 * once nothing remains, with clickCancel. Then it redraws. The styling setters only touch the
 * bound views; all four constructors reach initData, so binding has always run first.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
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

public class DaoJiShiViewMillisecond extends LinearLayout {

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
    @BindView(R.id.tv_3)
    TextView tv3;

    /**
     * Total countdown length in milliseconds as passed to setData; a negative value makes initTime
     * show zeros without computing anything.
     */
    private long mTime;
    /**
     * Wall-clock time in milliseconds when setData was last called; elapsed time is measured from
     * here.
     */
    private long mDataTime;
    /**
     * Milliseconds elapsed since mDataTime, refreshed on each tick; the remaining time used
     * everywhere is mTime minus this.
     */
    private long mTimeJian = 0;
    /**
     * Created on the first setData and reused afterwards, so the same instance is added to and
     * removed from millisecondTimeUtil.
     */
    private OnCancelClickListener<Void> mTimeListener = null;

    /**
     * Caller's listener: clickOk receives the remaining milliseconds and clickCancel signals the
     * end. It may be null, which the tick checks before each call.
     */
    private OnOkCancelClickListener<Void, Long> mListener;

    public DaoJiShiViewMillisecond(Context context) {
        this(context, null);
    }

    public DaoJiShiViewMillisecond(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DaoJiShiViewMillisecond(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
    }

    public DaoJiShiViewMillisecond(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initData();
    }

    private void initData() {
        inflate(getContext(), R.layout.view_daojishi_millisecond, this);
        ButterKnife.bind(this);
    }

    /**
     * A second call restarts the countdown: start time and elapsed time are reset and the new
     * listener replaces the old one. The anonymous listener reads the fields when it fires, not
     * when it is created, so it sees the latest values.
     */
    public void setData(long time, OnOkCancelClickListener<Void, Long> listener) {
        if (mTimeListener == null) {
            mTimeListener = new OnCancelClickListener<Void>() {

                @Override
                public void clickCancel(Void value) {
                    //毫秒
                    mTimeJian = System.currentTimeMillis() - mDataTime;
                    // Zero counts as finished here: a tick exactly 5000 ms into a 5000 ms
                    // countdown calls clickCancel and unregisters.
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
                    // Redraws after notifying; when the remaining time is below zero, initTime
                    // also removes the listener.
                    initTime();
                }
            };
        }

        mTime = time;
        mDataTime = System.currentTimeMillis();
        mTimeJian = 0;
        mListener = listener;
        // Drawing before registering shows the starting value at once instead of waiting for the
        // first tick.
        initTime();
        millisecondTimeUtil.addTimeListener(mTimeListener);
    }

    public void setColor(int id) {
        // id is a colour resource; getColor turns it into the colour value applied to all seven
        // text views.
        int resId = getResources().getColor(id);
        mTVShi.setTextColor(resId);
        mTVFen.setTextColor(resId);
        mtVMiao.setTextColor(resId);
        mtvHaoMiao.setTextColor(resId);
        tv1.setTextColor(resId);
        tv2.setTextColor(resId);
        tv3.setTextColor(resId);
    }
    /**
     * Splits colours: numberId for the four number views, pointId for the three separators tv1 to
     * tv3.
     */
    public void setColor(int numberId, int pointId) {
        int numberResId = getResources().getColor(numberId);
        int PointResId = getResources().getColor(pointId);
        mTVShi.setTextColor(numberResId);
        mTVFen.setTextColor(numberResId);
        mtVMiao.setTextColor(numberResId);
        mtvHaoMiao.setTextColor(numberResId);
        tv1.setTextColor(PointResId);
        tv2.setTextColor(PointResId);
        tv3.setTextColor(PointResId);
    }

    public void setTextSize(float size) {
        mTVShi.setTextSize(size);
        mTVFen.setTextSize(size);
        mtVMiao.setTextSize(size);
        mtvHaoMiao.setTextSize(size);
        tv1.setTextSize(size);
        tv2.setTextSize(size);
        tv3.setTextSize(size);

    }

    /**
     * Only tv1 and tv2 change; tv3 keeps its colour.
     */
    public void setPointColor(int id) {
        int resId = getResources().getColor(id);
        tv1.setTextColor(resId);
        tv2.setTextColor(resId);
    }

    /**
     * id is a drawable resource set on the four number views; the separators keep their
     * backgrounds.
     */
    public void setBackground(int id) {
        mTVShi.setBackgroundResource(id);
        mTVFen.setBackgroundResource(id);
        mtVMiao.setBackgroundResource(id);
        mtvHaoMiao.setBackgroundResource(id);
    }

    /**
     * Shows mtvHaoMiao and its separator tv3; nothing in this class hides them again.
     */
    public void setHaoMiaoVisible() {
        mtvHaoMiao.setVisibility(VISIBLE);
        tv3.setVisibility(VISIBLE);
    }

    /**
     * Sets the drawable on mTVShi, mTVFen and mtVMiao only; mtvHaoMiao keeps its background.
     */
    public void setBackgroud(Drawable drawable) {
        mTVShi.setBackground(drawable);
        mTVFen.setBackground(drawable);
        mtVMiao.setBackground(drawable);
    }

    /**
     * Draws an array computed elsewhere without touching the countdown state. t needs at least
     * four entries, and a negative t[3] shows zeros. Values below 10 in t[0] to t[2] get a leading
     * zero, so 7 becomes 07 and 12 stays 12, while t[3] is shown as is.
     */
    public void setTime(long[] t) {
        if (t[3]  < 0) {
            mTVShi.setText("00");
            mTVFen.setText("00");
            mtVMiao.setText("00");
            mtvHaoMiao.setText("0");
        } else {
            mTVShi.setText(t[0] > 9 ? String.valueOf(t[0]) : "0" + t[0]);
            mTVFen.setText(t[1] > 9 ? String.valueOf(t[1]) : "0" + t[1]);
            mtVMiao.setText(t[2] > 9 ? String.valueOf(t[2]) : "0" + t[2]);
            mtvHaoMiao.setText(t[3] + "");
        }
    }

    /**
     * A negative mTime shows zeros without asking millisecondTimeUtil. A remaining time below zero also shows
     * zeros and unregisters the tick listener.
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
     * Calls the no-argument removeTimeListener of millisecondTimeUtil rather than removing
     * mTimeListener by reference.
     */
    public void destroy() {
        millisecondTimeUtil.removeTimeListener();
    }
}
