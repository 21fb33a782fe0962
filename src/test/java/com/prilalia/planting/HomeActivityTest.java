/*
 * Drives the home screen through Robolectric: each test launches the app as a launcher would,
 * opens a calculator from the crop menu, types into its fields, and reads back the views, the save
 * dialog, the database rows, the started intents or the toast. No test presses a calculate button,
 * so each check relies on typing alone refreshing the result. The helpers wrap view lookups and
 * casts. reopen builds the extras that a saved search carries, so the refill path is checked
 * without going through the saved list.
 */
package com.prilalia.planting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Clicking a crop button is expected to show the calculator inside the same activity, which is
     * why the home activity itself is returned and inspected.
     */
    private static Activity open(int cropButton) throws Exception {
        Activity home = Start.launch();
        home.findViewById(cropButton).performClick();
        return home;
    }

    private static void type(Activity activity, int field, String text) {
        ((TextView) activity.findViewById(field)).setText(text);
    }

    private static String shown(Activity activity, int view) {
        return ((TextView) activity.findViewById(view)).getText().toString();
    }

    /**
     * Builds an explicit intent to HomeActivity: SAVED_TYPE "Saved" plus the title, row width,
     * seeds, plants and calc type strings that saveStoresTheInputsAsARow finds in the database,
     * with " " for the field a calculator does not use.
     */
    private static Activity reopen(String title, String rowwidth, String seeds, String plants, String calctype)
            throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN)
                .setClassName("com.prilalia.planting", "com.prilalia.planting.HomeActivity")
                .putExtra("SAVED_TYPE", "Saved").putExtra("SAVED_TITLE", title)
                .putExtra("SAVED_ROWWIDTH", rowwidth).putExtra("SAVED_SEEDS", seeds)
                .putExtra("SAVED_PLANTS", plants).putExtra("SAVED_CALCTYPE", calctype);
        return Start.start(intent);
    }

    @Test
    public void launcherOpensCropMenu() throws Exception {
        Activity home = Start.launch();
        assertTrue(home instanceof HomeActivity);
        assertEquals("Corn", shown(home, R.id.cornButton));
        assertEquals("Soybeans", shown(home, R.id.soybeansButton));
        assertEquals("Stand Population", shown(home, R.id.standButton));
    }

    @Test
    public void cornGivesSeedSpacing() throws Exception {
        Activity corn = open(R.id.cornButton);
        assertEquals("Corn", shown(corn, R.id.mainTitle));
        type(corn, R.id.seedsperacre, "34000");
        type(corn, R.id.rowwidth, "30");
        // The expected figure agrees with 43,560 square feet per acre: 6,272,640 square inches
        // over 30-inch rows gives 209,088 inches of row, and 209,088 / 34,000 ≈ 6.15, shown as
        // 6.1.
        assertEquals("Planting Population\n6.1 inch spacing", shown(corn, R.id.resultView));

        // A lone "." is not a number, and the result is expected to go blank rather than show an
        // error.
        type(corn, R.id.rowwidth, ".");
        assertEquals("", shown(corn, R.id.resultView));
    }

    @Test
    public void soybeansGivePlantsPerFoot() throws Exception {
        Activity soybeans = open(R.id.soybeansButton);
        type(soybeans, R.id.seedsperacre, "140000");
        type(soybeans, R.id.rowwidth, "15");
        // A 15-inch row is 1.25 ft, so 43,560 / 1.25 = 34,848 ft of row per acre, and 140,000 /
        // 34,848 ≈ 4.02, shown as 4.0.
        assertEquals("Planting Population\n4.0 plants per foot", shown(soybeans, R.id.resultView));
    }

    @Test
    public void standGivesLengthToCountAndPlantsPerAcre() throws Exception {
        Activity stand = open(R.id.standButton);
        type(stand, R.id.rowwidth, "30");
        // Matches one thousandth of an acre: 43.56 square feet over a 2.5 ft row width is 17.42
        // ft, about 17 ft 5 in. Counting 34 plants on that length then scales by 1,000 to 34000
        // per acre.
        assertEquals("Length To Count: 17ft 5in", shown(stand, R.id.rowtocount));
        type(stand, R.id.plantscounted, "34");
        assertEquals("Stand Population\n34000 plants per acre", shown(stand, R.id.resultView));

        // An empty, zero or "." row width each cut the length back to its bare label, and an empty
        // one also clears the result.
        type(stand, R.id.rowwidth, "");
        assertEquals("Length To Count:", shown(stand, R.id.rowtocount));
        assertEquals("", shown(stand, R.id.resultView));
        type(stand, R.id.rowwidth, "0");
        assertEquals("Length To Count:", shown(stand, R.id.rowtocount));
        type(stand, R.id.rowwidth, ".");
        assertEquals("Length To Count:", shown(stand, R.id.rowtocount));
    }

    @Test
    public void saveStoresTheInputsAsARow() throws Exception {
        Activity corn = open(R.id.cornButton);
        type(corn, R.id.seedsperacre, "34000");
        type(corn, R.id.rowwidth, "30");
        corn.findViewById(R.id.savebutton).performClick();
        // The save is expected to confirm with an alert, whose message is read through the shadow
        // of the latest dialog.
        assertEquals("Search Saved",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        Activity stand = open(R.id.standButton);
        type(stand, R.id.rowwidth, "30");
        type(stand, R.id.plantscounted, "34");
        stand.findViewById(R.id.savebutton).performClick();

        // Both saves are expected in one table, in save order, whichever activity serves as the
        // context.
        DBAdapter db = new DBAdapter(corn).open();
        Cursor rows = db.getAllSearches();
        assertEquals(2, rows.getCount());
        rows.moveToFirst();
        // Values are, in order: title, row width, seeds, plants, calc type, and a detail of
        // width/seeds or width/plants. " " fills the unused input.
        assertRow(rows, "Corn", "30", "34000", " ", "planting", "30/34000");
        rows.moveToNext();
        assertRow(rows, "Stand Population", "30", " ", "34", "stand", "30/34");
        rows.close();
        db.close();
    }

    /**
     * Compares values against columns 1 onward, so column 0 is never checked and the values must
     * follow column order.
     */
    private static void assertRow(Cursor row, String... values) {
        for (int i = 0; i < values.length; i++) {
            assertEquals(values[i], row.getString(i + 1));
        }
    }

    @Test
    public void emailHandsTheResultToAChooserOrSaysNoAppTakesIt() throws Exception {
        Activity stand = open(R.id.standButton);
        type(stand, R.id.rowwidth, "30");
        type(stand, R.id.plantscounted, "34");
        stand.findViewById(R.id.emailbutton).performClick();

        // Robolectric records started activities instead of running them. The first recorded one
        // must be a chooser that wraps the send intent.
        Intent chooser = shadowOf(stand).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("Acre Academy - Stand Population", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        // Passing the body as the message makes a failed check print the whole text.
        assertTrue(body, body.contains("For 30-inch rows, you counted 17ft 5in of crop row and found 34 plants."));
        assertTrue(body, body.contains("34000 plants per acre"));

        Activity corn = open(R.id.cornButton);
        type(corn, R.id.seedsperacre, "34000");
        type(corn, R.id.rowwidth, "30");
        corn.findViewById(R.id.emailbutton).performClick();
        // getNextStartedActivity pops the intent it returns, so this call gets the corn intent and
        // not the stand one that was already read.
        mail = shadowOf(corn).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.contains("is 6.1 inch seed spacing."));

        // With checkActivities on, Robolectric throws for an intent that no installed activity
        // resolves, like a device with no mail app. The activity is expected to answer with a
        // toast.
        shadowOf(stand.getApplication()).checkActivities(true);
        stand.findViewById(R.id.emailbutton).performClick();
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backButtonAndBackKeyLeaveACalculatorForTheMenu() throws Exception {
        Activity corn = open(R.id.cornButton);
        corn.findViewById(R.id.backbutton).performClick();
        assertNotNull(corn.findViewById(R.id.cornButton));

        Activity stand = open(R.id.standButton);
        stand.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertNotNull(stand.findViewById(R.id.standButton));
        // The first back key only returns from the calculator to the menu and leaves the activity
        // running. Only the second press finishes it.
        assertFalse(stand.isFinishing());
        stand.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(stand.isFinishing());
    }

    @Test
    public void savedSearchesReopenRefilledWithTheirResult() throws Exception {
        // Each reopen starts a new HomeActivity straight in the calculator named by calc type,
        // with the fields refilled and the result computed without any typing.
        Activity corn = reopen("Corn", "30", "34000", " ", "planting");
        assertEquals("34000", shown(corn, R.id.seedsperacre));
        assertEquals("Planting Population\n6.1 inch spacing", shown(corn, R.id.resultView));

        Activity stand = reopen("Stand Population", "30", " ", "34", "stand");
        assertEquals("30", shown(stand, R.id.rowwidth));
        assertEquals("Length To Count: 17ft 5in", shown(stand, R.id.rowtocount));
        assertEquals("Stand Population\n34000 plants per acre", shown(stand, R.id.resultView));
    }
}
