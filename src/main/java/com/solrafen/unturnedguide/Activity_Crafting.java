/*
 * Shows one recipe as a set of pages. The fragment container holds either the Fragment_Crafting
 * summary, labelled "1/3", or the Fragment_crafting_page2 materials view, labelled "2/3". The left
 * and right image buttons swap between them. The text of mPage is the only record of the current
 * page, and both click handlers branch on it, so label and fragment must change together. The
 * options menu shows and toggles the recipe's favourite flag through RecipeLab. The banner AdView
 * follows the activity lifecycle.
 */
package com.solrafen.unturnedguide;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.UUID;

public class Activity_Crafting extends FragmentActivity {
    private UUID id;

    private ImageButton mButtonLeft;
    private ImageButton mButtonRight;
    private TextView mPage;
    private Fragment fragment;
    private FragmentManager fm;
    /**
     * These labels are compared by string equality against mPage's text, so any label change must
     * match these exact values.
     */
    private static final String firstPage = "1/3";
    private static final String lastPage = "3/3";

    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crafting);

        mButtonLeft = (ImageButton) findViewById(R.id.activity_crafting_button_left);
        mButtonRight = (ImageButton) findViewById(R.id.activity_crafting_button_right);
        mPage = (TextView) findViewById(R.id.activity_crafting_pager);

        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();
        adView.loadAd(adRequest);

        // The label defaults to the first page; the restore check below corrects it when page 2
        // was the fragment brought back.
        mPage.setText(firstPage);

        fm = getSupportFragmentManager();
        fragment = fm.findFragmentById(R.id.crafting_fragmentContainer);
        // A restored page 2 keeps its label.
        if (fragment instanceof Fragment_crafting_page2)
            mPage.setText("2/3");

        // The page buttons need the id even when the fragment was restored
        id = (UUID) getIntent().getExtras().getSerializable("UUID_OBJETO");

        // The fragment is null only on a fresh start. After a configuration change the fragment
        // manager restores the previous fragment into the container, and adding another one would
        // stack two.
        if (fragment == null) {
            fragment = Fragment_Crafting.newInstance(id);
            fm.beginTransaction().add(R.id.crafting_fragmentContainer, fragment).commit();
        }

        mButtonLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Trace of the left button. On "2/3" it replaces the fragment with a new
                // Fragment_Crafting, then sets the label to "1/3". On "3/3" only the label
                // changes, to "2/3". On "1/3" nothing happens.
                if (!mPage.getText().toString().equals(firstPage)) {

                    if (mPage.getText().toString().equals("2/3")) {
                        fragment = Fragment_Crafting.newInstance(id);
                        fm.beginTransaction().replace(R.id.crafting_fragmentContainer, fragment).commit();
                    }

                    if (mPage.getText().toString().equals(lastPage)) {
                        mPage.setText("2/3");
                    } else {
                        mPage.setText(firstPage);
                    }
                }
            }
        });

        mButtonRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Trace of the right button. On "1/3" it replaces the fragment with page 2 and
                // sets the label to "2/3". On "2/3" it keeps the fragment and label and shows the
                // coming-soon toast. On "3/3" nothing happens.
                if (!mPage.getText().toString().equals(lastPage)) {

                   if (mPage.getText().toString().equals(firstPage)) {
                       fragment = Fragment_crafting_page2.newInstance(id);
                       fm.beginTransaction().replace(R.id.crafting_fragmentContainer, fragment).commit();
                   }

                   if (mPage.getText().toString().equals(firstPage)) {
                       mPage.setText("2/3");
                   } else {
                       Toast.makeText(Activity_Crafting.this, "" + getString(R.string.comingsoon), Toast.LENGTH_SHORT).show();
                   }
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu (Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_crafting, menu);
        MenuItem item = menu.findItem(R.id.crafting_favourites);
        // The icon is chosen from the recipe's current favourite flag each time the menu is built.
        // The recipe is looked up again from the intent extra rather than from the id field.
        Recipe r = RecipeLab.get(this).searchRecipe((UUID) getIntent().getExtras().getSerializable("UUID_OBJETO"));

        if (r.ismIsFavourite()) {
            item.setIcon(R.drawable.favourites);
        } else {
            item.setIcon(R.drawable.desfavourites);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;

        switch (item.getItemId()) {
            // The branch runs on the old flag. eraseFavourites or addFavourites and then
            // updateFavouritesChange all run while the recipe still holds its previous value, and
            // only afterwards is the flag flipped on the Recipe.
            case R.id.crafting_favourites:
                Recipe r = RecipeLab.get(this).searchRecipe((UUID) getIntent().getExtras().getSerializable("UUID_OBJETO"));
                if (r.ismIsFavourite()) {
                    item.setIcon(R.drawable.desfavourites);
                    RecipeLab.get(this).eraseFavourites(r);
                } else {
                    item.setIcon(R.drawable.favourites);
                    RecipeLab.get(this).addFavourites(r);
                }
                RecipeLab.get(this).updateFavouritesChange();
                r.setmIsFavourite(!r.ismIsFavourite());
                // Every toggle, in either direction, sets the activity title to the favourites
                // string.
                setTitle(R.string.favourites);
                handled = true;
        }
        // Returning false for any other item lets the framework continue its normal handling of
        // that item.
        return handled;
    }

    @Override
    public void onPause() {
        adView.pause();
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        adView.resume();
    }

    @Override
    public void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }
}
