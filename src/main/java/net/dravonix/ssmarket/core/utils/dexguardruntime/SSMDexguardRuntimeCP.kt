/*
 * A ContentProvider whose only working part is onCreate, which passes its Context to
 * SSMDexguardRuntime.init when the system creates the provider. Every data method is a stub:
 * query, getType and insert return null, and delete and update return -1. No rows are read or
 * changed.
 */
package net.dravonix.ssmarket.core.utils.dexguardruntime

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

internal class SSMDexguardRuntimeCP : ContentProvider() {
    override fun onCreate(): Boolean {
        // The provider is attached when onCreate runs, so context is expected to be non-null here;
        // otherwise the !! throws.
        SSMDexguardRuntime.init(context!!)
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
        // The method returns -1 instead of a count of affected rows.
        return -1
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String?>?
    ): Int {
        return -1
    }
}
