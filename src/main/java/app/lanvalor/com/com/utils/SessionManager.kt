/*
 * Keeps the app's session and user state in one private SharedPreferences file named by the
 * app_name string resource. Each typed save/get pair only fixes a key and forwards to the generic
 * saveString, saveInt, saveBoolean, getString, getInt or getBoolean helpers, so a value written
 * through a pair reads back through its generic getter. Writes use apply, so the in-memory value
 * changes at once and the disk write follows later. Missing keys read as null for strings, 0 for
 * ints and true for booleans, except the support pop-up flag, which reads false.
 */
package app.lanvalor.com.com.utils

import android.content.Context
import app.lanvalor.com.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

object SessionManager {

    const val DEFAULT_PG_ID = "pg_id"
    // The screens save the device id with saveString(ctx, "deviceId", ...); this key is the same.
    const val DEVICE_ID = "deviceId"
    const val FCM_USER_TOKEN = "fcm_user_token"
    const val SHOW_BALANCE = "1"

    const val IS_FIRST_TIME_LAUNCH = "is_first_time_launch"
    const val USER_TOKEN = "user_token"
    const val USER_ID = "user_id"
    const val IS_GUEST = "is_guest"
    const val GOOGLE_ID = "google_id"
    const val ACTIVE_SESSION = "active_session"

    const val SELECTED_MACHINE_NAME_TEMP ="selected_machine_name_temp"
    const val SELECTED_MACHINE = "selectedMachine"
    const val SELECTED_MACHINE_ID_TEMP = "selected_machine_id_temp"
    const val SELECTED_ORDER_ID_TEMP = "selected_order_id_temp"
    const val SELECTED_CART = "selected_cart"
    const val PG_BALANCE = "pg_balance"
    const val PHONE_NUMBER = "phone_number"

    const val lat = "lat"
    const val lng = "lng"

    fun saveJWTToken(context: Context, token: String?) {
        saveString(context, USER_TOKEN, token)
    }

    fun getToken(context: Context): String? {
        return getString(context, USER_TOKEN)
    }

    fun saveIsGuest(context: Context, isGuest: Boolean) {
        saveBoolean(context, IS_GUEST, isGuest)
    }

    /**
     * Because getBoolean defaults to true, this returns true for a user whose guest flag was never
     * saved, not null.
     */
    fun getIsGuest(context: Context): Boolean? {
        return getBoolean(context, IS_GUEST)
    }

    fun saveGoogleId(context: Context, googleId: String?) {
        saveString(context, GOOGLE_ID, googleId)
    }

    fun getGoogleId(context: Context): String? {
        return getString(context, GOOGLE_ID)
    }

    fun saveSelectedMachineNameTemp(context: Context, selectedMachineNameTemp: String?) {
        saveString(context, SELECTED_MACHINE_NAME_TEMP, selectedMachineNameTemp)
    }

    fun getSelectedMachineTemp(context: Context): String? {
        return getString(context, SELECTED_MACHINE_NAME_TEMP)
    }

    fun saveUserID(context: Context, userId: Int) {
        saveInt(context, USER_ID, userId)
    }

    /**
     * Returns 0 when no id was stored, or after clearData or removeID(USER_ID), so callers cannot
     * tell a stored 0 from an absent id.
     */
    fun getUserId(context: Context): Int {
        return getInt(context, USER_ID)
    }

    fun saveActiveSession(context: Context, activeSession: String?) {
        saveString(context, ACTIVE_SESSION, activeSession)
    }

    fun getActiveSession(context: Context): String? {
        return getString(context, ACTIVE_SESSION)
    }

    fun saveDeviceID(context: Context, deviceID: String?) {
        saveString(context, DEVICE_ID, deviceID)
    }

    fun getDeviceID(context: Context): String? {
        return getString(context, DEVICE_ID)
    }

    fun saveFCMToken(context: Context, fcmToken: String?) {
        saveString(context, FCM_USER_TOKEN, fcmToken)
    }

    fun getFCMToken(context: Context): String? {
        return getString(context, FCM_USER_TOKEN)
    }

    fun saveShowBalance(context: Context, showBalance: String?) {
        saveString(context, SHOW_BALANCE, showBalance)
    }

    fun getShowBalance(context: Context): String? {
        return getString(context, SHOW_BALANCE)
    }

    fun saveSelectedMachine(context: Context, selectedMachine: String) {
        saveString(context, SELECTED_MACHINE, selectedMachine)
    }

    fun getSelectedMachine(context: Context): String? {
        return getString(context, SELECTED_MACHINE)
    }

    fun saveSelectedMachineIdTemp(context: Context, seletedMachineTemp: String) {
        saveString(context, SELECTED_MACHINE_ID_TEMP, seletedMachineTemp)
    }

    fun getSelectedMachineIdTemp(context: Context): String? {
        return getString(context, SELECTED_MACHINE_ID_TEMP)
    }

