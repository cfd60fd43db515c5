/*
 * Streams one aarti's audio from a remote folder and shows its picture and title. The user can
 * play, pause and seek the track, save it for offline play, and ring shankh and bell sounds.
 * onCreate reads the aarti from the intent and builds the stream address from its imggod name.
 * When the network is available it starts PrepareTask, which prepares the shared MediaPlayer off
 * the main thread and then starts playback and two handler loops: the seek bar every second and
 * the time labels every 60 ms. Both loops stop once mediaPlayer is null, which stopAndExit and
 * onDestroy set after releasing the players. The same imggod name picks the drawable, the saved
 * file name and the offline preference key.
 */
package com.zenrania.liveaarti.gujarati;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zenrania.liveaarti.gujarati.adapter.aartiinfo;
import com.google.android.gms.ads.AdView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.TimeUnit;

import unnamed.PathBuilder;
import unnamed.MobileAdsHelper;
import unnamed.PrepareCompletionListener;
import unnamed.NetworkUtils;
import unnamed.PrefsHelper;
import unnamed.ActivityTracker;
import unnamed.AdRequest;
import unnamed.AdSize;
import unnamed.InitializationStatus;
import unnamed.AdCallback;

public class aarti_DetailLive extends AppCompatActivity implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, AudioManager.OnAudioFocusChangeListener {

