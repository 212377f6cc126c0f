/*
 * Shows two lists of blended couple names built from the "firstName" and "secondName" intent
 * extras: one led by the first name and one led by the second. Where the two parts meet, two
 * vowels are never joined, and two consonants are joined only after the full leading name.
 * onCreate reads the names and builds both lists. selectTab then shows one list in a three-column
 * grid, together with that tab's own map of selections keyed by list index, and the clear button
 * empties the map of the highlighted tab. The share icon joins the selections of both tabs and
 * sends them as plain text. Back and the up arrow show an interstitial ad when one is ready, and
 * closing it finishes the activity.
 */
package com.garnelin.couplenamecombiner;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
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

public class DisplayName2Activity extends AppCompatActivity {

    /**
     * Filled once in onCreate and shown by the first tab; list positions are the keys of
     * firstSelectedNames, so reordering the list would change what a stored selection points at.
     */
    public List<String> firstNameCombinations;
    public List<String> secondNameCombinations;
    public SelectionAdapter nameAdapter;
    public RecyclerView nameList;
    public AdView bannerAd;
    public RelativeLayout adContainer;
    public Button firstButton, secondButton;
    public ImageView clearButton;

    public TextView titleText, resultText;
    public ImageButton imageButton;

    /**
     * Both pairs are read from the same two extras; the share text uses firstName and secondName,
     * while the title and both builders use the Display pair.
     */
    public String firstName, secondName;
    public String firstNameDisplay, secondNameDisplay;
    /**
     * Keyed by index into the matching combination list; only entries holding true count in
     * buildSelectedNames, so a missing key and false mean the same.
     */
    public Map<Integer, Boolean> firstSelectedNames;
    public Map<Integer, Boolean> secondSelectedNames;
    public InterstitialAd interstitialAd;

    /**
     * Labels for the two name orders, used as tab button texts and as the heading of the active
     * tab.
     */
    public String firstCombined, secondCombined;

    /**
     * Scratch list shared by both builders; each call replaces it, and only the de-duplicated copy
     * it returns is kept.
     */
    public ArrayList resultNames;

    public int selectedPosition;

    /**
     * Empty lists and maps let the share and clear handlers run even when building fails; the
     * empty names stand until onCreate reads the extras.
     */
    public DisplayName2Activity() {
        firstNameCombinations = new ArrayList<>();
        secondNameCombinations = new ArrayList<>();
        firstName = "";
        firstSelectedNames = new HashMap<>();
        secondSelectedNames = new HashMap<>();
        secondName = "";
        firstCombined = "";
        secondCombined = "";
        selectedPosition = -1;
    }

    /**
     * Needs setContentView first, since the toolbar is looked up in the layout; the share icon
     * lives in the custom action bar view, not in a menu.
     */
    public final void setupToolbar() {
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
                // An empty string means nothing is selected on either tab, so the user gets a
                // toast instead of the chooser.
                if(selectedNames.isEmpty()){
                    Toast.makeText(DisplayName2Activity.this, "Select any one", Toast.LENGTH_SHORT).show();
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

    public final void bindViews() {
        firstButton = findViewById(R.id.firstButton);
        secondButton = findViewById(R.id.secondButton);
        clearButton = findViewById(R.id.clearButton);

        nameList = findViewById(R.id.nameList2);
        // Three columns, scrolling vertically, not reversed.
        nameList.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false  ));

        resultText = findViewById(R.id.resultText);
    }

