/*
 * Shows an item's image, title and item description for one recipe. newInstance puts the UUID in
 * the arguments under ITEMSKEY, onCreate resolves it to a Recipe through RecipeLab, and
 * onCreateView copies the recipe's fields into the layout.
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

public class Fragment_Items extends Fragment {
    private Recipe mRecipe;
    /**
     * newInstance writes the id under this key and onCreate reads it, so both must use this same
     * value.
     */
    public final static String ITEMSKEY = "ITEMSKEYs";

    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fails with a NullPointerException if the fragment was built without newInstance, because
        // there are then no arguments.
        UUID id = (UUID) getArguments().getSerializable(ITEMSKEY);
        mRecipe = RecipeLab.get(getActivity()).searchRecipe(id);
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_items, parent, false);

        ImageView imageItem = (ImageView) v.findViewById(R.id.items_imageview);
        imageItem.setImageDrawable(mRecipe.getmPhoto());

        TextView title = (TextView) v.findViewById(R.id.items_title_solution);
        // Title and description are passed straight to setText, unlike the "" + conversions in the
        // other detail fragments.
        title.setText(mRecipe.getmTitle());

        TextView description = (TextView) v.findViewById(R.id.items_description_solution);
        description.setText(mRecipe.getmDescriptionItem());
        return v;
    }

    /**
     * Use this factory so the id survives fragment recreation inside the arguments Bundle.
     */
    public static Fragment_Items newInstance (UUID id) {
        Bundle args = new Bundle();
        args.putSerializable(ITEMSKEY, id);
        Fragment_Items fi = new Fragment_Items();
        fi.setArguments(args);
        return fi;
    }


}