    fun saveSelectedOrderIdTemp(context: Context, seletedMachineTemp: String) {
        saveString(context, SELECTED_ORDER_ID_TEMP, seletedMachineTemp)
    }

    fun getSelectedOrderIdTemp(context: Context): String? {
        return getString(context, SELECTED_ORDER_ID_TEMP)
    }

    fun saveSelectedCart(context: Context, selectedCart: Int) {
        saveInt(context, SELECTED_CART, selectedCart)
    }

    fun getSelectedCart(context: Context): Int {
        return getInt(context, SELECTED_CART)
    }

    fun saveSelectedPGBalance(context: Context, pgBalance: String) {
        saveString(context, PG_BALANCE, pgBalance)
    }

    fun getPGBalance(context: Context): String? {
        return getString(context, PG_BALANCE)
    }

    fun savePhoneNumber(context: Context, phoneNumber: String) {
        saveString(context, PHONE_NUMBER, phoneNumber)
    }

    fun getPhoneNumber(context: Context): String? {
        return getString(context, PHONE_NUMBER)
    }

    fun saveLat(context: Context, latitude: String) {
        saveString(context, lat, latitude)
    }

    fun getLat(context: Context): String? {
        return getString(context, lat)
    }

    fun saveLng(context: Context, lognitude: String) {
        saveString(context, lng, lognitude)
    }

    fun getLng(context: Context): String? {
        return getString(context, lng)
    }

    fun setFirstTimeLaunch(context: Context, isFirstTimeLaunch: Boolean) {
        saveBoolean(context, IS_FIRST_TIME_LAUNCH, isFirstTimeLaunch)
    }

    /**
     * Reads true on a fresh install and again after clearData, since an absent key falls back to
     * getBoolean's default of true; it reads false only after setFirstTimeLaunch(context, false).
     */
    fun isFirstTimeLaunch(context: Context): Boolean? {
        return getBoolean(context, IS_FIRST_TIME_LAUNCH)
    }

    /**
     * apply queues the disk write in the background; a read made straight after still sees the new
     * value because SharedPreferences updates its in-memory copy first.
     */
    fun saveBoolean(context: Context, key: String, value: Boolean) {
        // Every helper opens the file by this same name, which is what lets values written in one
        // method be seen by the others.
        val sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    /**
     * Defaults to true when the key is absent, so every value read through here is non-null
     * despite the nullable return type.
     */
    fun getBoolean(context: Context, key: String): Boolean? {
        val sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean(key, true)
    }

    /**
     * A null value removes the key, since SharedPreferences treats putString with null like
     * remove, so a later getString returns null.
     */
    fun saveString(context: Context, key: String, value: String?) {
        val sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString(key, value)
        editor.apply()
    }

    fun saveInt(context: Context, key: String, value: Int) {
        val sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    fun getString(context: Context, key: String): String? {
        val sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)
        return sharedPreferences.getString(key, null)
    }

    /**
     * Absent keys read as 0.
     */
    fun getInt(context: Context, key: String):Int {
        val sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)
        return sharedPreferences.getInt(key, 0)
    }

    /**
     * Wipes every key in the file, including the token, ids, first-launch flag and support pop-up
     * flag, so afterwards isFirstTimeLaunch and getIsGuest read true and wasShown reads false.
     */
    fun clearData(context: Context) {
        val sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.clear()
        editor.apply()
    }

    /**
     * Removes one key by name; the matching getter then returns its default of null, 0 or true.
     */
    fun removeID(context: Context, ID: String){
        val sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)
        sharedPreferences.edit().remove(ID).apply()
    }

    /**
     * Key for a one-time flag, read and written only by wasShown and markShown.
     */
    private const val SUPPORT_POP_SHOWN = "support_popup_shown"

    /**
     * False until markShown has run, unlike getBoolean, which would default to true for the same
     * absent key.
     */
    fun wasShown(context: Context): Boolean =
        context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)
            .getBoolean(SUPPORT_POP_SHOWN, false)

    fun markShown(context: Context) {
        context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)
            .edit().putBoolean(SUPPORT_POP_SHOWN, true).apply()
    }

    /**
     * Formats the instant as a UTC timestamp; for example a Date at 14:30:00 local time in a UTC+2
     * zone gives a time part of 12:30:00.
     */
    fun getLocalToUTCDate(date: Date?): String {
        val utcCal = Calendar.getInstance()
        utcCal.time = date
        // A Date is an absolute instant, so this zone change leaves utcCal.time unchanged; the
        // shift to UTC comes from the formatter's zone below.
        utcCal.timeZone = TimeZone.getTimeZone("UTC")
        // Created per call; SimpleDateFormat instances are not thread-safe, so one should not be
        // shared across threads without locking.
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        val utcDateResult = formatter.format(utcCal.time)
        return utcDateResult
    }

}
