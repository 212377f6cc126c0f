/*
 * Shows two lists of blended couple names built from the "firstName" and "secondName" intent
 * extras. Each name is a prefix of one name joined to any run of letters of the other, with no
 * rule about which letters meet. onCreate reads the names and builds both lists. selectTab then
 * shows one list in a three-column grid with its own map of selections keyed by list index, and
 * the clear button empties the map of the highlighted tab. The share icon joins the selections of
 * both tabs and sends them as plain text, and back or the up arrow shows an interstitial ad when
 * one is ready.
 */
package com.garnelin.couplenamecombiner;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import util.NameFormatter;
import util.SelectionListener;

import ui.selection.SelectionAdapter;

public class DisplayNameActivity extends AppCompatActivity {

    /**
     * Filled once in onCreate; list positions are the keys of firstSelectedNames, so a selection
     * is tied to an index, not to a name.
     */
    public List<String> firstNameCombinations;
    public List<String> secondNameCombinations;
    public SelectionAdapter nameAdapter;
    public RecyclerView nameList;
    public AdView bannerAd;
    public RelativeLayout adContainer;
    public Button firstButton, secondButton;
    public ImageView clearButton;

    public TextView resultText;

    public String firstName, secondName;
    /**
     * Only entries holding true count in buildSelectedNames; the same map is handed to each new
     * adapter for its tab, so picks survive switching tabs.
     */
    public Map<Integer, Boolean> firstSelectedNames;
    public Map<Integer, Boolean> secondSelectedNames;
    public InterstitialAd interstitialAd;

    public String firstCombined, secondCombined;

    /**
     * Empty lists and maps let the share and clear handlers run even when building the lists
     * fails.
     */
    public DisplayNameActivity() {
        firstNameCombinations = new ArrayList<>();
        secondNameCombinations = new ArrayList<>();
        firstName = "";
        firstSelectedNames = new HashMap<>();
        secondSelectedNames = new HashMap<>();
        secondName = "";
        firstCombined = "";
        secondCombined = "";
    }

    /**
     * Needs setContentView first, since the toolbar is looked up in the layout.
     */
    private void setupToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowCustomEnabled(true);

