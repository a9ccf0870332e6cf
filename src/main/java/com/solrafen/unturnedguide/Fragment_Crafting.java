/*
 * Shows the first crafting page for one recipe. newInstance stores the UUID in the fragment
 * arguments under PUT_KEY. onCreate resolves that UUID to a Recipe through RecipeLab, and
 * onCreateView fills the image and text fields from it. The recipe is found from the arguments, so
 * a fragment the framework recreates after a restore shows the same recipe.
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

public class Fragment_Crafting extends Fragment{
    private Recipe mRecipe;
    /**
     * Fragment_crafting_page2 stores and reads its id under this key too.
     */
    public final static String PUT_KEY = "ID_INTRODUCIDA";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() returns null for an instance built with the bare constructor, so this
        // fragment must be created through newInstance.
        UUID id = (UUID) getArguments().getSerializable(PUT_KEY);
        mRecipe = RecipeLab.get(getActivity()).searchRecipe(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_crafting, parent, false);

        ImageView image = (ImageView) v.findViewById(R.id.crafting_image);
        image.setImageDrawable(mRecipe.getmPhoto());

        TextView title = (TextView) v.findViewById(R.id.crafting_title);
        // The "" + prefix turns the value into a String before setText; a null title shows as the
        // text "null".
        title.setText("" + mRecipe.getmTitle());

        TextView craftingLevel = (TextView) v.findViewById(R.id.crafting_craftinglevel_solution);
        // If a getter returns an int, passing it directly would choose setText(int), which treats
        // the number as a string resource id. Concatenation avoids that; for example, a level of 2
        // displays as "2".
        craftingLevel.setText("" + mRecipe.getmCraftingLevel());

        TextView itemType = (TextView) v.findViewById(R.id.crafting_item_type_solution);
        itemType.setText("" + mRecipe.getmItemType());

        TextView equippable = (TextView) v.findViewById(R.id.crafting_equippable_solution);
        // Boolean fields are shown as the fixed strings "Yes" and "No", not as string resources.
        if (mRecipe.ismEquipable()) {
            equippable.setText("Yes");
        }else {
            equippable.setText("No");
        }


        TextView stackable = (TextView) v.findViewById(R.id.crafting_stackable_solution);
        if (mRecipe.ismStackable()) {
            stackable.setText("Yes");
        }else {
           stackable.setText("No");
        }

        TextView weight = (TextView) v.findViewById(R.id.crafting_weight_solution);
        weight.setText("" + mRecipe.getmWeight());

        TextView description = (TextView) v.findViewById(R.id.crafting_description_solution);
        description.setText("" + mRecipe.getmDescription());

        TextView examineText = (TextView) v.findViewById(R.id.crafting_examine_solution);
        examineText.setText("" + mRecipe.getmExamine());

        return v;
    }
    /**
     * Wraps the id in a Bundle under PUT_KEY so that onCreate, including after a restore, can find
     * the recipe again.
     */
    public static Fragment_Crafting newInstance(UUID id) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(PUT_KEY, id);
        Fragment_Crafting fragment = new Fragment_Crafting();
        fragment.setArguments(bundle);
        return fragment;
    }
}
