package com.elroro.lush.life;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

/**
 * The README's start command: starts the server stand-in, launches the app through its manifest,
 * follows it from the splash to the main screen, then prints what is on screen and writes a PNG
 * of each screen to target/screens/. Run with `mvn test -Dtest=StartApp`; plain `mvn test`
 * skips it (surefire's default names).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        AppHost.startServer();
        ShadowEnvironment.addExternalDir("storage");
        Activity screen = AppHost.launch();
        for (int n = 1; screen != null; n++) {
            AppHost.settle(Long.getLong("settle", 3000));
            System.out.println("== " + screen.getClass().getSimpleName());
            System.out.print(AppHost.texts(screen.getWindow().getDecorView()));
            File png = new File("target/screens/" + n + "-" + screen.getClass().getSimpleName() + ".png");
            AppHost.png(screen, png);
            System.out.println("(picture: " + png + ")");
            screen = AppHost.follow(screen);
        }
    }
}
