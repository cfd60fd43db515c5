/*
 * Robolectric tests for the streaming aarti screen. Each test starts it through start, which
 * registers the local sounds and a 125050 ms stream, then launches the screen with an aarti extra.
 * Async work runs inline by default, so the stream finishes preparing during setup. Tests that
 * depend on timing move the paused main looper forward with idleFor. The shared helpers come from
 * AartiDetailTest, and the save test hands over to the offline screen to play what was downloaded.
 */
package com.zenrania.liveaarti.gujarati;

import static com.zenrania.liveaarti.gujarati.AartiDetailTest.idleFor;
import static com.zenrania.liveaarti.gujarati.AartiDetailTest.intentFor;
import static com.zenrania.liveaarti.gujarati.AartiDetailTest.knowSounds;
import static com.zenrania.liveaarti.gujarati.AartiDetailTest.shown;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AartiDetailLiveTest {
    /**
     * Prefix of the stream address: a track's address is this prefix plus imggod plus .mp3, and
     * StartScreen reuses it.
     */
    static final String STREAM = "http://media.example/liveaarti/guj_rt/";
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void runTasksInline() {
        // Runs each AsyncTask's background work at once on the calling thread, so setup returns
        // with the stream already prepared.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    ActivityController<aarti_DetailLive> start(String imggod) {
        // Length 0 for the saved file, since this screen is expected to play the stream rather
        // than the local copy.
        knowSounds(imggod, 0);
        // 125050 ms is 2:05 plus 50 ms, so the times and per cents checked below show whether they
        // truncate.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(STREAM + imggod + ".mp3"), new ShadowMediaPlayer.MediaInfo(125050, 0));
        return Robolectric.buildActivity(aarti_DetailLive.class, intentFor(aarti_DetailLive.class, "Ambe Maa", imggod)).setup();
    }

    @Test
    public void opensBuffersThenPlaysTheStream() {
        aarti_DetailLive screen = start("ambe").get();
        ProgressDialog buffering = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Buffering...", shadowOf(buffering).getMessage().toString());
        // The buffering dialog was created but is already dismissed, because the inline tasks
        // finished preparing during setup.
        assertFalse(buffering.isShowing());
        assertEquals("Ambe Maa", screen.titleView.getText().toString());
        assertEquals(R.drawable.ambe, shown(screen.photoButton));
        assertTrue(screen.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_pause_round, shown(screen.playButton));
        // 31000 ms into 125050 ms is about 24.8 per cent, shown as 24. The remaining 94050 ms
        // shows as 01:34 and the whole length as 02:05.
        idleFor(31000);
        assertEquals(24, screen.seekBar.getProgress());
        assertEquals("02:05", screen.durationView.getText().toString());
        assertEquals("01:34", screen.elapsedView.getText().toString());
        assertEquals("Ad", ((TextView) screen.adContainer.getChildAt(0)).getText().toString());
        assertTrue(screen.preferences.interstitialAd != null);
    }

    @Test
    public void withoutNetworkOpensNoConnectionScreenAndReleasesPlayers() {
        // With no active network, NetworkUtils reports that the device is offline.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ActivityController<aarti_DetailLive> controller = start("ganesh");
        aarti_DetailLive screen = controller.get();
        assertTrue(screen.isFinishing());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(NoConnFragment.class.getName(), next.getComponent().getClassName());
        NoConnFragment noConn = Robolectric.buildActivity(NoConnFragment.class, next).setup().get();
        // The no_conn layout's root view is the first child of the content frame.
        TextView text = (TextView) ((ViewGroup) noConn.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("No internet connection", text.getText().toString());

        // Even a screen that finished at once must release its players and give up audio focus
        // when it is destroyed.
        controller.destroy();
        assertNull(screen.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(screen.bellPlayer).getState());
        assertEquals(screen, shadowOf(app.getSystemService(AudioManager.class)).getLastAbandonedAudioFocusListener());
    }

    @Test
    public void unreachableStreamOpensNoConnectionScreen() {
        // Opening the stream's address throws, as it would if the server could not be reached.
        ShadowMediaPlayer.addException(DataSource.toDataSource(STREAM + "ambe.mp3"), new IOException("unreachable"));
        aarti_DetailLive screen = start("ambe").get();
        assertTrue(screen.isFinishing());
        assertEquals(NoConnFragment.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backWhileBufferingClosesWithoutStarting() {
        List<Runnable> tasks = new ArrayList<>();
        // Queued tasks are run by hand after setup. Their results are posted to the main looper,
        // which stays paused, so back arrives while the screen still counts as buffering.
        ShadowPausedAsyncTask.overrideExecutor(tasks::add);
        aarti_DetailLive screen = start("ganesh").get();
        tasks.forEach(Runnable::run);
        screen.onBackPressed();
        // Lets the late result run; the player must stay released and must not start again.
        idleFor(100);
        assertNull(screen.mediaPlayer);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void playPausesWithAdAndRestartsAfterTheEnd() {
        aarti_DetailLive screen = start("ganesh").get();
        // Pausing through the button also shows the interstitial dialog.
        screen.playButton.performClick();
        assertFalse(screen.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_play_round, shown(screen.playButton));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        screen.playButton.performClick();
        assertTrue(screen.mediaPlayer.isPlaying());
        // 126000 ms outlasts the 125050 ms track, so completion fires and the play icon comes
        // back.
        idleFor(126000);
        assertEquals(R.drawable.ic_play_round, shown(screen.playButton));
        // isPlaying was cleared at completion, so this tap starts the track again instead of
        // pausing it.
        screen.playButton.performClick();
        assertTrue(screen.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_pause_round, shown(screen.playButton));
    }

    @Test
    public void seekBarDragSeeksByPerCent() {
        aarti_DetailLive screen = start("ganesh").get();
        // fromUser true marks a drag by the user; on this screen the progress is a per cent, not
        // milliseconds.
        shadowOf(screen.seekBar).getOnSeekBarChangeListener().onProgressChanged(screen.seekBar, 40, true);
        idleFor(0);
        // Exactly 40 per cent of 125050 ms would be 50020; getting 50000 shows that the length is
        // cut down before the per cent is applied.
        assertEquals(50000, screen.mediaPlayer.getCurrentPosition());
    }

    @Test
    public void savesForOfflinePlayThatTheOfflineScreenPlays() throws Exception {
        byte[] audio = new byte[5000];
        // The value wraps every 256 bytes, so a copy that is truncated, padded or shifted fails
        // the byte comparison below.
        for (int i = 0; i < audio.length; i++) audio[i] = (byte) i;
        // A local server serves only the ganesh path; the ambe path has no handler, so its
        // download fails.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext("/liveaarti/guj_rt/ganesh.mp3", exchange -> {
            exchange.sendResponseHeaders(200, audio.length);
            exchange.getResponseBody().write(audio);
            exchange.close();
        });
        server.start();
        try {
            aarti_DetailLive screen = start("ganesh").get();
            screen.downloadButton.performClick();
            assertTrue(ShadowToast.showedToast("Aarti is Saving for Offline Player wait...."));
            ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
            assertEquals(app.getString(R.string.dloading), shadowOf(dialog).getTitle().toString());
            // Idling runs the work posted to the main looper, after which the dialog is closed and
            // the success toast is shown.
            idleFor(0);
            assertFalse(dialog.isShowing());
            assertEquals("Aarti Saved for Offline Play successfully.", ShadowToast.getTextOfLatestToast());

            // A second screen, for an aarti that the server does not serve, must report failure.
            start("ambe").get().downloadButton.performClick();
            idleFor(0);
            assertEquals("Aarti could not be saved for Offline Play.", ShadowToast.getTextOfLatestToast());
        } finally {
            server.stop(0);
        }
        // The saved file is imggod.mp3 in the app's files folder and holds exactly the bytes the
        // server sent. A true preference under imggod marks it saved, and the failed save leaves
        // no key at all.
        File saved = new File(unnamed.MobileAdsHelper.getAudioDirectory(app), "ganesh.mp3");
        assertArrayEquals(audio, Files.readAllBytes(saved.toPath()));
        assertTrue(app.getSharedPreferences("Liveaartiguj_Core", 0).getBoolean("ganesh", false));
        assertFalse(app.getSharedPreferences("Liveaartiguj_Core", 0).contains("ambe"));

        // 125400 ms is the length that the offline screen's decoder reports for the saved file.
        aarti_Detail offline = AartiDetailTest.open("ganesh", 125400);
        offline.playButton.performClick();
        assertTrue(offline.mediaPlayer.isPlaying());
    }

    @Test
    public void shankhAndBellSoundAndComeBackToRest() {
        aarti_DetailLive screen = start("ganesh").get();
        // Shankh lasts 600 ms and bell 400 ms, so after 700 ms both have finished and show their
        // rest images.
        screen.shankhButton.performClick();
        screen.bellButton.performClick();
        assertEquals(R.drawable.shankhc, shown(screen.shankhButton));
        assertEquals(R.drawable.bellc, shown(screen.bellButton));
        idleFor(700);
        assertEquals(R.drawable.shankhd, shown(screen.shankhButton));
        assertEquals(R.drawable.belld, shown(screen.bellButton));
    }

    @Test
    public void receiverFollowsResumeAndPause() {
        ActivityController<aarti_DetailLive> controller = start("ganesh");
        // After resume, a receiver for download notification clicks is registered; pausing must
        // unregister it and leave none.
        assertTrue(shadowOf(app).getRegisteredReceivers().stream()
                .anyMatch(r -> r.getIntentFilter().hasAction(DownloadManager.ACTION_NOTIFICATION_CLICKED)));
        controller.pause();
        assertTrue(shadowOf(app).getRegisteredReceivers().isEmpty());
    }

    @Test
    public void upArrowAndBackReleaseAndClose() {
        aarti_DetailLive screen = start("ganesh").get();
        // The up arrow releases the stream player and finishes the screen.
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertNull(screen.mediaPlayer);
        assertTrue(screen.isFinishing());
        // A second screen checks that back on its own also releases the players and finishes.
        aarti_DetailLive other = start("ambe").get();
        other.onBackPressed();
        assertNull(other.bellPlayer);
        assertTrue(other.isFinishing());
    }

    @Test
    public void audioFocusPausesAndResumesOnlyWhatWasPlaying() {
        aarti_DetailLive screen = start("ganesh").get();
        // With EMULATE, any start or pause that the focus handling should not make shows up in the
        // state checks that follow.
        shadowOf(screen.mediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        // A transient loss while playing pauses the player, and the gain after it resumes
        // playback.
        screen.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(screen.mediaPlayer).getState());
        screen.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertTrue(screen.mediaPlayer.isPlaying());

        // Once the user has paused, a duck loss followed by a gain must leave the player paused.
        screen.playButton.performClick();
        screen.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        screen.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertFalse(screen.mediaPlayer.isPlaying());

        screen.playButton.performClick();
        // A full loss shows the play icon at once and is not undone by a later gain; only a tap
        // starts playback again.
        screen.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertEquals(R.drawable.ic_play_round, shown(screen.playButton));
        screen.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertFalse(screen.mediaPlayer.isPlaying());
        screen.playButton.performClick();
        assertTrue(screen.mediaPlayer.isPlaying());
    }
}
