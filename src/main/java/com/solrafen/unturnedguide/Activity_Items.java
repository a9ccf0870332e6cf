/*
 * onCreate reads the entry's UUID from the launching intent and adds the fragment that
 * createFragment returns to the fragment container; subclasses override createFragment to host
 * another detail page with the same id handling.
 */
package com.solrafen.unturnedguide;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import java.util.UUID;

/**
 * Hosts the page of the entry whose id arrives under "UUID_OBJETO".
 */
public class Activity_Items extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);

        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.fragmentContainer);

        // On recreation the manager has already restored the fragment, so adding one again would
        // put a second page in the container.
        if (fragment == null) {
            UUID id = (UUID) getIntent().getExtras().getSerializable("UUID_OBJETO");
            fm.beginTransaction().add(R.id.fragmentContainer, createFragment(id)).commit();
        }
    }

    protected Fragment createFragment(UUID id) {
        return Fragment_Items.newInstance(id);
    }
}
