/*
 * Tests the saved-search list. Before each test, two rows are written straight through DBAdapter,
 * the list is opened from the home tab bar, and its ListView is kept in a field that the test
 * methods share. Rows are read by asking the adapter for a fresh view, a tap is checked through
 * the intent it records, and a long press through the dialog it raises.
 */
package com.prilalia.planting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SavedActivityTest {

    private ListView list;

    @Before
    public void openSavedListFromTheTabBar() throws Exception {
        // The rows are inserted before the saved screen starts, so the screen's query sees both.
        Activity home = Start.launch();
        DBAdapter db = new DBAdapter(home).open();
        db.insertSearch("Corn", "30", "34000", " ", "planting", "30/34000");
        db.insertSearch("Stand Population", "30", " ", "34", "stand", "30/34");
        db.close();
        home.findViewById(R.id.saveButton).performClick();
        Intent saved = shadowOf(home).getNextStartedActivity();
        list = ((SavedActivity) Start.start(saved)).getListView();
    }

    private String shown(int position, int field) {
        // Passing null as the convert view makes the adapter inflate a new row rather than reuse
        // an old one.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(field)).getText().toString();
    }

    @Test
    public void listShowsEachSavedRow() {
        assertEquals(2, list.getCount());
        assertEquals("Corn", shown(0, R.id.titlefield));
        assertEquals("30/34000", shown(0, R.id.detailfield));
        assertEquals("Stand Population", shown(1, R.id.titlefield));
        assertEquals("30/34", shown(1, R.id.detailfield));
    }

    @Test
    public void tapReopensTheSearchInTheCalculator() throws Exception {
        // Position 1 is the stand row. The expected row id "2" matches it being the second insert.
        list.performItemClick(null, 1, list.getItemIdAtPosition(1));
        Intent reopen = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), reopen.getComponent().getClassName());
        assertEquals("stand", reopen.getStringExtra("SAVED_CALCTYPE"));
        assertEquals("2", reopen.getStringExtra("SAVED_ROWID"));

        Activity stand = Start.start(reopen);
        assertEquals("Stand Population\n34000 plants per acre",
                ((TextView) stand.findViewById(R.id.resultView)).getText().toString());
    }

    private void longPressFirstRowAndAnswer(int button) {
        // Calls the long-click listener directly with a null view, so the listener must work from
        // the position and id alone.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, list.getItemIdAtPosition(0));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        // Idling the main looper runs work that the button posted, such as a list refresh, before
        // the counts are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void longPressAndYesDeletesTheRow() {
        longPressFirstRowAndAnswer(DialogInterface.BUTTON_POSITIVE);
        // Deleting the first row leaves the stand row at position 0.
        assertEquals(1, list.getCount());
        assertEquals("Stand Population", shown(0, R.id.titlefield));
    }

    @Test
    public void longPressAndNoKeepsTheRow() {
        longPressFirstRowAndAnswer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, list.getCount());
    }
}
