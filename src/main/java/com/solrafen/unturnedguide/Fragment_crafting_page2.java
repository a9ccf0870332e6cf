/*
 * Shows the crafting inputs for one recipe. The recipe's material, second material and tool names
 * are each compared, ignoring case, with the titles of all recipes from RecipeLab. The first title
 * that matches supplies that button's image and becomes the button's target. Clicking a matched
 * input toasts its title and opens its detail screen: Activity_Items for Items-type drawer
 * entries, Activity_Crafting for any other type. The centre button shows the recipe's own image
 * and only toasts its title. onCreateView sets the three search fields and the click listeners
 * read them later.
 */
package com.solrafen.unturnedguide;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.UUID;

public class Fragment_crafting_page2 extends Fragment {
    private Recipe mRecipe;
    /**
     * The full recipe list, used as a lookup table to turn ingredient names into Recipe objects.
     */
    private ArrayList<Recipe> mRecipesArray;

    /**
     * These are fields rather than locals because the anonymous click listeners read them after
     * onCreateView has returned.
     */
    private Recipe searchMaterial1;
    private Recipe searchMaterial2;
    private Recipe searchTools;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity_Crafting builds both pages from the same id, under the same key.
        UUID id = (UUID) getArguments().getSerializable(Fragment_Crafting.PUT_KEY);
        mRecipe = RecipeLab.get(getActivity()).searchRecipe(id);
        mRecipesArray = RecipeLab.get(getActivity()).getmRecipes();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_crafting_page2, parent, false);

        ImageButton craftingMaterial =(ImageButton) v.findViewById(R.id.crafting_page2_material1);
        // A fresh Recipe stands in until a match replaces it. With no match the button keeps its
        // layout image, and the click listener's title check decides what a click does.
        searchMaterial1 = new Recipe();


        // Linear scan where the first match wins and exit stops the loop. Example: if the material
        // is "Wood" and index 3 holds "wood", indexes 0 to 3 are checked, the image is set and the
        // scan ends. With duplicate titles the lowest index is used.
        boolean exit = false;
        int i = 0;
        while (!exit && i < mRecipesArray.size()) {
            // The ingredient name must not be null, because equalsIgnoreCase is called on it.
            if (mRecipe.getMaterial().equalsIgnoreCase(mRecipesArray.get(i).getmTitle())) {
                searchMaterial1 = mRecipesArray.get(i);
                craftingMaterial.setImageDrawable(searchMaterial1.getmPhoto());
                i = i + 1;
                exit = true;
            } else {
                i = i + 1;
            }

        }

        ImageButton craftingMaterial2 = (ImageButton) v.findViewById(R.id.crafting_page2_material2);
        searchMaterial2 = new Recipe();
        exit = false;
        i = 0;
        while (!exit && i < mRecipesArray.size()) {
            // Same first-match scan as above, for the second material and its button.
            if (mRecipe.getmMaterial2().equalsIgnoreCase(mRecipesArray.get(i).getmTitle())) {
                searchMaterial2 = mRecipesArray.get(i);
                craftingMaterial2.setImageDrawable(searchMaterial2.getmPhoto());
                i = i + 1;
                exit = true;
            } else {
                i = i + 1;
            }

        }

        ImageButton craftingTools = (ImageButton) v.findViewById(R.id.crafting_page2_tools);
        searchTools = new Recipe();
        exit = false;
        i = 0;
        while (!exit && i < mRecipesArray.size()) {
            // Same first-match scan again, for the tool and its button.
            if (mRecipe.getmTools().equalsIgnoreCase(mRecipesArray.get(i).getmTitle())) {
                searchTools = mRecipesArray.get(i);
                craftingTools.setImageDrawable(searchTools.getmPhoto());
                i = i + 1;
                exit = true;
            } else {
                i = i + 1;
            }

        }

        ImageButton crafting = (ImageButton) v.findViewById(R.id.crafting_page2_crafting);
        // The centre button shows the recipe being crafted and does not navigate.
        crafting.setImageDrawable(mRecipe.getmPhoto());


        craftingMaterial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty title counts as no input, so the click does nothing.
                if (!searchMaterial1.getmTitle().equals("")) {
                    Toast.makeText(getActivity(), "" + searchMaterial1.getmTitle(), Toast.LENGTH_SHORT).show();
                    Intent i;

                    // Only the Items drawer type opens Activity_Items; every other type opens
                    // Activity_Crafting with the ingredient's id.
                    if (!searchMaterial1.getmTypeDrawer().equals(Recipe.TypeDrawer.Items)) {
                        i = new Intent(getActivity(), Activity_Crafting.class);
                    } else {
                        i = new Intent(getActivity(), Activity_Items.class);
                    }
                    i.putExtra("UUID_OBJETO", searchMaterial1.getmId());
                    // CLEAR_TOP removes any activities above an existing instance of the target in
                    // the task instead of stacking another copy on top.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                }
            }
        });

        craftingMaterial2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!searchMaterial2.getmTitle().equals("")) {
                    Toast.makeText(getActivity(), "" + searchMaterial2.getmTitle(), Toast.LENGTH_SHORT).show();
                    Intent i;

                    if (!searchMaterial2.getmTypeDrawer().equals(Recipe.TypeDrawer.Items)) {
                        i = new Intent(getActivity(), Activity_Crafting.class);
                    } else {
                        i = new Intent(getActivity(), Activity_Items.class);
                    }
                    i.putExtra("UUID_OBJETO", searchMaterial2.getmId());
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                }
            }
        });

        craftingTools.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!searchTools.getmTitle().equals("")) {
                    Toast.makeText(getActivity(), "" + searchTools.getmTitle(), Toast.LENGTH_SHORT).show();
                    Intent i;

                    if (!searchTools.getmTypeDrawer().equals(Recipe.TypeDrawer.Items)) {
                        i = new Intent(getActivity(), Activity_Crafting.class);
                    } else {
                        i = new Intent(getActivity(), Activity_Items.class);
                    }

                    i.putExtra("UUID_OBJETO", searchTools.getmId());
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                }
            }
        });

        crafting.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), "" + mRecipe.getmTitle(), Toast.LENGTH_SHORT).show();
            }
        });
        return v;
    }

    /**
     * Uses Fragment_Crafting.PUT_KEY, the same key onCreate reads, so one id serves both pages.
     */
    public static Fragment_crafting_page2 newInstance (UUID id) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(Fragment_Crafting.PUT_KEY, id);
        Fragment_crafting_page2 fragment = new Fragment_crafting_page2();
        fragment.setArguments(bundle);
        return fragment;
    }
}
