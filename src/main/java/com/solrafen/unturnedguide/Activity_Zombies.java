/*
 * Shows the fixed zombies layout; it reads no intent data and holds no state.
 */
package com.solrafen.unturnedguide;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public class Activity_Zombies extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zombies);
    }
}
