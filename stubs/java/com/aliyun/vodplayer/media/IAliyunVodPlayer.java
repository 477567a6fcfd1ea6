package com.aliyun.vodplayer.media;

/**
 * Stand-in for the Aliyun VOD player SDK's player interface: its scaling modes and listeners.
 */
public interface IAliyunVodPlayer {

    enum VideoScalingMode {
        VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
    }

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnFirstFrameStartListener {
        void onFirstFrameStart();
    }

    interface OnInfoListener {
        void onInfo(int code, int extra);
    }

    interface OnErrorListener {
        void onError(int code, int extra, String message);
    }

    interface OnAutoPlayListener {
        void onAutoPlayStarted();
    }
}
