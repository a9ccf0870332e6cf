/*
 * Stores a list of recipes as one JSON array in a private app file: saveFavourites turns each
 * Recipe into its JSON object and overwrites the file, and loadRecipes reads the whole file back
 * and rebuilds a Recipe from each object.
 */
package com.solrafen.unturnedguide;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Keeps the favourites as a JSON array of Recipe.toJSON() in a file of the app's private files.
 */
public class JSONSerializer {
    private Context mContext;
    private String mFilename;

    public JSONSerializer(Context c, String f) {
        mContext = c;
        mFilename = f;
    }

    public ArrayList<Recipe> loadRecipes() throws IOException, JSONException {
        ArrayList<Recipe> recipes = new ArrayList<>();
        // openFileInput throws FileNotFoundException, an IOException, before anything is saved;
        // malformed text throws JSONException at the parse below.
        BufferedReader reader = new BufferedReader(new InputStreamReader(mContext.openFileInput(mFilename)));
        try {
            StringBuilder jsonString = new StringBuilder();
            String line;
            // Lines are joined without their line breaks, which JSON allows to be dropped between
            // tokens.
            while ((line = reader.readLine()) != null)
                jsonString.append(line);
            JSONArray array = new JSONArray(jsonString.toString());
            for (int i = 0; i < array.length(); i++)
                recipes.add(new Recipe(array.getJSONObject(i)));
        } finally {
            reader.close();
        }
        return recipes;
    }

    public void saveFavourites(ArrayList<Recipe> recipes) throws JSONException, IOException {
        JSONArray array = new JSONArray();
        for (int i = 0; i < recipes.size(); i++)
            array.put(recipes.get(i).toJSON());

        // MODE_PRIVATE truncates, so each save replaces the whole file; an empty list writes [].
        Writer writer = new OutputStreamWriter(mContext.openFileOutput(mFilename, Context.MODE_PRIVATE));
        try {
            writer.write(array.toString());
        } finally {
            writer.close();
        }
    }
}
