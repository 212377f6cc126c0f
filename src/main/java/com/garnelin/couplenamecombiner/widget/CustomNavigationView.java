/*
 * Wraps a NavigationView in a drawer panel with extra rows. The rows close the drawer, open the
 * app's store listing, share the app, open the privacy policy screen or search the store for the
 * publisher's apps. The constructor inflates the layout, binds the rows, attaches click handlers
 * and turns off overscroll on the menu list. Every row handler ends by closing HomeActivity's
 * static drawerLayout if it is open, so that field must be set before any row is tapped. Menu item
 * selection is left to the host through setNavigationItemSelectedListener.
 */
package com.garnelin.couplenamecombiner.widget;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.view.GravityCompat;

import com.garnelin.couplenamecombiner.HomeActivity;
import com.garnelin.couplenamecombiner.PrivacyPolicy;
import com.garnelin.couplenamecombiner.R;
import com.google.android.material.internal.NavigationMenuView;
import com.google.android.material.navigation.NavigationView;

public class CustomNavigationView extends FrameLayout {
    public LinearLayout closeLayout;
    public NavigationView navigationView;
    public LinearLayout moreAppsLayout;
    public LinearLayout privacyLayout;
    public LinearLayout rateLayout;
    public LinearLayout shareLayout;

    /**
     * Inflation must come first, because every findViewById below looks inside the children it
     * adds to this frame.
     */
    public CustomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.custom_navigation_view, this);
        this.navigationView = findViewById(R.id.nav_view);
        this.closeLayout = findViewById(R.id.close_Layout);
        this.rateLayout = findViewById(R.id.rate_Layout);
        this.shareLayout = findViewById(R.id.share_Layout);
        this.privacyLayout = findViewById(R.id.privacy_Layout);
        this.moreAppsLayout = findViewById(R.id.more_Apps_Layout);
        // isDrawerOpen is checked first, so a tap while the drawer is already closed does nothing.
        this.closeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (HomeActivity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    HomeActivity.drawerLayout.closeDrawer(GravityCompat.START);
                }
            }
        });
        this.rateLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomNavigationView.triggerRateApp(CustomNavigationView.this);
                if (HomeActivity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    HomeActivity.drawerLayout.closeDrawer(GravityCompat.START);
                }
            }
        });
        this.shareLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // shareApp swallows its own failures, so the drawer still closes after a failed
                // share.
                CustomNavigationView.triggerShareApp(CustomNavigationView.this);
                if (HomeActivity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    HomeActivity.drawerLayout.closeDrawer(GravityCompat.START);
                }
            }
        });
        this.privacyLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CustomNavigationView.this.getContext(), PrivacyPolicy.class);
                CustomNavigationView.this.getContext().startActivity(intent);
                if (HomeActivity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    HomeActivity.drawerLayout.closeDrawer(GravityCompat.START);
                }
            }
        });
        this.moreAppsLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a handler for market: URIs, nothing opens; this row has no web fallback,
                // unlike openPlayStoreListing.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                StringBuilder sb = new StringBuilder();
                sb.append("market://search?q=pub:");
                sb.append("Example Publisher");
                intent.setData(Uri.parse(sb.toString()));
                try {
                    // A missing store handler is swallowed, and the drawer still closes.
                    CustomNavigationView.this.getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                }
                if (HomeActivity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    HomeActivity.drawerLayout.closeDrawer(GravityCompat.START);
                }
            }
        });
        // Runs last, after inflation has created the NavigationView's menu list child; if that
        // child is absent the call does nothing.
        disableOverScroll();
    }

    /**
     * Delegates to the inner NavigationView, so the host handles ordinary menu items while the
     * extra rows are handled here.
     */
    public void setNavigationItemSelectedListener(NavigationView.OnNavigationItemSelectedListener listener) {
        this.navigationView.setNavigationItemSelectedListener(listener);
    }

    /**
     * Two-argument form used when the view is inflated from XML; it passes 0 as the default style
     * attribute.
     */
    public CustomNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Scans only the direct children of the NavigationView and returns the first
     * NavigationMenuView, or null when there is none.
     */
    public final NavigationMenuView findNavigationMenuView() {
        for (int i = 0; i < this.navigationView.getChildCount(); i++) {
            if (this.navigationView.getChildAt(i) instanceof NavigationMenuView) {
                return (NavigationMenuView) this.navigationView.getChildAt(i);
            }
        }
        return null;
    }

    public final void openPlayStoreListing() {
        // The market URI is built from the running package name, so it points at whichever package
        // this is installed as.
        Uri uri = Uri.parse("market://details?id=" + getContext().getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store activity off the back stack once the user leaves it;
        // NEW_DOCUMENT with MULTIPLE_TASK opens it in a separate task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            getContext().startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // When no app handles the market scheme, the same listing is opened as a web page
            // instead.
            StringBuilder sb = new StringBuilder();
            sb.append("http://play.google.com/store/apps/details?id=");
            sb.append(getContext().getPackageName());
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(sb.toString())));
        }
    }

    public final void disableOverScroll() {
        View navigationMenuView = findNavigationMenuView();
        if (navigationMenuView != null) {
            navigationMenuView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
    }

    /**
     * Static entry points that the click handlers use to reach the instance methods.
     */
    public static void triggerRateApp(CustomNavigationView customNavigationView) {
        customNavigationView.openPlayStoreListing();
    }

    public static void triggerShareApp(CustomNavigationView customNavigationView) {
        customNavigationView.shareApp();
    }

    /**
     * Unlike openPlayStoreListing, the shared link uses a fixed package id rather than
     * getPackageName.
     */
    public final void shareApp() {
        try {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT, getContext().getString(R.string.share_subject));
            StringBuilder sb = new StringBuilder();
            sb.append("\nLet me recommend you this application\n\n");
            sb.append("https://play.google.com/store/apps/details?id=");
            sb.append("com.garnelin.couplenamecombiner");
            sb.append("\n\n");
            // The body is a blank line, a recommendation sentence, a blank line, the store link
            // and two trailing newlines.
            i.putExtra(Intent.EXTRA_TEXT, sb.toString());
            // A chooser lets the user pick the sharing app; any exception, including having no
            // handler, is swallowed.
            getContext().startActivity(Intent.createChooser(i, "choose one"));
        } catch (Exception e) {
        }
    }
}
