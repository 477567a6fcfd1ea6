/*
 * Shows a consent prompt that cannot be cancelled, covering the service agreement and the privacy
 * policy, with both names as tappable links inside the body. initCreateData builds the body from a
 * leading string, a spanned pair of link words and a trailing string. It then wires agree and
 * disagree. Agreeing dismisses and calls MyApplication.mApp.initSpecialSDk(). Disagreeing stores a
 * versionName preference, dismisses and posts "first_dismiss" on the default EventBus for other
 * components to react to.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.MyApplication;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.PrivateActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.WebViewActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseDialog;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SPUtil;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class PrivateDialog extends BaseDialog {
    TextView content;
    TextView agree;
    TextView notAgree;

    public PrivateDialog(Activity activity) {
        // A null activity fails here with NullPointerException before reaching the base dialog.
        super(Objects.requireNonNull(activity));
    }

    @Override
    protected void initCreateData() {
        // With cancel disabled, neither back press nor an outside touch closes it; only the two
        // buttons do.
        setCancelable(false);
        content.setText("请你务必审视阅读，充分理解“服务协议”和“隐私政策”各条款，包括但不限于：\n" +
                "本隐私政策与您所使用的星禾服务以及该服务所包括的各种业务功能息息相关，希望您在使用我们的产品或服务前仔细阅读并确认您已经充分理解本");
        // Opens PrivateActivity; the link is drawn in c_fe0000 with its underline removed.
        ClickableSpan privacy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getContext(), PrivateActivity.class);
                getContext().startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(OtherUtils.getColor(R.color.c_fe0000));
                ds.setUnderlineText(false);
            }
        };
        // Opens WebViewActivity with Api.SERVER passed as the loadUrl extra.
        ClickableSpan service = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("loadUrl", Api.SERVER);
                getContext().startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(OtherUtils.getColor(R.color.c_fe0000));
                ds.setUnderlineText(false);
            }
        };
        // Two four-character words joined by one character: 服务协议 occupies indices 0 to 3, 和 index
        // 4, and 隐私政策 indices 5 to 8.
        SpannableString spannableString = new SpannableString("服务协议" + "和" + "隐私政策");
        // Span ends are exclusive, so 0 to 4 and 5 to 9 cover exactly the two words; changing
        // either word requires changing these offsets.
        spannableString.setSpan(service, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacy, 5, 9, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        content.append(spannableString);
        content.append("所写明的内容，并让您可以按照本隐私政策的指引做出您认为适当的选择。继续使用我们的产品或服务，即意味着您同意本隐私政策内容，并且同意我们按照本隐私政策收集、使用、保存和共享您的相关信息。 ");
        // Without LinkMovementMethod the ClickableSpans receive no taps.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        // The dialog is dismissed before initSpecialSDk is called on the application instance.
        agree.setOnClickListener(v -> {
            dismiss();
            MyApplication.mApp.initSpecialSDk();

        });
        notAgree.setOnClickListener(v -> {
            // Stored before the dialog is dismissed and the first_dismiss event is posted.
            SPUtil.put("versionName", "10.2.0x");
            dismiss();
            EventBus.getDefault().post("first_dismiss");
        });
        content.setLongClickable(false);
    }

    @Override
    protected int initContentView() {
        return R.layout.dialog_private;
    }
}
