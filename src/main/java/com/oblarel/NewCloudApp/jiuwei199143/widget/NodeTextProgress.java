/*
 * Draws a horizontal rounded track with a gradient fill, a rounded badge at the current position,
 * and a label centred on that badge. setNodeNum turns a count out of a total into the badge's left
 * x, using the width stored by onMeasure, then sets the label and calls invalidate. onDraw reads
 * the same fields, so setNodeNum gives correct positions only after the view has been measured;
 * before that, width is 0.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DrawableUtil;

public class NodeTextProgress extends View {




    /**
     * Measured size, refreshed on every onMeasure pass; setNodeNum and onDraw both read it.
     */
    int height;
    int width;
    int nodeWidth = DensityUtil.dp2px(72);
    int nodeHeight = DensityUtil.dp2px(23);
    int progressHeight = DensityUtil.dp2px(10);

    Paint bgPaint;
    Paint progressPaint;
    Paint textPaint;
    /**
     * Left x of the badge in pixels. The gradient fill ends at this value plus half the badge
     * width.
     */
    int proressLen;
    /**
     * Stays null until setNodeNum runs, so no label is drawn before then.
     */
    String nodeText;

    public NodeTextProgress(Context context) {
        this(context, null);
    }

    public NodeTextProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public NodeTextProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bgPaint = new Paint();
        bgPaint.setColor(Color.parseColor("#ECECEC"));
        bgPaint.setAntiAlias(true);
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#E2141E"));
        textPaint.setStrokeWidth(DensityUtil.dp2px(1));
        textPaint.setTextSize(DensityUtil.dp2px(11));
        textPaint.setAntiAlias(true);
    }


    /**
     * Clamps pro to total, then scales it to pixels. Example with width 600, nodeWidth 200, total
     * 100: pro 50 gives 300; pro 90 gives 540, which is clamped to 400. A total of 0 throws
     * ArithmeticException from the integer division.
     */
    public void setNodeNum(int pro, int total) {
        if (pro > total) {
            pro = total;
        }
        // Multiplies before dividing so integer division keeps the fraction. 50/100 first would
        // give 0.
        proressLen = width * pro / total;
        // Stops the badge at the right edge, so it is never drawn past the track.
        if (proressLen > (width - nodeWidth)) proressLen = width - nodeWidth;
        // pro equals total both for a full count and after the clamp above, so an over-total count
        // also shows the full-spend label.
        nodeText = pro == total ? "已消费满¥" + total : "已消费¥" + pro;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The gradient runs from 0 to proressLen, but the fill goes on to the badge centre. With
        // REPEAT, the part past proressLen starts the colours again.
        LinearGradient linearGradient = new LinearGradient(0, height, proressLen, height, Color.parseColor("#EDB878"), Color.parseColor("#E31922"), Shader.TileMode.REPEAT);
        progressPaint.setShader(linearGradient);

        //背景
        int top = (height - progressHeight) / 2;
        canvas.drawRoundRect(new RectF(0, top, width, top + progressHeight), DensityUtil.dp2px(5), DensityUtil.dp2px(5), bgPaint);
        //进度
        int nodeCenterX = proressLen + (nodeWidth / 2);
        // The fill stops at the badge centre, so its end is hidden under the badge drawn next.
        canvas.drawRoundRect(new RectF(0, top, nodeCenterX, top + progressHeight), DensityUtil.dp2px(5), DensityUtil.dp2px(5), progressPaint);
        //节点
        Drawable graientStrokeDrawble = DrawableUtil.getGraientStrokeDrawble(0, new int[]{Color.parseColor("#FFFFFF"), Color.parseColor("#F9F1F1")}, 12, 1, Color.parseColor("#E2141E"));
        // The badge spans y from 0 to nodeHeight, at the top of the view rather than centred on
        // the track.
        graientStrokeDrawble.setBounds(proressLen, 0, proressLen + nodeWidth, nodeHeight);
        graientStrokeDrawble.draw(canvas);

        //文字
        if (!TextUtils.isEmpty(nodeText)) {
            Rect textRect = new Rect();
            textPaint.getTextBounds(nodeText, 0, nodeText.length(), textRect);
            // x centres the text on the badge centre. The baseline is half the text height below
            // the view's vertical centre, raised by 1dp.
            canvas.drawText(nodeText, nodeCenterX - (textRect.width() / 2), ((height - textRect.height()) / 2) + (textRect.height()) - DensityUtil.dp2px(1), textPaint);
        }

    }
}
