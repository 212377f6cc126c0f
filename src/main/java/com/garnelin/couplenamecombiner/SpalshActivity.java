/*
 * Entry screen that shows the circular app icon, loaded through Glide, and a button that opens
 * HomeActivity.
 */
package com.garnelin.couplenamecombiner;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

public class SpalshActivity extends AppCompatActivity {

    public ImageView ivIcon;
    public TextView startExploring;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spalsh_layout);

        ivIcon=findViewById(R.id.iv_icon);
        startExploring=findViewById(R.id.btnStartExploring);

        // Glide decodes the drawable and sets it on the ImageView instead of setting the resource
        // directly.
        Glide.with(this).load(R.drawable.icon_circle).into(ivIcon);

        startExploring.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The splash screen is not finished, so pressing back on the home screen returns
                // here.
                Intent in = new Intent(SpalshActivity.this,HomeActivity.class);
                startActivity(in);
            }
        });

    }
}
