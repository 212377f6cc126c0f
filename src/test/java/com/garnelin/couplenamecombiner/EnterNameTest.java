/*
 * Checks the name-entry screen under Robolectric, reaching it as the app does: a Home tile click
 * starts an intent, and that intent launches the screen. Tests type into its two fields, press
 * submit or clear, and read the started intent or the latest toast.
 */
package com.garnelin.couplenamecombiner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EnterNameTest {
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    // Opens the screen from the Home tile of the given category, as the app does.
    private static EnterNameActivity fromTile(int category) {
        // The order of this array fixes the category index: 0, 1 and 2.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LinearLayout[] tiles = {home.llplayOne, home.llplayTwo, home.lllplayThree};
        tiles[category].performClick();
        return Robolectric.buildActivity(EnterNameActivity.class, next()).setup().get();
    }

    /**
     * Gives the intent that submit started, or null when a rule refused the names.
     */
    private static Intent submit(EnterNameActivity screen, String first, String second) {
        screen.etFirstName.setText(first);
        screen.etLastName.setText(second);
        screen.btnSubmit.performClick();
        return next();
    }

    private static void assertRefused(EnterNameActivity screen, String first, String second, String toast) {
        assertNull(submit(screen, first, second));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachCategoryShowsItsPictureAndPrompt() {
        // One row per category: the picture resource and the prompt string the screen should show.
        int[][] expected = {
                {R.drawable.girl_boy, R.string.txt_enter_boy_and_girl},
                {R.drawable.cute_girl_image, R.string.txt_enter_girls},
                {R.drawable.cute_boy_image, R.string.txt_enter_boys}};
        for (int category = 0; category < 3; category++) {
            EnterNameActivity screen = fromTile(category);
            assertEquals(expected[category][0], shadowOf(screen.ivImage.getDrawable()).getCreatedFromResId());
            assertEquals(screen.getString(expected[category][1]), screen.tvTxt.getText().toString());
            // The banner container's first child must be an ad view.
            assertTrue(screen.fbbanner_container.getChildAt(0) instanceof AdView);
        }
    }

    @Test
    public void submitOpensTheScreenOfTheCategoryWithTheNames() {
        Intent intent = submit(fromTile(0), "  Tom  ", " ab");
        // Category 0 opens the first combination screen; the first name arrives trimmed, while "
        // ab" keeps its space and so counts as three characters.
        assertEquals(DisplayNameActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Tom", intent.getStringExtra("firstName"));
        assertEquals(" ab", intent.getStringExtra("secondName"));

        for (int category = 1; category < 3; category++) {
            intent = submit(fromTile(category), "Anabelle", "Maria");
            // Categories 1 and 2 open the vowel-rule screen instead.
            assertEquals(DisplayName2Activity.class.getName(), intent.getComponent().getClassName());
            assertEquals("Maria", intent.getStringExtra("secondName"));
        }
    }

    @Test
    public void onlyTheFirstBrokenRuleIsToasted() {
        EnterNameActivity screen = fromTile(0);
        // Only the first failed rule is toasted: blank first name (spaces count as blank), then
        // blank second, then length. " To " trims to two letters, "Ann-Christiane-M" is 16
        // characters, and a 17-character first name with a 2-letter second still gets the minimum
        // message.
        assertRefused(screen, "", "", "Enter First Name");
        assertRefused(screen, "   ", "Ana", "Enter First Name");
        assertRefused(screen, "Tom", "", "Enter Second Name");
        assertRefused(screen, " To ", "Ana", "Minimum Lenght is 3");
        assertRefused(screen, "Tom", "Ann-Christiane-M", "Maximum Length is 15");
        assertRefused(screen, "Christopher-James", "An", "Minimum Lenght is 3");
    }

    @Test
    public void clearEmptiesBothFields() {
        EnterNameActivity screen = fromTile(1);
        screen.etFirstName.setText("Tom");
        screen.etLastName.setText("Ana");
        screen.btnClear.performClick();
        assertEquals("", screen.etFirstName.getText().toString());
        assertEquals("", screen.etLastName.getText().toString());
    }
}
