package com.solrafen.unturnedguide;

import static org.junit.Assert.assertEquals;

import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    private Activity_Main mActivity;

    @Before
    public void start() throws Exception {
        Sample.newRun();
        mActivity = Robolectric.buildActivity(Activity_Main.class).setup().get();
    }

    private String rows() {
        ListAdapter adapter = ((ListView) mActivity.findViewById(R.id.main_list)).getAdapter();
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++)
            titles.append(((Recipe) adapter.getItem(i)).getmTitle()).append(';');
        return titles.toString();
    }

    @Test
    public void launcherListsTheCatalogueByTitle() {
        assertEquals("Bandage;Bear;Cloth;Deer;Dressing;Harbour;Jeep;Knife;Military Base;Quad Bike;Rag;Zombie;", rows());
    }
}
