package app.callbacks4;

import android.media.MediaPlayer;

import com.ixravel.splash.SplashActivity;

/** The splash video has ended: the splash goes on to its next screen once the start has settled it. */
public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SplashActivity activity;

    public VideoCompletionListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        activity.forceDelay = true;
        activity.resumeSplashVideo();
    }
}
