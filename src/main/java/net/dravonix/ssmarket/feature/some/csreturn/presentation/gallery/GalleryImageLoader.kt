/*
 * Queries MediaStore for external images, newest first, and groups each non-GIF image into an
 * album model. An image's album is its bucket name or, when that is missing, a folder name taken
 * from its path. The grouped list is then published to the view model's UI state.
 * GalleryImageLoader is a suspend function of a CoroutineScope that edits the caller's items list
 * in place, moves the album named in the given file's path to the front, sets the state, and then
 * clears refreshing on the main dispatcher. Some column names come from decodeString, which builds
 * a string from a char table through several reflected per-character transforms and writes it into
 * a one-element array.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.gallery

import android.content.ContentResolver
import android.content.ContentUris
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.lifecycle.viewModelScope
import java.io.File
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.ui.gallery.uimodel.GalleryUiModel
import app.network.IndexHolder
import app.network.MethodCache
import common.folderName
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * items belongs to the caller and is edited in place: images are merged into albums it already
 * holds, and new albums are appended, so earlier entries are kept.
 */
class GalleryImageLoader(
    private val resolver: ContentResolver,
    private val items: MutableList<GalleryUiModel>,
    private val model: SomeCsReturnGalleryViewModel,
    private val file: java.io.File
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // decodeString writes its result into slot 0 of this one-element array, so the String cast
        // below depends on that call having completed.
        val projectionColumn = arrayOfNulls<Any>(1)
        decodeString(byteArrayOf(0, 1, 1, 1, 1), intArrayOf(), false, projectionColumn)
        val projection: MutableList<String> = mutableListOf(
            "",
            (projectionColumn[0] as String).intern(),
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.Images.Media.MIME_TYPE
        )

        // The bucket display name column is requested only from Android Q (API 29) onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            projection.add(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
        }

        // Rows come back newest first, so albums are appended in the order their newest image is
        // met. A null cursor skips the row loop and leaves items as they were.
        val cursor = resolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection.toTypedArray(),
            null, null,
            "${MediaStore.Images.Media.DATE_ADDED} DESC"
        )

        if (cursor != null) {
            while (cursor.moveToNext()) {
                // The column indexes, and the decoded path column name, are worked out again for
                // every row even though they are the same each time.
                val idColumn = cursor.getColumnIndex("")
                val pathColumnName = arrayOfNulls<Any>(1)
                decodeString(byteArrayOf(0, 1, 1, 1, 1), intArrayOf(), false, pathColumnName)
                val pathColumn = cursor.getColumnIndex((pathColumnName[0] as String).intern())
                val bucketColumn = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
                val modifiedAtColumn =
                    cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED)
                val dateAddedColumn =
                    cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED)
                val mimeTypeColumn =
                    cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE)

                val imageId = cursor.getLong(idColumn)
                val imagePath: String = cursor.getString(pathColumn)
                val bucketName = if (cursor.isNull(bucketColumn)) null else cursor.getString(bucketColumn)
                // The modified and added timestamps are read, but their values are discarded.
                cursor.getLong(modifiedAtColumn)
                cursor.getLong(dateAddedColumn)
                val mimeType: String = cursor.getString(mimeTypeColumn)

                // From Q on, the URI is a content URI built from the row id, so id 42 gives
                // EXTERNAL_CONTENT_URI/42. Before Q it is a file URI made from the stored path.
                val imageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        imageId
                    )
                } else {
                    Uri.fromFile(java.io.File(imagePath))
                }

                // Without a bucket name the album is named after the image path
                val displayName = if (bucketName.isNullOrEmpty()) {
                    folderName(imagePath)
                } else {
                    bucketName
                }

                // GIFs are dropped only after the URI and name are built, so they never create or
                // extend an album.
                if (mimeType == "image/gif") continue

                // Albums are matched on display name alone, so two folders with the same bucket
                // name merge into one album.
                val indexOfExisting =
                    items.indexOfFirst { item -> item.displayName == displayName }

                if (indexOfExisting != -1) {
                    // addImage returns a model that replaces the old one at the same index, which
                    // keeps album order unchanged.
                    items[indexOfExisting] = model.addImage(
                        items[indexOfExisting],
                        imageUri
                    )
                } else {
                    items.add(
                        model.createGallery(
                            displayName,
                            imageUri
                        )
                    )
                }
            }
            cursor.close()
        }

        // The first album whose display name occurs inside the file's absolute path is moved to
        // the front. For example, a path containing /Camera/ matches an album named Camera.
        items.indexOfFirst { item ->
            file.absolutePath.contains(item.displayName)
        }.takeIf { it != -1 }?.let { index ->
            model.moveToFront(items, index)
        }

        // The compare-and-set loop retries until the update lands without overwriting a concurrent
        // change. A selectedIndex of -1 becomes 0; any other value is clamped to the last index,
        // so 7 with 5 albums becomes 4, and with no albums a non-negative selection becomes -1.
        val state = model._uiState
        val albums = items
        while (true) {
            val current = state.value
            val updated = current.copy(
                items = albums.toImmutableList(),
                selectedIndex = if (current.selectedIndex != -1) {
                    current.selectedIndex.coerceAtMost(albums.size - 1)
                } else {
                    0
                }
            )
            if (state.compareAndSet(current, updated)) break
        }

        // Refreshing is cleared in the view model's own scope on Main, not in the scope passed to
        // invoke.
        model.viewModelScope.launch(Dispatchers.Main) {
            model.setRefreshing(false)
        }
    }

    companion object {
        private val ENCODED_BYTES = byteArrayOf()
        /**
         * Shared source table for every decodeString call. When it is non-null, each char is
         * mapped through a reflected single-int method before any slice is taken.
         */
        private var decodedChars: CharArray? = charArrayOf()

        // Rebuilds an obfuscated string from the encoded tables and stores it in results[0]
        private fun decodeString(
            bytes: ByteArray?,
            ints: IntArray,
            reverse: Boolean,
            results: Array<Any?>
        ) {
            // ints supplies the start, length, shift and rotation, in that order. holder carries
            // the loop index through the reflected call that advances it.
            val holder = IndexHolder()
            val startIndex = ints[0]
            val length = ints[1]
            val shift = ints[2]
            val rotation = ints[3]
            var table = decodedChars

            // The whole table is transformed into a fresh array before slicing, so decodedChars
            // itself is never modified.
            if (table != null) {
                val decoded = CharArray(table.size)
                var position = 0
                while (position < table.size) {
                    val code = table[position].code
                    val value = try {
                        // The method is looked up in MethodCache under a fixed key and is resolved
                        // only when absent, using arguments computed from platform values at call
                        // time.
                        var method: Any? = MethodCache.get(468139777)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val key = (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val offset = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 193
                            val size = android.os.Process.getGidForName("") + 6
                            method = MethodCache.resolve(
                                key,
                                offset,
                                size,
                                686616040,
                                false,
                                decodeLiteral(0, 0, 0),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures in an invocation exception; rethrowing the
                        // cause surfaces the invoked method's own exception.
                        throw e.cause ?: e
                    }
                    decoded[position] = value
                    position++
                }
                table = decoded
            }

            // Copies length chars starting at startIndex. If start plus length exceeds the table
            // size, arraycopy throws.
            var out = CharArray(length)
            System.arraycopy(table, startIndex, out, 0, length)

            // Each char is transformed together with the previous output char, by one of two
            // reflected methods chosen by whether the matching byte is 1. bytes must therefore
            // hold at least length entries, and because previous starts at NUL, the first char is
            // paired with code 0.
            if (bytes != null) {
                val next = CharArray(length)
                holder.index = 0
                var previous = '\u0000'

                while (holder.index < length) {
                    if (bytes[holder.index] == 1.toByte()) {
                        val target = holder.index
                        val current = out[holder.index]
                        val value = try {
                            var method: Any? = MethodCache.get(213176364)
                            if (method == null) {
                                val key = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                                val minVolume = AudioTrack.getMinVolume()
                                method = MethodCache.resolve(
                                    key,
                                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 225,
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 5,
                                    1069482693,
                                    false,
                                    "",
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        next[target] = value
                    } else {
                        val target = holder.index
                        val current = out[holder.index]
                        val value = try {
                            var method: Any? = MethodCache.get(-281300307)
                            if (method == null) {
                                val key = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                                val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val offset = (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1) + 76
                                val size = (ViewConfiguration.getPressedStateDuration() shr 16) + 5
                                method = MethodCache.resolve(
                                    key,
                                    offset,
                                    size,
                                    -600809404,
                                    false,
                                    decodeLiteral(0, 1, 0),
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        next[target] = value
                    }
                    // previous takes the freshly written output, so each char depends on the
                    // transformed char before it.
                    previous = next[holder.index]
                    // The while loop has no increment of its own and ends only because this
                    // reflected call changes holder.index.
                    try {
                        var method: Any? = MethodCache.get(-2065653792)
                        if (method == null) {
                            method = MethodCache.resolve(
                                (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                                25 - KeyEvent.normalizeMetaState(0),
                                KeyEvent.normalizeMetaState(0) + 5,
                                -1209316087,
                                false,
                                "",
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        // Advances the holder's index
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out = next
            }

            // Rotates left by rotation places. With length 5 and rotation 2, abcde becomes cdeab;
            // rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(out, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, out, split, rotation)
                System.arraycopy(copy, rotation, out, 0, split)
            }

            // Reversal runs after rotation, so both steps act on the already transformed chars.
            if (reverse) {
                val reversed = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    reversed[holder.index] = out[length - holder.index - 1]
                    holder.index = holder.index + 1
                }
                out = reversed
            }

            // Subtracts shift (ints[2]) from every char code as the last step; with shift 3, 'd'
            // becomes 'a'.
            if (shift > 0) {
                holder.index = 0
                while (holder.index < length) {
                    out[holder.index] = out[holder.index] - ints[2]
                    holder.index = holder.index + 1
                }
            }

            results[0] = String(out)
        }

        // Builds a short literal from ENCODED_BYTES, one char per byte
        private fun decodeLiteral(offset: Short, base: Int, sizeFactor: Int): String {
            // size is 1 - sizeFactor * 4, so sizeFactor 0 gives one byte. The loop then returns
            // right after storing value (110 - base * 3) and never reads ENCODED_BYTES.
            var index = offset * 2 + 4
            val encoded = ENCODED_BYTES
            val size = 1 - sizeFactor * 4
            var value = 110 - base * 3
            val bytes = ByteArray(size)
            var position = 0

            while (true) {
                val nextPosition = position + 1
                bytes[position] = value.toByte()
                if (nextPosition == size) {
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val encodedByte = encoded[index]
                index++
                value += encodedByte
                position = nextPosition
            }
        }
    }
}
