/*
 * A TextView that takes a plain snapshot of its text and runs an endlessly repeating animator over
 * it. On each frame the animator shows a growing prefix and paints the rest transparent.
 * stopLoading cancels the animator and puts the full snapshot back; it runs before each new start
 * and when the view is detached. Set the text before calling startLoading.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

/**
 * Loading text whose characters appear one after another, again and again, once startLoading()
 * runs. It stops when the view leaves the window.
 */
public class GraduallyTextView extends AppCompatTextView {

    private CharSequence loadingText;
    private ValueAnimator animator;

    public GraduallyTextView(Context context) {
        super(context);
    }

    public GraduallyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Animates the text set before this call; one round takes 150 ms per character.
     */
    public void startLoading() {
        // Any running animator is stopped first, so only one animator writes to the text at a
        // time.
        stopLoading();
        // toString drops any spans, so the snapshot is plain text.
        loadingText = getText().toString();
        int length = loadingText.length();
        if (length == 0) {
            return;
        }
        // Example: with "加载中" (3 characters) a round lasts 450 ms; the values 1, 2 and 3 show that
        // many characters, and 4 is clamped to 3, so the full text stays visible for the last part
        // of the round.
        animator = ValueAnimator.ofInt(1, length + 1);
        animator.setDuration(150L * length);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            int shown = Math.min((int) animation.getAnimatedValue(), loadingText.length());
            SpannableString text = new SpannableString(loadingText);
            if (shown < text.length()) {
                // The hidden characters stay in place but are transparent, so the text keeps its
                // width and the shown characters do not move.
                text.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), shown, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            setText(text);
        });
        animator.start();
    }

    private void stopLoading() {
        if (animator != null) {
            animator.cancel();
            animator = null;
            // Puts back the full text, so a stopped view does not keep characters hidden.
            setText(loadingText);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The animator repeats forever, so it is cancelled here; otherwise it would keep updating
        // a view that is off screen.
        stopLoading();
        super.onDetachedFromWindow();
    }
}
