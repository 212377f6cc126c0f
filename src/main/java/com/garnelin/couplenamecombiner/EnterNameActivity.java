/*
 * Collects two names for the category chosen on the home screen, checks their lengths and forwards
 * them to a result screen. onCreate sets the layout, attaches a banner ad, binds the views and
 * adapts the picture and prompt to HomeActivity.selectedCategory. The submit button runs
 * validateAndProceed, which either starts the next activity with both names as extras or shows one
 * toast naming the first rule that failed. The clear button empties both inputs, and the static
 * helpers give the click listeners access to the activity's inputs and validation.
 */
package com.garnelin.couplenamecombiner;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class EnterNameActivity extends AppCompatActivity {

    public EditText etFirstName,etLastName;
    public TextView btnSubmit;
    public ProgressDialog pd;
    public ImageView ivImage;
    public TextView tvTxt,btnClear;

    public AdView fbbanner;
    public RelativeLayout fbbanner_container;

    private void bindViews() {
        ivImage=findViewById(R.id.iv_image);
        etFirstName=findViewById(R.id.etFirstName);
        etLastName=findViewById(R.id.etLastName);
        tvTxt=findViewById(R.id.tvTxt);
        btnSubmit=findViewById(R.id.btnSubmit);
        btnClear=findViewById(R.id.btnClear);

    }

    /**
     * Builds the banner in code and puts it inside the fbbanner1 container before loading, so
     * setContentView must already have run; the banner is kept in a field because onDestroy
     * destroys it.
     */
    public void fb_Ad(){
        fbbanner_container=findViewById(R.id.fbbanner1);
        fbbanner=new AdView(this,getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        fbbanner_container.addView(fbbanner);


        AdListener listener = new AdListener(){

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
        fbbanner.loadAd(fbbanner.buildLoadAdConfig().withAdListener(listener).build());

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_details);
        fb_Ad();
        bindViews();

        // Categories 0, 1 and 2 each pick their own picture and prompt; any other value keeps
        // whatever the layout defines.
        if (HomeActivity.selectedCategory == 0) {
            ivImage.setImageResource(R.drawable.girl_boy);
            tvTxt.setText(getString(R.string.txt_enter_boy_and_girl));
        }
        else if (HomeActivity.selectedCategory == 1) {
            ivImage.setImageResource(R.drawable.cute_girl_image);
            tvTxt.setText(getString(R.string.txt_enter_girls));
        }

        else if (HomeActivity.selectedCategory == 2) {
            ivImage.setImageResource(R.drawable.cute_boy_image);
            tvTxt.setText(getString(R.string.txt_enter_boys));
        }




        // Set up as indeterminate and not cancelable; validateAndProceed dismisses it before
        // starting the next screen.
        pd = new ProgressDialog(this);
        pd.setTitle(this.getResources().getString(R.string.app_name));
        pd.setMessage("Please wait...");
        pd.setIndeterminate(true);
        pd.setCancelable(false);



        btnSubmit.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                submitForActivity(EnterNameActivity.this);
            }
        });
        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getFirstNameInput(EnterNameActivity.this).setText("");
                getSecondNameInput(EnterNameActivity.this).setText("");

            }
        });




    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        // Destroys the banner made in fb_Ad before the activity itself is torn down.
        fbbanner.destroy();
        super.onDestroy();
    }

    public static void submitForActivity(EnterNameActivity activity) {
        activity.validateAndProceed();
    }

    public static EditText getFirstNameInput(EnterNameActivity activity) {
        return activity.etFirstName;
    }

    public static EditText getSecondNameInput(EnterNameActivity activity) {
        return activity.etLastName;
    }

    public final void validateAndProceed() {
        // Only the first name is trimmed; the second is measured and sent as typed, so its leading
        // or trailing spaces count toward the 3 to 15 character range.
        String firstName = etFirstName.getText().toString().trim();
        String lastName = etLastName.getText().toString();


        // Both names must be 3 to 15 characters long. For example, "Anna" (4) with "Jo" (2) fails
        // here, and since neither is empty the minimum-length toast below is shown.
        if (firstName.length()>2 && lastName.length()>2&& firstName.length()<=15 && lastName.length()<=15) {
            pd.dismiss();
            Intent intent;
            // Category 0 goes to DisplayNameActivity; every other value, including 1 and 2, goes
            // to DisplayName2Activity.
            if (HomeActivity.selectedCategory == 0) {
                intent = new Intent(this, DisplayNameActivity.class);
            } else {
                intent = new Intent(this, DisplayName2Activity.class);
            }

            // The first name is read and trimmed again, which gives the same string as firstName;
            // the keys are "firstName" and "secondName".
            intent.putExtra("firstName",etFirstName.getText().toString().trim());
            intent.putExtra("secondName", etLastName.getText().toString());
            startActivity(intent);

            return;
        }
        // Only the first matching problem is reported. An empty first name wins over anything
        // wrong with the second, and a too-short name wins over a too-long one: "Al" with a
        // 20-character second name reports the minimum.
        if (firstName.isEmpty()) {
            Toast.makeText(getApplicationContext(), "Enter First Name", Toast.LENGTH_SHORT).show();

        }
        else if(lastName.isEmpty()){
            Toast.makeText(getApplicationContext(), "Enter Second Name", Toast.LENGTH_SHORT).show();
        }
        else if(firstName.length()<=2 || lastName.length()<=2){
            Toast.makeText(getApplicationContext(), "Minimum Lenght is 3", Toast.LENGTH_SHORT).show();
        }
        else if(firstName.length()>15 || lastName.length()>15){
            Toast.makeText(getApplicationContext(), "Maximum Length is 15", Toast.LENGTH_SHORT).show();
        }


    }
}
