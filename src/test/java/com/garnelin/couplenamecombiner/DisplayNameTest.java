/*
 * Drives the two name-combination screens under Robolectric, launching each with first and second
 * names as intent extras and reading the activities' fields directly. Helpers launch a screen, lay
 * out its list so rows exist, click the share icon in the action bar and build the expected share
 * text. The tests cover the generated lists, per-tab picks, clearing, sharing, the interstitial on
 * back or up, and the toast for missing names.
 */
package com.garnelin.couplenamecombiner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DisplayNameTest {
    /**
     * Extras go in only when a first name is given, so passing null launches with no names at all.
     * setup() takes the activity through create, start and resume before it is returned.
     */
    private static <T extends Activity> T open(Class<T> screen, String first, String second) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (first != null) {
            intent.putExtra("firstName", first).putExtra("secondName", second);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Comparing sets ignores order, and the size check then catches repeats: a list holding one of
     * 13 expected names twice has an equal set but size 14, so it fails.
     */
    private static void assertNames(List<String> names, String... expected) {
        assertEquals(new HashSet<>(Arrays.asList(expected)), new HashSet<>(names));
        assertEquals(expected.length, names.size());
    }

    private static Intent share(AppCompatActivity screen) {
        // Returns the next activity the application was asked to start, or null when the click
        // started nothing.
        screen.getSupportActionBar().getCustomView().findViewById(R.id.right_icon_image_view).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String message(String pair, String names) {
        return "Couple Names Generated From\n(" + pair + ")\n\n" + names + "\n\nI Recommmend this app \n"
                + "Please Download from here:\n https://play.google.com/store/apps/details?id=com.garnelin.couplenamecombiner";
    }

    private static TextView item(DisplayNameActivity screen, int position) {
        // Robolectric runs no layout pass, so the list is measured and laid out at 480 by 800
        // here; only positions placed by that layout have a view holder to look up.
        screen.nameList.measure(0, 0);
        screen.nameList.layout(0, 0, 480, 800);
        return (TextView) screen.nameList.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void everyJoinIsListedInBothOrders() {
        DisplayNameActivity screen = open(DisplayNameActivity.class, "Tom", "Ana");
        // Each expected name is a prefix of "tom" followed by a piece of "ana", three letters or
        // longer: "t" gives tan, tana and tna, and "to" and "tom" give five each, 13 in all. The
        // reverse order gives 3, 6 and 6, 15 in all.
        assertNames(screen.firstNameCombinations, "tan", "tana", "tna", "toa", "toan", "toana", "ton", "tona",
                "toma", "toman", "tomana", "tomn", "tomna");
        assertNames(screen.secondNameCombinations, "ato", "atom", "aom", "ant", "anto", "antom", "ano", "anom",
                "anm", "anat", "anato", "anatom", "anao", "anaom", "anam");
        assertEquals("Tom & Ana", screen.firstButton.getText().toString());
        assertEquals("Ana & Tom", screen.secondButton.getText().toString());
        assertEquals("Tom & Ana", screen.resultText.getText().toString());
        String name = screen.firstNameCombinations.get(0);
        // Rows show the stored lowercase name with only its first letter raised.
        assertEquals(name.substring(0, 1).toUpperCase() + name.substring(1), item(screen, 0).getText().toString());

        screen.secondButton.performClick();
        assertEquals("Ana & Tom", screen.resultText.getText().toString());
        // Switching tabs changes the headline and hands the adapter the second list.
        assertEquals(screen.secondNameCombinations, screen.nameAdapter.items);
    }

    @Test
    public void theVowelRuleKeepsOneVowelAtTheJoin() {
        DisplayName2Activity screen = open(DisplayName2Activity.class, "Tom", "Ana");
        assertEquals("Tom & Ana", screen.titleText.getText().toString());
        // Compared with the screen above, the vowel rule drops four names from the first order
        // (tna, toa, toan, toana) and seven from the second, leaving 9 and 8.
        assertNames(screen.firstNameCombinations, "tan", "tana", "ton", "tona", "toma", "toman", "tomana",
                "tomn", "tomna");
        assertNames(screen.secondNameCombinations, "ato", "atom", "ano", "anom", "anat", "anato", "anatom",
                "anam");
        screen.secondButton.performClick();
        assertEquals("Ana & Tom", screen.resultText.getText().toString());
    }

    /**
     * At hdpi, dimension resources scale, so text sizes are compared in pixels with a one-pixel
     * tolerance.
     */
    @Test
    @Config(qualifiers = "hdpi")
    public void picksAreToggledKeptPerTabAndClearedForTheTabShown() {
        DisplayNameActivity screen = open(DisplayNameActivity.class, "Tom", "Ana");
        int normal = screen.getResources().getColor(R.color.normalTextColor);
        int selected = screen.getResources().getColor(R.color.selectedTextColor);
        TextView first = item(screen, 0);
        float normalSize = first.getTextSize();
        assertEquals(screen.getResources().getDimension(R.dimen.normalTextSize), normalSize, 1);
        first.performClick();
        assertEquals(selected, first.getCurrentTextColor());
        assertEquals(screen.getResources().getDimension(R.dimen.selectedTextSize), first.getTextSize(), 1);
        // A second click on the same row undoes the pick, bringing back the normal color and size.
        item(screen, 2).performClick();
        item(screen, 2).performClick();
        assertEquals(normal, item(screen, 2).getCurrentTextColor());
        assertEquals(normalSize, item(screen, 2).getTextSize(), 0.01);

        screen.secondButton.performClick();
        item(screen, 1).performClick();
        screen.firstButton.performClick();
        assertEquals(selected, item(screen, 0).getCurrentTextColor());
        // The first tab's pick survives a visit to the second tab, and an undone pick removes its
        // key instead of storing false.
        assertTrue(screen.firstSelectedNames.get(0) && !screen.firstSelectedNames.containsKey(2));

        screen.clearButton.performClick();
        // Clear empties only the picks of the tab on screen; the second tab keeps its pick at
        // position 1.
        assertTrue(screen.firstSelectedNames.isEmpty());
        assertEquals(normal, item(screen, 0).getCurrentTextColor());
        assertTrue(screen.secondSelectedNames.get(1));
    }

    @Test
    public void shareSendsThePicksOneALineFirstTabFirst() {
        DisplayNameActivity screen = open(DisplayNameActivity.class, "Tom", "Ana");
        // With no picks, sharing starts nothing and a toast asks for one.
        assertNull(share(screen));
        assertEquals("Select any one", ShadowToast.getTextOfLatestToast());

        screen.secondButton.performClick();
        item(screen, 0).performClick();
        Intent chooser = share(screen);
        // The share click starts a chooser wrapping a plain-text send intent; the pair stays in
        // launch order even with the second tab shown.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals(message("Tom & Ana", screen.secondNameCombinations.get(0)), send.getStringExtra(Intent.EXTRA_TEXT));

        screen.firstButton.performClick();
        // First-tab picks come out by position, not click order: clicking 3 then 1 yields names 1
        // and 3, then the second tab's pick, one per line.
        item(screen, 3).performClick();
        item(screen, 1).performClick();
        send = share(screen).getParcelableExtra(Intent.EXTRA_INTENT);
        List<String> a = screen.firstNameCombinations;
        assertEquals(message("Tom & Ana", a.get(1) + "\n" + a.get(3) + "\n" + screen.secondNameCombinations.get(0)),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareOfTheVowelScreenKeepsTheLaunchOrder() {
        DisplayName2Activity screen = open(DisplayName2Activity.class, "Tom", "Ana");
        // Marks the pick straight in the map without a click, since the share text is built from
        // it.
        screen.secondSelectedNames.put(0, true);
        Intent send = share(screen).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(message("Tom & Ana", screen.secondNameCombinations.get(0)), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backAndUpShowTheInterstitialThenFinish() {
        DisplayNameActivity screen = open(DisplayNameActivity.class, "Tom", "Ana");
        // A shown interstitial reports itself as no longer loaded, which is how these checks see
        // that back and up showed it before finishing.
        assertTrue(screen.interstitialAd.isAdLoaded());
        screen.onBackPressed();
        assertFalse(screen.interstitialAd.isAdLoaded());
        assertTrue(screen.isFinishing());

        DisplayName2Activity other = open(DisplayName2Activity.class, "Tom", "Ana");
        shadowOf(other).clickMenuItem(android.R.id.home);
        assertFalse(other.interstitialAd.isAdLoaded());
        assertTrue(other.isFinishing());

        screen = open(DisplayNameActivity.class, "Tom", "Ana");
        // With no interstitial object at all, back still finishes the screen.
        screen.interstitialAd = null;
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aMissingNameIsToastedAndTheScreenStillOpens() {
        // Without extras the screen toasts, leaves its list empty and stays open.
        DisplayName2Activity screen = open(DisplayName2Activity.class, null, null);
        assertEquals("Name not created please try again.", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.firstNameCombinations.isEmpty());
        assertFalse(screen.isFinishing());
    }
}
