/*
 * Implements the notification Dao over the Notify_data table: it inserts one NotificationModel,
 * deletes every row, and reads all rows back with the highest srno first. Each method hands a
 * Callable and the caller's Continuation to CoroutinesRoom.execute, so the returned Object is the
 * suspend result and the SQL runs away from the caller's thread. Insert and clear are marked as
 * writes and wrap their work in a transaction on the shared RoomDatabase. The read is marked as a
 * read and is given a cancellation signal. The constructor builds the insertion adapter and the
 * delete statement once, and every later call reuses them.
 */
package app.lanvalor.com.com.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class Dao_Impl implements Dao {

    /**
     * Database that every statement runs against; it also supplies the transaction calls used
     * below.
     */
    private final RoomDatabase __db;
    /**
     * Compiles and binds the insert statement, so one adapter serves every insert call.
     */
    private final EntityInsertionAdapter<NotificationModel> __insertionAdapterOfNotificationModel;
    /**
     * Pooled DELETE statement; each clear call must acquire it and then hand it back through
     * release.
     */
    private final SharedSQLiteStatement __preparedStmtOfClear;

    public Dao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfNotificationModel = new EntityInsertionAdapter<NotificationModel>(__db) {
            @Override
            protected String createQuery() {
                // OR IGNORE skips a row whose srno already exists and leaves the stored row
                // unchanged instead of replacing it. A null srno lets the AUTOINCREMENT key choose
                // the next value.
                return "INSERT OR IGNORE INTO `Notify_data` (`srno`,`title`,`description`,`type`,`time`,`additional_data`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, NotificationModel value) {
                // Placeholders are 1-based and follow the column order of the INSERT text. Each
                // nullable getter binds SQL NULL rather than passing null to a typed bind.
                if (value.getSrno() == null) {
                    statement.bindNull(1);
                } else {
                    // The Integer key is widened to long, because bindLong is the only integer
                    // bind.
                    statement.bindLong(1, value.getSrno().intValue());
                }
                if (value.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getTitle());
                }
                if (value.getDescription() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getDescription());
                }
                if (value.getType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getType());
                }
                if (value.getTime() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getTime());
                }
                if (value.getAdditional_data() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getAdditional_data());
                }
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE from Notify_data";
            }
        };
    }

    @Override
    public Object insert(final NotificationModel notificationModel, Continuation<? super Unit> continuation) {
        // The true flag marks this call as a write; returning Unit completes the suspend call.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // setTransactionSuccessful is reached only when the insert does not throw, so on a
                // failure endTransaction rolls the insert back.
                Dao_Impl.this.__db.beginTransaction();
                try {
                    Dao_Impl.this.__insertionAdapterOfNotificationModel.insert(notificationModel);
                    Dao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    Dao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object clear(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                Unit unit;
                // The statement is acquired before the transaction and released in the outer
                // finally, so it returns to the pool even when the delete or the commit throws.
                SupportSQLiteStatement _stmt = Dao_Impl.this.__preparedStmtOfClear.acquire();
                try {
                    Dao_Impl.this.__db.beginTransaction();
                    try {
                        // Deletes every row. SQLite keeps the AUTOINCREMENT counter, so if the
                        // largest srno was 5, the next insert with a null srno still gets 6.
                        _stmt.executeUpdateDelete();
                        Dao_Impl.this.__db.setTransactionSuccessful();
                        unit = Unit.INSTANCE;
                    } finally {
                        Dao_Impl.this.__db.endTransaction();
                    }
                    return unit;
                } finally {
                    Dao_Impl.this.__preparedStmtOfClear.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object getAllNotifications(Continuation<? super List<NotificationModel>> continuation) {
        // Takes zero bound arguments. The ORDER BY puts the highest srno first, and an empty table
        // yields an empty list.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from Notify_data ORDER by srno DESC", 0);
        // Lets the pending query be cancelled together with the calling coroutine.
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // False marks this as a read, so no write transaction is opened around it.
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<NotificationModel>>() {
            @Override
            public List<NotificationModel> call() throws Exception {
                // Passing false means the cursor is not copied into memory first, so the rows are
                // read straight from it below.
                Cursor _cursor = DBUtil.query(Dao_Impl.this.__db, _statement, false, null);
                try {
                    // Column indexes are looked up by name once, before the loop. A missing column
                    // throws instead of silently reading the wrong field.
                    int _cursorIndexOfSrno = CursorUtil.getColumnIndexOrThrow(_cursor, "srno");
                    int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    int _cursorIndexOfAdditionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_data");
                    // The list is sized to the row count up front.
                    List<NotificationModel> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Each cell is read as null when it holds SQL NULL and otherwise by its
                        // type. srno is boxed to match the model's Integer key.
                        Integer _tmpSrno = null;
                        if (!_cursor.isNull(_cursorIndexOfSrno)) {
                            _tmpSrno = Integer.valueOf(_cursor.getInt(_cursorIndexOfSrno));
                        }
                        String _tmpTitle = null;
                        if (!_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        String _tmpDescription = null;
                        if (!_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        String _tmpType = null;
                        if (!_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        String _tmpTime = null;
                        if (!_cursor.isNull(_cursorIndexOfTime)) {
                            _tmpTime = _cursor.getString(_cursorIndexOfTime);
                        }
                        String _tmpAdditional_data = null;
                        if (!_cursor.isNull(_cursorIndexOfAdditionalData)) {
                            _tmpAdditional_data = _cursor.getString(_cursorIndexOfAdditionalData);
                        }
                        // The constructor arguments follow the same column order as the INSERT.
                        _result.add(new NotificationModel(_tmpSrno, _tmpTitle, _tmpDescription, _tmpType, _tmpTime, _tmpAdditional_data));
                    }
                    return _result;
                } finally {
                    // Runs on both success and failure: it closes the cursor and returns the query
                    // object to its pool, so _statement must not be used after this point.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Dao needs no type converters; DataBase_Impl reports this empty list for Dao.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
