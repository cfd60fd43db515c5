/*
 * Command-line entry that runs one screen under Robolectric and captures it. main passes its
 * arguments through system properties to the nested JUnit test. That test registers the sounds and
 * the stream, launches the named screen from this package, draws its window into a PNG and prints
 * every visible text. The exit status is 0 only when the test passed.
 */
package com.zenrania.liveaarti.gujarati;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.Result;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.util.DataSource;

import java.io.FileOutputStream;

/**
 * Starts one screen in Robolectric, the app's host here: StartScreen SCREEN [IMGGOD]. It saves what
 * the screen shows as target/SCREEN.png and prints the screen's texts.
 */
public class StartScreen {
    public static void main(String[] args) {
        // JUnit builds the test class itself, so arguments can reach it only through system
        // properties; the aarti defaults to ganesh.
        System.setProperty("start.screen", args[0]);
        System.setProperty("start.aarti", args.length > 1 ? args[1] : "ganesh");
        Result result = JUnitCore.runClasses(Host.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp")
    public static class Host {
        @Test
        public void show() throws Exception {
            String screen = System.getProperty("start.screen");
            String imggod = System.getProperty("start.aarti");
            AartiDetailTest.knowSounds(imggod, 125400);
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AartiDetailLiveTest.STREAM + imggod + ".mp3"),
                    new ShadowMediaPlayer.MediaInfo(125400, 0));
            ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
            // SCREEN is the simple name of a class in this package, such as aarti_Detail.
            Class<? extends Activity> type = Class.forName(getClass().getPackage().getName() + "." + screen).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type,
                    AartiDetailTest.intentFor(type, imggod.substring(0, 1).toUpperCase() + imggod.substring(1) + " Aarti", imggod)).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            View root = activity.getWindow().getDecorView();
            Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(picture));
            try (FileOutputStream out = new FileOutputStream("target/" + screen + ".png")) {
                // PNG is lossless, so the quality argument has no effect.
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("target/" + screen + ".png");
            printTexts(root);
        }

        static void printTexts(View view) {
            // Walks the tree depth-first: hidden text views are skipped, and groups are visited
            // child by child in order.
            if (view instanceof TextView && view.isShown()) {
                System.out.println(((TextView) view).getText());
            } else if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    printTexts(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
