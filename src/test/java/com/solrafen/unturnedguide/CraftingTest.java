/*
 * Robolectric tests of the crafting screen. Each test starts from a fresh run and launches
 * Activity_Crafting with the intent Sample builds for a titled entry. The tests check the first
 * page's fields, the pager buttons, ingredient clicks that open other entries, restoring after the
 * process dies, and the favourite star in the options menu.
 */
package com.solrafen.unturnedguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CraftingTest {
    @Before
    public void newRun() throws Exception {
        // Dropping the singletons keeps one test's favourites and current category from leaking
        // into the next.
        Sample.newRun();
    }

    private Activity_Crafting open(String title) {
        return Robolectric.buildActivity(Activity_Crafting.class, Sample.open(Activity_Crafting.class, title))
                .setup().get();
    }

    private String text(Activity_Crafting activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void click(Activity_Crafting activity, int id) {
        activity.findViewById(id).performClick();
        // Runs the work the click posted to the main looper, so its toasts, started activities and
        // page changes are visible before the asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void firstPageShowsTheEntry() {
        Activity_Crafting activity = open("Bandage");

        assertEquals("Bandage", text(activity, R.id.crafting_title));
        assertEquals("1", text(activity, R.id.crafting_craftinglevel_solution));
        assertEquals("Medical", text(activity, R.id.crafting_item_type_solution));
        assertEquals("Yes", text(activity, R.id.crafting_equippable_solution));
        assertEquals("No", text(activity, R.id.crafting_stackable_solution));
        assertEquals("0.2 kg", text(activity, R.id.crafting_weight_solution));
        assertEquals("Stops light bleeding.", text(activity, R.id.crafting_description_solution));
        assertEquals("A clean roll of cloth.", text(activity, R.id.crafting_examine_solution));
        assertNotNull(activity.findViewById(R.id.adView));
    }

    @Test
    public void pagerMovesBetweenPages() {
        Activity_Crafting activity = open("Bandage");

        // Page 2 of 3 holds the ingredients; pressing right again stays on 2/3 and only toasts, so
        // page 3 is never reached.
        click(activity, R.id.activity_crafting_button_right);
        assertEquals("2/3", text(activity, R.id.activity_crafting_pager));
        assertNotNull(activity.findViewById(R.id.crafting_page2_material1));

        click(activity, R.id.activity_crafting_button_right);
        assertEquals("2/3", text(activity, R.id.activity_crafting_pager));
        assertEquals("Coming soon", ShadowToast.getTextOfLatestToast());

        click(activity, R.id.activity_crafting_button_left);
        assertEquals("1/3", text(activity, R.id.activity_crafting_pager));
        assertNotNull(activity.findViewById(R.id.crafting_title));
    }

    @Test
    public void ingredientsOpenTheirEntries() throws Exception {
        Activity_Crafting rag = open("Rag");
        click(rag, R.id.activity_crafting_button_right);

        // An ingredient click toasts its name and starts the screen for its kind: Cloth is an
        // item, so Activity_Items opens with Cloth's UUID.
        click(rag, R.id.crafting_page2_material1);
        assertEquals("Cloth", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(rag).getNextStartedActivity();
        assertEquals(Activity_Items.class.getName(), next.getComponent().getClassName());
        assertEquals(Sample.recipe("Cloth").getmId(), next.getSerializableExtra("UUID_OBJETO"));

        click(rag, R.id.crafting_page2_tools);
        next = shadowOf(rag).getNextStartedActivity();
        assertEquals(Sample.recipe("Knife").getmId(), next.getSerializableExtra("UUID_OBJETO"));

        // Bandage's first material is Rag, itself craftable, so it opens another crafting screen;
        // the second material opens nothing, and the crafting slot toasts Bandage and opens
        // nothing.
        Activity_Crafting bandage = open("Bandage");
        click(bandage, R.id.activity_crafting_button_right);

        click(bandage, R.id.crafting_page2_material1);
        next = shadowOf(bandage).getNextStartedActivity();
        assertEquals(Activity_Crafting.class.getName(), next.getComponent().getClassName());
        assertEquals(Sample.recipe("Rag").getmId(), next.getSerializableExtra("UUID_OBJETO"));

        click(bandage, R.id.crafting_page2_material2);
        assertNull(shadowOf(bandage).getNextStartedActivity());

        click(bandage, R.id.crafting_page2_crafting);
        assertEquals("Bandage", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(bandage).getNextStartedActivity());

        // The process dies while page 2 is shown and the screen is restored in a new run.
        ActivityController<Activity_Crafting> shown = Robolectric.buildActivity(Activity_Crafting.class, rag.getIntent()).setup();
        click(shown.get(), R.id.activity_crafting_button_right);
        Bundle saved = new Bundle();
        shown.saveInstanceState(saved);
        Sample.newRun();
        rag = Robolectric.buildActivity(Activity_Crafting.class, rag.getIntent()).setup(saved).get();
        // No right press comes before this click, so the restored screen must already be on page 2
        // from the bundle and must find its entry again after newRun dropped the catalogue.
        click(rag, R.id.crafting_page2_material1);
        assertEquals("Cloth", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void starTogglesTheFavourite() {
        Activity_Crafting activity = open("Dressing");
        MenuItem star = shadowOf(activity).getOptionsMenu().findItem(R.id.crafting_favourites);
        RecipeLab lab = RecipeLab.get(activity);

        // Selecting the star flips the entry's favourite flag and swaps the icon; the icons are
        // compared by the resource they were created from, because drawables have no value
        // equality.
        activity.onOptionsItemSelected(star);
        assertTrue(Sample.recipe("Dressing").ismIsFavourite());
        assertEquals(shadowOf(activity.getDrawable(R.drawable.favourites)).getCreatedFromResId(),
                shadowOf(star.getIcon()).getCreatedFromResId());
        // Mode 1 rebuilds the shown list from the favourites, which shows the toggle has already
        // reached the lab.
        lab.convertListOfRecipes(Recipe.TypeDrawer.Favourites, 1);
        assertEquals(1, lab.getmRecipesType().size());
        assertEquals("Dressing", lab.getmRecipesType().get(0).getmTitle());

        // A second selection clears the favourite, puts back the other icon and leaves no
        // favourites.
        activity.onOptionsItemSelected(star);
        assertEquals(shadowOf(activity.getDrawable(R.drawable.desfavourites)).getCreatedFromResId(),
                shadowOf(star.getIcon()).getCreatedFromResId());
        lab.convertListOfRecipes(Recipe.TypeDrawer.Favourites, 1);
        assertEquals(0, lab.getmRecipesType().size());
    }
}
