package com.aliyun.vodplayerview.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.AliyunVodPlayer;

/**
 * Stand-in for the Aliyun player UI module's player view: a plain black area (usable in XML)
 * around the stand-in AliyunVodPlayer, so it has the player's states but shows no frame and no
 * controls. A long press goes to the listener set with setOnLongClickLiter.
 */
public class AliyunVodPlayerView extends RelativeLayout {

    public enum Theme {
        Blue
    }

    public interface OnLongClickLiter {
        void onLongClick(View view);
    }

    private final AliyunVodPlayer player;

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        player = new AliyunVodPlayer(context);
    }

    /**
     * Plays the source once prepared when auto-play is on.
     */
    public void setLocalSource(AliyunLocalSource source) {
        player.prepareAsync(source);
    }

    public void setAutoPlay(boolean autoPlay) {
        player.setAutoPlay(autoPlay);
    }

    public void start() {
        player.start();
    }

    public void pause() {
        player.pause();
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public void onDestroy() {
        player.stop();
        player.release();
    }

    public void enableNativeLog() {
        player.enableNativeLog();
    }

    /**
     * Nothing is downloaded, so there is nothing to cache.
     */
    public void setPlayingCache(boolean enable, String saveDir, int maxDuration, long maxSize) {
    }

    /**
     * There are no controls to colour.
     */
    public void setTheme(Theme theme) {
    }

    /**
     * Hides the controls a product page does not want; the stand-in has none.
     */
    public void goodDetailHide() {
    }

    public void setOnLongClickLiter(final OnLongClickLiter listener) {
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onLongClick(v);
                return true;
            }
        });
    }
}
