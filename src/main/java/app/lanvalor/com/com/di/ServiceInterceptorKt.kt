/*
 * Resets the app after an unauthorized response: the cache directory is deleted recursively, the
 * stored JWT is set to null, and LoginActivity is started in a new task that clears the back
 * stack. deleteDir walks depth-first and stops at the first entry it cannot delete.
 */
@file:JvmName("ServiceInterceptorKt")

package app.lanvalor.com.com.di

import android.content.Context
import android.content.Intent
import android.util.Log

import app.lanvalor.com.com.utils.BaseApplication
import app.lanvalor.com.com.utils.SessionManager
import app.lanvalor.com.com.view.ui.login.LoginActivity

import java.io.File

/**
 * The cache is cleared, then the token is cleared and login opened. The cache result is only
 * logged.
 */
fun clearStorageAndCache( context: Context) {
    val cacheClearedNormally: Boolean = clearCache(context)
    if(cacheClearedNormally) {
        Log.d("Devon", "cacheClear & storageCleared true")
    } else {
        Log.d("Devon", "cacheClear & storageCleared false")
    }
    run {
        BaseApplication.context?.let {
            SessionManager.saveJWTToken(it,null)
            val intent = Intent(it, LoginActivity::class.java).apply {
                // NEW_TASK is needed to start an activity from a non-activity context, and
                // CLEAR_TASK drops the existing screens.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            it.startActivity(intent)
        }
    }
}

fun clearCache(context: Context): Boolean {
    try {
        val dir = context.cacheDir
        if (dir != null)
        {
            val status = deleteDir(dir)
            if (status)
                Log.d("Devon", "cacheClear true")
            else
                Log.d("Devon", "cacheClear false")

            return status
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return false
}

fun deleteDir(dir: File): Boolean {
    if (dir.isDirectory) {
        val children = dir.list()
        // If list() fails and returns null, the directory is deleted directly, which File.delete
        // does only when the directory is empty.
        if (children == null)
            return dir.delete()
        for (i in children.indices) {
            val success = deleteDir(File(dir, children[i]))
            // The first failed child stops the walk, so later children and this directory stay in
            // place.
            if (!success) {
                return false
            }
        }
    }

    //The directory is now empty so delete it
    return dir.delete()
}
