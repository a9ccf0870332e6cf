/*
 * newRun nulls static fields by reflection, so the next get on RecipeLab or DrawerRecipeLab builds
 * a fresh instance. recipe finds an entry by title, and open puts its UUID under UUID_OBJETO as
 * Activity_Main does.
 */
package com.solrafen.unturnedguide;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * Test helper: a new run of the app (its singletons dropped) and the intent the app builds to
 * open a catalogue entry.
 */
public class Sample {
    public static void newRun() throws Exception {
        clear(RecipeLab.class, "sRecipeLab");
        // field.set(null, null) works only on static fields, so mFavourites is static and would
        // otherwise survive the reset.
        clear(RecipeLab.class, "mFavourites");
        clear(DrawerRecipeLab.class, "sDrawerRecipeLab");
    }

    private static void clear(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    public static Recipe recipe(String title) {
        for (Recipe recipe : RecipeLab.get(RuntimeEnvironment.getApplication()).getmRecipes())
            if (recipe.getmTitle().equals(title))
                return recipe;
        // An unknown title fails the test at once instead of returning null.
        throw new AssertionError("no entry " + title);
    }

    public static Intent open(Class<?> activity, String title) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), activity);
        i.putExtra("UUID_OBJETO", recipe(title).getmId());
        return i;
    }
}
