/*
 * Backs the DataBase type with one table, Notify_data, and supplies a single shared Dao over that
 * table. createOpenHelper builds a RoomOpenHelper whose delegate does four things: it creates the
 * tables, drops them on a destructive migration, checks the stored schema against the expected
 * columns, and passes create, open and destructive-migration events to each registered
 * RoomDatabase.Callback. The identity hashes given to that helper are compared with the hash
 * written into room_master_table to decide whether the file's schema matches. Invalidation
 * tracking, clearing and converter reporting all name that same single table, so adding a table
 * means updating each of these places.
 */
package app.lanvalor.com.com.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DataBase_Impl extends DataBase {

    /**
     * Volatile, so a Dao_Impl published by one thread is fully visible to the unlocked read in
     * DataBaseDao.
     */
    private volatile Dao _dao;

    @Override
    public Dao DataBaseDao() {
        Dao dao;
        // Lazily created once; double-checked under the instance lock
        if (this._dao != null) {
            return this._dao;
        }
        // Re-checks under the lock, so two racing first calls still create only one Dao_Impl. The
        // local copy read under the lock is the value returned.
        synchronized (this) {
            if (this._dao == null) {
                this._dao = new Dao_Impl(this);
            }
            dao = this._dao;
        }
        return dao;
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Schema version 2. Opening a file at another version runs the migration path, or runs
        // dropAllTables when the migration is destructive.
        RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Only srno may be NULL; the other five columns are NOT NULL, which matches the
                // validation below.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Notify_data` (`srno` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `type` TEXT NOT NULL, `time` TEXT NOT NULL, `additional_data` TEXT NOT NULL)");
                // Holds the identity hash that later opens compare against the hashes passed to
                // RoomOpenHelper.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ead27f570276faa228e790d99423e020')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops the table and then lets each callback react; the loop is skipped when no
                // callbacks are registered.
                _db.execSQL("DROP TABLE IF EXISTS `Notify_data`");
                if (DataBase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < DataBase_Impl.this.mCallbacks.size(); _i++) {
                        ((RoomDatabase.Callback) DataBase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (DataBase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < DataBase_Impl.this.mCallbacks.size(); _i++) {
                        ((RoomDatabase.Callback) DataBase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stores the open database and starts invalidation tracking before the callbacks
                // run, so each callback's onOpen already sees a working database and tracker.
                DataBase_Impl.this.mDatabase = _db;
                DataBase_Impl.this.internalInitInvalidationTracker(_db);
                if (DataBase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < DataBase_Impl.this.mCallbacks.size(); _i++) {
                        ((RoomDatabase.Callback) DataBase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes any FTS sync triggers before migration steps run; this schema defines no
                // FTS table.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                HashMap<String, TableInfo.Column> _columnsNotify_data = new HashMap<>(6);
                // The third argument marks NOT NULL and the fourth is the primary-key position.
                // srno is key column 1 and is nullable, while the other columns are non-key and
                // NOT NULL.
                _columnsNotify_data.put("srno", new TableInfo.Column("srno", "INTEGER", false, 1, null, 1));
                _columnsNotify_data.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsNotify_data.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                _columnsNotify_data.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                _columnsNotify_data.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
                _columnsNotify_data.put("additional_data", new TableInfo.Column("additional_data", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysNotify_data = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesNotify_data = new HashSet<>(0);
                TableInfo _infoNotify_data = new TableInfo("Notify_data", _columnsNotify_data, _foreignKeysNotify_data, _indicesNotify_data);
                // Reads the real table layout from the file. Any difference in columns, foreign
                // keys or indices makes validation fail.
                TableInfo _existingNotify_data = TableInfo.read(_db, "Notify_data");
                if (_infoNotify_data.equals(_existingNotify_data)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // On failure, the message shows the expected layout and the found layout side by
                // side.
                return new RoomOpenHelper.ValidationResult(false, "Notify_data(app.lanvalor.com.com.db.NotificationModel).\n Expected:\n" + _infoNotify_data + "\n Found:\n" + _existingNotify_data);
            }
        }, "ead27f570276faa228e790d99423e020", "340e7f6766766625bcba063a1c3a485c");
        // The file name comes from the configuration and RoomOpenHelper is set as the callback, so
        // the helper built by the factory drives the delegate above.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openHelper).build();
        SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // Observes only Notify_data; there are no shadow tables or views to map.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Notify_data");
    }

    @Override
    public void clearAllTables() {
        // Must run off the main thread, because it deletes and vacuums synchronously.
        assertNotMainThread();
        SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            // The delete runs inside a transaction, so it either commits or rolls back as a whole.
            _db.execSQL("DELETE FROM `Notify_data`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // After the transaction ends, a full WAL checkpoint flushes the log. VACUUM is skipped
            // while an outer transaction is still open, because SQLite refuses to vacuum inside
            // one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Dao maps to its empty converter list.
        _typeConvertersMap.put(Dao.class, Dao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty, because this database declares no auto-migration specs.
        Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // Returns no automatic migrations, so this path applies none.
        List<Migration> _autoMigrations = new ArrayList<>();
        return _autoMigrations;
    }
}
