/*
 * Launches the manifest's launcher activity, waits for the splash image, clicks through and checks
 * that the home screen has its action bar, navigation view and coming-soon layout. Robolectric
 * records the started intent rather than opening it, so the home activity is built by hand from
 * that intent.
 */
package com.garnelin.couplenamecombiner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
// Starts the app from the manifest's MAIN/LAUNCHER activity, as the README's start command does.
public class StartTest {
    @Test
    public void splashShowsItsImageAndOpensHome() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // This is null when the manifest declares no launcher, and the next line then fails with a
        // NullPointerException.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        SpalshActivity splash = (SpalshActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        // Up to 100 rounds of 20 ms, about 2 s, each running what the main looper has queued,
        // stopping as soon as the image is set.
        for (int i = 0; i < 100 && splash.ivIcon.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(splash.ivIcon.getDrawable());

        splash.startExploring.performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        assertNotNull(home.getSupportActionBar());
        assertNotNull(home.navigationView.navigationView);
        assertNotNull(home.llComingSoon);
    }
}
