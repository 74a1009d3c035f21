/*
 * Uses a content provider only as a startup hook. When the system creates it, onCreate passes the
 * application context to BuildingBootstrap. Every query, insert, update, delete and getType call
 * answers with null or -1, so no data is ever served.
 */
package net.dravonix.ssmarket.core.data.building

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

import x.BuildingBootstrap

class SSMBuildingCP : ContentProvider() {
    override fun onCreate(): Boolean {
        // The !! throws if no context is attached when onCreate runs.
        BuildingBootstrap.initialize(context!!)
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
