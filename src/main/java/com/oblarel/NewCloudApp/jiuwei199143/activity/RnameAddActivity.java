/*
 * Collects a person's name and ID card number, plus a default flag from the checkbox, and posts
 * them to one check endpoint, closing the screen when the server reports success. initData styles
 * the button and banner and, when opened in modify mode, fills the fields from intent extras.
 * setListener connects the submit button to submitPersonInfo, which validates the fields, builds
 * the request map and handles the reply.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DrawableUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;

public class RnameAddActivity extends BaseActivity {

    @BindView(R.id.rname_state_text)
    TextView stateText;
    @BindView(R.id.rname_submit_btn)
    Button submitBtn;
    @BindView(R.id.rname_add_name)
    EditText nameEdt;
    @BindView(R.id.rname_add_idcard)
    EditText idEdt;
    @BindView(R.id.rname_cb)
    CheckBox cb;

    /**
     * Intent extra keys read in initData; IS_DEFAULT is also reused as the request parameter name
     * for the checkbox state.
     */
    public static final String NAME = "name";
    public static final String ID_CARD = "id";
    public static final String ACTION_MODIFY = "ac_modify";
    public static final String IS_DEFAULT = "is_default";//"1":设置默认用户

    /**
     * Corner radius in pixels (10dp converted), applied only to the last four radius slots of the
     * banner background.
     */
    int raidus;

    /**
     * Set once from the ACTION_MODIFY extra; it only changes the prefill, the button label and the
     * fallback toast, and the same endpoint is called either way.
     */
    boolean isModify;

    @Override
    protected void setListener() {

        submitBtn.setOnClickListener(v -> {

            submitPersonInfo();
        });
    }

    private void submitPersonInfo() {
        final String name = nameEdt.getText().toString();
        final String idCard = idEdt.getText().toString();
        // The check runs on the raw text, while the values are trimmed only when they are put in
        // the map.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idCard)) {
            ToastUtil.toast("姓名和身份证号不能为空");
            return;
        }
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("name", name.trim());
        mapUtils.put("idcard", idCard.trim());
        // The checkbox is sent as the integer 1 or 0, whereas the incoming extra for the same key
        // is read as a String.
        mapUtils.put(IS_DEFAULT, cb.isChecked() ? 1 : 0);

        // onSuccess is left empty, and the reply is handled in onNext instead.
        HttpUtils.postDialog(this, Api.RNAME_CHECK_ID, mapUtils, BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {

            }

            @Override
            public void onNext(BaseBean data) {
                super.onNext(data);
                // Only the success code closes the screen; a server message takes priority over
                // the local tip.
                if (data.code == HttpUtils.CODE_SUCCESS) {
                    String tip = isModify?"修改成功":"提交成功";
                    ToastUtil.toast(!TextUtils.isEmpty(data.message) ? data.message : tip);
                    RnameAddActivity.this.finish();
                }
            }
        });
    }

    @Override
    protected void initData() {
        raidus = DensityUtil.dp2px(10);
        submitBtn.setBackground(DrawableUtil.getGraientDrawble(0, new int[]{getResources().getColor(R.color.c_f06168), getResources().getColor(R.color.c_e2141e)}, 21));
        stateText.setBackground(DrawableUtil.getShapeDrawable(0, getResources().getColor(R.color.c_FDF7DD), new float[]{0, 0, 0, 0, raidus, raidus, raidus, raidus}));
        isModify = getIntent().getBooleanExtra(ACTION_MODIFY, false);
        if (isModify) {
            String name = getIntent().getStringExtra(NAME);
            String id = getIntent().getStringExtra(ID_CARD);
            String isDefault = getIntent().getStringExtra(IS_DEFAULT);

            nameEdt.setText(name);
            idEdt.setText(id);
            // Only the exact string "1" checks the box, so a missing extra (null) leaves it
            // unchecked.
            cb.setChecked("1".equals(isDefault));
            submitBtn.setText("确认修改");
        }
    }


    @Override
    public int setContentViewId() {
        return R.layout.activity_rname_add;
    }
}