    public static final int DEFAULT_INDEX = 0;
    public FrameLayout adContainer;
    public AdView adView;
    public AudioManager audioManager;
    public MediaPlayer mediaPlayer;
    /**
     * The screen's own play state, which the play and resume code toggle on instead of asking the
     * player. It can differ from mediaPlayer.isPlaying(): it is set true at startup before the
     * stream is ready, so the first tap on the play button pauses rather than starts.
     */
    public boolean isPlaying;
    public PreferenceManager preferences;
    public TextView elapsedView;
    public TextView durationView;
    /**
     * Track length in milliseconds, stored when a tap starts playback or when PrepareTask
     * finishes. Seek bar values are percentages of it, so while it is still 0 every seek target is
     * 0.
     */
    public int duration;
    public aartiinfo aarti;
    public TextView titleView;
    public String elapsedText = "0 : 0 sec";
    /**
     * Position and length in milliseconds, refreshed on each pass of progressUpdater and used for
     * the remaining-time and total-time labels.
     */
    public long currentPosition = 0L;
    public long totalDuration = 0L;
    public String audioUrl = "";
    public Toolbar toolbar;
    public Handler progressHandler = new Handler();
    public ImageView playButton, photoButton, downloadButton;
    public PrefsHelper helper;
    public Handler seekHandler = new Handler();
    /**
     * savedPosition holds milliseconds, savedProgress a seek bar percentage and savedTitle a
     * title. The resume branch at the end of onCreate runs only when savedTitle matches the shown
     * title and savedPosition is not empty.
     */
    public String savedPosition = "";
    /**
     * Set by the download click just before DownloadTask starts, and read by that task as its
     * output file.
     */
    public String localFilePath;
    public String savedProgress = "";
    public String savedTitle = "";
    public SeekBar seekBar;
    public MediaPlayer shankhPlayer, bellPlayer;
    /**
     * Plays the bundled shankh sound and swaps in the "shankhc" icon. The completion listener set
     * in onCreate swaps back to "shankhd" when the sound ends.
     */
    public View.OnClickListener shankhClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            shankhPlayer.start();
            shankhButton.setImageResource(R.drawable.shankhc);
        }
    };
    /**
     * Same pattern as the shankh button: start the bundled bell sound, show "bellc", and the
     * completion listener restores "belld".
     */
    public View.OnClickListener bellClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            bellPlayer.start();
            bellButton.setImageResource(R.drawable.bellc);
        }
    };
    // Updates the duration and remaining time labels while the player exists
    public Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null) {
                currentPosition = mediaPlayer.getCurrentPosition();
                // The remaining time uses the totalDuration stored by the previous pass, or by
                // PrepareTask.onPostExecute on the first pass, because the next line refreshes it
                // only afterwards.
                long timeRemaining = (totalDuration - currentPosition);
                totalDuration = mediaPlayer.getDuration();
                // Minutes and leftover seconds of the remaining time. For 125,000 ms, toMinutes
                // gives 2 and toSeconds gives 125, minus 120, which is 5, so the label reads
                // "02:05".
                elapsedText = String.format("%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(timeRemaining),
                        TimeUnit.MILLISECONDS.toSeconds(timeRemaining)
                                - TimeUnit.MINUTES
                                .toSeconds(TimeUnit.MILLISECONDS
                                        .toMinutes(timeRemaining)));
                // The total length uses the same minute and second split. durationView shows the
                // whole track while elapsedView shows the time still left.
                durationView.setText(String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(totalDuration),
                        TimeUnit.MILLISECONDS.toSeconds(totalDuration)
                                - TimeUnit.MINUTES
                                .toSeconds(TimeUnit.MILLISECONDS
                                        .toMinutes(totalDuration))));
                elapsedView.setText("" + elapsedText);
                // Reschedules itself every 60 ms only while mediaPlayer is non-null, so
                // stopAndExit or onDestroy setting it to null ends the loop.
                progressHandler.postDelayed(this, 60);
            }
        }
    };
    public ImageView shankhButton, bellButton;
    public BroadcastReceiver downloadReceiver;

    //Update the seek bar every second while playing
    public final void updateSeekBar() {
        if (mediaPlayer == null) {
            // MediaPlayer has been released, so we can't update the SeekBar.
            return;
        }

        // Float division keeps the fraction that int division would cut to 0. For a position of
        // 98,000 of a 245,000 ms track: 0.4 × 100 = 40. This stays within the max of 99 set in
        // onCreate.
        seekBar.setProgress((int) (((float) mediaPlayer.getCurrentPosition() / duration) * 100));

        // The loop reposts only while the player is playing, so a pause ends it. The play button
        // handler calls updateSeekBar after each tap, which restarts the loop after a start.
        if (mediaPlayer.isPlaying()) {
            Runnable notification = new Runnable() {
                public void run() {
                    updateSeekBar();
                }
            };
            seekHandler.postDelayed(notification, 1000);
        }
    }

    //Media player Listeners
    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        // The buffering percent, 0 to 100, appears as the seek bar's secondary progress on the
        // same percentage scale as playback.
        seekBar.setSecondaryProgress(percent);
    }

    //Show the play icon again when playback completes
    @Override
    public void onCompletion(MediaPlayer mp) {
        // Only resets the icon. PrepareTask later replaces this listener with one that also clears
        // isPlaying.
        playButton.setImageResource(R.drawable.ic_play_round);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aarti_detail_live);

        //keep screen on: Only when this activity is open
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        helper = new PrefsHelper();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // The application object is cast to PreferenceManager, which holds the interstitial ad
        // shared by screens. It is loaded here only if no screen has loaded it yet. Any other
        // Application class makes this cast throw.
        preferences = (PreferenceManager) getApplicationContext();
        // Initialize Interstitial Ad or not
        if (preferences.interstitialAd == null) {
            preferences.loadInterstitialAd();
        }
        // Get the AudioManager
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // Request audio focus for playback.
        audioManager.requestAudioFocus(this,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request permanent focus.
                AudioManager.AUDIOFOCUS_GAIN);

        MobileAdsHelper.initialize(this, new AdCallback() {
            // The initialization result is not used
            @Override
            public void onAdInitialized(InitializationStatus status) {
            }
        });
        //Loading Banner AD
        adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        // Posted to the container so the banner is built on the main thread after onCreate has
        // returned, once the container is attached to the window.
        adContainer.post(new Runnable() {
            @Override
            public void run() {
                loadBannerAd();
            }
        });

        new ActivityTracker(this);
        //Get the data from intent
        Intent aarti_info = getIntent();
        // The intent must carry a Serializable aartiinfo under "aarti"; if it is missing, aarti is
        // null and the uses of aarti.name and aarti.imggod below throw.
        aarti = (aartiinfo) aarti_info.getSerializableExtra("aarti");
        AssetManager assetManager = getResources().getAssets();
        Typeface.createFromAsset(assetManager, "fonts/shruti.ttf");
        titleView = (TextView) findViewById(R.id.text_title);
        playButton = (ImageView) findViewById(R.id.ivPlayLive);
        photoButton = (ImageView) findViewById(R.id.ivPhotos);
        //Getting the ImageView for registering the onClickListener for downloading the Aarti
        downloadButton = (ImageView) findViewById(R.id.iv_dload);
        shankhButton = (ImageView) findViewById(R.id.ivshankh);
        bellButton = (ImageView) findViewById(R.id.ivbell);
        seekBar = (SeekBar) findViewById(R.id.seek_bar);
        durationView = (TextView) findViewById(R.id.tvDuration);
        elapsedView = (TextView) findViewById(R.id.tvElapsed);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.content);
        //title setting
        titleView.setText(aarti.name);
        String image_path;
        image_path = aarti.imggod;

        // The picture is looked up by the imggod name. A name with no matching drawable gives
        // identifier 0, and getDrawable then throws Resources.NotFoundException.
        Drawable drawable = getResources().getDrawable(getResources().getIdentifier(image_path, "drawable", getPackageName()));
        photoButton.setImageDrawable(drawable);
        // Mediaplayer
        try {
            // The stream address is a fixed remote folder plus imggod plus ".mp3", the same name
            // the download uses for the local file.
            audioUrl = "http://media.example/liveaarti/guj_rt/" + aarti.imggod + ".mp3";
        } catch (Exception e) {
            e.printStackTrace();
        }

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnCompletionListener(this);

        //Setting an setOnclickListener to save the Aarti on the device
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //  Build the local path of the downloaded file
                File localDir = MobileAdsHelper.getAudioDirectory(aarti_DetailLive.this);
                // The path is the audio directory, "/", imggod and ".mp3", so saving the same
                // aarti again writes to the same file and replaces it.
                localFilePath = PathBuilder.build(new StringBuilder().append(localDir.getPath()).append("/"), aarti.imggod, ".mp3");
                //Calling the AsyncTask to start the download
                new DownloadTask().execute(audioUrl, aarti.imggod);
            }
        });
        // Media Player for shankh sound
        shankhPlayer = MediaPlayer.create(this, R.raw.shankh);
        shankhPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                shankhButton.setImageResource(R.drawable.shankhd);
            }
        });
        shankhButton.setOnClickListener(shankhClickListener);

        // Media Player for bell sound
        bellPlayer = MediaPlayer.create(this, R.raw.bell);
        bellPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                bellButton.setImageResource(R.drawable.belld);
            }
        });
        bellButton.setOnClickListener(bellClickListener);
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A start reads duration only when the player is not already playing. A pause
                // shows the interstitial through the application object as well as switching the
                // icon back.
                if (!isPlaying) {
                    playButton.setImageResource(R.drawable.ic_pause_round);
                    if (!mediaPlayer.isPlaying()) {
                        duration = mediaPlayer.getDuration();
                    }
                    mediaPlayer.start();
                    isPlaying = true;
                } else {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    }
                    isPlaying = false;
                    playButton.setImageResource(R.drawable.ic_play_round);
                    preferences.showInterstitialAd(aarti_DetailLive.this);
                }
                // Called after both branches. After a start it begins the once-a-second seek bar
                // loop; after a pause it only sets the bar once.
                updateSeekBar();
            }
        });
        // The player has no prepared stream yet here; PrepareTask.onPostExecute stores the real
        // length once preparation succeeds.
        totalDuration = mediaPlayer.getDuration();
        // A max of 99 makes the progress a percentage from 0 to 99. Every seek multiplies it by
        // duration / 100.
        seekBar.setMax(99);
        //Seek the player when the seek bar is touched during playback
        seekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touch seeks act only while playing. Returning false lets the SeekBar still
                // handle the touch, so the bar moves and onProgressChanged seeks too. For a
                // 245,000 ms track at progress 40: 2,450 × 40 = 98,000 ms. The int division drops
                // the last two digits of duration, so 245,099 ms still gives 2,450 per step.
                if (mediaPlayer.isPlaying()) {
                    SeekBar seekBar = (SeekBar) v;
                    int playPosition = (duration / 100) * seekBar.getProgress();
                    mediaPlayer.seekTo(playPosition);
                }
                return false;
            }
        });
        //Checking Internet availability
        if (NetworkUtils.isNetworkAvailable(this)) {
            // isPlaying is set at once although PrepareTask starts playback only after buffering.
            // As a result, the first tap on the play button takes the pause branch.
            new PrepareTask().execute(audioUrl);
            isPlaying = true;
        } else {
            // Without a network this screen closes and the no-connection screen opens. onDestroy
            // then releases the players and the audio focus.
            finish();
            Intent intent = new Intent(aarti_DetailLive.this, NoConnFragment.class);
            startActivity(intent);
        }
        //Registering the callback when the seekbar is being changed
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The fromUser check keeps the progress that updateSeekBar sets from turning into
                // a seek that loops back.
                if (fromUser) {
                    // progress is a percentage of the track
                    mediaPlayer.seekTo((duration / 100) * progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        if (!(savedTitle.equals(titleView.getText().toString())) || savedPosition.equals("")) {

        } else {
            new AudioLoadTask().execute(audioUrl);
            try {
                // Exceptions from prepareAsync are ignored. The prepared listener registered next
                // restores the saved place and starts playback.
                mediaPlayer.prepareAsync();
            } catch (Exception e) {

            }
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // The bar gets the saved percentage and the player the saved millisecond
                    // position, and then playback starts with the pause icon shown.
                    if (!mp.isPlaying()) {
                        // savedProgress holds a seek bar percentage and savedPosition holds
                        // milliseconds. Both must parse as integers, or parseInt throws inside the
                        // callback.
                        seekBar.setProgress(Integer.parseInt(savedProgress));
                        mediaPlayer.seekTo(Integer.parseInt(savedPosition));
                        mediaPlayer.start();
                        playButton.setImageResource(R.drawable.ic_pause_round);
                        isPlaying = true;
                    }
                }
            });
            // Same toggle as the play button: start when isPlaying is false, otherwise pause, show
            // the interstitial and switch the icon.
            if (!isPlaying) {
                playButton.setImageResource(R.drawable.ic_pause_round);
                if (!mediaPlayer.isPlaying()) {
                    duration = mediaPlayer.getDuration();
                }
                mediaPlayer.start();
                isPlaying = true;
            } else {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                }
                isPlaying = false;
                playButton.setImageResource(R.drawable.ic_play_round);
                preferences.showInterstitialAd(this);
            }
            updateSeekBar();
        }
    }

    private void loadBannerAd() {
        adView = new AdView(aarti_DetailLive.this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adContainer.removeAllViews();
        adContainer.addView(adView);
        // Size the banner from the screen width
        AdSize adSize = AdSize.getAdSize(this, getResources().getConfiguration().screenWidthDp);
        adView.setAdSize(adSize);
        AdRequest.AdRequestBuilder adRequestBuilder = new AdRequest.AdRequestBuilder();
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        // Start loading the ad
        adView.loadAd(adRequest);
    }

    //Dealing with audio noises like listening phone call and misc
    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            // A gain resumes only while isPlaying is true. A permanent loss clears isPlaying, so a
            // later gain does not resume. The transient losses leave isPlaying set, so the gain
            // that follows them resumes playback.
            case AudioManager.AUDIOFOCUS_GAIN:
                // resume playback, unless the user paused it
                if (mediaPlayer != null && isPlaying)
                    mediaPlayer.start();
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                // Lost focus for an unbounded amount of time: pause playback until the next tap
                if (mediaPlayer != null && mediaPlayer.isPlaying())
                    mediaPlayer.pause();
                isPlaying = false;
                playButton.setImageResource(R.drawable.ic_play_round);
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // Lost focus for a short time: pause playback
                if (mediaPlayer != null && mediaPlayer.isPlaying())
                    mediaPlayer.pause();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // Lost focus for a short time with ducking allowed: pause playback as well
                if (mediaPlayer != null && mediaPlayer.isPlaying()) mediaPlayer.pause();
                break;
        }
    }

    // Handling onDestroy
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        // A destroy without back or home, such as a rotation or the no-connection path, also
        // releases the players and the audio focus. The null player ends both update loops.
        if (mediaPlayer != null) mediaPlayer.release();
        if (shankhPlayer != null) shankhPlayer.release();
        if (bellPlayer != null) bellPlayer.release();
        mediaPlayer = null;
        // Gives back the focus requested in onCreate, so this destroyed activity gets no more
        // focus callbacks.
        audioManager.abandonAudioFocus(this);
        super.onDestroy();
    }

    // handling back press
    @Override
    public void onBackPressed() {
        // stopAndExit releases and nulls the players and calls finish before the default back
        // handling runs.
        stopAndExit();
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // The toolbar's up arrow ends the screen the same way as back and consumes the event.
            stopAndExit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //Handling on pause in ads and receivers

    @Override
    public void onPause() {
        super.onPause();
        //Unregister the download receiver
        unregisterReceiver(downloadReceiver);
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        //Register the download ID receiver
        IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_NOTIFICATION_CLICKED);
        downloadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The ids of the downloads whose notification was clicked are read from the
                // DownloadManager broadcast.
                long[] references = intent.getLongArrayExtra(DownloadManager.EXTRA_NOTIFICATION_CLICK_DOWNLOAD_IDS);
                for (long reference : references) {
                    // clicked download ids are not used
                }
            }
        };

        registerReceiver(downloadReceiver, intentFilter);
    }


    // Release the players and close the activity
    public void stopAndExit() {
        // Each player is stopped, released and set to null. onDestroy's null checks then skip a
        // second release, and both update loops end because mediaPlayer is null.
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
        if (adView != null) {
            adView.destroy();
        }
        finish();
    }

    //Downloading the file from the server and saving it on the device
    @SuppressLint("StaticFieldLeak")
    public class DownloadTask extends AsyncTask<String, String, String> {

        /**
         * A horizontal dialog whose bar onProgressUpdate moves from 0 to 100 while the file
         * copies.
         */
        public ProgressDialog dialog;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            Toast.makeText(getApplicationContext(), "Aarti is Saving for Offline Player wait....", Toast.LENGTH_LONG).show();
            dialog = new ProgressDialog(aarti_DetailLive.this);
            dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            dialog.setTitle(R.string.dloading);
            // It cannot be cancelled, so it stays open until onPostExecute dismisses it, on
            // success or failure.
            dialog.setCancelable(false);
            dialog.show();
        }

        @Override
        public String doInBackground(String... f_url) {
            try {
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                // this will be useful so that you can show a typical 0-100%
                // progress bar
                int lenghtOfFile = connection.getContentLength();
                Log.d("ANDRO_ASYNC", "Lenght of file: " + lenghtOfFile);

                // download the file
                InputStream input = new BufferedInputStream(url.openStream());
                // FileOutputStream replaces any file already at localFilePath.
                OutputStream output = new FileOutputStream(localFilePath);

                byte data[] = new byte[1024];

                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress, when the server sent the length....
                    if (lenghtOfFile > 0) publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                    output.write(data, 0, count);
                }

                // mark the aarti as available offline
                SharedPreferences.Editor editor = getSharedPreferences("Liveaartiguj_Core", 0).edit();
                editor.putBoolean(f_url[1], true);
                editor.apply();
                // flushing output
                output.flush();
                output.close();
                input.close();
                // null tells onPostExecute that the aarti was saved.
                return null;
            } catch (Exception e) {
                // Any exception ends the task with its text, and onPostExecute shows the failure.
                return e.toString();
            }
        }


        @Override
        public void onProgressUpdate(String... progress) {
            Log.d("ANDRO_ASYNC", progress[0]);
            // The percentage comes as text from publishProgress and is parsed back for the dialog.
            dialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        public void onPostExecute(String responseString) {
            dialog.dismiss();
            // null means the file was saved; any other value is an exception's text and shows the
            // failure toast.
            if (responseString != null) {
                Toast.makeText(getApplicationContext(), "Aarti could not be saved for Offline Play.", Toast.LENGTH_LONG).show();
                return;
            }
            Toast.makeText(getApplicationContext(), "Aarti Saved for Offline Play successfully.", Toast.LENGTH_LONG).show();
        }
    }

    public class PrepareTask extends AsyncTask<String, Void, Boolean> {

        /**
         * The dialog is created together with the task on the main thread and shown in
         * onPreExecute.
         */
        public ProgressDialog dialog = new ProgressDialog(aarti_DetailLive.this);

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            dialog.setMessage("Buffering...");
            dialog.show();

        }

        @Override
        public Boolean doInBackground(String... strings) {

            try {
                // setDataSource and the blocking prepare run on the background thread, so
                // buffering does not freeze the screen. True is returned only when both succeed.
                mediaPlayer.setDataSource(strings[0]);
                // Replaces the completion listener set in onCreate. The new one runs onCompletion
                // and also clears isPlaying, so the next tap starts the track again.
                mediaPlayer.setOnCompletionListener(new PrepareCompletionListener(aarti_DetailLive.this));
                mediaPlayer.prepare();
                return true;
            } catch (IllegalArgumentException e) {
                Log.d("IllegarArgument", e.getMessage());
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Any of the caught failures gives false, which onPostExecute turns into the
            // no-connection screen.
            return false;
        }

        @Override
        public void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // The buffering dialog is closed first, so it is gone on every outcome, including
            // after the screen has been closed.
            if (dialog.isShowing()) {
                dialog.cancel();
            }
            Log.d("Prepared", "//" + aBoolean);
            if (mediaPlayer == null) {
                // The screen was closed while buffering.
                return;
            }
            if (!aBoolean) {
                // The stream could not be reached: the no-connection screen takes this one's place.
                finish();
                startActivity(new Intent(aarti_DetailLive.this, NoConnFragment.class));
                return;
            }
            try {
                // Stores the length that the seek bar maths divide by; an exception here leaves
                // the old value.
                duration = mediaPlayer.getDuration();
            } catch (Exception e) {
            }
            // Runs once the stream is prepared. It starts playback, the seek bar loop and the 60 ms
            // label loop.
            mediaPlayer.start();
            updateSeekBar();
            playButton.setImageResource(R.drawable.ic_pause_round);
            totalDuration = mediaPlayer.getDuration();
            // Starts the 60 ms label loop; progressUpdater reposts itself from then on.
            progressHandler.postDelayed(progressUpdater, 60);
        }

    }

    public class AudioLoadTask extends AsyncTask<String, Void, Boolean> {

        /**
         * This task only sets the data source. Preparation is started from onCreate with
         * prepareAsync, and the prepared listener set there starts playback.
         */
        public ProgressDialog dialog = new ProgressDialog(aarti_DetailLive.this);

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            dialog.setMessage("Audio is Buffering...");
            dialog.show();
        }

        @Override
        public Boolean doInBackground(String... strings) {
            try {
                mediaPlayer.setDataSource(strings[0]);
                return true;
            } catch (IllegalArgumentException e) {
                Log.d("IllegarArgument", e.getMessage());
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return false;
        }

        @Override
        public void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // The dialog closes only when the bar already shows savedProgress, which the prepared
            // listener sets. Otherwise it stays open, and savedProgress must parse as an int or
            // this throws.
            if (seekBar.getProgress() == Integer.parseInt(savedProgress)) {
                if (dialog.isShowing()) {
                    dialog.cancel();
                }
            }
        }
    }
}
