/*
 * Reuses Activity_Items' intent reading and fragment placement and only swaps in the vehicle
 * fragment.
 */
package com.solrafen.unturnedguide;

import android.support.v4.app.Fragment;

import java.util.UUID;

/**
 * Hosts Fragment_Vehicles the way Activity_Items hosts Fragment_Items.
 */
public class Activity_Vehicles extends Activity_Items {
    @Override
    protected Fragment createFragment(UUID id) {
        return Fragment_Vehicles.newInstance(id);
    }
}
