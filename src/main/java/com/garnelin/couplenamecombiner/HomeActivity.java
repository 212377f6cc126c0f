/*
 * Home menu whose tiles lead to the name-entry screen in three categories, to a store listing and
 * to a love-percentage screen, each possibly behind an interstitial ad. A tap stores the category
 * in the static selectedCategory, which EnterNameActivity reads, and stores the destination in
 * pending_action. If the interstitial is loaded and still valid it is shown, and its dismiss
 * callback opens the stored destination; otherwise the destination opens at once. onCreate loads
 * both ads, binds the tiles and connects a navigation drawer to the toolbar through a drawer
 * toggle with a custom menu icon. onResume reloads the interstitial each time, and onDestroy
 * releases both ads and the static drawer reference.
 */
package com.garnelin.couplenamecombiner;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.garnelin.couplenamecombiner.LoveCalculator.LovePercentage;
import com.garnelin.couplenamecombiner.widget.CustomNavigationView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.material.navigation.NavigationView;

public class HomeActivity extends AppCompatActivity {


    /**
     * Static so EnterNameActivity can read it. The first, second and third play tiles set 0, 1 and
     * 2, and the value lasts across screens until it is set again or the process ends.
     */
    public static int selectedCategory=0;
    public InterstitialAd intersitialAd;
    public AdView fbbanner;
    public LinearLayout llplayOne,llplayTwo,llmeaning,llLovePercentage,lllplayThree,llComingSoon;
    public RelativeLayout fbbanner_container;
    /**
     * Static, so it is shared by every instance of this screen; onDestroy clears it only while it
     * still points at this instance's layout.
     */
    public static DrawerLayout drawerLayout;
    public ActionBarDrawerToggle drawerToggle;
    public CustomNavigationView navigationView;
    public Toolbar toolbar;
    /**
     * Set to this in onCreate so the ad callbacks and click listeners can use the activity as a
     * Context.
     */
    public Activity activityref;

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, and leaves the screen only when no drawer is open.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();

        }
    }

    public static void openPlayStore(Activity activity, String appId) {
        // Tries the market: scheme first, which a store app handles. If no installed app accepts
        // it, startActivity throws ActivityNotFoundException and the same listing opens as a web
        // page instead.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + appId)));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "https://play.google.com/store/apps/details?id=" + appId)));
        }
    }


    /**
     * Every drawer item only shows its title in a toast and closes the drawer; no item opens a
     * screen.
     */
    public void handleNavigationItem(MenuItem item) {
        Toast.makeText(this,item.getTitle().toString(),Toast.LENGTH_SHORT).show();
        drawerLayout.closeDrawers();
    }
    /**
     * Needs drawerLayout and toolbar already bound, which onCreate does before calling this.
     */
    public final void setupDrawerToggle() {
        drawerToggle = createDrawerToggle();
        drawerLayout.addDrawerListener(drawerToggle);

        // With the built-in indicator turned off, the toggle shows the ic_menu drawable and passes
        // toolbar navigation clicks to the listener below instead of toggling the drawer itself,
        // so that listener opens or closes the start drawer.
        drawerToggle.setDrawerIndicatorEnabled(false);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(),R.drawable.ic_menu,getTheme());
        drawerToggle.setHomeAsUpIndicator(drawable);
        drawerToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawer(GravityCompat.START);

                } else {
                    drawerLayout.openDrawer(GravityCompat.START);

                }
            }
        });
    }
    public final ActionBarDrawerToggle createDrawerToggle() {
        return new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.nav_open, R.string.nav_close);
    }
    public final void setupNavigation() {
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                handleNavigationItem(item);
                // Returning false leaves the tapped item unmarked as selected in the
                // NavigationView.
                return false;
            }
        });
    }
    // Which screen to open once the interstitial is dismissed
    public int pending_action = 0;

    public void fb_Ad(){
        // Only one interstitial object exists; onResume loads it again for later taps.
        intersitialAd=new InterstitialAd(this,getString(R.string.fb_interstitial));
        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Values 1 to 3 all open EnterNameActivity, because the category was already
                // stored in selectedCategory; 4 opens the store listing and 5 the love-percentage
                // screen. The starting value 0 opens nothing.
                if(pending_action == 1){
                    Intent intent =new Intent(activityref,EnterNameActivity.class);
                    startActivity(intent);
                }
                else if(pending_action == 2){
                    Intent intent =new Intent(activityref,EnterNameActivity.class);
                    startActivity(intent);
                }
                else if(pending_action == 3){
                    Intent intent =new Intent(activityref,EnterNameActivity.class);
                    startActivity(intent);
                }
                else if(pending_action == 4){
                    openPlayStore(activityref,"com.bestapps.babynameswithmeaning");
                }
                else if(pending_action == 5){
                    Intent in = new Intent(activityref,LovePercentage.class);
                    startActivity(in);
                }


            }

            @Override
            public void onError(Ad ad, AdError adError) {

                // Ad error callback

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };
        intersitialAd.loadAd(intersitialAd.buildLoadAdConfig().withAdListener(listener).build());

        // The banner is made in code and added to the fbbanner1 container, so the layout must
        // already be set.
        fbbanner_container=findViewById(R.id.fbbanner1);
        fbbanner=new AdView(this,getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        fbbanner_container.addView(fbbanner);

        AdListener listener1 = new AdListener(){

            @Override
            public void onError(Ad ad, AdError adError) {
                fbbanner_container.setVisibility(View.VISIBLE);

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
        fbbanner.loadAd(fbbanner.buildLoadAdConfig().withAdListener(listener1).build());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // setContentView must come before fb_Ad and every findViewById below, since all of them
        // look up views in this layout.
        setContentView(R.layout.activity_home);
        activityref=this;
        fb_Ad();


        llplayOne=findViewById(R.id.ll_play_1);
        llplayTwo=findViewById(R.id.ll_play2);
        lllplayThree=findViewById(R.id.ll_play3);
        llmeaning=findViewById(R.id.ll_meaning);
        llLovePercentage=findViewById(R.id.ll_love_percentage);
        llComingSoon=findViewById(R.id.ll_coming_soon);
        // The drawer, toolbar and navigation view are bound before setupNavigation and
        // setupDrawerToggle use them. setSupportActionBar runs first so the toggle works with the
        // toolbar as the action bar.
        drawerLayout = findViewById(R.id.drawerLayout);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        navigationView = findViewById(R.id.nav_drawer);
        setupNavigation();
        setupDrawerToggle();



        llplayOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before any ad is shown, so the category is in place whichever path opens
                // EnterNameActivity.
                selectedCategory=0;

                pending_action = 1;
                // The ad is shown only when it is loaded and not invalidated. In that case
                // navigation waits for onInterstitialDismissed; otherwise it happens here
                // directly.
                if(intersitialAd != null && intersitialAd.isAdLoaded() && !intersitialAd.isAdInvalidated()){
                    intersitialAd.show();
                }
                else {
                    Intent intent = new Intent(activityref, EnterNameActivity.class);
                    startActivity(intent);
                }

            }
        });

        llplayTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedCategory=1;

                pending_action = 2;
                if(intersitialAd != null && intersitialAd.isAdLoaded() && !intersitialAd.isAdInvalidated()){
                    intersitialAd.show();
                }
                else {
                    Intent intent = new Intent(activityref, EnterNameActivity.class);
                    startActivity(intent);
                }

            }
        });

        lllplayThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedCategory=2;


                pending_action = 3;
                if(intersitialAd != null && intersitialAd.isAdLoaded() && !intersitialAd.isAdInvalidated()){
                    intersitialAd.show();
                }
                else {
                    Intent intent = new Intent(activityref, EnterNameActivity.class);
                    startActivity(intent);
                }

            }
        });

        llmeaning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Sets no category, since this tile leads to the store listing and not to name
                // entry.
                pending_action = 4;
                if(intersitialAd != null && intersitialAd.isAdLoaded() && !intersitialAd.isAdInvalidated()){
                    intersitialAd.show();
                }
                else {
                    openPlayStore(activityref,"com.bestapps.babynameswithmeaning");
                }

            }
        });

        llLovePercentage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pending_action = 5;
                if(intersitialAd != null && intersitialAd.isAdLoaded() && !intersitialAd.isAdInvalidated()){
                    intersitialAd.show();
                }
                else {
                    Intent in = new Intent(activityref,LovePercentage.class);
                    startActivity(in);

                }

            }
        });


        // Only shows a toast and leaves pending_action unchanged.
        llComingSoon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(activityref,"Coming Soon...",Toast.LENGTH_LONG).show();
            }
        });

    }


    @Override
    public void onResume() {
        // Runs on every resume, including the first one right after onCreate has already loaded
        // the ad in fb_Ad.
        intersitialAd.loadAd();
        super.onResume();

    }

    @Override
    public void onDestroy() {
        // Releases both ads created in fb_Ad.
        fbbanner.destroy();
        intersitialAd.destroy();
        // A home screen started since then may already hold the static field.
        if (drawerLayout == findViewById(R.id.drawerLayout)) {
            drawerLayout = null;
        }
        super.onDestroy();
    }








}
