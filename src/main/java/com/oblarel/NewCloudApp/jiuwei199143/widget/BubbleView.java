package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Area of the live room where likes float up: each startAnimation(width, height) sends one heart
 * from the bottom middle up along a random curve to the top, fading out on the way.
 */
public class BubbleView extends FrameLayout {

    private static final long FLOAT_TIME = 3000;

    private final List<Drawable> drawableList = new ArrayList<>();
    private final Random random = new Random();

    public BubbleView(Context context) {
        super(context);
    }

    public BubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Uses the like icon in a few colours as the hearts to send.
     */
    public void setDefaultDrawableList() {
        drawableList.clear();
        int[] colors = {Color.parseColor("#FE3253"), Color.parseColor("#FF9800"), Color.parseColor("#FFC107"),
                Color.parseColor("#4CAF50"), Color.parseColor("#2196F3"), Color.parseColor("#9C27B0")};
        for (int color : colors) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.mipmap.zan_icon).mutate();
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            drawableList.add(drawable);
        }
    }

    /**
     * Sends one heart across an area of the given size (this view's width and height).
     */
    public void startAnimation(int width, int height) {
        if (drawableList.isEmpty() || width <= 0 || height <= 0) {
            return;
        }
        int size = ScreenUtils.dpToPx(30);
        ImageView bubble = new ImageView(getContext());
        Drawable drawable = drawableList.get(random.nextInt(drawableList.size()));
        Drawable.ConstantState state = drawable.getConstantState();
        bubble.setImageDrawable(state != null ? state.newDrawable().mutate() : drawable);
        addView(bubble, new LayoutParams(size, size));

        PointF start = new PointF((width - size) / 2f, height - size);
        PointF end = new PointF(random.nextInt(Math.max(1, width - size)), 0);
        PointF control1 = new PointF(random.nextInt(Math.max(1, width - size)), height * 2 / 3f);
        PointF control2 = new PointF(random.nextInt(Math.max(1, width - size)), height / 3f);
        bubble.setX(start.x);
        bubble.setY(start.y);

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(FLOAT_TIME);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            float t = (float) animation.getAnimatedValue();
            float u = 1 - t;
            // Cubic Bezier curve from start to end through the two control points.
            float x = u * u * u * start.x + 3 * u * u * t * control1.x + 3 * u * t * t * control2.x + t * t * t * end.x;
            float y = u * u * u * start.y + 3 * u * u * t * control1.y + 3 * u * t * t * control2.y + t * t * t * end.y;
            bubble.setX(x);
            bubble.setY(y);
            bubble.setAlpha(u);
            // The heart grows from half size during the first fifth of the way.
            float scale = Math.min(1f, 0.5f + t * 2.5f);
            bubble.setScaleX(scale);
            bubble.setScaleY(scale);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(bubble);
            }
        });
        animator.start();
    }
}
