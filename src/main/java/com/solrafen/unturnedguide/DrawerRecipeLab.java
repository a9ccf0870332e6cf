/*
 * Process-wide singleton that builds the navigation drawer entries once, on the first get() call.
 * For each index from 0 to 17 it pairs a title from the string array drawer_list with a drawable
 * from the typed array drawerItems in a new Recipe. It also holds a favourite flag that callers
 * set and read; the constructor starts it as false.
 */
package com.solrafen.unturnedguide;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

import java.util.ArrayList;

public class DrawerRecipeLab {
    private static DrawerRecipeLab sDrawerRecipeLab;
    private Context mAppContext;
    private ArrayList<Recipe> mRecipes;
    private boolean mFavourite;
    /**
     * Both resource arrays must hold at least this many entries. A shorter drawer_list makes
     * title[i] throw ArrayIndexOutOfBoundsException.
     */
    private final static int drawerItems = 18;

    private DrawerRecipeLab(Context appContext) {
        mAppContext = appContext;
        mRecipes = new ArrayList<>();

        mFavourite = false;

        Resources res = mAppContext.getResources();
        TypedArray drawableItems = res.obtainTypedArray(R.array.drawerItems);
        String[] title = res.getStringArray(R.array.drawer_list);

        for (int i = 0; i < drawerItems; i++) {
            Recipe recipe = new Recipe();
            recipe.setmTitle(title[i]);
            recipe.setmPhoto(drawableItems.getDrawable(i));
            mRecipes.add(recipe);
        }
        // The typed array is recycled only after the loop, once every drawable has already been
        // taken from it.
        drawableItems.recycle();
    }

    public boolean ismFavourite() {
        return mFavourite;
    }

    public void setmFavourite(boolean mFavourite) {
        this.mFavourite = mFavourite;
    }

    public static DrawerRecipeLab get(Context c) {
        if (sDrawerRecipeLab == null) {
            // Storing the application context keeps this long-lived singleton from holding the
            // Activity that first called get().
            sDrawerRecipeLab = new DrawerRecipeLab(c.getApplicationContext());
        }
        return sDrawerRecipeLab;
    }

    /**
     * Returns the list the singleton holds, so any change a caller makes is seen by every later
     * caller.
     */
    public ArrayList<Recipe> getmRecipes() {
        return mRecipes;
    }
}
