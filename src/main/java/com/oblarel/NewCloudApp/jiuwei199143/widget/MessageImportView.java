package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;

/**
 * One input row of a form: a label on the left and a text field on the right. In the layout,
 * android:text gives the label, android:hint the field's hint and android:inputType its input
 * type.
 */
public class MessageImportView extends LinearLayout {

    private final EditText etContent;

    public MessageImportView(Context context) {
        this(context, null);
    }

    public MessageImportView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView tvLabel = new TextView(context);
        tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvLabel.setTextColor(Color.parseColor("#333333"));
        addView(tvLabel, new LayoutParams(ScreenUtils.dpToPx(80), LayoutParams.WRAP_CONTENT));
        etContent = new EditText(context);
        etContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        etContent.setBackground(null);
        etContent.setSingleLine(true);
        addView(etContent, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        if (attrs != null) {
            // The attribute ids must be in ascending order for obtainStyledAttributes.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.hint, android.R.attr.inputType});
            tvLabel.setText(a.getText(0));
            etContent.setHint(a.getText(1));
            int inputType = a.getInt(2, InputType.TYPE_NULL);
            a.recycle();
            if (inputType != InputType.TYPE_NULL) {
                etContent.setInputType(inputType);
            }
        }
    }

    public String getEtContentText() {
        return etContent.getText().toString();
    }

    public void setEtContentText(String text) {
        etContent.setText(text);
    }
}
