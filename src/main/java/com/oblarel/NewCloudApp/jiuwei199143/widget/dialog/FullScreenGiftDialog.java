/*
 * Plays a gift animation over the whole app area and closes itself when the animation ends.
 * initCreateData blocks cancelling, decodes the SVGA file at the message's play_pic URL, plays it
 * in the gift view and registers a callback. On each exit path (finish, decode error or bad URL)
 * it dismisses the dialog and then calls onFinishListener. setGiftMsg lets the same instance run
 * again with another message.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.app.Activity;
import android.view.WindowManager;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseDialog;
import com.oblarel.NewCloudApp.jiuwei199143.bean.LiveBean.GiftMsg;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;

import java.net.MalformedURLException;
import java.net.URL;

public class FullScreenGiftDialog extends BaseDialog {


    SVGAImageView gift;

    private GiftMsg giftMsg;

    private onFinishListener onFinishListener;

    public FullScreenGiftDialog(Activity activity, GiftMsg giftMsg,onFinishListener onFinishListener) {
        super(activity);

        this.giftMsg = giftMsg;

        this.onFinishListener = onFinishListener;

    }

    /**
     * Reruns the whole setup for the new message, creating a new parser and replacing the
     * animation callback.
     */
    public void   setGiftMsg(GiftMsg giftMsg) {
        this.giftMsg = giftMsg;

        initCreateData();
    }


    @Override
    protected void initCreateData() {
        // Back presses and outside taps cannot close it, so closing is left to the paths below.
        setCancelable(false);

        SVGAParser parser = new SVGAParser(mActivity);
            try {
                // Decoding is asynchronous. A malformed URL or a decode error ends the dialog as
                // onFinished does, so the queue behind it moves on.
                parser.decodeFromURL(new URL(giftMsg.getPlay_pic()), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        // Wraps the decoded entity in a drawable and starts it. The end is
                        // reported through the callback set below, not here.
                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                        gift.setImageDrawable(drawable);
                        gift.startAnimation();
                    }
                    @Override
                    public void onError() {
                        dismiss();
                        onFinishListener.finish();
                    }

                });
            } catch (MalformedURLException e) {
                e.printStackTrace();
                // Posted: this runs before the dialog is showing, when dismiss() would do nothing.
                gift.post(() -> {
                    dismiss();
                    onFinishListener.finish();
                });
            }



        // Only onFinished acts. It fires when the animation ends and closes the dialog the same
        // way the error paths do.
        gift.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                dismiss();
                onFinishListener.finish();
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });

    }

    @Override
    protected WindowManager.LayoutParams getWidthHeight(WindowManager.LayoutParams layoutParams) {
        // Covers the full app size from ScreenUtils, read as width then height.
        layoutParams.width = ScreenUtils.getAppSize()[0];
        layoutParams.height = ScreenUtils.getAppSize()[1];

        return layoutParams;
    }

    @Override
    protected int initContentView() {
        return R.layout.dialog_full_screen_gift;
    }

    public interface onFinishListener {

        void finish();
    }
}
