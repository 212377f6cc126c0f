/*
 * Collects two names and shows a love percentage for them on FinalResultActivity. calculate checks
 * both fields, then looks up a percentage stored in the default shared preferences under the
 * lowercased names. If none is stored, it uses a fresh random value from randomPercentage and
 * saves it, so the same pair entered in the same order later gets the same number. The text
 * watchers clear a field's error as soon as it holds non-blank text. Ads load in onCreate and are
 * released in onDestroy.
 */
package com.garnelin.couplenamecombiner.LoveCalculator;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.garnelin.couplenamecombiner.R;

public class LovePercentage extends AppCompatActivity {

    public AdView adView;
    public InterstitialAd interstitialAd;
    public RelativeLayout adContainer;
    /**
     * Both fields are bound in onCreate; calculate reads them and the watchers clear their errors.
     */
    public EditText nameInput, partnerNameInput;

    // Loads the interstitial and banner ads
    public void fb_Ad() {
        interstitialAd = new InterstitialAd(this, getString(R.string.interstitial_ad_id));
        InterstitialAdListener adListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        // The listener callbacks are empty, so ad failures are ignored.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
        // Needs banner_container in the content view, so this runs after setContentView.
        adContainer = findViewById(R.id.banner_container);
        adView = new AdView(this, getString(R.string.banner_ad_id), AdSize.BANNER_HEIGHT_50);
        adContainer.addView(adView);
        adView.loadAd();
    }

    // Random value from 50 to 100
    public int randomPercentage() {
        // Math.random() is in [0, 1), so multiplying by 51 gives [0, 51) and the cast truncates
        // that to 0..50; adding 50 gives 50..100. For example, 0.999 becomes 50.949, then 50, then
        // 100.
        return (int) (Math.random() * 51.0) + 50;
    }

    public void calculate(View v) {
        // A value is drawn on every call but used only when no percentage is stored for the pair.
        int percentage = randomPercentage();
        String name = nameInput.getText().toString();
        String partnerName = partnerNameInput.getText().toString();
        // Whitespace-only input counts as empty; the name is checked first, so an empty partner
        // field is reported only once the name is filled in.
        if (name.trim().length() <= 0) {
            nameInput.setError("Enter Your Name...!");
        } else if (partnerName.trim().length() > 0) {
            // The key is the two lowercased names joined with no separator, so "Ann"/"Bob" reads
            // the key "annbob". "Bob"/"Ann" is a different key, and surrounding spaces are not
            // trimmed from the key.
            int storedPercentage = getStoredPercentage(name.toLowerCase(), partnerName.toLowerCase());
            if (name != "" && partnerName != "") {
                // 0 is the preference default and means nothing is stored; saved values come only
                // from randomPercentage, so they are 50 to 100 and never 0.
                if (storedPercentage != 0) {
                    Intent intent = new Intent(getApplicationContext(), FinalResultActivity.class);
                    intent.putExtra("first_name", name);
                    intent.putExtra("second_name", partnerName);
                    // Sent as a string because FinalResultActivity reads the result with
                    // getStringExtra.
                    intent.putExtra("result", "" + storedPercentage);
                    startActivity(intent);
                    return;
                }
                Intent intent2 = new Intent(getApplicationContext(), FinalResultActivity.class);
                intent2.putExtra("first_name", name);
                intent2.putExtra("second_name", partnerName);
                intent2.putExtra("result", "" + percentage);
                startActivity(intent2);
                // Saved only when a new value was drawn, so this method never overwrites a stored
                // percentage.
                storePercentage(name.toLowerCase(), partnerName.toLowerCase(), Integer.toString(percentage));
                return;
            }
            Toast.makeText(getApplicationContext(), "Forever Alone.", Toast.LENGTH_LONG).show();
        } else {
            this.partnerNameInput.setError("Enter Your Partner's Name...!");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        adView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_love_percentage);
        fb_Ad();
        this.nameInput = findViewById(R.id.name_input);
        this.partnerNameInput = findViewById(R.id.partner_name_input);
        this.nameInput.addTextChangedListener(new FirstNameWatcher());
        this.partnerNameInput.addTextChangedListener(new PartnerNameWatcher());
    }

    public class PartnerNameWatcher implements TextWatcher {
        PartnerNameWatcher() {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only clears the error; deleting the text again does not bring the error back until
            // calculate runs.
            if (s.toString().trim().length() > 0) {
                LovePercentage.this.partnerNameInput.setError(null);
            }
        }
    }

    public class FirstNameWatcher implements TextWatcher {
        FirstNameWatcher() {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.toString().trim().length() > 0) {
                LovePercentage.this.nameInput.setError(null);
            }
        }
    }

    public int getStoredPercentage(String name, String partnerName) {
        // storePercentage writes values with Integer.toString, so they parse; a missing key gives
        // "0" and therefore 0.
        return Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(this).getString(name + partnerName, "0"));
    }

    public void storePercentage(String name, String partnerName, String percentage) {
        // commit writes synchronously, so the value is in place before the next calculate; its
        // boolean result is ignored.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString(name + partnerName, percentage).commit();
    }
}