    /**
     * Each candidate is a prefix of the first name ending at iFirstName plus a run of the second
     * name from iSecondName to iThirdName. The letters at the joint decide which candidates are
     * kept. For lengths m and n, up to m·n(n+1)/2 candidates are tried. Example: "Tom" and "Ann"
     * give tan, tann, ton, tonn, toma, toman, tomann, tomn and tomnn; ton and tomn are each found
     * twice before the set removes the copy.
     */
    public final List<String> buildFirstNameCombinations() {
        resultNames = new ArrayList<String>();
        for (int iFirstName = 0; iFirstName < firstNameDisplay.length(); iFirstName++) {
            for (int iSecondName = 0; iSecondName < secondNameDisplay.length(); iSecondName++) {
                // Each matches call tests one letter against a one-letter pattern, so only a, e,
                // i, o and u in either case count as vowels; y, digits, spaces and every other
                // character take the consonant path.
                if(!firstNameDisplay.substring(iFirstName, iFirstName + 1).matches("a") && !firstNameDisplay.substring(iFirstName, iFirstName + 1).matches("A")
                        && !firstNameDisplay.substring(iFirstName, iFirstName + 1).matches("e")  && !firstNameDisplay.substring(iFirstName, iFirstName + 1).matches("E")
                        && !firstNameDisplay.substring(iFirstName, iFirstName + 1).matches("i")  && !firstNameDisplay.substring(iFirstName, iFirstName + 1).matches("I")
                        && !firstNameDisplay.substring(iFirstName, iFirstName + 1).matches("o")  && !firstNameDisplay.substring(iFirstName, iFirstName + 1).matches("O")
                        && !firstNameDisplay.substring(iFirstName, iFirstName + 1).matches("u")  && !firstNameDisplay.substring(iFirstName, iFirstName + 1).matches("U")
                        ){
                    // Prefix ends in a consonant; this checks whether the run also starts with
                    // one.
                    if(!secondNameDisplay.substring(iSecondName, iSecondName + 1).matches("a") && !secondNameDisplay.substring(iSecondName, iSecondName + 1).matches("A")
                            && !secondNameDisplay.substring(iSecondName, iSecondName + 1).matches("e")  && !secondNameDisplay.substring(iSecondName, iSecondName + 1).matches("E")
                            && !secondNameDisplay.substring(iSecondName, iSecondName + 1).matches("i")  && !secondNameDisplay.substring(iSecondName, iSecondName + 1).matches("I")
                            && !secondNameDisplay.substring(iSecondName, iSecondName + 1).matches("o")  && !secondNameDisplay.substring(iSecondName, iSecondName + 1).matches("O")
                            && !secondNameDisplay.substring(iSecondName, iSecondName + 1).matches("u")  && !secondNameDisplay.substring(iSecondName, iSecondName + 1).matches("U")
                            ){
                        // Two consonants are only joined when the whole first name is used
                        if(iFirstName + 1 == firstNameDisplay.length()){
                            for (int iThirdName = iSecondName; iThirdName < secondNameDisplay.length(); iThirdName++) {
                                String temp1 = firstNameDisplay.substring(0, iFirstName + 1);
                                String temp2 = secondNameDisplay.substring(iSecondName, iThirdName + 1);
                                String resultName = temp1.concat(temp2);
                                // The length counts prefix and run together, so a one-letter
                                // prefix needs a run of at least two letters.
                                if (resultName.length() > 2) {
                                    resultNames.add(resultName.toLowerCase());
                                }
                            }
                        }
                    }else{
                        // Consonant before vowel at the joint: every run starting at iSecondName
                        // is kept, whatever the prefix length.
                        for (int iThirdName = iSecondName; iThirdName < secondNameDisplay.length(); iThirdName++) {
                            String temp1 = firstNameDisplay.substring(0, iFirstName + 1);
                            String temp2 = secondNameDisplay.substring(iSecondName, iThirdName + 1);
                            String resultName = temp1.concat(temp2);
                            if (resultName.length() > 2) {
                                resultNames.add(resultName.toLowerCase());
                            }
                        }
                    }
                }else{
                    // Prefix ends in a vowel: only a run starting with a consonant is joined, so
                    // two vowels never meet at the joint.
                    if(!secondNameDisplay.substring(iSecondName, iSecondName + 1).matches("a") && !secondNameDisplay.substring(iSecondName, iSecondName + 1).matches("A")
                            && !secondNameDisplay.substring(iSecondName, iSecondName + 1).matches("e")  && !secondNameDisplay.substring(iSecondName, iSecondName + 1).matches("E")
                            && !secondNameDisplay.substring(iSecondName, iSecondName + 1).matches("i")  && !secondNameDisplay.substring(iSecondName, iSecondName + 1).matches("I")
                            && !secondNameDisplay.substring(iSecondName, iSecondName + 1).matches("o")  && !secondNameDisplay.substring(iSecondName, iSecondName + 1).matches("O")
                            && !secondNameDisplay.substring(iSecondName, iSecondName + 1).matches("u")  && !secondNameDisplay.substring(iSecondName, iSecondName + 1).matches("U")
                            ){
                        for (int iThirdName = iSecondName; iThirdName < secondNameDisplay.length(); iThirdName++) {
                            String temp1 = firstNameDisplay.substring(0, iFirstName + 1);
                            String temp2 = secondNameDisplay.substring(iSecondName, iThirdName + 1);
                            String resultName = temp1.concat(temp2);
                            if (resultName.length() > 2) {
                                resultNames.add(resultName.toLowerCase());
                            }
                        }
                    }
                }
            }
        }
        ArrayList<String> resultNames2 = new ArrayList<String>();
            // The HashSet drops repeats but also drops the build order, so the returned list
            // follows the set's iteration rather than the loops.
            HashSet hs = new HashSet(resultNames);
            resultNames2 = new ArrayList<String>(hs);

        return resultNames2;
    }

