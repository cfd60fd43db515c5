/*
 * Robolectric tests for the offline aarti screen, which plays a saved file from the app's files
 * folder, plus static helpers that the streaming tests and StartScreen reuse. Sounds are
 * registered with ShadowMediaPlayer under the exact data-source string the screens pass. The main
 * looper stays paused, so tests move time forward with idleFor to let progress updates, sound
 * endings and completion run. Each test opens the screen through open, which also idles once so
 * that posted start-up work has run.
 */
package com.zenrania.liveaarti.gujarati;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;

import com.google.android.gms.ads.AdView;
import com.zenrania.liveaarti.gujarati.adapter.aartiinfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.FileNotFoundException;
import java.time.Duration;

import unnamed.InterstitialAd;
import unnamed.MobileAdsHelper;

@RunWith(RobolectricTestRunner.class)
public class AartiDetailTest {
    /**
     * The device's decoder is the host's part: it tells Robolectric each sound's length, and that a
     * new player has no length yet.
     */
    static void knowSounds(String imggod, int lengthMs) {
        DataSource none = DataSource.toDataSource("none");
        ShadowMediaPlayer.addMediaInfo(none, new ShadowMediaPlayer.MediaInfo(0, 0));
        // The create listener points each new player at this registered zero-length source, so a
        // player queried before its real source is set has media info to answer from.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.doSetDataSource(none));
        // Raw sounds are addressed by an android.resource URI that carries the numeric resource
        // id, and the registered keys must match that form.
        String res = "android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/";
        // Shankh lasts 600 ms and bell 400 ms; the tests wait 700 ms to see both end.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(res + R.raw.shankh), new ShadowMediaPlayer.MediaInfo(600, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(res + R.raw.bell), new ShadowMediaPlayer.MediaInfo(400, 0));
        // The saved aarti is the files folder path, a slash, then imggod.mp3; lengthMs lets each
        // test choose the track's duration.
        String path = MobileAdsHelper.getAudioDirectory(RuntimeEnvironment.getApplication()).getPath() + "/" + imggod + ".mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(lengthMs, 0));
    }

    static Intent intentFor(Class<?> screen, String name, String imggod) {
        // Both screens read the aarti from this Serializable extra.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("aarti", new aartiinfo(name, imggod));
    }

