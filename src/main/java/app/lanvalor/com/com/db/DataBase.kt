/*
 * Holds the single Room database for notifications. getinstance builds it lazily with
 * double-checked locking on the companion, and upgrading from schema version 1 drops and rebuilds
 * the tables instead of migrating them.
 */
package app.lanvalor.com.com.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [NotificationModel::class], version = 2, exportSchema = false)
abstract class DataBase : RoomDatabase() {

    abstract fun DataBaseDao(): Dao

    companion object {
        @Volatile
        private var INSTANCE: DataBase? = null

        /**
         * One database for the process, built on the application context.
         */
        fun getinstance(context: Context): DataBase {
            return INSTANCE ?: synchronized(this) {
                // Checked again inside the lock so that two threads that both passed the first
                // check build only one database.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    DataBase::class.java,
                    "notification_database"
                ).fallbackToDestructiveMigrationFrom(1)
                    .build().also { INSTANCE = it }
            }
        }
    }
}
