/*
 * Builds Activity_Main through its full startup, prints the window title, then prints each row's
 * title by having the adapter build a row view for every index; it asserts nothing, so it fails
 * only if startup or a row throws.
 */
package com.solrafen.unturnedguide;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app's launcher screen under Robolectric, the host, and prints the rows it lists.
 * Run it with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() {
        Activity_Main activity = Robolectric.buildActivity(Activity_Main.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.main_list);
        System.out.println(activity.getTitle());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Passing null as the recycled view makes the adapter inflate a new row for each
            // index.
            TextView title = (TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.list_item_title);
            System.out.println("  " + title.getText());
        }
    }
}
