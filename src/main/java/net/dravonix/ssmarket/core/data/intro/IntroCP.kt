/*
 * Uses a content provider solely so that IntroBootstrap receives a context when the system creates
 * it. Every data method returns null or -1 and ignores its URI and other arguments.
 */
package net.dravonix.ssmarket.core.data.intro

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

import x.IntroBootstrap

class IntroCP : ContentProvider() {
    override fun onCreate(): Boolean {
        // The !! throws if the provider's context is still null.
        IntroBootstrap.initialize(context!!)
        return false
    }

    override fun update(
        param: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        return -1
    }

    override fun query(
        param: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun insert(param: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun getType(param: Uri): String? {
        return null
    }

    override fun delete(param: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return -1
    }
}
