/*
 * Exercises the home screen under Robolectric: its drawer, the tiles that open other screens, and
 * the privacy page. A fresh activity is set up before each test, and the drawer is reached through
 * HomeActivity's static drawerLayout, whose slide is stepped by hand before any open check.
 * Started intents are reduced to a class name or URL, and one helper lets only a given web page
 * resolve, forcing the store-app fallbacks.
 */
package com.garnelin.couplenamecombiner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.core.view.GravityCompat;

import com.garnelin.couplenamecombiner.LoveCalculator.LovePercentage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Kept so tests can pause and resume the activity, which loads a new interstitial.
     */
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;

    @Before
    public void openHome() {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
    }

    // Robolectric draws nothing, so the drawer's slide is stepped here as drawing would.
    private static void settle() {
        // Forty steps of 50 ms give the drawer two seconds of main-looper time, with computeScroll
        // moving the slide on at each step.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            HomeActivity.drawerLayout.computeScroll();
        }
    }

    private boolean drawerOpen() {
        settle();
        return HomeActivity.drawerLayout.isDrawerOpen(GravityCompat.START);
    }

    private void openDrawer() {
        HomeActivity.drawerLayout.openDrawer(GravityCompat.START);
        assertTrue(drawerOpen());
    }

    private Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String target(Intent intent) {
        // Explicit intents name a class; store and web links carry only a data URL, so that is
        // returned instead.
        return intent.getComponent() == null ? intent.getDataString() : intent.getComponent().getClassName();
    }

    // Lets nothing but the https store pages handle a VIEW, so market: links fail.
    private static void onlyWebStore(String url) {
        // With activity checking on, an intent that nothing resolves throws when started, and the
        // entry added below matches only this exact URL.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "browser";
        info.activityInfo.name = "browser.Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), info);
    }

    @Test
    public void toolbarIconTogglesTheDrawerAndBackClosesItFirst() {
        View menuButton = null;
        // The loop keeps the last ImageButton child of the toolbar, the icon whose clicks toggle
        // the drawer.
        for (int i = 0; i < home.toolbar.getChildCount(); i++) {
            if (home.toolbar.getChildAt(i) instanceof ImageButton) {
                menuButton = home.toolbar.getChildAt(i);
            }
        }
        menuButton.performClick();
        assertTrue(drawerOpen());
        menuButton.performClick();
        assertFalse(drawerOpen());

        openDrawer();
        // The first back only closes the drawer; the activity finishes on the second.
        home.onBackPressed();
        assertFalse(drawerOpen());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void menuItemToastsItsTitleAndClosesTheDrawer() {
        openDrawer();
        // Adds item 7 titled Hearts at runtime and fires it; its title is toasted and the drawer
        // closes.
        home.navigationView.navigationView.getMenu().add(0, 7, 0, "Hearts");
        home.navigationView.navigationView.getMenu().performIdentifierAction(7, 0);
        assertEquals("Hearts", ShadowToast.getTextOfLatestToast());
        assertFalse(drawerOpen());
    }

    @Test
    public void tilesShowTheInterstitialThenOpenTheirScreen() {
        assertTrue(home.intersitialAd.isAdLoaded());
        home.llplayTwo.performClick();
        // The tile click shows the loaded interstitial, then starts the name screen with category
        // 1.
        assertFalse(home.intersitialAd.isAdLoaded());
        assertEquals(1, HomeActivity.selectedCategory);
        assertEquals(EnterNameActivity.class.getName(), target(next()));

        // Pausing and resuming loads a fresh interstitial, so the next tile has one ready.
        controller.pause().resume();
        assertTrue(home.intersitialAd.isAdLoaded());
        home.llLovePercentage.performClick();
        assertEquals(LovePercentage.class.getName(), target(next()));
        controller.pause().resume();
        home.llmeaning.performClick();
        assertEquals("market://details?id=com.bestapps.babynameswithmeaning", target(next()));
    }

    @Test
    public void withoutAnInterstitialTilesOpenDirectly() {
        // With no interstitial, tiles start their screens at once, tiles 0 and 2 setting their own
        // category indexes.
        home.intersitialAd = null;
        home.llplayOne.performClick();
        assertEquals(0, HomeActivity.selectedCategory);
        assertEquals(EnterNameActivity.class.getName(), target(next()));
        home.lllplayThree.performClick();
        assertEquals(2, HomeActivity.selectedCategory);
        assertEquals(EnterNameActivity.class.getName(), target(next()));
        home.llLovePercentage.performClick();
        assertEquals(LovePercentage.class.getName(), target(next()));

        String web = "https://play.google.com/store/apps/details?id=com.bestapps.babynameswithmeaning";
        onlyWebStore(web);
        // When only the https store page resolves, the meaning tile falls back to it.
        home.llmeaning.performClick();
        assertEquals(web, target(next()));

        home.llComingSoon.performClick();
        assertEquals("Coming Soon...", ShadowToast.getTextOfLatestToast());
        // The coming-soon tile toasts and starts nothing.
        assertNull(next());
    }

    @Test
    public void drawerRowsOpenTheirPagesAndCloseTheDrawer() {
        openDrawer();
        home.navigationView.closeLayout.performClick();
        assertFalse(drawerOpen());

        openDrawer();
        home.navigationView.rateLayout.performClick();
        assertEquals("market://details?id=com.garnelin.couplenamecombiner", target(next()));
        assertFalse(drawerOpen());

        openDrawer();
        home.navigationView.shareLayout.performClick();
        // Share goes through a chooser wrapping a plain-text send intent with the subject string
        // and the store link in its text.
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals(home.getString(R.string.share_subject), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=com.garnelin.couplenamecombiner"));
        assertFalse(drawerOpen());

        openDrawer();
        home.navigationView.privacyLayout.performClick();
        assertEquals(PrivacyPolicy.class.getName(), target(next()));
        assertFalse(drawerOpen());

        openDrawer();
        home.navigationView.moreAppsLayout.performClick();
        // Every drawer row closes the drawer after starting its page.
        assertEquals("market://search?q=pub:Example Publisher", target(next()));
        assertFalse(drawerOpen());
    }

    @Test
    public void withoutAStoreRateFallsBackToTheWebStoreAndMoreAppsOpensNothing() {
        String web = "http://play.google.com/store/apps/details?id=com.garnelin.couplenamecombiner";
        // Rate's fallback page uses http, not https, so that is the URL allowed here.
        onlyWebStore(web);
        home.navigationView.rateLayout.performClick();
        assertEquals(web, target(next()));

        openDrawer();
        home.navigationView.moreAppsLayout.performClick();
        // With no handler for the store search, nothing starts, but the drawer still closes.
        assertNull(next());
        assertFalse(drawerOpen());
    }

    @Test
    public void privacyPageShowsTheBundledPageAndGoesUp() throws Exception {
        PrivacyPolicy page = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
        WebView web = page.webView;
        // The page loads the bundled privacy asset, whose text holds a heading, and the web view
        // is the activity's whole content.
        assertEquals("file:///android_asset/privacy.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(new String(page.getAssets().open("privacy.html").readAllBytes()).contains("<h1>"));
        assertTrue(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0) == web);

        // A load error reported to the page's client is toasted with its description.
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "net::ERR_FAILED", "file:///x");
        assertEquals("net::ERR_FAILED", ShadowToast.getTextOfLatestToast());

        shadowOf(page).clickMenuItem(android.R.id.home);
        assertTrue(page.isFinishing());
    }
}
