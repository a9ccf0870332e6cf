/*
 * The launcher binds its list to the list RecipeLab shows, which other calls rebuild, and calls
 * notifyDataSetChanged so the rows are read again. Drawer clicks, search text and onResume each
 * ask RecipeLab to rebuild that list by category, favourites or title prefix, and onPause writes
 * the favourites out. A row click sends the entry's UUID to the detail activity for its kind.
 */
package com.solrafen.unturnedguide;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * The launcher: lists the entries RecipeLab shows, each with its picture and title. The drawer
 * picks a category, the search box filters by the start of the title, a click opens the entry.
 */
public class Activity_Main extends FragmentActivity {
    private static final String TAG = "Activity_Main";

    private DrawerLayout mDrawerLayout;
    private ListView mListView;
    private RecipeAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mDrawerLayout = (DrawerLayout) findViewById(R.id.main_drawer_layout);

        mListView = (ListView) findViewById(R.id.main_list);
        // The adapter wraps the list object itself, so the rows follow whatever RecipeLab later
        // changes in that same list once notifyDataSetChanged is called.
        mAdapter = new RecipeAdapter(RecipeLab.get(this).getmRecipesType());
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openRecipe(mAdapter.getItem(position));
            }
        });

        // Drawer entry i stands for Recipe.TypeDrawer.values()[i].
        ListView drawerList = (ListView) findViewById(R.id.main_drawer);
        drawerList.setAdapter(new RecipeAdapter(DrawerRecipeLab.get(this).getmRecipes()));
        drawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showCategory(position);
            }
        });

        EditText search = (EditText) findViewById(R.id.main_search);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke refilters by the whole current text; MainTest shows that matching
                // ignores case and that empty text brings back every row.
                RecipeLab.get(Activity_Main.this).searchConcretRecipe(s.toString());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Shows again what the user chose: the crafting screen's star replaces the shown list with
     * the favourites.
     */
    @Override
    protected void onResume() {
        super.onResume();
        RecipeLab lab = RecipeLab.get(this);
        // The favourites flag lives in DrawerRecipeLab, so it is still set when the user comes
        // back from a detail screen. Without it, the last chosen category is rebuilt, or General
        // if none was chosen yet, so favourites toggled meanwhile show up. The second argument is
        // 1 only for favourites, as in showCategory.
        if (DrawerRecipeLab.get(this).ismFavourite())
            lab.convertListOfRecipes(Recipe.TypeDrawer.Favourites, 1);
        else if (lab.getmTypeActual() == null)
            lab.convertListOfRecipes(Recipe.TypeDrawer.General, 0);
        else
            lab.convertListOfRecipes(lab.getmTypeActual(), 0);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Saving on every pause keeps toggles made on other screens; a failure is only logged,
            // so pausing never throws.
            RecipeLab.get(this).saveFavourites();
        } catch (Exception e) {
            Log.e(TAG, "Favourites not saved", e);
        }
    }

    private void showCategory(int position) {
        // The position indexes the enum directly, so the drawer rows must follow TypeDrawer's
        // declaration order; MainTest picks MedicalSupplies.ordinal() and gets that category.
        Recipe.TypeDrawer type = Recipe.TypeDrawer.values()[position];
        // Choosing Favourites sets the flag that onResume reads first; any other category clears
        // it, so a later resume rebuilds that category instead.
        if (type.equals(Recipe.TypeDrawer.Favourites)) {
            DrawerRecipeLab.get(this).setmFavourite(true);
            RecipeLab.get(this).convertListOfRecipes(type, 1);
        } else {
            DrawerRecipeLab.get(this).setmFavourite(false);
            RecipeLab.get(this).convertListOfRecipes(type, 0);
        }
        // The title is taken from the drawer row itself, e.g. "Medical Supplies".
        setTitle(DrawerRecipeLab.get(this).getmRecipes().get(position).getmTitle());
        mDrawerLayout.closeDrawers();
        mAdapter.notifyDataSetChanged();
    }

    private void openRecipe(Recipe recipe) {
        // A favourite read back from the file holds only its title: open the catalogue entry
        // with that title.
        if (recipe.getmId() == null) {
            // Looks the entry up by title; if several titles match, the last match wins.
            ArrayList<Recipe> recipes = RecipeLab.get(this).getmRecipes();
            for (int a = 0; a < recipes.size(); a++)
                if (recipes.get(a).getmTitle().equals(recipe.getmTitle()))
                    recipe = recipes.get(a);
        }

        Intent i;
        // Items and Vehicles go to their own screens, NPCS to the zombie or animal screen,
        // Locations to a toast, and every other kind to Activity_Crafting.
        if (recipe.getmTypeDrawer().equals(Recipe.TypeDrawer.Items)) {
            i = new Intent(this, Activity_Items.class);
        } else if (recipe.getmTypeDrawer().equals(Recipe.TypeDrawer.Vehicles)) {
            i = new Intent(this, Activity_Vehicles.class);
        } else if (recipe.getmTypeDrawer().equals(Recipe.TypeDrawer.NPCS)) {
            // The zombie, the first NPCS row, has no stats and a page of its own.
            if (recipe.getmNPCS_Health().equals("")) {
                i = new Intent(this, Activity_Zombies.class);
            } else {
                i = new Intent(this, Activity_Animals.class);
            }
        } else if (recipe.getmTypeDrawer().equals(Recipe.TypeDrawer.Locations)) {
            // No screen shows locations.
            Toast.makeText(this, recipe.getmLocationDescription(), Toast.LENGTH_LONG).show();
            return;
        } else {
            i = new Intent(this, Activity_Crafting.class);
        }
        // Each target screen reads the entry back by this UUID under the same key, as
        // Activity_Items does.
        i.putExtra("UUID_OBJETO", recipe.getmId());
        startActivity(i);
    }

    /**
     * One row a Recipe, its picture and its title. It reads the list it is given in place, so it
     * serves the catalogue and the drawer alike.
     */
    private class RecipeAdapter extends ArrayAdapter<Recipe> {
        public RecipeAdapter(ArrayList<Recipe> recipes) {
            // The resource id 0 is never used, because getView inflates its own row layout.
            super(Activity_Main.this, 0, recipes);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused when the list offers one; only otherwise is a new one
            // inflated.
            if (convertView == null)
                convertView = getLayoutInflater().inflate(R.layout.list_item_recipe, parent, false);

            Recipe recipe = getItem(position);
            ImageView image = (ImageView) convertView.findViewById(R.id.list_item_image);
            image.setImageDrawable(recipe.getmPhoto());
            TextView title = (TextView) convertView.findViewById(R.id.list_item_title);
            title.setText(recipe.getmTitle());
            return convertView;
        }
    }
}
