/*
 * Plays one saved aarti audio file on a detail screen, with a seek bar, play and pause, repeat,
 * two short sound effects (shankh and bell) and banner and interstitial ads. onCreate reads the
 * aartiinfo passed as the "aarti" extra, and its imggod picks both the mp3 in the audio directory
 * and the picture drawable. If the file cannot be prepared, the screen closes before any view is
 * wired. A play tap starts the player and posts progressUpdater, which refreshes the bar and both
 * time labels every 100 ms through the shared fields paused, looping, currentPosition and
 * totalDuration. releaseResources and onDestroy null the players, and a null player ends that
 * loop.
 */
package com.zenrania.liveaarti.gujarati;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zenrania.liveaarti.gujarati.adapter.aartiinfo;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import unnamed.PathBuilder;
import unnamed.MobileAdsHelper;
import unnamed.ActivityTracker;
import unnamed.AdRequest;
import unnamed.AdSize;
import unnamed.InitializationStatus;
import unnamed.AdCallback;

/**
 * The activity is its own audio-focus listener. The fields below are shared by the click
 * listeners, the progress runnable and the lifecycle methods, and releaseResources or onDestroy
 * can set mediaPlayer to null under any of them.
 */
public class aarti_Detail extends AppCompatActivity implements AudioManager.OnAudioFocusChangeListener {
    /**
     * Go by progressUpdater, not by the names: durationView shows the elapsed time and elapsedView
     * shows the remaining time.
     */
    public TextView titleView, durationView, elapsedView;
    public ImageView photosView, playButton, shankhView,bellView;
    public MediaPlayer mediaPlayer, shankhPlayer, bellPlayer;
    public aartiinfo aartiInfo;
    public Typeface typeface;
    public SeekBar seekBar;
    public AdView adView;
    public PreferenceManager prefManager;
    public FrameLayout adContainer;
    /**
     * Starts true because nothing plays before the first tap. playClickListener uses it to choose
     * between start and pause, and progressUpdater uses it to pick the play or pause icon.
     */
    public boolean paused = true;
    /**
     * Kept in step with mediaPlayer.setLooping by the repeat menu item. While it is true,
     * completion shows no interstitial.
     */
    public boolean looping = false;
    public Menu menu;
    public Handler handler = new Handler();
    /**
     * Both values are in milliseconds. currentPosition is refreshed by the play tap and by
     * progressUpdater, and totalDuration is read once after prepare and is also the seek bar
     * maximum.
     */
    public double currentPosition = 0;
    public double totalDuration = 0;
    public AudioManager audioManager;
    @Override
    public void onAudioFocusChange(int focusChange)
    {
        // Only the main aarti player reacts to focus changes. A duck request pauses playback
        // instead of lowering the volume, and the shankh and bell clips are left as they are.
        // Only a playing player is paused. A permanent loss leaves the screen paused, so the next
        // tap resumes it, and regained focus resumes playback only while the screen is not paused.
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                if (mediaPlayer!=null && !paused) mediaPlayer.start();
                break;

            case AudioManager.AUDIOFOCUS_LOSS:
                if (mediaPlayer!=null && mediaPlayer.isPlaying()) mediaPlayer.pause();
                paused = true;
                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                if (mediaPlayer!=null && mediaPlayer.isPlaying()) mediaPlayer.pause();
                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                if (mediaPlayer!=null && mediaPlayer.isPlaying()) mediaPlayer.pause();
                break;
        }
    }



    @Override
    public void onBackPressed() {
        // releaseResources stops and releases every player and also calls finish() before the exit
        // helper runs.
        releaseResources();
        ExitHelper.exitApp();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_aarti);
        // The screen stays on for the whole visit, so the display timing out does not interrupt a
        // long aarti.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);}
        // Initialize the PreferenceManager
        prefManager = (PreferenceManager) getApplicationContext();
        // Check if the interstitialAd is null and load it if it is
        if (prefManager.interstitialAd == null) {
            prefManager.loadInterstitialAd();
        }
        // Initialize the mobile ads SDK
        MobileAdsHelper.initialize(this, new AdCallback() {
            @Override
            public void onAdInitialized(InitializationStatus initializationStatus) {
            }
        });

        // Banner ad
        adContainer = findViewById(R.id.ad_view_container);
        // loadBanner only posts work to the container, so the banner itself is built after
        // onCreate returns.
        loadBanner();
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Focus is requested once here for the music stream, and the return value is not checked.
        // onDestroy gives it up again.
        audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        new ActivityTracker(this);
        // The extra must hold an aartiinfo. Its imggod names both the mp3 file and the drawable,
        // and its name becomes the title.
        aartiInfo = (aartiinfo) getIntent().getSerializableExtra("aarti");
        typeface = Typeface.createFromAsset(getResources().getAssets(), "fonts/shruti.ttf");

        mediaPlayer = new MediaPlayer();
        File audioFolder = MobileAdsHelper.getAudioDirectory(this);
        // PathBuilder.build receives the audio directory path with a trailing slash, the imggod
        // and the .mp3 extension.
        String path = PathBuilder.build(
                new StringBuilder().append(audioFolder.getPath()).append("/"),
                aartiInfo.imggod,
                ".mp3"
        );
        try {
                // prepare() is synchronous, so getDuration further down has a real value once this
                // call returns without an exception.
                mediaPlayer.setDataSource(path);
                mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            // Without a readable saved file there is nothing to play.
            Toast.makeText(getApplicationContext(), "Aarti is not available for Offline Play.", Toast.LENGTH_LONG).show();
            finish();
            // Returning here skips the rest of onCreate, so on this path the views, the seek bar
            // and the effect players are never set up.
            return;
        }



        photosView = (ImageView) findViewById(R.id.ivPhotos);
        titleView = (TextView) findViewById(R.id.text_title);
        durationView = (TextView) findViewById(R.id.tvDuration);
        elapsedView = (TextView) findViewById(R.id.tvElapsed);
        playButton = (ImageView) this.findViewById(R.id.ivPlay);
        shankhView = (ImageView) this.findViewById(R.id.ivshankh);
        bellView = (ImageView) this.findViewById(R.id.ivbell);
        // setting image
        String imageName = aartiInfo.imggod;

        // The drawable is looked up by name at run time, so each aarti needs a drawable resource
        // named exactly like its imggod.
        int resId = getResources().getIdentifier(imageName, "drawable", getPackageName());
        Drawable drawable = getResources().getDrawable(resId);

        photosView.setImageDrawable(drawable);

        titleView.setText(aartiInfo.name);
        titleView.setTypeface(typeface);

        totalDuration = mediaPlayer.getDuration();

        seekBar = (SeekBar) findViewById(R.id.seek_bar);
        // The seek bar counts in milliseconds, so any progress value can be passed straight to
        // seekTo.
        seekBar.setMax((int) totalDuration);
        seekBar.setPadding(0, 0, 0, 0);

        // A touch seeks the player to the bar's current progress only while it is playing.
        // Returning false lets the SeekBar still handle the touch itself.
        seekBar.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent m) {
                    SeekBar seekBar = (SeekBar) v;
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        mediaPlayer.seekTo(seekBar.getProgress());
                    }
                    return false;
                }
            });


        // The effects are separate players, so they can sound over the aarti. Each completion
        // listener puts back the idle icon that its click listener replaced.
        shankhPlayer = MediaPlayer.create(this, R.raw.shankh);
        shankhPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer arg0) {
                shankhView.setImageResource(R.drawable.shankhd);
            }
        });
        shankhView.setOnClickListener(shankhClickListener);

        bellPlayer = MediaPlayer.create(this, R.raw.bell);
        bellPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer arg0) {
               bellView.setImageResource(R.drawable.belld);
            }
        });
        bellView.setOnClickListener(bellClickListener);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The fromUser check leaves out the setProgress calls made by progressUpdater,
                // which would otherwise seek the player to its own position every 100 ms.
                if (fromUser) {
                    mediaPlayer.seekTo(progress);
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Show the ad only if the user is not looping the song
                if (!looping) {
                    prefManager.showInterstitialAd(aarti_Detail.this);
                }
            }
        });

        playButton.setOnClickListener(playClickListener);
    }

            /**
             * Builds an adaptive banner inside adContainer on a later pass of the main thread.
             * removeAllViews keeps only one AdView in the container if this runs again.
             */
            private void loadBanner() {
                adContainer.post(new Runnable() {
                    @Override
                    public void run() {
                        // Initialize the AdView
                        adView = new AdView(aarti_Detail.this);
                        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

                        // Clear any previous views before adding the new AdView
                        adContainer.removeAllViews();
                        adContainer.addView(adView);

                        // Get ad size based on screen width
                        int adWidth = aarti_Detail.this.getResources().getConfiguration().screenWidthDp;
                        AdSize adSize = AdSize.getAdSize(aarti_Detail.this, adWidth);
                        adView.setAdSize(adSize);

                        // Build the ad request
                        AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder();
                        AdRequest adRequest = new AdRequest(builder);

                        // Load the ad
                        adView.loadAd(adRequest);
                    }
                });
            }
    /**
     * Starts the shankh clip and shows the active icon. The completion listener set in onCreate
     * switches back to the idle one.
     */
    public View.OnClickListener shankhClickListener = new View.OnClickListener()
    {
        public void onClick(View view) {
            shankhPlayer.start();
            shankhView.setImageResource(R.drawable.shankhc);
        }
    };
    /**
     * Works the same way as the shankh listener, but for the bell clip and its icons.
     */
    public View.OnClickListener bellClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            bellPlayer.start();
            bellView.setImageResource(R.drawable.bellc);
        }
    };


    /**
     * Holds the last remaining time formatted as mm:ss. progressUpdater compares it with "00:00"
     * to detect the end of a pass.
     */
    public String remainingTime = "00:00";
    /**
     * Runs every 100 ms on the main handler while mediaPlayer is non-null. Once releaseResources()
     * or onDestroy() nulls the player, the runnable stops re-posting itself. All times here are in
     * milliseconds.
     */
    public Runnable progressUpdater = new Runnable() {
        @Override
        public void run()
        {
        if (mediaPlayer!=null) {
            // current position
            currentPosition = mediaPlayer.getCurrentPosition();
            seekBar.setProgress((int) currentPosition);
            // remaining time
            double remainingDuration = totalDuration - currentPosition;
            // Whole minutes first, then the seconds left over. For example, 125,400 ms gives 2
            // minutes and 125 - 120 = 5 seconds, shown as 02:05.
            remainingTime = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes((long) remainingDuration)
                    , TimeUnit.MILLISECONDS.toSeconds((long) remainingDuration)
                    - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) remainingDuration)));
            // elapsed time
            durationView.setText(String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes((long) currentPosition),
                    TimeUnit.MILLISECONDS.toSeconds((long) currentPosition) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) currentPosition))));
            elapsedView.setText("" + remainingTime);
            // The runnable posts itself again before the end checks, so it keeps running while the
            // aarti is paused and stops only once mediaPlayer is null.
            handler.postDelayed(this, 100);

            // The label reads "00:00" as soon as less than one full second remains. For example,
            // 999 ms gives 0 minutes and 0 seconds, so this branch can run several times in the
            // last second, once per 100 ms tick.
            if (remainingTime.equals("00:00"))
            {
                // Without repeat, the screen returns to the paused state and the bar goes back to
                // the start. With repeat, it stays in the playing state while the player loops by
                // itself.
                if (!looping)
                {
                    playButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause_round));
                    paused = true;
                    seekBar.setProgress(0);
                } else
                    {
                    playButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_round));
                    paused = false;
                    seekBar.setProgress(0);
                }
            }
            // This check runs after the end handling, so the icon left on screen is the one that
            // matches paused.
            if (paused) {
                playButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_round));
            } else {
                playButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause_round));
            }

        }
        }
    };

    public View.OnClickListener playClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
            {
            // A first tap, or a tap after a pause, starts playback and begins a progress loop
            // after a 100 ms delay.
            if (paused) {
                mediaPlayer.start();
                currentPosition = mediaPlayer.getCurrentPosition();
                seekBar.setProgress((int) currentPosition);
                handler.postDelayed(progressUpdater, 100);
                playButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause_round));
                paused = false;
            }

            else {
                // Every pause tap also asks prefManager to show an interstitial, whether or not
                // repeat is on.
                mediaPlayer.pause();
                playButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_round));
                paused = true;
                // Show the interstitial ad when the user pauses the song
                prefManager.showInterstitialAd(aarti_Detail.this);
            }
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu m) {
        getMenuInflater().inflate(R.menu.menu, m);
        menu = m;
        return super.onCreateOptionsMenu(m);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId()) {

            // The up arrow releases the players and finishes through releaseResources, then the
            // item still reaches the superclass handler.
            case android.R.id.home:
                releaseResources();
                break;

            // Flips looping and the player's own looping flag together, shows a toast for the new
            // state, then swaps the menu icon to match it.
            case R.id.action_repeat:
                if (looping) {
                    looping = false;
                    Toast.makeText(getApplicationContext(), "Repeat OFF", Toast.LENGTH_LONG).show();
                    mediaPlayer.setLooping(false);
                } else {
                    looping = true;
                    Toast.makeText(getApplicationContext(), "Repeat ON", Toast.LENGTH_LONG).show();
                    mediaPlayer.setLooping(true);
                }

                MenuItem repeatMenuItem = this.menu.findItem(R.id.action_repeat);
                if (this.menu != null)
                {
                    if (looping) {repeatMenuItem.setIcon(R.drawable.ic_repeat_on);}
                    else {repeatMenuItem.setIcon(R.drawable.ic_repeat_off);}
                }
                    break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Stops and releases each player it still holds and sets the field to null, so progressUpdater
     * stops and onDestroy skips them. It then pauses the banner and finishes the activity. A
     * second call finds the players already null and only pauses the banner and finishes again.
     */
    public void releaseResources()
    {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (shankhPlayer != null) {
            shankhPlayer.stop();
            shankhPlayer.release();
            shankhPlayer = null;
        }
        if (bellPlayer != null) {
            bellPlayer.stop();
            bellPlayer.release();
            bellPlayer = null;
        }
        if (adView != null) {adView.pause();}
        finish();
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed here even if releaseResources has already paused it.
        if (adView != null) {
            adView.destroy();
        }
        // A destroy without back or home, such as a rotation, also releases the players and the
        // audio focus. The null player ends progressUpdater.
        if (mediaPlayer != null) mediaPlayer.release();
        if (shankhPlayer != null) shankhPlayer.release();
        if (bellPlayer != null) bellPlayer.release();
        mediaPlayer = null;
        audioManager.abandonAudioFocus(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Playback is not paused when the activity leaves the foreground. Only a loss of audio
        // focus or the pause button stops the aarti.
        super.onPause();
    }
}
