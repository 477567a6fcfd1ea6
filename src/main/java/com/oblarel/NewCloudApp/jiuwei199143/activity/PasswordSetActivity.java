/*
 * Lets the user set a new password: two text fields are watched so the confirm button can only be
 * pressed while both hold an allowed length, and a tap posts both entered values to the
 * password-modify endpoint. initData registers one shared watcher on both fields and styles the
 * button, and setListener wires the click. On a success code the screen shows the server message,
 * or a default text, and closes. On any other code it shows the message and stays open so the user
 * can try again.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DrawableUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;

public class PasswordSetActivity extends BaseActivity {


    @BindView(R.id.psw_sure_btn)
    Button sureBtn;
    @BindView(R.id.psw_new_edit)
    EditText newEdit;
    @BindView(R.id.psw_sure_edit)
    EditText sureEdit;

    @Override
    protected void setListener() {


        // Both texts are read when the button is tapped, so whatever the fields hold at that
        // moment is sent under the keys password and repassword.
        sureBtn.setOnClickListener(view -> {
                    MapUtils instance = MapUtils.getInstance();
                    instance.put("password", newEdit.getText().toString());
                    instance.put("repassword", sureEdit.getText().toString());
                    HttpUtils.postDialog(this, Api.MODIFY_PSW, instance, BaseBean.class, new OKHttpListener<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean baseBean) {

                        }

                        // The response is handled here. Only a code equal to
                        // HttpUtils.CODE_SUCCESS finishes the activity, and any other code keeps
                        // the screen open. A null or empty message falls back to a fixed local
                        // text.
                        @Override
                        public void onNext(BaseBean baseBean) {
                            String message = baseBean.message;
                            if (baseBean.code == HttpUtils.CODE_SUCCESS) {
                                ToastUtil.toast(TextUtils.isEmpty(message) ? "设置成功" : message);
                                finish();
                            } else {
                                ToastUtil.toast(TextUtils.isEmpty(message) ? "设置失败" : message);

                            }
                        }
                    });
                }
        );
    }

    @Override
    protected void initData() {
        // One watcher serves both fields, because its check reads both fields' current lengths
        // instead of the Editable it is handed.
        newEdit.addTextChangedListener(tw);
        sureEdit.addTextChangedListener(tw);
        sureBtn.setBackground(DrawableUtil.getButtonDrawable(
                mActivity));
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_password_set;
    }

    // Enables the confirm button only while both fields hold 6 to 16 characters
    private TextWatcher tw = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Bounds are inclusive and counted in chars. For example, lengths 5 and 8 disable the
            // button, 6 and 16 enable it, and 17 in either field disables it again.
            if (newEdit.getText().length() >= 6 && newEdit.getText().length() <= 16 && sureEdit.getText().length() >= 6 && sureEdit.getText().length() <= 16) {
                sureBtn.setEnabled(true);
            } else {
                sureBtn.setEnabled(false);
            }
        }
    };

}
