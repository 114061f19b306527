/*
 * Room generates the queries for the Notify_data table. All three calls suspend, and the list
 * comes back newest first by srno.
 */
package app.lanvalor.com.com.db

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@androidx.room.Dao
interface Dao {

    /**
     * IGNORE skips a row whose srno already exists.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(notificationModel: NotificationModel)

    @Query("DELETE from Notify_data")
    suspend fun clear()

    @Query("SELECT * from Notify_data ORDER by srno DESC")
    suspend fun getAllNotifications(): List<NotificationModel>
}
