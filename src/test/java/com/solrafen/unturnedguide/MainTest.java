/*
 * Robolectric tests of the launcher. Each one starts from a fresh run and a started Activity_Main,
 * then drives it through the catalogue and drawer lists, the search box, and crafting screens
 * built from the intents the launcher fires. They check the order of the rows, the category and
 * favourites filters, prefix search, favourites kept across runs, a corrupt favourites file, and
 * which screen each kind of row opens.
 */
package com.solrafen.unturnedguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    private ActivityController<Activity_Main> mController;
    private Activity_Main mActivity;

    @Before
    public void start() throws Exception {
        Sample.newRun();
        launch();
    }

    private void launch() {
        mController = Robolectric.buildActivity(Activity_Main.class).setup();
        mActivity = mController.get();
    }

    private ListView list(int id) {
        return (ListView) mActivity.findViewById(id);
    }

    private String rows() {
        ListAdapter adapter = list(R.id.main_list).getAdapter();
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++)
            titles.append(((Recipe) adapter.getItem(i)).getmTitle()).append(';');
        return titles.toString();
    }

    private void pick(int id, int position) {
        ListView list = list(id);
        // performItemClick calls the list's item-click listener with this view and position, as a
        // tap would; the position doubles as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private Intent open(String title) {
        ListAdapter adapter = list(R.id.main_list).getAdapter();
        // Clicks every row with that title, then returns the intent that was started, or null when
        // nothing started, as for locations.
        for (int i = 0; i < adapter.getCount(); i++)
            if (((Recipe) adapter.getItem(i)).getmTitle().equals(title))
                pick(R.id.main_list, i);
        return shadowOf(mActivity).getNextStartedActivity();
    }

    private void starOnCraftingScreen(String title) {
        Activity_Crafting crafting = Robolectric.buildActivity(Activity_Crafting.class, open(title)).setup().get();
        crafting.onOptionsItemSelected(shadowOf(crafting).getOptionsMenu().findItem(R.id.crafting_favourites));
        // Pausing and resuming the launcher saves the favourites to the file and makes onResume
        // rebuild the shown list, as coming back from the crafting screen would.
        mController.pause().resume();
    }

    @Test
    public void launcherListsTheCatalogueByTitle() {
        assertEquals("Bandage;Bear;Cloth;Deer;Dressing;Harbour;Jeep;Knife;Military Base;Quad Bike;Rag;Zombie;", rows());
    }

    @Test
    public void drawerFiltersByCategory() {
        assertEquals(18, list(R.id.main_drawer).getAdapter().getCount());

        // pick uses a category's ordinal as its drawer position, which relies on the drawer
        // listing categories in enum order.
        pick(R.id.main_drawer, Recipe.TypeDrawer.MedicalSupplies.ordinal());
        assertEquals("Bandage;Dressing;", rows());
        assertEquals("Medical Supplies", mActivity.getTitle().toString());

        pick(R.id.main_drawer, Recipe.TypeDrawer.Components.ordinal());
        // A category with no entries shows an empty list, not the previous one.
        assertEquals("", rows());

        pick(R.id.main_drawer, Recipe.TypeDrawer.General.ordinal());
        assertEquals(12, list(R.id.main_list).getAdapter().getCount());
    }

    @Test
    public void favouriteFromCraftingScreenIsListedAndTheCategoryStays() {
        starOnCraftingScreen("Dressing");
        // After the round trip the launcher still shows all 12 rows, because starring alone does
        // not switch it to favourites.
        assertEquals(12, list(R.id.main_list).getAdapter().getCount());

        pick(R.id.main_drawer, Recipe.TypeDrawer.Favourites.ordinal());
        assertEquals("Dressing;", rows());
        // Once Favourites is chosen in the drawer, pausing and resuming keeps it shown, because
        // onResume checks the drawer's flag first.
        mController.pause().resume();
        assertEquals("Dressing;", rows());
    }

    @Test
    public void searchMatchesTheStartOfTitlesInAnyCase() {
        EditText search = (EditText) mActivity.findViewById(R.id.main_search);

        // Matching is on the start of the title and ignores case: "b" finds Bandage and Bear but
        // not Quad Bike, and "qUAD b" finds Quad Bike.
        search.setText("b");
        assertEquals("Bandage;Bear;", rows());
        search.setText("qUAD b");
        assertEquals("Quad Bike;", rows());
        search.setText("");
        assertEquals(12, list(R.id.main_list).getAdapter().getCount());
    }

    @Test
    public void favouritesAreKeptForTheNextRun() throws Exception {
        starOnCraftingScreen("Bandage");
        starOnCraftingScreen("Rag");
        // Destroying the launcher and dropping the singletons leaves only the saved file, so the
        // Favourites list below is read back from it.
        mController.pause().stop().destroy();

        Sample.newRun();
        launch();
        pick(R.id.main_drawer, Recipe.TypeDrawer.Favourites.ordinal());
        assertEquals("Bandage;Rag;", rows());

        // A favourite read from the file opens the crafting screen with the catalogue entry's
        // UUID, which openRecipe finds by title.
        Intent next = open("Rag");
        assertEquals(Activity_Crafting.class.getName(), next.getComponent().getClassName());
        assertEquals(Sample.recipe("Rag").getmId(), next.getSerializableExtra("UUID_OBJETO"));
    }

    @Test
    public void unreadableFavouritesFileLeavesNoFavourites() throws Exception {
        FileOutputStream out = mActivity.openFileOutput("RecipeFavourite.json", Context.MODE_PRIVATE);
        // A truncated JSON array; the next run must treat it as holding no favourites rather than
        // fail.
        out.write("[{\"jsonTitle\"".getBytes());
        out.close();

        Sample.newRun();
        launch();
        pick(R.id.main_drawer, Recipe.TypeDrawer.Favourites.ordinal());
        assertEquals("", rows());
    }

    @Test
    public void vehicleRowOpensTheVehicleScreen() throws Exception {
        Intent next = open("Quad Bike");
        assertEquals(Activity_Vehicles.class.getName(), next.getComponent().getClassName());

        Activity_Vehicles vehicle = Robolectric.buildActivity(Activity_Vehicles.class, next).setup().get();
        String stats = "";
        int[] ids = {R.id.vehicle_title, R.id.vehicle_type_solution, R.id.vehicle_seats_solution,
                R.id.vehicle_speed_solution, R.id.vehicle_health_solution, R.id.vehicle_gas_capacity_solution,
                R.id.vehicle_aditional_notes_solution};
        for (int i = 0; i < ids.length; i++)
            stats = stats + ((TextView) vehicle.findViewById(ids[i])).getText() + ";";
        assertEquals("Quad Bike;Quad;2;70 km/h;300;250;Fast but fragile.;", stats);

        // The process dies in the background and the screen is restored in a new run.
        Bundle saved = new Bundle();
        // Only the saved bundle carries over, yet after newRun the restored vehicle screen must
        // still show the Quad Bike's type.
        Robolectric.buildActivity(Activity_Vehicles.class, next).setup().saveInstanceState(saved);
        Sample.newRun();
        vehicle = Robolectric.buildActivity(Activity_Vehicles.class, next).setup(saved).get();
        assertEquals("Quad", ((TextView) vehicle.findViewById(R.id.vehicle_type_solution)).getText().toString());
    }

    @Test
    public void locationRowShowsItsDescription() {
        // A location row starts no activity, so open returns null, and the row toasts the
        // location's description instead.
        assertNull(open("Military Base"));
        assertEquals("Fenced barracks with weapons and vehicles.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rowsOpenTheScreenOfTheirKind() {
        assertEquals(Activity_Items.class.getName(), open("Cloth").getComponent().getClassName());
        assertEquals(Activity_Animals.class.getName(), open("Bear").getComponent().getClassName());
        // The zombie opens its own screen, while Bear, an NPC with stats, opens the animal screen.
        assertEquals(Activity_Zombies.class.getName(), open("Zombie").getComponent().getClassName());
        assertEquals(Activity_Crafting.class.getName(), open("Bandage").getComponent().getClassName());
    }
}
