/*
 * Forwards the end of a track to the streaming screen, then clears that screen's isPlaying field
 * directly.
 */
package unnamed;

import android.media.MediaPlayer;

import com.zenrania.liveaarti.gujarati.aarti_DetailLive;

/**
 * The stream's completion listener: at the end of the track the screen shows the play icon again
 * and is no longer playing, so the next tap starts the track again.
 */
public final class PrepareCompletionListener implements MediaPlayer.OnCompletionListener {
    public final aarti_DetailLive screen;

    public PrepareCompletionListener(aarti_DetailLive screen) {
        this.screen = screen;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        screen.onCompletion(mp);
        // This is set after the screen's own handler has run, so the flag ends up false whatever
        // that handler did.
        screen.isPlaying = false;
    }
}
