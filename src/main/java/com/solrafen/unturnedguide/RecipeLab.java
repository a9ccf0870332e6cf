/*
 * Builds one shared catalogue of guide entries from parallel Android resource arrays, along with a
 * favourites list kept in a JSON file. The constructor reads every array once, builds one Recipe
 * per title, and sorts two lists by title: mRecipes stays the full catalogue, while mRecipesType
 * is the list currently shown. The category filter, the favourites view and the prefix search each
 * refill mRecipesType. get must run before any favourites call, because it creates the serializer
 * and loads the list that those calls use. Favourite changes stay in memory until saveFavourites
 * writes the whole list.
 */
package com.solrafen.unturnedguide;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

import org.json.JSONException;

public class RecipeLab {
    /**
     * Static and shared, filled by loadFavourites; null until get has run once.
     */
    private static ArrayList<Recipe> mFavourites;
    private Context mAppContext;
    private ArrayList<Recipe> mRecipes;
    /**
     * Holds the same Recipe objects as mRecipes, not copies, and each view method clears and
     * refills it; a caller holding this list sees those changes.
     */
    private ArrayList<Recipe> mRecipesType;
    /**
     * The category from the last convertListOfRecipes call; null until that method runs.
     */
    private Recipe.TypeDrawer mTypeActual;

    private static JSONSerializer mSerializer;
    private static final String mFilename = "RecipeFavourite.json";

    public ArrayList<Recipe> getmRecipesType() {
        return mRecipesType;
    }



    private static RecipeLab sRecipeLab;
    public ArrayList<Recipe> getmRecipes() {
        return mRecipes;
    }

