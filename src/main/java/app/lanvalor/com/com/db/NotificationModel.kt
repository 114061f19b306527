package app.lanvalor.com.com.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A notification kept on the device, one row of Notify_data. srno is assigned by the database.
 */
@Entity(tableName = "Notify_data")
data class NotificationModel(
    @PrimaryKey(autoGenerate = true)
    val srno: Int?,
    val title: String,
    val description: String,
    val type: String,
    val time: String,
    val additional_data: String
)
