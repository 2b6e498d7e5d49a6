/*
 * Hides the splash video's overlay once the media player reports that the first video frame has
 * been rendered. It reaches the activity through the VideoPreparedListener's activity field.
 */
package com.ixravel.splash;

import android.media.MediaPlayer;
import android.view.View;

import app.callbacks4.VideoPreparedListener;

public final class VideoInfoListener implements MediaPlayer.OnInfoListener {

    public final VideoPreparedListener videoHolder;

    public VideoInfoListener(VideoPreparedListener videoHolder) {
        this.videoHolder = videoHolder;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            videoHolder.activity.videoOverlay.setVisibility(View.GONE);
            // Returning true marks this info code as handled. Every other code returns false.
            return true;
        }
        return false;
    }

}
