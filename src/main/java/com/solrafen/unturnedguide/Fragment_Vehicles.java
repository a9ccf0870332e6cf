/*
 * Shows a vehicle's details for one recipe. newInstance puts the UUID in the arguments under
 * VEHICLESKEY, and onCreate resolves it to a Recipe through RecipeLab. onCreateView writes the
 * image and six text fields from that Recipe: type, seats, maximum speed, health, gas capacity and
 * notes. The recipe comes from the arguments, so a recreated fragment shows the same vehicle.
 */
package com.solrafen.unturnedguide;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.UUID;

public class Fragment_Vehicles extends Fragment {
    private Recipe mRecipe;
    /**
     * The same key must be used for writing in newInstance and for reading in onCreate.
     */
    public final static String VEHICLESKEY = "VEHICLESKEY";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, meaning the fragment was not built with newInstance, this line throws
        // a NullPointerException.
        UUID id = (UUID) getArguments().getSerializable(VEHICLESKEY);
        mRecipe = RecipeLab.get(getActivity()).searchRecipe(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_vehicles, parent, false);

        ImageView image = (ImageView) v.findViewById(R.id.vehicle_image);
        image.setImageDrawable(mRecipe.getmPhoto());

        TextView title = (TextView) v.findViewById(R.id.vehicle_title);
        // Every field is prefixed with "" + so that whatever the getter returns reaches setText as
        // a String, and a null value appears as "null".
        title.setText("" + mRecipe.getmTitle());

        TextView type = (TextView) v.findViewById(R.id.vehicle_type_solution);
        type.setText("" + mRecipe.getmVehicleType());

        TextView seats = (TextView) v.findViewById(R.id.vehicle_seats_solution);
        // If the seat count is an int such as 4, "" + 4 yields "4". Passing 4 alone would call
        // setText(int) and look up 4 as a string resource id.
        seats.setText("" + mRecipe.getmVehicleNumberOfSeats());

        TextView speed = (TextView) v.findViewById(R.id.vehicle_speed_solution);
        speed.setText("" + mRecipe.getmVehicleMaxSpeed());

        TextView health = (TextView) v.findViewById(R.id.vehicle_health_solution);
        health.setText("" + mRecipe.getmVehicleHealth());

        TextView gasCapacity = (TextView) v.findViewById(R.id.vehicle_gas_capacity_solution);
        gasCapacity.setText("" + mRecipe.getmVehicleGasCapacity());

        TextView aditionalNotes = (TextView) v.findViewById(R.id.vehicle_aditional_notes_solution);
        aditionalNotes.setText("" + mRecipe.getmVehicleAdditionalNotes());

        return v;
    }

    /**
     * Stores the id in the arguments so that onCreate can find the vehicle again after the
     * framework recreates the fragment.
     */
    public static Fragment_Vehicles newInstance (UUID id) {
        Bundle args = new Bundle();
        args.putSerializable(VEHICLESKEY, id);
        Fragment_Vehicles fi = new Fragment_Vehicles();
        fi.setArguments(args);
        return fi;
    }
}
