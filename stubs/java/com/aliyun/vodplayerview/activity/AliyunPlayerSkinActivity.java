package com.aliyun.vodplayerview.activity;

import android.app.Activity;
import android.os.Bundle;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;

/**
 * Stand-in for the Aliyun player UI module's full-screen player screen: it plays the extra
 * "liveUrl" in a stand-in AliyunVodPlayerView, which shows no frame. Back closes it.
 */
public class AliyunPlayerSkinActivity extends Activity {

    private AliyunVodPlayerView playerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playerView = new AliyunVodPlayerView(this);
        setContentView(playerView);
        playerView.setKeepScreenOn(true);
        playerView.setAutoPlay(true);
        playerView.setLocalSource(new AliyunLocalSource.AliyunLocalSourceBuilder()
                .setSource(getIntent().getStringExtra("liveUrl"))
                .build());
    }

    @Override
    protected void onResume() {
        super.onResume();
        playerView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        playerView.pause();
    }

    @Override
    protected void onDestroy() {
        playerView.onDestroy();
        super.onDestroy();
    }
}
