package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;

/**
 * Title bar of the screens: back arrow on the left, title in the middle and a right slot that
 * holds an icon or a view the screen puts there. The bar is 48dp high; when a screen draws under
 * the status bar the bar moves below it.
 * The title can be given in the layout with android:text.
 */
public class ImmersionTitleView extends FrameLayout {

    private ImageView ivBack;
    private TextView tvTitle;
    private FrameLayout flRight;
    private ImageView ivRight;

    public ImmersionTitleView(Context context) {
        this(context, null);
    }

    public ImmersionTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Where the screen draws under the status bar, the bar's height is added above the title.
        setOnApplyWindowInsetsListener((v, insets) -> {
            setPadding(getPaddingLeft(), insets.getSystemWindowInsetTop(), getPaddingRight(), getPaddingBottom());
            return insets;
        });
        int barHeight = ScreenUtils.dpToPx(48);
        FrameLayout bar = new FrameLayout(context);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight));

        ivBack = new ImageView(context);
        ivBack.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        int padding = ScreenUtils.dpToPx(12);
        ivBack.setPadding(padding, padding, padding, padding);
        ivBack.setImageResource(R.mipmap.iv_fanhui);
        // The back arrow closes the screen unless the screen sets its own listener.
        ivBack.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        bar.addView(ivBack, new LayoutParams(barHeight, barHeight, Gravity.START | Gravity.CENTER_VERTICAL));

        tvTitle = new TextView(context);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setSingleLine(true);
        tvTitle.setEllipsize(android.text.TextUtils.TruncateAt.END);
        // Full width between the margins, so a new title redraws the line without asking for a
        // new layout: screens that set the title on every app-bar offset would else lay out anew
        // on every frame.
        LayoutParams titleParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        titleParams.leftMargin = barHeight;
        titleParams.rightMargin = barHeight;
        bar.addView(tvTitle, titleParams);

        flRight = new FrameLayout(context);
        bar.addView(flRight, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
        ivRight = new ImageView(context);
        ivRight.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        ivRight.setPadding(padding, padding, padding, padding);
        flRight.addView(ivRight, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER_VERTICAL));

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            CharSequence title = a.getText(0);
            a.recycle();
            if (title != null) {
                tvTitle.setText(title);
            }
        }
    }

    /**
     * The bar keeps its own height: a background picture set by the screen is fitted to it.
     */
    @Override
    protected int getSuggestedMinimumHeight() {
        return getMinimumHeight();
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public TextView getTitle() {
        return tvTitle;
    }

    public ImageView getIVBack() {
        return ivBack;
    }

    public ImageView getIVRight() {
        return ivRight;
    }

    /**
     * Puts the given view in the right slot in place of what was there, the right icon included.
     */
    public void setFLRightChild(View child) {
        flRight.removeAllViews();
        flRight.addView(child, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER_VERTICAL));
    }

    /**
     * Tints the back arrow with the given colour value.
     */
    public void setBackColor(int color) {
        ivBack.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    public void setTitleColor(int color) {
        tvTitle.setTextColor(color);
    }

    public void setTitleBold() {
        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }
}
