/*
 * Wraps the cang table of cang.db at version 1, and onCreate builds the table on first open. Every
 * public method opens the database, runs one query or insert and then closes the helper before
 * returning, so no connection stays open between calls.
 */
package zzp.brain.twist.sql;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import zzp.brain.twist.model.Canginfo;

/**
 * The favourites table in SQLite.
 */
public class DbMananger extends SQLiteOpenHelper {
    private static final String TABLE = "cang";

    public DbMananger(Context context) {
        super(context, "cang.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, apptype TEXT, appindex TEXT, appcontent TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** How many rows of this type and position are saved. */
    public int getCount(String type, String index) {
        // Both values are passed as bound arguments. The result stays 0 until that type and
        // position pair has been saved, for example "0" and "2" after the third teaser is saved.
        long count = DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE, "apptype=? AND appindex=?", new String[]{type, index});
        // close() belongs to the helper, so it closes the database opened above. The next call
        // opens it again.
        close();
        return (int) count;
    }

    public void insertState(Canginfo canginfo) {
        ContentValues values = new ContentValues();
        values.put("apptype", canginfo.getApptype());
        values.put("appindex", canginfo.getAppindex());
        values.put("appcontent", canginfo.getAppcontent());
        // _id is left out, so SQLite assigns the next AUTOINCREMENT value, and getScrollData sorts
        // by that value.
        getWritableDatabase().insert(TABLE, null, values);
        close();
    }

    /** All saved rows, in the order saved. */
    public List<Canginfo> getScrollData() {
        List<Canginfo> list = new ArrayList<>();
        // Ordering by _id returns rows oldest first, because AUTOINCREMENT ids only ever grow.
        Cursor cursor = getReadableDatabase().query(TABLE, null, null, null, null, null, "_id");
        while (cursor.moveToNext()) {
            Canginfo canginfo = new Canginfo();
            canginfo.setApptype(cursor.getString(cursor.getColumnIndexOrThrow("apptype")));
            canginfo.setAppindex(cursor.getString(cursor.getColumnIndexOrThrow("appindex")));
            canginfo.setAppcontent(cursor.getString(cursor.getColumnIndexOrThrow("appcontent")));
            list.add(canginfo);
        }
        // The cursor is closed before the helper, so no cursor is still open when the database
        // closes.
        cursor.close();
        close();
        return list;
    }
}
