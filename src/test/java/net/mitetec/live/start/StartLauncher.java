/*
 * Launches the app through AppStart under Robolectric with native graphics, once the class-level
 * hook has printed what AppStart.backend() returns. It then saves a screenshot of the activity
 * reached and prints that activity's class, its texts and the image path.
 */
package net.mitetec.live.start;

import android.app.Activity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** The README's start command: Robolectric as the host, the app from its manifest, a screenshot of the screen reached. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartLauncher {
    @BeforeClass
    public static void backend() throws Exception {
        System.out.println("backend stand-in: " + AppStart.backend());
    }

    @Test
    public void start() throws Exception {
        // Run time comes from -Dlive.runMillis, else 6000; e.g. -Dlive.runMillis=10000 passes
        // 10000.
        Activity screen = AppStart.launch(Long.getLong("live.runMillis", 6000));
        // The default target/screen.png resolves against the working directory.
        File png = new File(System.getProperty("live.screenshot", "target/screen.png"));
        AppStart.screenshot(screen, png);
        System.out.println("screen reached: " + screen.getClass().getName());
        System.out.println("texts: " + AppStart.texts(screen));
        System.out.println("screenshot: " + png.getAbsolutePath());
    }
}
