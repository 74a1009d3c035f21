/*
 * Works as a startup hook rather than a data source. When the system creates this provider,
 * onCreate gives the context to ApiCoreBootstrap. All the query, insert, update, delete and
 * getType overrides return null or -1 without reading their arguments.
 */
package net.dravonix.ssmarket.core.data.datasource.networkcore

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

import x.ApiCoreBootstrap

class SSMApiCoreCP : ContentProvider() {
    override fun onCreate(): Boolean {
        // The !! throws if the provider has no context attached at this point.
        ApiCoreBootstrap.initialize(context!!)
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
