package com.oblarel.NewCloudApp.jiuwei199143.widget.daojishi;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.oblarel.NewCloudApp.jiuwei199143.widget.RoundBackgroundColorSpan;

import java.util.List;

/**
 * Styles the text of a CountDownTextView: each number (at the positions from getTimeIndexes) is
 * drawn in a rounded box, the units between them in their own colour.
 */
public class CustomerViewUtils {

    private static final int THEME_RED = Color.parseColor("#FE3253");

    /**
     * Numbers in red boxes; with fill the box is filled and the number white, otherwise the box is
     * a red outline around a red number. The units keep the view's colour.
     */
    public static SpannableStringBuilder getMixedText(String text, List<int[]> timeIndexes, boolean fill) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        for (int[] index : timeIndexes) {
            builder.setSpan(new RoundBackgroundColorSpan(THEME_RED, fill ? Color.WHITE : THEME_RED, 5, fill),
                    index[0], index[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * Numbers in boxes of boxColor (filled when fill is true, outlined otherwise) with text in
     * textColor; the units between them in textColor too.
     */
    public static SpannableStringBuilder getMixedTextWithColor(String text, List<int[]> timeIndexes, boolean fill, int boxColor, int textColor) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.setSpan(new ForegroundColorSpan(textColor), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        for (int[] index : timeIndexes) {
            builder.setSpan(new RoundBackgroundColorSpan(boxColor, textColor, 5, fill),
                    index[0], index[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
