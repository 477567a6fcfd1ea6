package com.aliyun.vodplayer.media;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

/**
 * Stand-in for the Aliyun VOD player. There is no video engine on this machine: the player goes
 * through its states (prepare, auto-play start, start, pause, stop, release) and reports them to
 * its prepared and auto-play listeners on the main thread, but decodes nothing and draws no frame,
 * so there is no first frame, no buffering info and no playback error to report.
 */
public class AliyunVodPlayer implements IAliyunVodPlayer {

    private enum State {
        IDLE, PREPARING, PREPARED, STARTED, PAUSED, STOPPED, RELEASED
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private State state = State.IDLE;
    private boolean autoPlay;
    private OnPreparedListener onPreparedListener;
    private OnAutoPlayListener onAutoPlayListener;

    public AliyunVodPlayer(Context context) {
    }

    /**
     * No frame is drawn, so the surface is not used.
     */
    public void setDisplay(SurfaceHolder holder) {
    }

    public void surfaceChanged() {
    }

    public void setVideoScalingMode(VideoScalingMode mode) {
    }

    public void enableNativeLog() {
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * Prepares on the main thread's next turn; with auto-play on, playing starts right after.
     * A stop or release before then cancels it.
     */
    public void prepareAsync(AliyunLocalSource source) {
        if (state == State.RELEASED) {
            return;
        }
        state = State.PREPARING;
        mainHandler.removeCallbacksAndMessages(null);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                state = State.PREPARED;
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared();
                }
                if (autoPlay && state == State.PREPARED) {
                    state = State.STARTED;
                    if (onAutoPlayListener != null) {
                        onAutoPlayListener.onAutoPlayStarted();
                    }
                }
            }
        });
    }

    public void start() {
        if (state == State.PREPARED || state == State.PAUSED) {
            state = State.STARTED;
        }
    }

    public boolean isPlaying() {
        return state == State.STARTED;
    }

    public void pause() {
        if (state == State.STARTED) {
            state = State.PAUSED;
        }
    }

    public void stop() {
        if (state != State.RELEASED) {
            mainHandler.removeCallbacksAndMessages(null);
            state = State.STOPPED;
        }
    }

    public void release() {
        mainHandler.removeCallbacksAndMessages(null);
        state = State.RELEASED;
        onPreparedListener = null;
        onAutoPlayListener = null;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnAutoPlayListener(OnAutoPlayListener listener) {
        onAutoPlayListener = listener;
    }

    /**
     * Never called: no frame is drawn.
     */
    public void setOnFirstFrameStartListener(OnFirstFrameStartListener listener) {
    }

    /**
     * Never called: nothing buffers.
     */
    public void setOnInfoListener(OnInfoListener listener) {
    }

    /**
     * Never called: nothing is decoded, so nothing fails.
     */
    public void setOnErrorListener(OnErrorListener listener) {
    }
}
