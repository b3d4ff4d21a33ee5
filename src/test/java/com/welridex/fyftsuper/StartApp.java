/*
 * Runs one launch and records what it reached instead of asserting behaviour. It sets up the
 * process-lifecycle provider, starts the ad and IP servers and points ip.service.url at the IP
 * server. It then launches SplashActivity through AppTestSupport and builds whichever activity the
 * splash started. Finally it prints that activity's class and visible texts and renders its decor
 * view into a PNG, with the finally block stopping both servers even when a step throws.
 */
package com.welridex.fyftsuper;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import stub.server.AdServiceStub;
import stub.server.IpServiceStub;

/**
 * The README's start (not one of the tests): MainApp, then the launcher activity SplashActivity
 * against the ad-config stand-in serving stubs/settings.json, storage granted as a user would; it
 * prints the screen it reaches and writes target/start/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        // Sets up ProcessLifecycleOwnerInitializer so the process lifecycle is initialised as it
        // is at a real start.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        AdServiceStub service = new AdServiceStub(Paths.get("stubs/settings.json"));
        IpServiceStub ip = new IpServiceStub();
        System.setProperty("ip.service.url", ip.url());
        try {
            Activity splash = AppTestSupport.launch(RuntimeEnvironment.getApplication(), service);
            Intent next = AppTestSupport.nextStarted(splash);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screenClass = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity(screenClass, next).setup().get();
            AppTestSupport.waitFor("the screen to settle", () -> true);

            View decor = screen.getWindow().getDecorView();
            List<String> texts = new ArrayList<>();
            AppTestSupport.visibleTexts(decor, texts);
            System.out.println("Screen reached: " + screenClass.getName());
            System.out.println("Visible texts: " + texts);

            // The bitmap takes the decor view's laid-out size; at the xhdpi factor of 2, the 360dp
            // width of the qualifiers gives 720 pixels.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File dir = new File("target/start");
            // If the folder cannot be made, the FileOutputStream below throws.
            dir.mkdirs();
            File png = new File(dir, "start-screen.png");
            try (OutputStream out = new FileOutputStream(png)) {
                // compress reports failure by returning false, and the assert turns that into a
                // test error; PNG is lossless, so the quality of 100 has no effect.
                assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
            }
            System.out.println("Picture: " + png.getPath());
        } finally {
            service.stop();
            ip.stop();
        }
    }
}
