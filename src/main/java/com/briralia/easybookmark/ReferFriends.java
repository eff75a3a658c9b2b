/*
 * This screen turns on Up in the action bar, and its layout's click handler sends a plain-text
 * share of a fixed store link through the system chooser. Any options item, not only Up, opens the
 * home screen.
 */
package com.briralia.easybookmark;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class ReferFriends extends AppCompatActivity {
//This screen lets the user share the app's store link with a friend
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer_friends);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Refer friends");
    }

    /**
     * The handler is public and takes a View so that a layout onClick attribute can call it; the
     * refer test reaches it by clicking the layout's second child.
     */
    public void shareApp(View view) {
        Intent shareApp = new Intent(Intent.ACTION_SEND);
        shareApp.setType("text/plain");
        shareApp.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_subject));
        shareApp.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.bookmarkapp");
        startActivity(Intent.createChooser(shareApp, getString(R.string.share_with)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This runs for every menu item, and it starts a new MainActivity with request code 0
        // rather than finishing this screen.
        startActivityForResult(new Intent(this.getApplicationContext(), MainActivity.class), 0);
        return true;
    }
}
