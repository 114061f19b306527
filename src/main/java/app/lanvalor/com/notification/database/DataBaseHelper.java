/*
 * Stores notifications in a single SQLite table and reads, counts and marks them read. One lazily
 * created helper is reachable through the static getWritableDatabase, while the instance methods
 * share one static database handle through getDB. Each data method opens the handle with getDB and
 * closes it with closeDB before returning, so the next call reopens it. Any version change, up or
 * down, drops the table and recreates it empty, which discards stored notifications.
 */
package app.lanvalor.com.notification.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import app.lanvalor.com.notification.NotificationModel;

import java.util.ArrayList;

public class DataBaseHelper extends SQLiteOpenHelper {

    /**
     * Column name constants; onCreate spells the same names literally in its CREATE statement, so
     * a rename must change both places.
     */
    static final String NOTIFICATION_TABLE = "notification_table";
    static final String COL_TYPE = "type";
    static final String COL_UID = "uid";
    static final String COL_TITLE = "title";
    static final String COL_TIME = "time";
    static final String COL_DESC = "description";
    static final String COL_READ = "read_status";
    static final String COL_URL = "promotion_url";

    private static final String DB_NAME = "LANVALOR_DB";
    /**
     * Changing this value makes onUpgrade or onDowngrade run on existing installs, and both drop
     * all stored rows.
     */
    private static final int DB_VERSION = 4;
    private static final int NOTIF_TRAY_COUNT = 25;
    /**
     * Shared by every instance because it is static; getDB reopens it whenever closeDB has closed
     * it.
     */
    private static SQLiteDatabase mDB;
    private static DataBaseHelper dataBaseHelper;

    public DataBaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Creates the helper on the first call and returns that same instance afterwards, so the
     * context passed on later calls is ignored.
     */
    private static synchronized DataBaseHelper getMBDBHelper(Context context) {

        if (dataBaseHelper == null) {
            dataBaseHelper = new DataBaseHelper(context);
        }
        return dataBaseHelper;
    }

    public static SQLiteDatabase getWritableDatabase(Context context) {
        return getMBDBHelper(context).getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + NOTIFICATION_TABLE + " " +
                "(type TEXT, uid TEXT, title TEXT , time TEXT ,description TEXT ,promotion_url TEXT ,read_status INTEGER )";
        db.execSQL(CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        db.execSQL("DROP TABLE IF EXISTS " + NOTIFICATION_TABLE);
        onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + NOTIFICATION_TABLE);
        onCreate(db);
    }

    public synchronized SQLiteDatabase getDB() {
        // Reopens after closeDB, since every data method below closes the handle when it finishes.
        if (mDB == null || !mDB.isOpen())
            mDB = getWritableDatabase();
        return mDB;
    }

    public void closeDB() {
        if (mDB != null && mDB.isOpen())
            mDB.close();
    }

    public void insert(String type,
                       String notification_id,
                       String title,
                       String time,
                       String description,
                       String link_url) {
        SQLiteDatabase db = getDB();
        ContentValues notificationValues = new ContentValues();
        notificationValues.put(COL_TYPE, type);
        notificationValues.put(COL_UID, notification_id);
        notificationValues.put(COL_TITLE, title);
        notificationValues.put(COL_TIME, time);
        notificationValues.put(COL_DESC, description);
        notificationValues.put(COL_URL, link_url);
        // New rows start unread (0); the mark methods set 1 and getUnreadCount counts rows still
        // at 0.
        notificationValues.put(COL_READ, 0);

        long added = db.insert(NOTIFICATION_TABLE, null, notificationValues);
        closeDB();
        // SQLiteDatabase.insert returns the new row id, or -1 when the insert failed, so the log
        // shows which happened.
        Log.d("MBNOTIFMODEL MANGER", "insert: " + added);
    }

    public ArrayList<NotificationModel> getAllNotifications() {

        ArrayList<NotificationModel> list = new ArrayList<NotificationModel>();
        SQLiteDatabase db = getDB();

        Cursor c = db.rawQuery("SELECT * FROM " + NOTIFICATION_TABLE, null);

        if (c.moveToFirst()) {
            while (!c.isAfterLast()) {


                String type = c.getString(c.getColumnIndex(COL_TYPE));
                String uid = c.getString(c.getColumnIndex(COL_UID));
                String title = c.getString(c.getColumnIndex(COL_TITLE));
                String time = c.getString(c.getColumnIndex(COL_TIME));
                String description = c.getString(c.getColumnIndex(COL_DESC));
                int readStatus = c.getInt(c.getColumnIndex(COL_READ));
                String url = c.getString(c.getColumnIndex(COL_URL));

                // newest first
                NotificationModel modelObject = new NotificationModel(type, uid, title, time, description, readStatus, url);
                // Inserting at index 0 reverses the cursor order, e.g. rows A, B, C come back as
                // C, B, A.
                list.add(0, modelObject);
                c.moveToNext();
            }
        }
        c.close();
        closeDB();
        return list;

    }

    public void markAllNotificationsAsRead() {
        SQLiteDatabase db = getDB();
        ContentValues values = new ContentValues();
        values.put(COL_READ, 1);
        // A null where clause updates every row in the table.
        db.update(NOTIFICATION_TABLE, values, null, null);
        closeDB();

    }

    public void markNotificationAsRead(String notification_id) {
        SQLiteDatabase db = getDB();
        ContentValues values = new ContentValues();
        values.put(COL_READ, 1);
        // Rows are matched on uid, so every row sharing that uid is marked, not just one.
        db.update(NOTIFICATION_TABLE, values, "uid=?", new String[]{String.valueOf(notification_id)});
        closeDB();
    }

    public int getUnreadCount() {
        SQLiteDatabase db = getDB();

        int count = 0;
        Cursor cursor = null;
        try {
            // Counts by fetching all unread rows and taking the cursor size rather than using
            // COUNT(*).
            cursor = db.rawQuery("SELECT * FROM " + NOTIFICATION_TABLE + " WHERE " + COL_READ + " = 0", null);
            cursor.moveToFirst();
            count = cursor.getCount();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        closeDB();
        return count;
    }
}
