/*
 * Plays a short water-drop sound once per start command. The service creates the player when it is
 * created and releases it when destroyed. As a side effect, creation sets the device's system-wide
 * music volume.
 */
package com.oblarel.NewCloudApp.jiuwei199143.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.IBinder;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.utils.LogUtil;

public class SoundService extends Service {
    /**
     * Created in onCreate and set to null in onDestroy. onStartCommand assumes it is non-null.
     */
    MediaPlayer mPlayer;

    @Override
    public void onCreate() {
        LogUtil.logD("oncreate__");
        //创建音频对象
        mPlayer = MediaPlayer.create(this, R.raw.water_drop);
        //设置音频流的类型
        mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        //获得系统service
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        //获取音乐音频流的最大音量，其大小由设备决定
        int mMusicMax = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        //设置当前音量为最大音量的1/3
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mMusicMax / 3,
                AudioManager.FLAG_PLAY_SOUND);
    }

    /**
     * A start that arrives while the sound is still playing is ignored and doesn't restart it.
     * Once the clip has finished, the next start plays it again from where it stopped.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.logD("onStartCommond___");
        //未在播放时才开始播放
        if (!mPlayer.isPlaying()) {
            //开始播放音乐
            mPlayer.start();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        LogUtil.logD("onBind__");
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
    }
}
