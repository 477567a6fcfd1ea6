/*
 * Lets the user replace their invite code. The confirm button is enabled only while the input
 * holds text, and a tap opens a confirmation dialog warning that the code can be changed once.
 * Confirming posts the entered code to the server. On a success code the activity posts a
 * "RefreshInviteCode" string on the default EventBus and closes, so other screens subscribed to
 * that event can reload.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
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
import com.oblarel.NewCloudApp.jiuwei199143.widget.DirectorOpDialog;

import org.greenrobot.eventbus.EventBus;

public class InviteCodeActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.invite_code_btn)
    Button sureBtn;
    @BindView(R.id.inviate_code_edt)
    EditText codeEdt;

    @Override
    protected void setListener() {
        // The dialog is shown before its content and buttons are set. Each button dismisses the
        // dialog first, and only the positive one goes on to send the request.
        sureBtn.setOnClickListener(v -> {
            //弹出对话框
            DirectorOpDialog dialog = new DirectorOpDialog(mActivity);
            dialog.show();
            dialog.setContent("亲，您只有一次修改邀请码的机 会，是否确定修改邀请码？");
            dialog.setPositvieListener("确定", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    modifyCode();
                }
            });

            dialog.setNegativeListener("取消", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        });
    }


    @Override
    protected void initData() {
        // The activity registers itself as the text watcher, so afterTextChanged below decides
        // whether the button is enabled.
        sureBtn.setBackground(DrawableUtil.getButtonDrawable(mActivity));
        codeEdt.addTextChangedListener(this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_invite_code;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Only length is checked, so whitespace-only input still enables the button; clearing the
        // field disables it again.
        if(editable!=null&&editable.length()>0){
            sureBtn.setEnabled(true);
        }else{
            sureBtn.setEnabled(false);
        }
    }


    /**
     * Sends the current input text as the single parameter "invitcode", with this activity passed
     * to postDialog as its context.
     */
    final void modifyCode()
    {
        String code = codeEdt.getText().toString();
        HttpUtils.postDialog(this, Api.UPDATE_INVAITE_CODE, MapUtils.getInstance("invitcode",code), BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
            }

            @Override
            public void onNext(BaseBean bean) {
                // The server message is toasted for any response reaching onNext. The refresh
                // event and finish happen only when code equals CODE_SUCCESS; otherwise the user
                // stays on the screen to edit and retry.
                ToastUtil.toast(bean.message);
                if (bean.code==HttpUtils.CODE_SUCCESS){
                    EventBus.getDefault().post("RefreshInviteCode");
                    finish();
                }
            }

        });
    }
}
