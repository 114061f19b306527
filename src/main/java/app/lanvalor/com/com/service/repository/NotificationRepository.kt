/*
 * Reads and clears locally stored notifications through the database DAO rather than a network
 * service.
 */
package app.lanvalor.com.com.service.repository

import app.lanvalor.com.com.db.DataBase
import app.lanvalor.com.com.db.NotificationModel
import app.lanvalor.com.com.utils.BaseApplication

class NotificationRepository {
    /**
     * Resolved once at construction. If BaseApplication.context is null at that moment, db stays
     * null: both methods then do nothing, and getNotification returns null.
     */
    val db = BaseApplication.context?.let { DataBase.getinstance(it) }

    suspend fun clearnotification(){
        db?.DataBaseDao()?.clear()
    }
    suspend fun getNotification():List<NotificationModel>?{
       return db?.DataBaseDao()?.getAllNotifications()
    }
}
