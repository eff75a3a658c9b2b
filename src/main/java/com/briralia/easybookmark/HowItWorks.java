/*
 * Shows a static help screen with an ad banner; linkWeb opens the app's help web page, and any
 * options menu selection, including the up arrow, starts MainActivity.
 */
package com.briralia.easybookmark;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.easy.bookmark.HowItWorksAdListener;
import app.easy.bookmark.HowItWorksInitListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class HowItWorks extends AppCompatActivity {
//This screen explains how the app works. It also provides a weblink that takes to the app's website
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_it_works);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("How It Works");
        MobileAds.initialize(this, new HowItWorksInitListener(this));
        AdView adView;
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new HowItWorksAdListener(this));
    }

    public void linkWeb(View view) {
        // ACTION_VIEW with a web URI lets the system choose a browser; startActivity throws
        // ActivityNotFoundException if no app can handle it.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.bookmarkapp.example/howitworks"));
        startActivity(browserIntent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item is not inspected, and no result for request code 0 is read here.
        startActivityForResult(new Intent(this.getApplicationContext(), MainActivity.class), 0);
        return true;
    }
}
