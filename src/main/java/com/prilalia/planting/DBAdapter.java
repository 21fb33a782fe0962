/*
 * Stores saved calculator entries in one SQLite table, with one text column per input plus a
 * combined detail string. A DBAdapter wraps a SQLiteOpenHelper that creates the table on first
 * use. Callers must call open() before any insert, delete or query, because those use the db field
 * it sets, and call close() when done. Queries hand back cursors that the caller owns.
 */
package com.prilalia.planting;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DBAdapter { 
    static final String KEY_ROWID = "_id"; 
    static final String KEY_TITLE = "title"; 
    static final String KEY_ROWWIDTH = "rowwidth";
    static final String KEY_SEEDS = "seeds";
    static final String KEY_PLANTS = "plants";
    static final String KEY_CALCTYPE = "calctype";
    static final String KEY_LISTDETAIL = "listdetail";

    static final String TAG = "DBAdapter";
    
    static final String DATABASE_NAME = "MyDB";
    static final String DATABASE_TABLE = "savedsearches";
    /**
     * Raising this makes onUpgrade run on existing installs, which drops the table and every saved
     * row.
     */
    static final int DATABASE_VERSION = 1;
    
    /**
     * Every data column is text not null, so callers pass a placeholder such as a single space for
     * a column that does not apply, rather than null.
     */
    static final String DATABASE_CREATE =
        "create table savedsearches (_id integer primary key autoincrement,"
        + "title text not null, calctype text not null, rowwidth text not null, seeds text not null, plants text not null, listdetail text not null)";
    
    final Context context; 
    
    DatabaseHelper DBHelper;
    SQLiteDatabase db;
    
    public DBAdapter(Context ctx) 
    {
        context = ctx;
        DBHelper = new DatabaseHelper(context);
    }
        
    private static class DatabaseHelper extends SQLiteOpenHelper 
    {
        DatabaseHelper(Context context) 
		{
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }
        
        @Override
        public void onCreate(SQLiteDatabase db) 
		{
            // A failed create is only printed, not rethrown, so opening carries on.
            try 
			{
                 db.execSQL(DATABASE_CREATE);
            } 
			catch (SQLException e)
			{
                 e.printStackTrace();
            }
        }
        
        @Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
		{
            Log.w(TAG, "upgrading database from version " + oldVersion + " to "
                    + newVersion + ", which will destroy all old data");
            
            // Drops rather than migrates, then reuses onCreate to rebuild an empty table.
            db.execSQL("DROP TABLE IF EXISTS savedsearches");
            onCreate(db);
        }
    }    
    
    //---opens the database---
    public DBAdapter open() throws SQLException 
    {
        // The helper calls onCreate here the first time the database file does not exist, so the
        // table is created lazily on the first open.
        db = DBHelper.getWritableDatabase();
        return this;
    }

    //---closes the database---    
    public void close() 
    {
        DBHelper.close();
    }
    
    public long insertSearch(String title, String rowwidth, String seeds, String plants, String calctype, String listdetail) 
    {
        //---add a search---
    	ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_TITLE, title);
        initialValues.put(KEY_ROWWIDTH, rowwidth);
        initialValues.put(KEY_SEEDS, seeds);
        initialValues.put(KEY_PLANTS, plants);
        initialValues.put(KEY_CALCTYPE, calctype);
        initialValues.put(KEY_LISTDETAIL, listdetail);
        // Returns the new _id, or -1 if the row could not be inserted, for example when a column
        // value is null.
        return db.insert(DATABASE_TABLE, null, initialValues);
    }    
    
    //---deletes a particular search---
    public boolean deleteSearch(long rowId) 
    {
        // The row id is a long, so it is concatenated straight into the where clause; the result
        // is true only when at least one row matched.
        return db.delete(DATABASE_TABLE, KEY_ROWID + 
        		"=" + rowId, null) > 0;
    }
    
    //---retrieves all saved searches---
    public Cursor getAllSearches() 
    {
        // No selection or ordering, so every row comes back in whatever order SQLite returns them.
        return db.query(DATABASE_TABLE, new String[] {
        		KEY_ROWID, 
        		KEY_TITLE, 
        		KEY_ROWWIDTH,
        		KEY_SEEDS,
                KEY_PLANTS,
                KEY_CALCTYPE,
                KEY_LISTDETAIL}, 
                null, 
                null, 
                null, 
                null, 
                null);
    }
    
    //---retrieves a particular saved search---
    public Cursor getSearch(long rowId) throws SQLException 
    {
        Cursor mCursor =
                db.query(true, DATABASE_TABLE, new String[] {
                		KEY_ROWID,
                		KEY_TITLE, 
                		KEY_ROWWIDTH,
                		KEY_SEEDS,
                        KEY_PLANTS,
                        KEY_CALCTYPE,
                        KEY_LISTDETAIL}, 
                        KEY_ROWID + "=" + rowId, 
                        null,
                        null, 
                        null, 
                        null, 
                        null);
        // Positions the cursor on the matching row; with no match the cursor is empty and getCount
        // is zero.
        if (mCursor != null) 
        {
            mCursor.moveToFirst();
        }
        return mCursor;
    }
}
