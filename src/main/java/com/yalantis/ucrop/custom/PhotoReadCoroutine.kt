/*
 * Loads all albums from PhotoReader using the given sort field and order, removes albums with no
 * files on Dispatchers.Default, then passes the remaining list to the callback from
 * Dispatchers.Main. run must be called from a coroutine, and onDone fires once, after filtering
 * completes.
 */
package com.yalantis.ucrop.custom

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class PhotoReadCoroutine(
    context: Context,
    private val gallerySortBy:String,
    private val galleryOrder:String,
    private val mCallback: Callback
) {
    private val photoReader=PhotoReader(context)

    private suspend fun getAlbumFile():ArrayList<AlbumFolder> =withContext(Dispatchers.Default){
        (photoReader.getAllImage(gallerySortBy,galleryOrder)).apply {
            // Drop albums that contain no files
            val iterator=iterator()
            // The isActive check lets the loop stop as soon as the coroutine is cancelled.
            while (iterator.hasNext()&&isActive){
                val albums=iterator.next()
                if (albums.albumFiles.size==0){
                    iterator.remove()
                }
            }
        }
    }

    suspend fun run() {
        withContext(Dispatchers.Main) {
            getAlbumFile().also{
                mCallback.onDone(it)
            }
        }
    }

    fun interface Callback{
        fun onDone(result:ArrayList<AlbumFolder>)
    }
}
