/*
 * Milestone bar for TeamItemBarBean entries, drawn the same way as the invite bar with three
 * differences. Each segment is a third of the width from DensityUtil.getWith, the end tail is 10
 * dp, and the fill colour can be changed. setNodeDatas stores the entries and count, computes the
 * total width, and forces a re-measure and a redraw. onDraw paints the grey segments and then the
 * fill, without node icons. The partial fill uses the gap between consecutive thresholds, so num
 * should rise along the list.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TeamItemBarBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.LogUtil;

import java.util.List;

public class NodeNumTeamProgressBar extends View {

    Drawable nodeDrawable;
    int width;
    int height;
    /**
     * couponHeight and couponWidth are not assigned in this class. couponHeight stays 0, so node
     * circles and titles are positioned from the top edge.
     */
    int couponHeight;
    int couponWidth;

    int lastOffset; //末尾
    int cornerRaidus; // 圆角半径
    int nodeWidth; //每段节点宽
    int nodeRaidus; // 节点半径
    int progressRaidus; //进度条半径
    int progressHeight; //进度条高
    int progressTop; //进度条 顶

    Paint mProgressPaint; // 进度条Paint
    Paint mBgPaint; // 背景Paint
    Paint mTextPaint; // 字体Paint

    int mType; //0 正常节点  1 结束节点
    int mBarLen; //进度条数量
    List<TeamItemBarBean> mBarList;
    /**
     * This is the current count, compared with each entry's num to pick the filled and partially
     * filled segments.
     */
    int mIndexCount;

    /**
     * These are the parent's last measure specs, reused by setNodeDatas to re-measure with the new
     * width.
     */
    int mWidthMeasureSpec;
    int mHeightMeasureSpec;
    public NodeNumTeamProgressBar(Context context) {
        this(context, null);
    }

    public NodeNumTeamProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NodeNumTeamProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        nodeDrawable = context.getResources().getDrawable(R.mipmap.ic_invite_node);

        lastOffset  = DensityUtil.dp2px(10);
        cornerRaidus = DensityUtil.dp2px(5);
        // The segment width scales with the value from DensityUtil.getWith, so 1080 gives 360 px
        // per segment before the node diameter is added.
        nodeWidth = DensityUtil.getWith(getContext()) / 3;
        nodeRaidus = DensityUtil.dp2px(7);
        progressRaidus = DensityUtil.dp2px(5);
        progressHeight = DensityUtil.dp2px(8);
        progressTop = DensityUtil.dp2px(32);
        mProgressPaint = new Paint();
        mProgressPaint.setColor(Color.parseColor("#F06168"));
        mBgPaint = new Paint();
        mBgPaint.setColor(Color.parseColor("#ECECEC"));
        mTextPaint = new Paint();
        mTextPaint.setColor(Color.parseColor("#666666"));
        mTextPaint.setTextSize(DensityUtil.dp2px(12));
        mTextPaint.setStrokeWidth(DensityUtil.dp2px(1));
    }

    /**
     * Call this before the first draw, because drawing reads mBarList, which is null until set.
     * For example, three entries on a 1080-wide display give a width of 3 × (360 + 2 × nodeRaidus)
     * px plus 10 dp.
     */
    public  void setNodeDatas(int type,int indexCount,List<TeamItemBarBean> items) {
        mType = type;
        mIndexCount = indexCount;
        mBarList = items;
        mBarLen = mBarList.size();
        width = mBarLen*(nodeWidth + nodeRaidus *2)+ lastOffset;
        // Re-measuring with the stored specs applies the new width at once. Before any onMeasure,
        // both specs are 0.
        measure(mWidthMeasureSpec, mHeightMeasureSpec);
        requestLayout();
        invalidate();
    }

    /**
     * parseColor throws IllegalArgumentException for an unparseable string. No invalidate is
     * called here, so the new colour shows only at the next redraw.
     */
    public void setProgressColor(String color){
        mProgressPaint.setColor(Color.parseColor(color));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mWidthMeasureSpec = widthMeasureSpec;
        mHeightMeasureSpec = heightMeasureSpec;

        // For AT_MOST, View's default measuring returns the spec size, so the measured width is
        // exactly the computed width. Height keeps the parent's spec.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                heightMeasureSpec);

        height = getMeasuredHeight();
        LogUtil.logD("widht___"+width+", height__"+height);


    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The background comes first so that the progress fill paints over it.
        drawBackground(canvas);
        drawProgress(canvas);
    }

    private void drawNodeIcon(Canvas canvas) {

        for (int i=0;i<mBarList.size();i++) {
            // For each reached node, a square icon is placed 4 dp right of and below the end of
            // that segment's bar.
            int left = nodeWidth + i * (nodeWidth + nodeRaidus *2);
            TeamItemBarBean barListBean = mBarList.get(i);

            if (mIndexCount >= barListBean.getNum()) {
                int topOffset = DensityUtil.dp2px(4);
                left = left + topOffset;
                nodeDrawable.setBounds(left, topOffset, left + nodeDrawable.getIntrinsicHeight(), topOffset + nodeDrawable.getIntrinsicHeight());
                nodeDrawable.draw(canvas);
            }
        }
    }

    private void drawProgress(Canvas canvas) {

        for (int i=0; i < mBarLen; i++) {
            TeamItemBarBean barListBean = mBarList.get(i);
            int left = i*(nodeWidth + nodeRaidus*2);

            // Reached segments are filled whole, with their node circle. The first unreached
            // segment gets a partial bar, and then the method returns.
            if (mIndexCount < barListBean.getNum()) {
                // A count of 0 or less leaves everything past the reached segments grey.
                if (mIndexCount <= 0) return;
                int top = (nodeRaidus*2 - progressHeight)/2;
                int progressWidth = 0;
                int divideProgress = barListBean.getNum();

                // The index drops to the previous entry to read its threshold. Each later path
                // returns, so the loop never continues with it.
                i = i - 1;
                if (i < 0) {
                    // First segment: for example, a count of 5 against a num of 20 fills a quarter
                    // of nodeWidth.
                    progressWidth = mIndexCount*nodeWidth/(divideProgress);
                    RectF oval3 = new RectF(0, top, progressWidth, top + progressHeight);
                    canvas.drawRoundRect(oval3, cornerRaidus, cornerRaidus, mProgressPaint);//第二个参数是x半径，第三个参数是y半径
                    return;
                } else {
                    int lastProgresds = mBarList.get(i).getNum();
                    // Later segments fill (count − previous num) / (num − previous num) of
                    // nodeWidth. Thresholds 10 and 30 with a count of 25 fill three quarters. A
                    // non-positive gap draws nothing and avoids dividing by zero.
                    int fac = divideProgress - lastProgresds;
                    LogUtil.logD("fac___"+fac);
                    if (fac > 0) {
                        int xm = mIndexCount - lastProgresds;
                        progressWidth = xm * nodeWidth / fac;
                        LogUtil.logD("lastProgresds___"+progressWidth);
                    } else {
                        return;
                    }

                    // left still holds the current segment's start, and the bar extends back one
                    // node radius to meet the previous node.
                    RectF oval3 = new RectF(Math.max(left - nodeRaidus, 0), top, left + progressWidth + nodeRaidus, top + progressHeight);
                    canvas.drawRoundRect(oval3, cornerRaidus, cornerRaidus, mProgressPaint);//第二个参数是x半径，第三个参数是y半径
                    return;
                }
            } else {
                int top = (nodeRaidus*2 - progressHeight)/2;
                RectF roundRect1 = new RectF(Math.max(left - nodeRaidus,0), top, left + nodeWidth + nodeRaidus, top + progressHeight);//矩形区域
                canvas.drawRoundRect(roundRect1, cornerRaidus, cornerRaidus, mProgressPaint);//第二个参数是x半径，第三个参数是y半径
                canvas.drawCircle(left + nodeWidth + nodeRaidus, couponHeight + nodeRaidus, nodeRaidus, mProgressPaint);

            }
        }
    }

    private void drawBackground(Canvas canvas) {

        // Every segment is drawn grey, with its node circle and title, whatever the count.
        for (int i=0; i < mBarLen; i++) {

            int left = i*(nodeWidth + nodeRaidus*2);

            int top = (nodeRaidus*2 - progressHeight)/2;
            // The first bar's left edge is clamped to 0. The others start one radius early to
            // overlap the previous node.
            RectF oval3 = new RectF(Math.max(left - nodeRaidus, 0), top, left + nodeWidth + nodeRaidus, top + progressHeight);
            canvas.drawRoundRect(oval3, cornerRaidus, cornerRaidus, mBgPaint);//第二个参数是x半径，第三个参数是y半径
            canvas.drawCircle(left + nodeWidth + nodeRaidus, couponHeight + nodeRaidus, nodeRaidus, mBgPaint);

            // A type 1 bar adds a grey tail after the last node, extending lastOffset past the
            // segment's end.
            if (mType == 1 && i == (mBarLen-1)) {
                RectF roundRect1 = new RectF(left + nodeWidth - nodeRaidus, top, left + nodeWidth + lastOffset, top+progressHeight);//矩形区域
                canvas.drawRoundRect(roundRect1, cornerRaidus, cornerRaidus, mBgPaint);//第二个参数是x半径，第三个参数是y半径
            }

            //绘制字体

            String mT = mBarList.get(i).getTitle();
            Rect targetRect = new Rect();
            // The text bounds centre the title under its node and set it 6 dp below the circle.
            mTextPaint.getTextBounds(mT, 0, mT.length(), targetRect);

            canvas.drawText(mT, left + nodeWidth + nodeRaidus - targetRect.width() / 2, couponHeight + nodeRaidus*2 + targetRect.height() + DensityUtil.dp2px(6), mTextPaint);

        }

    }
}
