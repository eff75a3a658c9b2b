/*
 * Shows the privacy screen: a button that opens the privacy policy page in a browser, and a banner
 * ad. The ad is loaded after the Mobile Ads SDK is initialized with PrivacyInitListener, and its
 * events go to PrivacyAdListener.
 */
package com.briralia.easybookmark;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import app.PrivacyAdListener;
import app.PrivacyInitListener;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class PrivacyActivity extends AppCompatActivity {

    public Button openWebButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Privacy");

        openWebButton=(Button) findViewById(R.id.openweb);

        openWebButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW with a web URI lets the system pick a browser or other app that
                // handles the address.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.company.example/privacy"));
                startActivity(browserIntent);
            }
        });

MobileAds.initialize(this, new PrivacyInitListener(this));

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        mAdView.loadAd(adRequestBuilder.build());
        mAdView.setAdListener(new PrivacyAdListener(this));
    }
    /**
     * Every option item, not only the up arrow, starts MainActivity and is reported as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        startActivityForResult(new Intent(getApplicationContext(),MainActivity.class),0);
        return true;
    }

    public void linkWeb(View view) {
    }
}
