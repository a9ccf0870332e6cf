/*
 * Robolectric checks that the item and animal screens fill their fields from the entry whose UUID
 * Sample puts in the intent, and that the zombie screen opens without extras and shows its fixed
 * text.
 */
package com.solrafen.unturnedguide;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailTest {
    @Before
    public void newRun() throws Exception {
        Sample.newRun();
    }

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void itemScreenShowsTheItem() {
        Activity activity = Robolectric.buildActivity(Activity_Items.class, Sample.open(Activity_Items.class, "Knife"))
                .setup().get();

        assertEquals("Knife", text(activity, R.id.items_title_solution));
        assertEquals("A short blade for cutting.", text(activity, R.id.items_description_solution));
    }

    @Test
    public void animalScreenShowsItsStats() {
        Activity activity = Robolectric.buildActivity(Activity_Animals.class, Sample.open(Activity_Animals.class, "Deer"))
                .setup().get();

        assertEquals("Deer", text(activity, R.id.npcs_title));
        assertEquals("No", text(activity, R.id.npcs_Aggressive_solution));
        assertEquals("100", text(activity, R.id.npcs_Health_solution));
        assertEquals("Venison", text(activity, R.id.npcs_Drops_solution));
    }

    @Test
    public void zombiePageOpens() {
        // Built with no intent extras, because the zombie page needs no entry id, unlike the other
        // detail screens.
        Activity activity = Robolectric.buildActivity(Activity_Zombies.class).setup().get();

        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // The page's root view, the first child of the content frame, is a TextView that holds the
        // zombies_text string.
        assertEquals(activity.getString(R.string.zombies_text), ((TextView) content.getChildAt(0)).getText().toString());
    }
}