    /**
     * Mirror of buildFirstNameCombinations, with prefixes taken from the second name and runs from
     * the first, under the same joint rules and length limit. For second name "Ann" and first name
     * "Tom" it gives names such as atom, anom and annt; annt is allowed only because "Ann" is used
     * whole.
     */
    public final List<String> buildSecondNameCombinations() {
        resultNames = new ArrayList<String>();
        // Here iFirstName walks secondNameDisplay and iSecondName walks firstNameDisplay.
        for (int iFirstName = 0; iFirstName < secondNameDisplay.length(); iFirstName++) {
            for (int iSecondName = 0; iSecondName < firstNameDisplay.length(); iSecondName++) {
                if(!secondNameDisplay.substring(iFirstName, iFirstName + 1).matches("a") && !secondNameDisplay.substring(iFirstName, iFirstName + 1).matches("A")
                        && !secondNameDisplay.substring(iFirstName, iFirstName + 1).matches("e")  && !secondNameDisplay.substring(iFirstName, iFirstName + 1).matches("E")
                        && !secondNameDisplay.substring(iFirstName, iFirstName + 1).matches("i")  && !secondNameDisplay.substring(iFirstName, iFirstName + 1).matches("I")
                        && !secondNameDisplay.substring(iFirstName, iFirstName + 1).matches("o")  && !secondNameDisplay.substring(iFirstName, iFirstName + 1).matches("O")
                        && !secondNameDisplay.substring(iFirstName, iFirstName + 1).matches("u")  && !secondNameDisplay.substring(iFirstName, iFirstName + 1).matches("U")
                        ){
                    if(!firstNameDisplay.substring(iSecondName, iSecondName + 1).matches("a") && !firstNameDisplay.substring(iSecondName, iSecondName + 1).matches("A")
                            && !firstNameDisplay.substring(iSecondName, iSecondName + 1).matches("e")  && !firstNameDisplay.substring(iSecondName, iSecondName + 1).matches("E")
                            && !firstNameDisplay.substring(iSecondName, iSecondName + 1).matches("i")  && !firstNameDisplay.substring(iSecondName, iSecondName + 1).matches("I")
                            && !firstNameDisplay.substring(iSecondName, iSecondName + 1).matches("o")  && !firstNameDisplay.substring(iSecondName, iSecondName + 1).matches("O")
                            && !firstNameDisplay.substring(iSecondName, iSecondName + 1).matches("u")  && !firstNameDisplay.substring(iSecondName, iSecondName + 1).matches("U")
                            ){
                        // Two consonants are only joined when the whole second name is used
                        if(iFirstName + 1 == secondNameDisplay.length()){
                            for (int iThirdName = iSecondName; iThirdName < firstNameDisplay.length(); iThirdName++) {
                                String temp1 = secondNameDisplay.substring(0, iFirstName + 1);
                                String temp2 = firstNameDisplay.substring(iSecondName, iThirdName + 1);
                                String resultName = temp1.concat(temp2);
                                if (resultName.length() > 2) {
                                    resultNames.add(resultName.toLowerCase());
                                }
                            }
                        }
                    }else{
                        for (int iThirdName = iSecondName; iThirdName < firstNameDisplay.length(); iThirdName++) {
                            String temp1 = secondNameDisplay.substring(0, iFirstName + 1);
                            String temp2 = firstNameDisplay.substring(iSecondName, iThirdName + 1);
                            String resultName = temp1.concat(temp2);
                            if (resultName.length() > 2) {
                                resultNames.add(resultName.toLowerCase());
                            }
                        }
                    }
                }else{
                    if(!firstNameDisplay.substring(iSecondName, iSecondName + 1).matches("a") && !firstNameDisplay.substring(iSecondName, iSecondName + 1).matches("A")
                            && !firstNameDisplay.substring(iSecondName, iSecondName + 1).matches("e")  && !firstNameDisplay.substring(iSecondName, iSecondName + 1).matches("E")
                            && !firstNameDisplay.substring(iSecondName, iSecondName + 1).matches("i")  && !firstNameDisplay.substring(iSecondName, iSecondName + 1).matches("I")
                            && !firstNameDisplay.substring(iSecondName, iSecondName + 1).matches("o")  && !firstNameDisplay.substring(iSecondName, iSecondName + 1).matches("O")
                            && !firstNameDisplay.substring(iSecondName, iSecondName + 1).matches("u")  && !firstNameDisplay.substring(iSecondName, iSecondName + 1).matches("U")
                            ){
                        for (int iThirdName = iSecondName; iThirdName < firstNameDisplay.length(); iThirdName++) {
                            String temp1 = secondNameDisplay.substring(0, iFirstName + 1);
                            String temp2 = firstNameDisplay.substring(iSecondName, iThirdName + 1);
                            String resultName = temp1.concat(temp2);
                            if (resultName.length() > 2) {
                                resultNames.add(resultName.toLowerCase());
                            }
                        }
                    }
                }
            }
        }

        // As in the first builder, the set removes repeats and leaves the order to its iteration.
        ArrayList<String> resultNames2 = new ArrayList<String>();
        HashSet hs = new HashSet(resultNames);
        resultNames2 = new ArrayList<String>(hs);

        return resultNames2;
    }

