/*
 * Tests the love percentage flow under Robolectric, from the Home tile to the calculator and on to
 * the result screen. The calculator requires both names, keeps one score per name pair in default
 * shared preferences, and passes the names and score to the result screen as intent extras.
 */
package com.garnelin.couplenamecombiner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;

import com.facebook.ads.AdView;
import com.garnelin.couplenamecombiner.LoveCalculator.FinalResultActivity;
import com.garnelin.couplenamecombiner.LoveCalculator.LovePercentage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class LovePercentageTest {
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static LovePercentage fromHomeTile() {
        // Opens the calculator with the intent the Home tile started, as the app does.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.llLovePercentage.performClick();
        return Robolectric.buildActivity(LovePercentage.class, next()).setup().get();
    }

    // Types both names and taps the Calculate button.
    private static Intent calculate(LovePercentage screen, String name, String partner) {
        screen.nameInput.setText(name);
        screen.partnerNameInput.setText(partner);
        screen.findViewById(R.id.calculate_button).performClick();
        return next();
    }

    @Test
    public void blankNamesAreMarkedUntilSomethingIsTyped() {
        // Only the first blank field is flagged at a time; errors then follow the text as it
        // changes, so a space-only partner name stays marked while " B" clears it.
        LovePercentage screen = fromHomeTile();
        assertNull(calculate(screen, "  ", ""));
        assertEquals("Enter Your Name...!", screen.nameInput.getError().toString());
        assertNull(screen.partnerNameInput.getError());
        assertNull(calculate(screen, "Ann", " "));
        assertNull(screen.nameInput.getError());
        assertEquals("Enter Your Partner's Name...!", screen.partnerNameInput.getError().toString());
        screen.partnerNameInput.setText("  ");
        assertEquals("Enter Your Partner's Name...!", screen.partnerNameInput.getError().toString());
        screen.partnerNameInput.setText(" B");
        assertNull(screen.partnerNameInput.getError());
    }

    @Test
    public void aPairKeepsItsScoreInAnyCase() {
        LovePercentage screen = fromHomeTile();
        Intent result = calculate(screen, "Ann", "Bob");
        assertEquals(FinalResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("Ann", result.getStringExtra("first_name"));
        assertEquals("Bob", result.getStringExtra("second_name"));
        // New scores are whole numbers from 50 to 100, passed as a string.
        String score = result.getStringExtra("result");
        int value = Integer.parseInt(score);
        assertTrue(value >= 50 && value <= 100);
        // The score is stored under both names lowercased and joined, "Ann" and "Bob" giving
        // "annbob", so "ANN" with "bob" finds the same entry.
        assertEquals(score, PreferenceManager.getDefaultSharedPreferences(screen).getString("annbob", null));
        assertEquals(score, calculate(screen, "ANN", "bob").getStringExtra("result"));
    }

    @Test
    public void aStoredScoreIsReusedAndAnotherPairGetsItsOwn() {
        LovePercentage screen = fromHomeTile();
        // A stored value is reused as it is, even "7", below the range new scores take; the
        // reversed pair "bobann" is its own key and gets its own score.
        PreferenceManager.getDefaultSharedPreferences(screen).edit().putString("annbob", "7").commit();
        assertEquals("7", calculate(screen, "Ann", "Bob").getStringExtra("result"));
        String other = calculate(screen, "Bob", "Ann").getStringExtra("result");
        assertTrue(Integer.parseInt(other) >= 50);
        assertEquals(other, PreferenceManager.getDefaultSharedPreferences(screen).getString("bobann", null));
    }

    @Test
    public void newScoresCoverFiftyToAHundred() {
        LovePercentage screen = fromHomeTile();
        Set<Integer> seen = new HashSet<>();
        // 3000 draws average about 59 per value, so all 51 values from 50 to 100 inclusive turn
        // up; missing any one has odds near (50/51)^3000.
        for (int i = 0; i < 3000; i++) {
            seen.add(screen.randomPercentage());
        }
        assertEquals(51, seen.size());
        assertTrue(seen.contains(50) && seen.contains(100));
    }

    @Test
    public void resultShowsUpperCaseNamesAndThePercentage() {
        Intent intent = calculate(fromHomeTile(), "Ann", "Bob");
        FinalResultActivity result = Robolectric.buildActivity(FinalResultActivity.class, intent).setup().get();
        // The result screen upper-cases both names, appends a percent sign to the score, shows a
        // banner ad and finishes on up.
        assertEquals("ANN", result.firstNameView.getText().toString());
        assertEquals("BOB", result.secondNameView.getText().toString());
        assertEquals(intent.getStringExtra("result") + "%", result.resultView.getText().toString());
        assertTrue(result.adContainer.getChildAt(0) instanceof AdView);
        shadowOf(result).clickMenuItem(android.R.id.home);
        assertTrue(result.isFinishing());
    }
}
