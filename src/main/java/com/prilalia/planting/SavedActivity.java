/*
 * Lists saved searches from DBAdapter and lets the user reopen or delete them. onResume calls
 * fillData, which creates the DBAdapter on first use, opens it, queries all searches and binds a
 * new SimpleCursorAdapter; onDestroy closes the DBAdapter. Tapping a row sends that row's stored
 * columns to HomeActivity as intent extras. Long-pressing a row asks for confirmation, deletes the
 * row, then calls fillData again to rebuild the list.
 */
package com.prilalia.planting;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

public class SavedActivity extends ListActivity{
	
	/**
	 * Created by fillData on first use and shared with the delete confirmation handler.
	 */
	private DBAdapter db;
	/**
	 * Replaced on every fillData call; the click handler reads the tapped row through it.
	 */
	private SimpleCursorAdapter scAdapter; 
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.savedlayout);
	  		
					ListView mylist = getListView();
			
					
					mylist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					 

						
						@Override
			
						public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
							Intent savedSearch = new Intent(getBaseContext(), HomeActivity.class);
						
							String idString = String.valueOf(id);	
							// The adapter item at a position is the cursor moved to that row, so
							// each getString below returns that row's value. The column names must
							// match those the query returns.
							Cursor cursor = (Cursor)scAdapter.getItem(position);
							String cursoridString=cursor.getString(cursor.getColumnIndex("_id"));
							String cursorrowwidthString=cursor.getString(cursor.getColumnIndex("rowwidth"));
							String cursorseedsString=cursor.getString(cursor.getColumnIndex("seeds"));
							String cursorplantsString=cursor.getString(cursor.getColumnIndex("plants"));
							String cursorcalctypeString=cursor.getString(cursor.getColumnIndex("calctype"));
							String cursortitleString=cursor.getString(cursor.getColumnIndex("title"));
							
							savedSearch.putExtra("SAVED_ID", idString);
							savedSearch.putExtra("SAVED_TYPE", "Saved");
							savedSearch.putExtra("SAVED_TITLE", cursortitleString);
							savedSearch.putExtra("SAVED_ROWWIDTH", cursorrowwidthString);
							savedSearch.putExtra("SAVED_SEEDS", cursorseedsString);
							savedSearch.putExtra("SAVED_PLANTS", cursorplantsString);
							savedSearch.putExtra("SAVED_CALCTYPE", cursorcalctypeString);
							savedSearch.putExtra("SAVED_TITLE", cursortitleString);
							savedSearch.putExtra("SAVED_ROWID", cursoridString);
							
							
							startActivity(savedSearch);
							overridePendingTransition(R.animator.push_right_in,R.animator.push_right_out);
						         }
					    });
	
					mylist.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

					        @Override
					        public boolean onItemLongClick(AdapterView<?> av, View v, int pos, long id) {
					            return onLongListItemClick(v,pos,id);
					        }

					        protected boolean onLongListItemClick(View v, int pos, long id) {
					            // Copied into a final local so the Yes handler can reach the row
					            // id, since that handler's own id parameter hides the outer one.
					            final long myid = id;
					        	AlertDialog.Builder builder = new AlertDialog.Builder(SavedActivity.this);
								builder.setMessage("Are you sure you want to delete this search?")
								.setCancelable(true)
								.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
								public void onClick(final DialogInterface dialog, final int id) {
									db.deleteSearch(myid);
									// The delete changed the table, so fillData requeries and
									// binds a fresh adapter.
									fillData();

									scAdapter.notifyDataSetChanged();
									
									}
								})
								.setNegativeButton("No", new DialogInterface.OnClickListener() {
								public void onClick(final DialogInterface dialog, final int id) {
								dialog.cancel();
								} });
									final AlertDialog alert = builder.create();
									alert.show();
									// Returning true consumes the long press, so a normal item
									// click does not also fire.
									return true;
									
					    			}

					    });
        
	}
	protected void onStart() {
		super.onStart();
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the adapter that fillData opened.
		db.close();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Requerying on every resume makes the list show searches saved elsewhere when the user
		// returns here.
		fillData();
	}

	private void fillData() {
		
		getListView();
		// One adapter serves every requery; onDestroy closes it.
		if (db == null) {
			db = new DBAdapter(this);
		}
		// open runs on every call, including later calls that reuse the same adapter.
		db.open();
		
		//Get all of the saved searches from the database and create the item list
		Cursor c = db.getAllSearches();
		// Ties the cursor's lifecycle to this activity's lifecycle.
		startManagingCursor(c);
		 
		// from and to are matched by index: title fills titlefield, listdetail fills detailfield,
		// and so on. Both arrays must keep the same length and order.
		String[] from = new String[] {"title", "listdetail", "_id", "seeds", "plants", "rowwidth", "calctype"};
	    int[] to = new int[] {R.id.titlefield, R.id.detailfield,R.id.idfield,R.id.seeds,R.id.plants, R.id.rowwidth, R.id.calctype};
	    
	    scAdapter = new SimpleCursorAdapter(this, R.layout.savedrow, c, from, to);
	    setListAdapter(scAdapter);
	    	    
	}
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key is handled: it finishes this activity, and every other key returns
		// false.
		boolean rval = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            rval = true; 
        }
        
		return rval;
    }

	/**
	 * Each of these button methods starts its target activity with the same push-right transition.
	 */
	public void helpButtonPressed(View view) {
		Intent i = new Intent(this, HelpActivity.class);
		startActivity(i);
		overridePendingTransition(R.animator.push_right_in,R.animator.push_right_out);
	}
	public void prilaliaButtonPressed(View view) {
		Intent i = new Intent(this, PrilaLiaActivity.class);
		startActivity(i);
		overridePendingTransition(R.animator.push_right_in,R.animator.push_right_out);
	}
	public void caseIHButtonPressed(View view) {
		Intent i = new Intent(this, CaseIHActivity.class);
		startActivity(i);
		overridePendingTransition(R.animator.push_right_in,R.animator.push_right_out);
	}
	/**
	 * Empty, because this screen is already the saved list.
	 */
	public void savedButtonPressed(View view) {
		
	}
	public void cropButtonPressed(View view) {
		Intent i = new Intent(this, HomeActivity.class);
		startActivity(i);
		overridePendingTransition(R.animator.push_right_in,R.animator.push_right_out);
	}
}
