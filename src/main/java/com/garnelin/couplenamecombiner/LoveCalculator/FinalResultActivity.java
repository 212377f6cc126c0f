/*
 * Shows the result of a love calculation: the two names arrive as intent extras and appear in
 * uppercase, and the percentage extra appears with a percent sign. onCreate sets the layout, loads
 * an interstitial and a banner ad, then fills the text views; onDestroy releases both ads.
 */
package com.garnelin.couplenamecombiner.LoveCalculator;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.garnelin.couplenamecombiner.R;

public class FinalResultActivity extends AppCompatActivity {

    public AdView adView;
    public InterstitialAd interstitialAd;
    public RelativeLayout adContainer;
    public TextView firstNameView;
    public TextView resultView;
    public TextView secondNameView;

    // Loads the interstitial and banner ads
    public void fb_Ad() {
        // Every listener callback is empty, so load errors and other ad events have no effect on
        // the screen.
        this.interstitialAd = new InterstitialAd(this, getString(R.string.interstitial_ad_id));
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
        this.interstitialAd.loadAd(this.interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
        // banner_container is looked up in the content view, so fb_Ad must run after
        // setContentView, as it does in onCreate.
        this.adContainer = findViewById(R.id.banner_container);
        this.adView = new AdView(this, getString(R.string.banner_ad_id), AdSize.BANNER_HEIGHT_50);
        this.adContainer.addView(this.adView);
        this.adView.loadAd();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_final_result);
        fb_Ad();
        // Shows the up arrow; tapping it calls onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.firstNameView = findViewById(R.id.first_name_text);
        this.secondNameView = findViewById(R.id.second_name_text);
        this.resultView = findViewById(R.id.result_text);
        this.firstNameView.setText(getIntent().getStringExtra("first_name").toUpperCase());
        this.secondNameView.setText(getIntent().getStringExtra("second_name").toUpperCase());
        // The result extra is a string such as "73", which is shown as "73%".
        StringBuilder sb = new StringBuilder();
        sb.append(getIntent().getStringExtra("result"));
        sb.append("%");
        this.resultView.setText(sb.toString());
    }

    @Override
    public void onDestroy() {
        // Both ads are created by fb_Ad during onCreate and are released here before the
        // superclass teardown.
        adView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Closes this screen instead of navigating to a parent, which returns to whatever launched
        // it.
        finish();
        return true;
    }
}
