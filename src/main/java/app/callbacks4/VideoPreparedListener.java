package app.callbacks4;

import android.media.MediaPlayer;

import com.ixravel.splash.SplashActivity;
import com.ixravel.splash.VideoInfoListener;

/** The splash video is ready: keeps its player and hides the overlay at the first rendered frame. */
public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final SplashActivity activity;

    public VideoPreparedListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        activity.mediaPlayer = player;
        player.setOnInfoListener(new VideoInfoListener(this));
    }
}
