/*
 * Builds a fixed keyboard in the constructor: 23 emoji code points, eight keys to a row, and a
 * delete key last, so the third row holds seven emoji plus delete; a tap passes the key's code to
 * the listener if one is set.
 */
package io.rong.imkit.ui.message;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Replacement for the RongCloud UI kit's emoji board: rows of emoji keys and a delete key. A tap
 * hands the emoji text to the listener; the delete key hands over "/DEL".
 */
public class EmojiBoard extends LinearLayout {

    public interface OnEmojiItemClickListener {
        void onClick(String code);
    }

    private static final String DELETE = "/DEL";
    private static final int COLUMNS = 8;
    private static final int[] EMOJIS = {
            0x1F600, 0x1F601, 0x1F602, 0x1F603, 0x1F604, 0x1F605, 0x1F606, 0x1F609,
            0x1F60A, 0x1F60B, 0x1F60D, 0x1F618, 0x1F61C, 0x1F60E, 0x1F622, 0x1F62D,
            0x1F620, 0x1F631, 0x1F44D, 0x1F44F, 0x1F64F, 0x1F4AA, 0x2764
    };

    private OnEmojiItemClickListener itemClickListener;

    public EmojiBoard(Context context) {
        this(context, null);
    }

    public EmojiBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout row = null;
        for (int i = 0; i <= EMOJIS.length; i++) {
            if (i % COLUMNS == 0) {
                row = new LinearLayout(context);
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            String code = i < EMOJIS.length ? new String(Character.toChars(EMOJIS[i])) : DELETE;
            row.addView(createKey(context, code, i < EMOJIS.length ? code : "\u232B"),
                    new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private TextView createKey(Context context, final String code, String label) {
        TextView key = new TextView(context);
        key.setText(label);
        key.setGravity(Gravity.CENTER);
        key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        key.setPadding(0, padding, 0, padding);
        key.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onClick(code);
                }
            }
        });
        return key;
    }

    public void setItemClickListener(OnEmojiItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
