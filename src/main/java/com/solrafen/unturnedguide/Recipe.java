/*
 * Holds one guide entry, such as a craftable item, vehicle, NPC or location, as a set of strings,
 * flags, an image and a drawer category. RecipeLab creates each entry with the no-argument
 * constructor, which sets every text field to an empty string, and then fills only the fields that
 * belong to the entry's category, so the other fields stay empty. Favourites are saved and
 * restored through toJSON and the JSON constructor, and both carry the title alone.
 */
package com.solrafen.unturnedguide;

import android.graphics.drawable.Drawable;

import java.io.Serializable;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class Recipe implements Serializable {
    /**
     * Key for the title in saved favourites, written by toJSON and read by the JSON constructor.
     */
    public static final String titleFavourites = "jsonTitle";

    public String getmLocationDescription() {
        return mLocationDescription;
    }

    public void setmLocationDescription(String mLocationDescription) {
        this.mLocationDescription = mLocationDescription;
    }

    /**
     * Filled only for Locations entries, from the location description array in title order.
     */
    private  String mLocationDescription;
    public String getmNPCS_Agresive() {
        return mNPCS_Agresive;
    }

    public void setmNPCS_Agresive(String mNPCS_Agresive) {
        this.mNPCS_Agresive = mNPCS_Agresive;
    }

    public String getmNPCS_Health() {
        return mNPCS_Health;
    }

    public void setmNPCS_Health(String mNPCS_Health) {
        this.mNPCS_Health = mNPCS_Health;
    }

    public String getmNPCS_Drop() {
        return mNPCS_Drop;
    }

    public void setmNPCS_Drop(String mNPCS_Drop) {
        this.mNPCS_Drop = mNPCS_Drop;
    }

    /**
     * These three are filled only for NPCS entries after the first one; the first NPC entry keeps
     * the empty strings from the no-argument constructor.
     */
    private String mNPCS_Agresive;
    private String mNPCS_Health;
    private String mNPCS_Drop;

    public boolean ismIsFavourite() {
        return mIsFavourite;
    }

    public void setmIsFavourite(boolean mIsFavourite) {
        this.mIsFavourite = mIsFavourite;
    }

    private boolean mIsFavourite;
    /**
     * The vehicle fields, down to mVehicleAdditionalNotes, are filled only for Vehicles entries,
     * all from the same position in the vehicle arrays.
     */
    private String mVehicleType;
    private String mVehicleNumberOfSeats;
    private String mVehicleMaxSpeed;
    private String mVehicleHealth;

    public String getmVehicleNumberOfSeats() {
        return mVehicleNumberOfSeats;
    }

    public void setmVehicleNumberOfSeats(String mVehicleNumberOfSeats) {
        this.mVehicleNumberOfSeats = mVehicleNumberOfSeats;
    }

    public String getmVehicleMaxSpeed() {
        return mVehicleMaxSpeed;
    }

    public void setmVehicleMaxSpeed(String mVehicleMaxSpeed) {
        this.mVehicleMaxSpeed = mVehicleMaxSpeed;
    }

    public String getmVehicleHealth() {
        return mVehicleHealth;
    }

    public void setmVehicleHealth(String mVehicleHealth) {
        this.mVehicleHealth = mVehicleHealth;
    }

    public String getmVehicleGasCapacity() {
        return mVehicleGasCapacity;
    }

    public void setmVehicleGasCapacity(String mVehicleGasCapacity) {
        this.mVehicleGasCapacity = mVehicleGasCapacity;
    }

    public String getmVehicleAdditionalNotes() {
        return mVehicleAdditionalNotes;
    }

    public void setmVehicleAdditionalNotes(String mVehicleAdditionalNotes) {
        this.mVehicleAdditionalNotes = mVehicleAdditionalNotes;
    }

    private String mVehicleGasCapacity;
    private String mVehicleAdditionalNotes;

    public String getmVehicleType() {
        return mVehicleType;
    }

    public void setmVehicleType(String mVehicleType) {
        this.mVehicleType = mVehicleType;
    }

    /**
     * The crafting fields are filled only for entries whose category is none of Items, Vehicles,
     * NPCS or Locations.
     */
    private  String mTools;

    public String getmTools() {
        return mTools;
    }

    public void setmTools(String mTools) {
        this.mTools = mTools;
    }

    public String getmMaterial2() {
        return mMaterial2;
    }

    public void setmMaterial2(String mMaterial2) {
        this.mMaterial2 = mMaterial2;
    }

    private  String mMaterial2;
    /**
     * Filled only for Items entries, which leave mDescription empty and use this field instead.
     */
    private String mDescriptionItem;

    public String getmDescriptionItem() {
        return mDescriptionItem;
    }

    public void setmDescriptionItem(String mDescriptionItem) {
        this.mDescriptionItem = mDescriptionItem;
    }

    public String getMaterial() {
        return mMaterial;
    }

    public void setMaterial(String material) {
        mMaterial = material;
    }

    private String mMaterial;
    /**
     * Restores a saved favourite without running the no-argument constructor, so every field but
     * the title keeps its Java default: the strings, id, photo and drawer category are null, the
     * crafting level is 0 and both flags are false. A JSON object without the title key leaves the
     * title null as well.
     */
    public Recipe (JSONObject json) throws JSONException {
        if (json.has(titleFavourites))
            mTitle = json.getString(titleFavourites);
    }

    /**
     * RecipeLab picks a constant by matching the resource type text to its name while ignoring
     * case, so "storageunits" selects StorageUnits. General also means the whole catalogue when a
     * list is filtered, and addFavourites sets Favourites on entries it adds.
     */
    public enum TypeDrawer{
        General,
        Supplies,
        Components,
        Barricades_Traps,
        StorageUnits,
        Structures,
        Clothing,
        MedicalSupplies,
        FoodAndDrinks,
        Farming,
        Ammunition,
        Attachments,
        Gear,
        Items,
        Favourites,
        Vehicles,
        NPCS,
        Locations
    }

    public int getmCraftingLevel() {
        return mCraftingLevel;
    }

    public void setmCraftingLevel(int mCraftingLevel) {
        this.mCraftingLevel = mCraftingLevel;
    }

    /**
     * Stays -1 unless RecipeLab reads the entry in its crafting branch, so Items, Vehicles, NPCS
     * and Locations entries keep -1.
     */
    private int mCraftingLevel;

    public TypeDrawer getmTypeDrawer() {
        return mTypeDrawer;
    }

    public void setmTypeDrawer(TypeDrawer mTypeDrawer) {
        this.mTypeDrawer = mTypeDrawer;
    }

    private TypeDrawer  mTypeDrawer;


    public UUID getmId() {
        return mId;
    }

    public void setmId(UUID mId) {
        this.mId = mId;
    }

    /**
     * RecipeLab.searchRecipe compares this by value to find an entry again.
     */
    private UUID mId;
    private String mTitle;
    private String mDescription;

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getmDescription() {
        return mDescription;
    }

    public void setmDescription(String mDescription) {
        this.mDescription = mDescription;
    }

    public String getmItemType() {
        return mItemType;
    }

    public void setmItemType(String mType) {
        this.mItemType = mType;
    }

    public boolean ismEquipable() {
        return mEquipable;
    }

    public void setmEquipable(boolean mEquipable) {
        this.mEquipable = mEquipable;
    }

    public boolean ismStackable() {
        return mStackable;
    }

    public void setmStackable(boolean mStackable) {
        this.mStackable = mStackable;
    }

    public String getmWeight() {
        return mWeight;
    }

    public void setmWeight(String mWeight) {
        this.mWeight = mWeight;
    }

    public String getmExamine() {
        return mExamine;
    }

    public void setmExamine(String mExamine) {
        this.mExamine = mExamine;
    }

    private String mItemType;
    private String mWeight;
    private String mExamine;

    public Drawable getmPhoto() {
        return mPhoto;
    }

    public void setmPhoto(Drawable mPhoto) {
        this.mPhoto = mPhoto;
    }

    private boolean mEquipable;
    private boolean mStackable;
    /**
     * Not part of the JSON form, so a restored favourite has no image.
     */
    private Drawable mPhoto;


    public Recipe()
    {
        mTitle = "";
        mDescription = "";
        mItemType = "";
        mWeight = "";
        mExamine = "";
        mEquipable = false;
        mStackable = false;
        mPhoto = null;
        mCraftingLevel = -1;
        // New on every construction and never saved. RecipeLab gives catalogue entries one made
        // from the title instead, so their ids stay the same from one run to the next.
        mId = UUID.randomUUID();
        mMaterial = "";
        mMaterial2 = "";
        mTools = "";
        // An entry also keeps General when its resource type text matches no constant.
        mTypeDrawer = TypeDrawer.General;
        mDescriptionItem = "";
        mVehicleType = "";
        mVehicleNumberOfSeats = "";
        mVehicleMaxSpeed = "";
        mVehicleHealth = "";
        mVehicleGasCapacity = "";
        mVehicleAdditionalNotes = "";
        mNPCS_Agresive = "";
        mNPCS_Health = "";
        mNPCS_Drop = "";
        mLocationDescription = "";
        mIsFavourite = false;
    }

    /**
     * Writes only the title under titleFavourites, so the title "Bandage" gives
     * {"jsonTitle":"Bandage"} and every other field is left out.
     */
    public JSONObject toJSON() throws JSONException {
        JSONObject json = new JSONObject();
        json.put(titleFavourites,mTitle);
        return json;
    }

}
