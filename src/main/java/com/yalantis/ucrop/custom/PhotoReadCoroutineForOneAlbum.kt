/*
 * Reads one album, looked up by name with the given sort field and order, on Dispatchers.IO and
 * delivers it to the callback on Dispatchers.Main. The callback receives null when the reader
 * finds no such album.
 */
package com.yalantis.ucrop.custom

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PhotoReadCoroutineForOneAlbum(
    context: Context,
    private val name:String,
    internal val gallerySortBy:String,
    internal val galleryOrder:String,
    private val callback:Callback
) {
    internal val photoReader=PhotoReader(context)

    fun getName()=name

    suspend fun run()=withContext(Dispatchers.Main){
        val albumFolder=withContext(Dispatchers.IO) {
             photoReader.getAllImageByName(getName(),gallerySortBy,galleryOrder)
        }
        callback.onDone(albumFolder)
    }

    fun interface Callback{
        fun onDone(result:AlbumFolder?)
    }
}
