/*
 * Builds the gallery list for the credit OCR screen from the device image store and publishes it
 * to the view model. `scan` walks image rows newest first, skips GIFs and folds the rest into the
 * caller's `images` list, one entry per bucket or file name. It then removes the first entry whose
 * name appears in the constructor's `file` path. Next it swaps a rebuilt item list into the view
 * model state, and finally clears the refreshing flag on the view model's scope. `images` is
 * mutated in place and shared with the caller, so the state update reflects every earlier step.
 */
package net.dravonix.ssmarket.feature.common.credit.presentation.ocr.gallery

import android.content.ContentResolver
import android.content.ContentUris
import android.database.Cursor
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.provider.MediaStore
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.viewModelScope
import java.io.File
import java.lang.reflect.Method
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.gallery.uimodel.GalleryUiModel
import app.network.AppUtils
import app.network.DecodeState
import shared.DispatcherProvider
import app.network.ListConverter
import app.network.ReflectionCache
import shared.fileNameOf

/**
 * Holds the caller's mutable list and view model, so every change `scan` makes is visible to them.
 */
internal class ImageScanner(
    private val resolver: ContentResolver,
    private val images: MutableList<GalleryUiModel>,
    private val model: SomeCreditOcrGalleryViewModel,
    private val file: File
) {

    suspend fun scan() {
        val projection = ArrayList<String>().apply {
            add("")
            add(decode(charArrayOf(), ViewConfiguration.getPressedStateDuration() shr 16).intern())
            add(MediaStore.Images.Media.DATE_ADDED)
            add(MediaStore.Images.Media.DATE_MODIFIED)
            add(MediaStore.Images.Media.MIME_TYPE)
            // The bucket column is requested only on Q and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                add(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            }
        }.toTypedArray()

        // Rows come back sorted by date added, newest first, so the first image seen for a name is
        // the most recent one.
        val cursor: Cursor? = resolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            null,
            null,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )
        // A null cursor skips the whole loop, leaving `images` untouched, and the state update
        // below still runs.
        cursor?.let { c ->
            while (c.moveToNext()) {
                val id = c.getColumnIndex("")
                val data = c.getColumnIndex(
                    decode(charArrayOf(), -1 - ExpandableListView.getPackedPositionChild(0L)).intern()
                )
                val bucket = c.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
                val modified = c.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED)
                val added = c.getColumnIndex(MediaStore.Images.Media.DATE_ADDED)
                val mime = c.getColumnIndex(MediaStore.Images.Media.MIME_TYPE)
                val itemId = c.getLong(id)
                val path = c.getString(data)
                val bucketName =
                    if (c.isNull(bucket)) null else c.getString(bucket)
                val modifiedDate = c.getLong(modified)
                val addedDate = c.getLong(added)
                val mimeType = c.getString(mime)
                // On Q and later the URI is built from the row id under the external images URI;
                // older versions use a file URI built from the path.
                val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, itemId)
                } else {
                    Uri.fromFile(File(path))
                }
                // Images without a bucket name fall back to the file name of their path, which
                // then serves as the grouping key.
                val name = if (bucketName.isNullOrEmpty()) {
                    fileNameOf(path!!)
                } else {
                    bucketName
                }
                uri!!
                path!!
                // GIF rows are ignored entirely, so they never create or refresh an entry.
                if (mimeType!! != "image/gif") {
                    // A linear search finds the first entry with the same display name. Duplicate
                    // names are thereby merged: three photos in one bucket yield one entry,
                    // created from the newest and then passed through `refresh` with each older
                    // URI.
                    var existIndex = -1
                    for (j in images.indices) {
                        if (images[j].displayName == name) {
                            existIndex = j
                            break
                        }
                    }
                    if (existIndex != -1) {
                        images[existIndex] = SomeCreditOcrGalleryViewModel.refresh(images[existIndex], uri)
                    } else {
                        images.add(SomeCreditOcrGalleryViewModel.create(name, uri))
                    }
                }
            }
            c.close()
        }
        // The first entry whose display name occurs in `file`'s absolute path is dropped, and at
        // most one is removed.
        val selectedIndex = AppUtils.findFirstMatch(images) { image -> matchesFile(file, image) }
        if (selectedIndex != null) {
            SomeCreditOcrGalleryViewModel.remove(images, selectedIndex.toInt())
        }

        val state = SomeCreditOcrGalleryViewModel.stateOf(model)
        // Optimistic update: the state is read, a new value is derived from it and the write
        // happens only if nothing changed meanwhile; otherwise the loop recomputes from the fresh
        // value.
        do {
            val oldState = state.value
            val itemList = ListConverter.toItemList(images)
            var defaultIndex = 0
            // The previous index is kept but clamped to the last entry. Index 5 with 3 images
            // becomes 2, and an index of -1 resets to 0.
            if (oldState.index != -1) {
                defaultIndex = oldState.index.coerceAtMost(images.size - 1)
            }
            val newState = oldState.copy(itemList = itemList, index = defaultIndex)
        } while (!state.compareAndSet(oldState, newState))

        // The flag is cleared in a coroutine launched on the view model's scope, so `scan` can
        // return before `isRefreshing` becomes false.
        model.viewModelScope.launch(DispatcherProvider.defaultDispatcher()) {
            model.isRefreshing = false
        }
    }

    /**
     * Matching is by substring. A display name of "Camera" matches any path containing "Camera",
     * not only a folder of that exact name.
     */
    private fun matchesFile(file: File, model: GalleryUiModel): Boolean {
        val filePath = file.absolutePath
        val displayName = model.displayName
        val hasName = filePath.contains(displayName)
        return hasName
    }

    companion object {
        private const val DECODE_SEED = 8165828219621328506L
        private val NAME_BYTES = byteArrayOf()

        // Decodes a string stored in encoded form; the per-character steps are resolved through reflection
        private fun decode(chars: CharArray, offset: Int): String {
            val state = DecodeState()
            // The first four characters of `buffer` act as a key. Each later character is XORed
            // with `buffer[index % 4]`, then transformed by a reflected method that also receives
            // the character's offset and `DECODE_SEED`.
            val buffer = DecodeState.prepare(DECODE_SEED xor 0xd76f80549a1406a4uL.toLong(), chars, offset)
            state.index = 4
            while (state.index < buffer.size) {
                state.offset = state.index - 4
                val position = state.index
                val value = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                val shift = state.offset.toLong()
                val seed = DECODE_SEED
                try {
                    // Reflected methods are looked up in `ReflectionCache` by id and loaded only
                    // on a miss, so the reflective load runs once per id.
                    var step = ReflectionCache.get(-32949161)
                    if (step == null) {
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        val first = ((if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) - 1).toChar()
                        val second = Drawable.resolveOpacity(0, 0) + 158
                        val cpuTime = Process.getElapsedCpuTime()
                        val third = (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 4
                        step = ReflectionCache.load(
                            first,
                            second,
                            third,
                            -855445826,
                            false,
                            buildName(0, 0, 0),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    buffer[position] = (step as Method).invoke(null, value, shift, seed) as Char

                    var advance = ReflectionCache.get(-275014553)
                    if (advance == null) {
                        val first = Color.argb(0, 0, 0, 0).toChar()
                        val length = PointF.length(0.0f, 0.0f)
                        val second = 77 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                        val third = TextUtils.getCapsMode("", 0, 0) + 5
                        advance = ReflectionCache.load(
                            first,
                            second,
                            third,
                            -594522482,
                            false,
                            buildName(0, 0, 1),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Reflection wraps failures in an outer exception; rethrowing the cause
                    // surfaces the underlying error.
                    throw e.cause ?: e
                }
            }
            // The four key characters are dropped from the result.
            return String(buffer, 4, buffer.size - 4)
        }

        // Builds a reflected member name from NAME_BYTES
        private fun buildName(count: Int, start: Byte, seed: Byte): String {
            // With `count` 0 the length is 1, so the loop writes only `seed * 4 + 97` (97 for seed
            // 0, 101 for seed 1). It then returns before reading from `NAME_BYTES`.
            val length = count * 4 + 1
            var value = seed * 4 + 97
            var index = 3 - start * 4
            val source = NAME_BYTES
            val out = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                out[position] = value.toByte()
                index++
                if (next == length) {
                    return String(out, Charsets.ISO_8859_1)
                }
                // Each later byte is the previous byte minus the next entry of `NAME_BYTES`, read
                // from index 4 onward when `start` is 0.
                val delta = source[index]
                position = next
                value += -delta
            }
        }
    }
}
