/*
 * A ContentProvider used to set up SSMUtil and then TrueTimeManager with the same Context when the
 * system creates the provider. All query and write methods are stubs. query, getType and insert
 * return null, while delete and update return -1, so callers of this provider get no data back.
 */
package net.dravonix.ssmarket.core.utils.essential

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import net.dravonix.ssmarket.core.utils.essential.truetime.TrueTimeManager

class SSMUtilCP : ContentProvider() {

    override fun onCreate(): Boolean {
        // SSMUtil is initialized before TrueTimeManager in this order. Both calls use context!!,
        // which throws if no Context is attached.
        SSMUtil.init(
            context = context!!,
        )
        TrueTimeManager.initialize(context!!)

        return false
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String?>?): Int {
        return -1
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String?>?
    ): Int {
        // The method returns -1 instead of a count of updated rows.
        return -1
    }
}