        final LayoutInflater inflater = LayoutInflater.from(this);
        View customView = inflater.inflate(R.layout.custom_action_bar, null);
        TextView title = customView.findViewById(R.id.title);
        title.setText(getString(R.string.app_name));
        ImageView shareButton = customView.findViewById(R.id.right_icon_image_view);
        shareButton.setVisibility(View.VISIBLE);

        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String selectedNames = buildSelectedNames();
                // Empty when no item is selected on either tab; the toast replaces the chooser.
                if(selectedNames.isEmpty()){
                    Toast.makeText(DisplayNameActivity.this, "Select any one", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String stringShareBody = buildShareText(selectedNames);
                shareIntent.putExtra(Intent.EXTRA_TEXT, stringShareBody);
                startActivity(Intent.createChooser(shareIntent, "Share Text Using"));
            }
        });

        getSupportActionBar().setCustomView(customView);
    }

    private void bindViews() {
        firstButton = findViewById(R.id.firstButton);
        secondButton = findViewById(R.id.secondButton);
        clearButton = findViewById(R.id.clearButton);

        // This layout's grid has the id nameList and shows three vertical columns.
        nameList = findViewById(R.id.nameList);
        nameList.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false  ));

        resultText = findViewById(R.id.resultText);
    }

    /**
     * Joins every prefix of the first name with every non-empty run of the second, lowercases the
     * result, keeps results of three or more characters and removes repeats. For lengths m and n
     * that is m·n(n+1)/2 candidates before filtering. Example: "Al" and "Bo" give abo, alb, albo
     * and alo; ab and ao are too short.
     */
    private List<String> buildFirstNameCombinations() {
        ArrayList<String> result = new ArrayList<String>();
        for (int iFirstName = 0; iFirstName < firstName.length(); iFirstName++) {
            for (int iSecondName = 0; iSecondName < secondName.length(); iSecondName++) {
                for (int iThirdName = iSecondName; iThirdName < secondName.length(); iThirdName++) {
                    String temp1 = firstName.substring(0, iFirstName + 1);
                    String temp2 = secondName.substring(iSecondName, iThirdName + 1);
                    String resultName = temp1.concat(temp2);
                    if (resultName.length() > 2) {
                        result.add(resultName.toLowerCase());
                    }
                }
            }
        }

        ArrayList<String> resultNames2 = new ArrayList<String>();
        // The HashSet removes duplicates but loses the build order, so the returned order follows
        // the set's iteration.
        HashSet hs = new HashSet(result);
        resultNames2 = new ArrayList<String>(hs);

        return resultNames2;
    }

    /**
     * Exchanges the firstName and secondName fields, builds the same way as
     * buildFirstNameCombinations, then exchanges them back, so buildShareText keeps the launch order.
     */
    private List<String> buildSecondNameCombinations() {
        ArrayList<String> result = new ArrayList<String>();
        String tempFirstName = firstName;
        firstName = secondName;
        secondName = tempFirstName;

        // With the fields exchanged, the loops match buildFirstNameCombinations, so "Al" and "Bo"
        // here give bal, boa, boal and bol.
        for (int iFirstName = 0; iFirstName < firstName.length(); iFirstName++) {
            for (int iSecondName = 0; iSecondName < secondName.length(); iSecondName++) {
                for (int iThirdName = iSecondName; iThirdName < secondName.length(); iThirdName++) {
                    String temp1 = firstName.substring(0, iFirstName + 1);
                    String temp2 = secondName.substring(iSecondName, iThirdName + 1);
                    String resultName = temp1.concat(temp2);
                    if (resultName.length() > 2) {
                        result.add(resultName.toLowerCase());
                    }
                }
            }
        }

        ArrayList<String> resultNames2 = new ArrayList<String>();
        HashSet hs = new HashSet(result);
        resultNames2 = new ArrayList<String>(hs);
        // firstName is read before it is overwritten; swapping these two lines would leave both
        // fields holding the original first name.
        secondName = firstName;
        firstName = tempFirstName;

        return resultNames2;
    }

    /**
     * First-tab picks come before second-tab picks, each in list order, joined by commas; abo and
     * alo picked on the first tab and bal on the second give "abo,alo,bal".
     */
    private String buildSelectedNames() {
        StringBuilder selectedNames = new StringBuilder();
        if(firstNameCombinations.size() != 0){
            for(int i = 0; i< firstNameCombinations.size(); i++){
                // containsKey is checked first because get on a missing key returns null, which
                // cannot be unboxed to a boolean.
                if(firstSelectedNames.containsKey(i) && firstSelectedNames.get(i)) {
                    selectedNames.append("," + firstNameCombinations.get(i));
                }
            }
        }
        String selectedFirstNames = "";
        if(!selectedNames.toString().isEmpty()) {
            selectedFirstNames = selectedNames.toString().substring(1);
        }
        StringBuilder allSelectedNames = new StringBuilder();
        allSelectedNames.append(selectedFirstNames);
        if(secondNameCombinations.size() != 0){
            for(int i = 0; i< secondNameCombinations.size(); i++){
                if(secondSelectedNames.containsKey(i) && secondSelectedNames.get(i)) {
                    allSelectedNames.append("," + secondNameCombinations.get(i));
                }
            }
        }

        String result = allSelectedNames.toString();
        // A leading separator is only left when no name of the first tab was selected
        if(selectedFirstNames.isEmpty() && !result.isEmpty()) {
            result = result.substring(1);
        }

        return result;
    }

    /**
     * Each comma becomes a line break so every name sits on its own line.
     */
    private String buildShareText(String selectedNames) {
        selectedNames = selectedNames.replaceAll(",", "\n");
        String shareBody = "Couple Names Generated From\n(" + firstName + " & " +
                secondName + ")\n\n" + selectedNames + "\n\nI Recommmend this app \n" +
                "Please Download from here:\n https://play.google.com/store/apps/details?id=" + getPackageName();
        return shareBody;
    }

    /**
     * Resets both buttons, then marks the given one; the clear button reads isSelected on the
     * buttons to choose a map.
     */
    private void selectTab(Button button) {

        // Show selected name combinations only

        firstButton.setBackgroundResource(android.R.color.transparent);
        secondButton.setBackgroundResource(android.R.color.transparent);

        firstButton.setTextColor(getResources().getColor(R.color.colorPrimary));
        secondButton.setTextColor(getResources().getColor(R.color.colorPrimary));

        firstButton.setSelected(false);
        secondButton.setSelected(false);

        // Highlight the button, so the user knows which tab they're on
        button.setBackgroundResource(R.drawable.button_shape_filled_primary);
        button.setTextColor(getResources().getColor(R.color.colorWhite));
        button.setSelected(true);

        // Each switch builds a new adapter over the tab's list and map.
        int id = button.getId();
        if (id == R.id.firstButton) {
            resultText.setText(firstCombined);
            nameAdapter = new SelectionAdapter(this, firstNameCombinations, firstSelectedNames, new SelectionListener() {
                @Override
                public void onSelectionChanged() {

                }
            });
        } else if (id == R.id.secondButton) {
            resultText.setText(secondCombined);
            nameAdapter = new SelectionAdapter(this, secondNameCombinations, secondSelectedNames, new SelectionListener() {
                @Override
                public void onSelectionChanged() {

                }
            });
        } else {
            // Any other button stays highlighted, but the grid and heading are not changed.
            return;
        }

        nameList.setAdapter(nameAdapter);
    }
    /**
     * Must follow setContentView because the banner is added to banner_container; both ads made
     * here are later used by onBackPressed, onResume and onDestroy.
     */
    public void fb_Ad(){

        interstitialAd = new InterstitialAd(this, getString(R.string.facebook_all_interstitial_id));

        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                finish();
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

        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
        adContainer = findViewById(R.id.banner_container);
        bannerAd = new AdView(this, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();
    }
    @Override
    public void onBackPressed() {
        // A loaded, still valid interstitial takes the place of the back action; otherwise back
        // works as usual.
        if (interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
            interstitialAd.show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_display_name1);
        setupToolbar();

        fb_Ad();

        // Get the first and last name
        Intent intent = getIntent();
        firstName = intent.getStringExtra("firstName");
        secondName = intent.getStringExtra("secondName");

        bindViews();

        // The pair in both orders labels the tabs and heads the grid of the active tab.
        firstCombined = NameFormatter.format(firstName) + " & " + NameFormatter.format(secondName);
        secondCombined = NameFormatter.format(secondName) + " & " + NameFormatter.format(firstName);

        firstButton.setText(firstCombined);
        secondButton.setText(secondCombined);

        // Build a list of all name combinations
        try {
            firstNameCombinations.addAll(buildFirstNameCombinations());
            secondNameCombinations.addAll(buildSecondNameCombinations());
        }catch (Exception e){
            Toast.makeText(this,"Name not created please try again.", Toast.LENGTH_SHORT).show();
        }

        // Starts on the first tab; needs bindViews to have run and both lists to be filled.
        selectTab(firstButton);

        firstButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                selectTab(firstButton);
            }
        });
        secondButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                selectTab(secondButton);
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Only the active tab's map is emptied.
                if(firstButton.isSelected()){
                    firstSelectedNames.clear();
                } else if (secondButton.isSelected()) {
                    secondSelectedNames.clear();
                }

                if(nameAdapter != null){
                    nameAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Releases both ads made in fb_Ad.
        bannerAd.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }


    /* Actionbar Start  */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow takes the back path, so it can also show the interstitial.
                onBackPressed();
                return(true);
        }

        return(super.onOptionsItemSelected(item));
    }

    @Override
    public void onResume() {
        // Asks for a new interstitial whenever the activity returns to the front.
        interstitialAd.loadAd();
        super.onResume();
    }
}
