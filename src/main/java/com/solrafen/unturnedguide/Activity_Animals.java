/*
 * Shows one recipe's animal details. It reads the UUID extra "UUID_OBJETO" from the launching
 * intent and looks up the matching Recipe through RecipeLab. It fills the image, title,
 * aggressive, health and drop text views from that Recipe. It also loads a banner ad and passes
 * the pause, resume and destroy lifecycle calls on to that AdView.
 */
package com.solrafen.unturnedguide;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.UUID;

public class Activity_Animals extends FragmentActivity {
    private ImageView mImage;
    private TextView mTitle;

    private TextView mAgressive;
    private TextView mHealth;
    private TextView mDrop;
    private AdView mAdView;

    @Override
    protected void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animals);

        // getExtras() returns null when the intent has no extras, so every launcher of this screen
        // must put a UUID under this exact key.
        UUID id = (UUID) getIntent().getExtras().getSerializable("UUID_OBJETO");
        Recipe recipe = RecipeLab.get(this).searchRecipe(id);

        mAdView = (AdView) findViewById(R.id.adView);
        // Registering the emulator as a test device makes ad requests from an emulator get test
        // ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();
        mAdView.loadAd(adRequest);

        mImage = (ImageView) findViewById(R.id.npcs_image);
        mImage.setImageDrawable(recipe.getmPhoto());

        mTitle = (TextView) findViewById(R.id.npcs_title);
        mTitle.setText(recipe.getmTitle());

        mAgressive = (TextView) findViewById(R.id.npcs_Aggressive_solution);
        mAgressive.setText(recipe.getmNPCS_Agresive());

        mHealth = (TextView) findViewById(R.id.npcs_Health_solution);
        mHealth.setText(recipe.getmNPCS_Health());

        mDrop = (TextView) findViewById(R.id.npcs_Drops_solution);
        mDrop.setText(recipe.getmNPCS_Drop());
    }

    @Override
    public void onPause() {
        // The ad is paused before the activity pauses, and it is resumed only after
        // super.onResume() has run.
        mAdView.pause();
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        mAdView.resume();
    }

    @Override
    public void onDestroy() {
        // The AdView is destroyed before the activity itself is torn down.
        mAdView.destroy();
        super.onDestroy();
    }
}
