package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.EditorHolder;
import com.oblarel.NewCloudApp.jiuwei199143.bean.InputCheckRule;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.EditorCallback;

/**
 * Floating input box: shows the layout the EditorHolder names over the opener, with the keyboard
 * up. Submit hands the text to the callback when its length fits the InputCheckRule and closes;
 * the cancel view, the area outside the box and back cancel.
 */
public class FloatEditorActivity extends BaseActivity {

    private static final String KEY_HOLDER = "editor_holder";
    private static final String KEY_RULE = "input_check_rule";
    private static final String KEY_HINT = "hint";

    /**
     * A callback cannot travel in an Intent, so the one of the editor being opened is kept here
     * until that editor closes.
     */
    private static EditorCallback sEditorCallback;

    private EditorCallback editorCallback;
    private EditorHolder holder;
    private InputCheckRule checkRule;
    private EditText etContent;

    public static void openEditor(Activity activity, EditorCallback editorCallback, EditorHolder holder, InputCheckRule checkRule) {
        openEditor(activity, editorCallback, holder, checkRule, null);
    }

    public static void openEditor(Activity activity, EditorCallback editorCallback, EditorHolder holder, InputCheckRule checkRule, String hint) {
        sEditorCallback = editorCallback;
        Intent intent = new Intent(activity, FloatEditorActivity.class);
        intent.putExtra(KEY_HOLDER, holder);
        intent.putExtra(KEY_RULE, checkRule);
        intent.putExtra(KEY_HINT, hint);
        activity.startActivity(intent);
    }

    @Override
    public int setContentViewId() {
        holder = (EditorHolder) getIntent().getSerializableExtra(KEY_HOLDER);
        return holder.layoutResId;
    }

    @Override
    protected void initData() {
        editorCallback = sEditorCallback;
        checkRule = (InputCheckRule) getIntent().getSerializableExtra(KEY_RULE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        etContent = findViewById(holder.editTextId);
        String hint = getIntent().getStringExtra(KEY_HINT);
        if (hint != null) {
            etContent.setHint(hint);
        }
        etContent.requestFocus();
        editorCallback.onAttached((ViewGroup) findViewById(android.R.id.content));
    }

    @Override
    protected void setListener() {
        findViewById(holder.submitViewId).setOnClickListener(v -> {
            String text = etContent.getText().toString();
            // Text outside the rule's length range is not submitted; the box stays open.
            if (text.length() < checkRule.minLength || text.length() > checkRule.maxLength) {
                return;
            }
            editorCallback.onSubmit(text);
            finish();
        });
        View.OnClickListener cancel = v -> onBackPressed();
        if (holder.cancelViewId != 0) {
            findViewById(holder.cancelViewId).setOnClickListener(cancel);
        }
        if (holder.outsideViewId != 0) {
            findViewById(holder.outsideViewId).setOnClickListener(cancel);
        }
    }

    @Override
    public void onBackPressed() {
        editorCallback.onCancel();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A configuration change re-creates the editor, which takes the callback again in initData.
        if (isFinishing() && sEditorCallback == editorCallback) {
            sEditorCallback = null;
        }
    }
}
