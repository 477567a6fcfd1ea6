/*
 * Second step of a password reset: the user types a new password twice, and the pair is posted
 * along with a phone number read from the launching Intent. Butter Knife binds the views and sends
 * their clicks to onClick. The activity also watches both fields as a TextWatcher, so
 * afterTextChanged keeps the submit button and the two clear icons in step with the text. On a
 * success code the screen returns RESULT_OK to its caller and closes.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DrawableUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;

public class ForgetPwActivity2 extends BaseActivity implements TextWatcher {

    @BindView(R.id.fpw_input_edt)
    EditText inputEdit;
    @BindView(R.id.fpw_input_clear)
    ImageView inputClear;
    @BindView(R.id.fpw_sure_edt)
    EditText sureEdit;
    @BindView(R.id.fpw_sure_clear)
    ImageView sureClear;
    @BindView(R.id.fpw_sure_login)
    Button sureBtn;

    /**
     * Phone number read from the "phone" Intent extra in initData. It stays null if the extra is
     * absent and is sent unchanged in the request.
     */
    String phone;

    @Override
    public int setContentViewId() {
        return R.layout.activity_foreget_psw2;
    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.fpw_input_clear, R.id.fpw_input_visible, R.id.fpw_sure_clear, R.id.fpw_sure_visible, R.id.fpw_sure_login})
    public void onClick(View v) {
        switch (v.getId()) {
            // setText(null) empties the field, which fires afterTextChanged and so hides this
            // clear icon and disables the submit button.
            case R.id.fpw_input_clear:
                inputEdit.setText(null);
                break;
            // The toggle view's selected state records whether the password is shown. Selected
            // means plain text (HideReturnsTransformationMethod) and unselected means masked, so
            // each tap flips both the state and the method.
            case R.id.fpw_input_visible:
                if (v.isSelected()) {
                    v.setSelected(false);
                    inputEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    v.setSelected(true);
                    inputEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                // Swapping the transformation method re-sets the text, so the cursor is put back
                // after the last character.
                inputEdit.setSelection(inputEdit.length());
                break;
            case R.id.fpw_sure_clear:
                sureEdit.setText(null);
                break;
            case R.id.fpw_sure_visible:
                if (v.isSelected()) {
                    v.setSelected(false);
                    sureEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());//选择状态 显示明文--设置为不可见
                } else {
                    v.setSelected(true);
                    sureEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());// 设置为可见
                }
                sureEdit.setSelection(sureEdit.length());//设置光标位置
                break;
            case R.id.fpw_sure_login:
                changePassword();
                break;
        }
    }

    /**
     * Both entries are trimmed before they are compared, so "abc " and "abc" match and the trimmed
     * value is what gets sent. Two whitespace-only entries trim to empty strings, which count as
     * equal here.
     */
    private void changePassword() {
        String password = inputEdit.getText().toString().trim();
        String rePassword = sureEdit.getText().toString().trim();
        if (!password.equals(rePassword)) {
            ToastUtil.toast("两次密码不一致");
            return;
        }
        // The request carries phone, password and the confirmation as repassword, which always
        // equals password by this point.
        MapUtils map = MapUtils.getInstance();
        map.put("phone", phone);
        map.put("password", password);
        map.put("repassword", rePassword);
        HttpUtils.postDialog(this, Api.FOREGET_PSW, map, BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {

            }

            // The reply is handled in onNext, while onSuccess is left empty. The server message is
            // toasted whatever the code, and only HttpUtils.CODE_SUCCESS sets RESULT_OK and
            // finishes. Any other code leaves the screen open with the typed passwords.
            @Override
            public void onNext(BaseBean bean) {
                if (bean != null) {
                    ToastUtil.toast(bean.message);
                    if (bean.code == HttpUtils.CODE_SUCCESS) {
                        setResult(RESULT_OK);
                        finish();
                    }
                } else {
                    ToastUtil.toast("注册失败");
                }
            }
        });
    }

    /**
     * Reads the phone extra, gives the submit button DrawableUtil's button background, and
     * attaches this activity as the watcher on both fields. The button and icon states only follow
     * edits made after this call.
     */
    @Override
    protected void initData() {
        phone = getIntent().getStringExtra("phone");
        sureBtn.setBackground(DrawableUtil.getButtonDrawable(mActivity));
        inputEdit.addTextChangedListener(this);
        sureEdit.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Runs after an edit to either field and recomputes all three states from both lengths, not
     * from s, so it does not matter which field changed. Example: typing one character into the
     * first field while the second is empty shows the first clear icon, keeps the second hidden
     * and leaves the button disabled.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (inputEdit.length() > 0 && sureEdit.length() > 0) {
            sureBtn.setEnabled(true);
        } else {
            sureBtn.setEnabled(false);
        }

        if (inputEdit.length() > 0) {
            inputClear.setVisibility(View.VISIBLE);
        } else {
            inputClear.setVisibility(View.GONE);
        }

        if (sureEdit.length() > 0) {
            sureClear.setVisibility(View.VISIBLE);
        } else {
            sureClear.setVisibility(View.GONE);
        }
    }
}
