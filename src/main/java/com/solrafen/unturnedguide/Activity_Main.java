package com.solrafen.unturnedguide;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The launcher: lists the entries RecipeLab shows, each with its picture and title.
 */
public class Activity_Main extends FragmentActivity {
    private ListView mListView;
    private RecipeAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mListView = (ListView) findViewById(R.id.main_list);
        mAdapter = new RecipeAdapter(RecipeLab.get(this).getmRecipesType());
        mListView.setAdapter(mAdapter);
    }

    /**
     * One row a Recipe, its picture and its title. It reads the list it is given in place.
     */
    private class RecipeAdapter extends ArrayAdapter<Recipe> {
        public RecipeAdapter(ArrayList<Recipe> recipes) {
            super(Activity_Main.this, 0, recipes);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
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