    private RecipeLab(Context appContext)
    {
        mAppContext = appContext;
        mRecipes = new ArrayList<>();
        mRecipesType = new ArrayList<>();
        mSerializer = new JSONSerializer(mAppContext,mFilename);

        Resources res = mAppContext.getResources();

        // The general arrays and pictures are read at the title's position i, so each needs an
        // element for every title, including titles whose category never reads them.
        String[] title = res.getStringArray(R.array.Title);
        String[] type = res.getStringArray(R.array.Type);
        String[] itemType = res.getStringArray(R.array.itemType);
        String[] equippable = res.getStringArray(R.array.Equippable);
        int[] craftingLevel = res.getIntArray(R.array.CraftingLevel);
        String[] stackable = res.getStringArray(R.array.Stackable);
        String[] weight = res.getStringArray(R.array.Weight);
        String[] description = res.getStringArray(R.array.Description);
        TypedArray pictures = res.obtainTypedArray(R.array.pictures);
        String[] material = res.getStringArray(R.array.Material);
        String[] material2 = res.getStringArray(R.array.Material2);
        String[] Tools = res.getStringArray(R.array.Tools);
        String[] examineText = res.getStringArray(R.array.examineText);
        String[] descriptionItems = res.getStringArray(R.array.descriptionItems);
        String[] vehType = res.getStringArray(R.array.vehicleType);
        String[] vehSeats = res.getStringArray(R.array.vehicleSeats);
        String[] vehSpeed = res.getStringArray(R.array.vehicleSpeed);
        String[] vehHealth = res.getStringArray(R.array.vehicleHealth);
        String[] vehGasCapacity = res.getStringArray(R.array.vehicleGasCapacity);
        String[] vehAditionalNotes = res.getStringArray(R.array.vehicleAditionalNotes);
        String[] npcs_agressive = res.getStringArray(R.array.npcs_agressive);
        String[] npcs_health = res.getStringArray(R.array.npcs_health);
        String[] npcs_drop = res.getStringArray(R.array.npcs_drop);
        String[] location_description = res.getStringArray(R.array.location_description);

        // Each counter walks its own category array in title order. If Vehicles entries stand at
        // title positions 4 and 9, they read the vehicle arrays at 0 and 1; an array with fewer
        // elements than its category's entries throws ArrayIndexOutOfBoundsException.
        int countItems = 0;
        int countVehicles = 0;
        int npcsCount = 0;
        // Makes the first NPCS entry skip the NPC arrays, so element 0 of those arrays goes to the
        // second NPCS entry.
        boolean firstnpcsdelete = true;
        int locationscount = 0;

        for (int i = 0; i < title.length; i++)
        {
            Recipe recipe = new Recipe();
            recipe.setmTitle(title[i]);
            // A name-based UUID of the title bytes, so a title gives the same id on every run; two
            // equal titles would share an id, and searchRecipe returns the first in sorted order.
            recipe.setmId(UUID.nameUUIDFromBytes(title[i].getBytes()));
            recipe.setmPhoto(pictures.getDrawable(i));
            // Scans every constant without stopping; with no match the entry keeps General and is
            // then handled as a crafting entry.
            for (int a = 0; a < Recipe.TypeDrawer.values().length; a++)
            {
                if (Recipe.TypeDrawer.values()[a].toString().equalsIgnoreCase(type[i]))
                    recipe.setmTypeDrawer(Recipe.TypeDrawer.values()[a]);
            }

            if(recipe.getmTypeDrawer().equals(Recipe.TypeDrawer.Items))
            {
                recipe.setmDescriptionItem(descriptionItems[countItems]);
                countItems = countItems + 1;

            }else if(recipe.getmTypeDrawer().equals(Recipe.TypeDrawer.Vehicles))
            {
                recipe.setmVehicleType(vehType[countVehicles]);
                recipe.setmVehicleNumberOfSeats(vehSeats[countVehicles]);
                recipe.setmVehicleHealth(vehHealth[countVehicles]);
                recipe.setmVehicleMaxSpeed(vehSpeed[countVehicles]);
                recipe.setmVehicleGasCapacity(vehGasCapacity[countVehicles]);
                recipe.setmVehicleAdditionalNotes(vehAditionalNotes[countVehicles]);
                countVehicles = countVehicles + 1;
            }else if(recipe.getmTypeDrawer().equals(Recipe.TypeDrawer.NPCS))
            {
                //This if is because their is a Zombie that not have parameters like other
                //so this make that not have parameter setted this.
                if(!firstnpcsdelete)
                {
                    recipe.setmNPCS_Agresive(npcs_agressive[npcsCount]);
                    recipe.setmNPCS_Health(npcs_health[npcsCount]);
                    recipe.setmNPCS_Drop(npcs_drop[npcsCount]);
                    npcsCount++;
                }else
                    firstnpcsdelete = false;


            }else if(recipe.getmTypeDrawer().equals(Recipe.TypeDrawer.Locations))
            {
                recipe.setmLocationDescription(location_description[locationscount]);
                locationscount++;
            }
            else {
                // Crafting fields are read at i, not at a counter. Equippable and Stackable become
                // true only for the exact text "Yes", so "yes" gives false.
                recipe.setmCraftingLevel(craftingLevel[i]);
                recipe.setmItemType(itemType[i]);
                recipe.setmEquipable(equippable[i].equals("Yes"));
                recipe.setmStackable(stackable[i].equals("Yes"));
                recipe.setmWeight(weight[i]);
                recipe.setmDescription(description[i]);
                recipe.setMaterial(material[i]);
                recipe.setmMaterial2(material2[i]);
                recipe.setmTools(Tools[i]);
                recipe.setmExamine(examineText[i]);

            }


            mRecipes.add(recipe);
            mRecipesType.add(recipe);
        }
        // Frees the TypedArray once every drawable has been taken; getDrawable must not be called
        // on it afterwards.
        pictures.recycle();

        //Metodo de la burbuja para ordenar las recetas
        for(int b=0; b<mRecipes.size()-1; b++){
            for(int c=b+1; c<mRecipes.size(); c++){
               if ((mRecipes.get(b).getmTitle()
                       .compareToIgnoreCase(mRecipes.get(c).getmTitle()))>0){
                    Recipe variableauxiliar=mRecipes.get(b);
                    mRecipes.set(b,mRecipes.get(c));
                    mRecipes.set(c,variableauxiliar);
                }
            }
        }

        // Same sort on the shown list, so the first view matches the catalogue's order.
        for(int b=0; b<mRecipesType.size()-1; b++){
            for(int c=b+1; c<mRecipesType.size(); c++){
                if ((mRecipesType.get(b).getmTitle()
                        .compareToIgnoreCase(mRecipesType.get(c).getmTitle()))>0){
                    Recipe variableauxiliar=mRecipesType.get(b);
                    mRecipesType.set(b,mRecipesType.get(c));
                    mRecipesType.set(c,variableauxiliar);
                }
            }
        }
    }