    /**
     * Joins the picks of both tabs with commas, first tab before second and each tab in list
     * order. Example: tan and ton picked on the first tab and annt on the second give
     * "tan,ton,annt"; with nothing picked the result is empty.
     */
    public final String buildSelectedNames() {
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
            // Drops the comma that precedes the first picked name.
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
     * Turns each comma into a line break so every name sits on its own line, under a heading with
     * the two names as read from the intent and above a store link built from this app's package
     * name.
     */
    public final String buildShareText(String selectedNames) {
        selectedNames = selectedNames.replaceAll(",", "\n");
        String shareBody = "Couple Names Generated From\n(" + firstName + " & " +
                secondName + ")\n\n" + selectedNames + "\n\nI Recommmend this app \n" +
                "Please Download from here:\n https://play.google.com/store/apps/details?id=" + getPackageName();
        return shareBody;
    }

    /**
     * Resets both buttons before marking the given one, so only that button reads as selected; the
     * clear button relies on isSelected to choose which map to empty.
     */
    public final void selectTab(Button button) {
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

        // Each switch builds a new adapter over the tab's list and its map. That map is the same
        // object that buildSelectedNames and the clear button read, and onCreate never resets it,
        // so what it holds survives switching tabs.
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
            // Any other button keeps its new highlight, but the grid and heading stay as they
            // were.
            return;
        }

        nameList.setAdapter(nameAdapter);
    }
    /**
     * Must follow setContentView, because the banner is added to the banner_container view; both
     * ad objects made here are later used directly by onBackPressed, onResume and onDestroy.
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

    /**
     * Order matters: the layout must be set before the toolbar, ads and views are looked up, and
     * both lists must be filled before selectTab hands the first one to an adapter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_display_name2);
        setupToolbar();

        fb_Ad();

        Intent intent = getIntent();
        firstName = intent.getStringExtra("firstName");
        secondName = intent.getStringExtra("secondName");

        bindViews();

        titleText =findViewById(R.id.titleText);
        imageButton = findViewById(R.id.imageButton);

        // Get the first and last name
        firstNameDisplay = getIntent().getStringExtra("firstName");
        secondNameDisplay = getIntent().getStringExtra("secondName");

        String titleString = firstNameDisplay + " & " + secondNameDisplay;

        titleText.setText(titleString);


        // The same pair in both orders labels the two tabs and heads the list of the active tab.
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

        // Starts on the first tab; needs bindViews to have run and both lists to be built.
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
                // Only the active tab's map is emptied; the other tab keeps its picks.
                if(firstButton.isSelected()){
                    firstSelectedNames.clear();
                } else if (secondButton.isSelected()) {
                    secondSelectedNames.clear();
                }

                // Asks the grid to rebind its items now that the map has changed.
                if(nameAdapter != null){
                    nameAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Releases both ads created in fb_Ad before the activity is torn down.
        bannerAd.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }


    /* Actionbar Start  */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar up arrow takes the same path as the back key, so it can also show
                // the interstitial.
                onBackPressed();
                return(true);
        }

        return(super.onOptionsItemSelected(item));
    }

    @Override
    public void onResume() {
        // Requests a new interstitial each time the activity comes to the front, so one can be
        // ready for the next back press.
        interstitialAd.loadAd();
        super.onResume();
    }
}