    static aarti_Detail open(String imggod, int lengthMs) {
        knowSounds(imggod, lengthMs);
        aarti_Detail screen = Robolectric.buildActivity(aarti_Detail.class, intentFor(aarti_Detail.class, "Jay Ganesh Deva", imggod)).setup().get();
        // Runs what setup posted to the main looper, so each test starts from a settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    static int shown(ImageView view) {
        // Gives the drawable resource that the image was created from, so image checks compare
        // R.drawable ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    static void idleFor(long ms) {
        // Advances the paused main looper's clock by ms and runs everything due within that
        // window; 0 runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void opensWithTitleImageTrackAndBanner() {
        aarti_Detail screen = open("ganesh", 125400);
        assertEquals("Jay Ganesh Deva", screen.titleView.getText().toString());
        assertEquals(screen.typeface, screen.titleView.getTypeface());
        assertEquals(R.drawable.ganesh, shown(screen.photosView));
        // Here the seek bar works in milliseconds, whereas the streaming screen uses per cent.
        assertEquals(125400, screen.seekBar.getMax());
        // Opening prepares the player but does not start it; playback waits for the play button.
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(screen.mediaPlayer).getState());
        assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertTrue((screen.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        AdView banner = (AdView) screen.adContainer.getChildAt(0);
        assertEquals("Ad", banner.getText().toString());
        assertNotNull(screen.prefManager.interstitialAd);
        AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
        // Audio focus is requested on open, with the screen itself as the listener.
        assertEquals(screen, shadowOf(audio).getLastAudioFocusRequest().listener);
    }

    @Test
    public void playShowsTimesAndPauseShowsInterstitial() {
        aarti_Detail screen = open("ganesh", 125400);
        screen.playButton.performClick();
        // At 1500 ms, durationView shows the elapsed time as 00:01 and elapsedView shows the
        // remaining 123900 ms as 02:03.
        idleFor(1500);
        assertTrue(screen.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_pause_round, shown(screen.playButton));
        assertEquals("00:01", screen.durationView.getText().toString());
        assertEquals("02:03", screen.elapsedView.getText().toString());
        assertEquals(screen.mediaPlayer.getCurrentPosition(), screen.seekBar.getProgress());

        // Kept to prove that a pause shows this ad and then replaces it with a new object.
        InterstitialAd ad = screen.prefManager.interstitialAd;
        screen.playButton.performClick();
        assertFalse(screen.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_play_round, shown(screen.playButton));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotSame(ad, screen.prefManager.interstitialAd);
    }

    @Test
    public void remainingTimeKeepsMinutesPastAnHour() {
        // 3725000 ms is over an hour. After 150 ms the remaining 3724850 ms is 3724 seconds, shown
        // as 62:04 with no hours field.
        aarti_Detail screen = open("ganesh", 3725000);
        screen.playButton.performClick();
        idleFor(150);
        assertEquals("62:04", screen.elapsedView.getText().toString());
    }

    @Test
    public void underASecondLeftShowsPausedUnlessRepeating() {
        aarti_Detail screen = open("ganesh", 10000);
        screen.playButton.performClick();
        // 9150 ms into 10000 ms leaves 850 ms, which is under a second, so the remaining time
        // shows 00:00 and the screen counts as paused.
        idleFor(9150);
        assertEquals("00:00", screen.elapsedView.getText().toString());
        assertTrue(screen.paused);
        assertEquals(R.drawable.ic_play_round, shown(screen.playButton));

        // With looping on, the same last second is not treated as an end, and the next update
        // shows the screen as playing again.
        screen.looping = true;
        idleFor(100);
        assertFalse(screen.paused);
        assertEquals(R.drawable.ic_pause_round, shown(screen.playButton));
    }

    @Test
    public void seekBarDragSeeksThePlayer() {
        aarti_Detail screen = open("ganesh", 125400);
        screen.playButton.performClick();
        // 60000 here is in milliseconds, and the player lands on it exactly.
        shadowOf(screen.seekBar).getOnSeekBarChangeListener().onProgressChanged(screen.seekBar, 60000, true);
        idleFor(0);
        assertEquals(60000, screen.mediaPlayer.getCurrentPosition());
    }

    @Test
    public void repeatTogglesLoopingAndTheEndShowsAdOnlyWithoutIt() {
        aarti_Detail screen = open("ganesh", 125400);
        // The repeat item toggles the player's looping, changes its own icon and shows a toast.
        shadowOf(screen).clickMenuItem(R.id.action_repeat);
        assertEquals("Repeat ON", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.mediaPlayer.isLooping());
        assertEquals(R.drawable.ic_repeat_on, shadowOf(screen.menu.findItem(R.id.action_repeat).getIcon()).getCreatedFromResId());
        // A completion while looping must show no interstitial.
        shadowOf(screen.mediaPlayer).invokeCompletionListener();
        assertNull(ShadowDialog.getLatestDialog());

        shadowOf(screen).clickMenuItem(R.id.action_repeat);
        assertEquals("Repeat OFF", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.mediaPlayer.isLooping());
        assertEquals(R.drawable.ic_repeat_off, shadowOf(screen.menu.findItem(R.id.action_repeat).getIcon()).getCreatedFromResId());
        // Without looping, completion shows the interstitial.
        shadowOf(screen.mediaPlayer).invokeCompletionListener();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void shankhAndBellSoundAndComeBackToRest() {
        aarti_Detail screen = open("ganesh", 125400);
        // Each button switches to its active image while its sound plays, then back to rest; 700
        // ms outlasts both the 600 ms shankh and the 400 ms bell.
        screen.shankhView.performClick();
        screen.bellView.performClick();
        assertTrue(screen.shankhPlayer.isPlaying());
        assertEquals(R.drawable.shankhc, shown(screen.shankhView));
        assertEquals(R.drawable.bellc, shown(screen.bellView));
        idleFor(700);
        assertEquals(R.drawable.shankhd, shown(screen.shankhView));
        assertEquals(R.drawable.belld, shown(screen.bellView));
    }

    @Test
    public void upArrowReleasesAndCloses() {
        aarti_Detail screen = open("ganesh", 125400);
        // The up arrow releases both the track player and the shankh player before finishing.
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertNull(screen.mediaPlayer);
        assertNull(screen.shankhPlayer);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backClosesEveryOpenScreen() {
        aarti_Detail first = open("ganesh", 125400);
        // Two screens are open at once; back on the top one must also finish the one below it.
        aarti_Detail second = open("ambe", 125400);
        assertEquals(R.drawable.ambe, shown(second.photosView));
        second.onBackPressed();
        assertNull(second.bellPlayer);
        assertTrue(second.isFinishing());
        assertTrue(first.isFinishing());
    }

    @Test
    public void audioFocusPausesAndResumesOnlyWhatWasPlaying() {
        aarti_Detail screen = open("ganesh", 125400);
        // As on a device, a call in the wrong state puts the player in its error state.
        shadowOf(screen.mediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        // A duck loss while the player is only prepared, not playing, must not lead the gain to
        // start playback.
        screen.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        screen.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertFalse(screen.mediaPlayer.isPlaying());
        screen.playButton.performClick();
        // A transient loss while playing pauses the player, and the gain resumes it.
        screen.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(screen.mediaPlayer).getState());
        screen.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertTrue(screen.mediaPlayer.isPlaying());

        // After the user pauses, a transient loss and gain leave the player paused.
        screen.playButton.performClick();
        screen.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        screen.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertFalse(screen.mediaPlayer.isPlaying());

        screen.playButton.performClick();
        screen.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        // The paused flag and the play icon are checked after 100 ms of posted work has run.
        idleFor(100);
        assertTrue(screen.paused);
        assertEquals(R.drawable.ic_play_round, shown(screen.playButton));
        // A full loss is not undone by a gain; only the play button resumes playback.
        screen.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertFalse(screen.mediaPlayer.isPlaying());
        screen.playButton.performClick();
        assertTrue(screen.mediaPlayer.isPlaying());
    }

    @Test
    public void destroyWithoutBackReleasesPlayersAndFocus() {
        knowSounds("ganesh", 125400);
        ActivityController<aarti_Detail> controller = Robolectric.buildActivity(aarti_Detail.class,
                intentFor(aarti_Detail.class, "Jay Ganesh Deva", "ganesh")).setup();
        aarti_Detail screen = controller.get();
        screen.playButton.performClick();
        MediaPlayer player = screen.mediaPlayer;
        // recreate destroys this instance without back, so onDestroy alone must release the
        // players and the focus; screen still points at the old instance.
        controller.recreate();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(screen.bellPlayer).getState());
        AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
        assertEquals(screen, shadowOf(audio).getLastAbandonedAudioFocusListener());
    }

    @Test
    public void missingSavedFileClosesWithAMessage() {
        knowSounds("ganesh", 125400);
        String path = MobileAdsHelper.getAudioDirectory(RuntimeEnvironment.getApplication()).getPath() + "/ambe.mp3";
        // Opening the saved file for ambe throws, as it would for an aarti that was never
        // downloaded.
        ShadowMediaPlayer.addException(DataSource.toDataSource(path), new FileNotFoundException(path));
        aarti_Detail screen = Robolectric.buildActivity(aarti_Detail.class, intentFor(aarti_Detail.class, "Ambe Maa", "ambe")).setup().get();
        // The screen finishes at once with a toast instead of showing a player with nothing to
        // play.
        assertTrue(screen.isFinishing());
        assertEquals("Aarti is not available for Offline Play.", ShadowToast.getTextOfLatestToast());
    }
}