    /**
     * The first call builds the catalogue from the application context rather than the caller's
     * context and then loads favourites; later calls ignore c and return the same instance.
     */
    public static RecipeLab get(Context c) {
        if (sRecipeLab == null)
        {
                sRecipeLab = new RecipeLab(c.getApplicationContext());
                // Must follow the constructor, which creates mSerializer.
                loadFavourites();
        }
        return sRecipeLab;
    }

    /**
     * Any exception from loadRecipes leaves an empty list instead of passing the error on.
     */
    public static void loadFavourites()
    {
        try {
            mFavourites = mSerializer.loadRecipes();
        } catch (Exception e) {
            mFavourites = new  ArrayList<Recipe>();
        }
    }

    /**
     * listClassifier 1 shows the favourites, and 0 shows the catalogue filtered by mType, where
     * General means every entry; any other value leaves the shown list empty. Both paths keep the
     * order of their source list.
     */
    public void convertListOfRecipes(Recipe.TypeDrawer mType,int listClassifier)
    {
        mTypeActual = mType;
        mRecipesType.clear();

        if (listClassifier == 1)
        {
            updateFavourites();
        }else if (listClassifier == 0) {
            if (mType.equals(Recipe.TypeDrawer.General))
                for (int i = 0; i < mRecipes.size(); i++)
                    mRecipesType.add(mRecipes.get(i));
            else {
                for (int i = 0; i < mRecipes.size(); i++)
                    if (mType.equals(mRecipes.get(i).getmTypeDrawer()))
                        mRecipesType.add(mRecipes.get(i));
            }
        }
    }
    public Recipe.TypeDrawer getmTypeActual() {
        return mTypeActual;
    }

    /**
     * Unlike updateFavourites, this clears the shown list before copying the favourites in.
     */
    public void updateFavouritesChange() {
        mRecipesType.clear();
        for (int a = 0; a < mFavourites.size();a++)
            mRecipesType.add(mFavourites.get(a));
    }

    /**
     * Case-insensitive title prefix search over the full catalogue: "ban" keeps "Bandage" because
     * its first three letters "Ban" match. An empty query keeps every entry, and the length check
     * skips titles shorter than the query, on which substring would throw.
     */
    public void searchConcretRecipe(String newRecipe)
    {
        mRecipesType.clear();
        for (int i = 0; i < mRecipes.size();i++ )
        {
            if(mRecipes.get(i).getmTitle().length() >= newRecipe.length())
            {
                if(mRecipes.get(i).getmTitle()
                        .substring(0,newRecipe.length())
                        .equalsIgnoreCase(newRecipe))
                    mRecipesType.add(mRecipes.get(i));
            }

        }
    }

    /**
     * Linear scan of the full catalogue only; returns null when no id matches.
     */
    public Recipe searchRecipe(UUID id)
    {
        for (int i = 0; i < mRecipes.size(); i++)
            if(mRecipes.get(i).getmId().equals(id))
                return mRecipes.get(i);
        return null;
    }

    /**
     * Duplicates are judged by exact, case-sensitive title. The passed object itself is retagged
     * as Favourites, so if it is the catalogue's own entry, later category filters no longer list
     * it under its old category. Nothing is written to disk until saveFavourites.
     */
    public void addFavourites(Recipe recipe)
    {
        boolean findIt = false;
        for (int i = 0; !findIt && i < mFavourites.size(); i++)
            if(mFavourites.get(i).getmTitle().equals(recipe.getmTitle()))
                findIt = true;

        if (!findIt)
        {
            recipe.setmTypeDrawer(Recipe.TypeDrawer.Favourites);
            mFavourites.add(recipe);
        }
    }

    /**
     * Appends without clearing; convertListOfRecipes clears the list first.
     */
    private void updateFavourites()
    {
        for (int i = 0; i < mFavourites.size(); i++)
            mRecipesType.add(mFavourites.get(i));
    }

    /**
     * Writes the whole favourites list through the serializer; JSON and I/O errors go to the
     * caller.
     */
    public void saveFavourites() throws JSONException, IOException {
        mSerializer.saveFavourites(mFavourites);
    }

    /**
     * Matches by exact title, case included.
     */
    public void eraseFavourites(Recipe recipe)
    {
        for (int i = 0; i < mFavourites.size(); i++)
            if(mFavourites.get(i).getmTitle().equals(recipe.getmTitle()))
                mFavourites.remove(i);
    }
}
