/*
 * Loads the member's profile on start and keeps the current phone number in a field that each
 * later step reads. initData first takes the phone from UserModel, so the field is set before the
 * request returns. getInfo then overwrites it with the server's value and fills the avatar, names,
 * grade, phone and invitation code. onViewClicked handles back, saving the nickname, changing the
 * phone (the new number returns through onActivityResult), the two SMS-checked flows and logout. A
 * "RefreshInviteCode" event reruns getInfo, so a changed code shows without reopening the screen.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PersonalInfoBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.CircleImageView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人信息: avatar, grade, nickname (editable and saved), phone (changed through
 * ChangePhoneActivity), the bound invitation code (changed once, after an SMS check), setting the
 * password (after an SMS check) and logging out.
 */
public class MyPersonalInnerActivity extends BaseActivity {

    /**
     * Matched in onActivityResult. Only the phone screen is started for a result here.
     */
    private static final int REQUEST_CHANGE_PHONE = 1;

    ImmersionTitleView titleView;
    CircleImageView ivHeadImage;
    TextView tvName;
    TextView tvRoleStatus;
    TextView tvSave;
    TextView tvApproveNameTitle;
    Button loginOutBtn;
    RelativeLayout invateCodeContainer;
    TextView invateiCodeTv;
    EditText etName;
    TextView tvPhone;
    TextView changeTv;
    TextView changedText;
    TextView pswSet;
    ImageView backImg;

    /**
     * Passed to the phone and SMS screens. It is replaced by the profile answer and by each
     * successful phone change.
     */
    private String phone;

    @Override
    public int setContentViewId() {
        return R.layout.activity_my_personal_inner;
    }

    @Override
    protected void initData() {
        // Seeded from the cached user, so a tap made before getInfo returns still passes a number.
        phone = UserModel.getInstance().getPhone();
        getInfo();
    }

    @Override
    protected void setListener() {
    }

    /**
     * Also rerun on the "RefreshInviteCode" event, and each call repaints every profile field it
     * sets.
     */
    private void getInfo() {
        HttpUtils.postDialog(this, Api.EDITE_MEMBER_INFO, MapUtils.getInstance(), PersonalInfoBean.class, new OKHttpListener<PersonalInfoBean>() {
            @Override
            public void onSuccess(PersonalInfoBean bean) {
                PersonalInfoBean.DataBean data = bean.getData();
                GlideUtil.load(mActivity, data.getWx_headimg(), ivHeadImage);
                tvName.setText(data.getWx_nickname());
                // The label and the edit box both start with the server's nickname; tv_save later
                // sends whatever the box holds.
                etName.setText(data.getWx_nickname());
                tvRoleStatus.setText(data.getGrade_name());
                phone = data.getPhone();
                tvPhone.setText(phone);
                invateiCodeTv.setText(data.getInvitation_code());
                // The bound code can be changed once; afterwards only the "changed" note shows.
                boolean changed = data.getIs_update_invitation() == 1;
                // When is_update_invitation is 1, the change link hides and the note shows. Any
                // other value, such as 0, does the reverse.
                changeTv.setVisibility(changed ? View.GONE : View.VISIBLE);
                changedText.setVisibility(changed ? View.VISIBLE : View.GONE);
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.team_back_img:
                finish();
                break;
            case R.id.tv_save:
                // Read at tap time and captured by the callback, so the label and the cached user
                // get the name that was sent, not a later edit.
                String name = etName.getText().toString();
                // Only the wx_nickname key is added to the map; the toast shows the server's
                // message.
                HttpUtils.postDialog(this, Api.SAVE_MEMBER_INFO, MapUtils.getInstance("wx_nickname", name), BaseBean.class, new OKHttpListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        ToastUtil.toast(bean.message);
                        tvName.setText(name);
                        // The cached user gets the new name only after the server accepts it.
                        UserModel.getInstance().setWx_nickname(name);
                    }
                });
                break;
            case R.id.tv_change_phone:
                Intent phoneIntent = new Intent(mActivity, ChangePhoneActivity.class);
                phoneIntent.putExtra("phone", phone);
                // The result comes back through onActivityResult under REQUEST_CHANGE_PHONE.
                startActivityForResult(phoneIntent, REQUEST_CHANGE_PHONE);
                break;
            case R.id.invitecode_change:
                // Both SMS flows go through startVeriCode, and neither is started for a result.
                startVeriCode(VeriCodeActivity.INVITECODE_CHANGE);
                break;
            case R.id.personal_psw_set:
                startVeriCode(VeriCodeActivity.PSW_SET);
                break;
            case R.id.loginout_btn:
                HttpUtils.postDialog(this, Api.LOGINOUT, MapUtils.getInstance(), BaseBean.class, new OKHttpListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // Runs only inside onSuccess. The cached user is cleared, then
                        // "logoutSucceed" goes to EventBus subscribers, then the screen closes.
                        UserModel.getInstance().clearUser();
                        EventBus.getDefault().post("logoutSucceed");
                        finish();
                    }
                });
                break;
        }
    }

    /**
     * VeriCodeActivity checks an SMS code sent to the phone, then opens the screen the title
     * names.
     */
    private void startVeriCode(String title) {
        Intent intent = new Intent(mActivity, VeriCodeActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the phone screen is used. Cancelling leaves the old number in the
        // field, the label and the cached user.
        if (requestCode == REQUEST_CHANGE_PHONE && resultCode == RESULT_OK) {
            // The new number replaces the field, the label and the cached user, so later SMS
            // screens receive it.
            phone = data.getStringExtra("phone");
            tvPhone.setText(phone);
            UserModel.getInstance().setPhone(phone);
        }
    }

    @Override
    public void onEventMainThread(String event) {
        // super still receives every event before this screen checks for its own.
        super.onEventMainThread(event);
        // Putting the constant first keeps a null event from throwing.
        if ("RefreshInviteCode".equals(event)) {
            getInfo();
        }
    }
}
