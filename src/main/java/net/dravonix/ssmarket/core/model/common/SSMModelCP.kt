/*
 * A content provider whose only work is startup: Android creates content providers before
 * Application.onCreate runs, so onCreate calls DrmInitHelper.initialize early. Every data method
 * returns null or -1 and touches no data.
 */
package net.dravonix.ssmarket.core.model.common

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import x.DrmInitHelper

class SSMModelCP : ContentProvider() {

	override fun onCreate(): Boolean {
		// The provider's context is forced non-null here, so a missing context would throw at
		// startup.
		DrmInitHelper.initialize(context!!)
		return false
	}

	override fun query(uri: Uri, projection: Array<out String>?, selection: String?,
					   selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
		return null
	}

	override fun update(uri: Uri, values: ContentValues?, selection: String?,
						selectionArgs: Array<out String>?): Int {
		return -1
	}

	override fun insert(uri: Uri, values: ContentValues?): Uri? {
		return null
	}

	override fun getType(uri: Uri): String? {
		return null
	}

	override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
		return -1
	}
}
