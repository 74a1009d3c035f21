/*
 * Collects the URIs of images whose album is exactly Screenshots and whose MIME type is not
 * image/gif, newest first, and publishes them into the view model's state. The loader is a suspend
 * function object. It queries the MediaStore images table, builds a URI for each row, takes the
 * album from the bucket name or from the file path, and filters the rows. Two column names come
 * from the companion's decode routine, which rebuilds a string from a character grid and writes it
 * into a one-element array. After the state is replaced, the refreshing flag is cleared on the
 * main thread.
 */
package net.dravonix.ssmarket.feature.some.lens.presentation.screenshots

import android.content.ContentResolver
import android.content.ContentUris
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.provider.MediaStore
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.lifecycle.viewModelScope
import app.network.CipherState
import app.network.ReflectionCache
import app.network.UriHolder
import common.folderName
import java.io.File
import java.lang.reflect.Method
import kotlin.math.sign
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.network.bMo

/**
 * Takes the resolver to query and the view model whose state it writes. Implementing the suspend
 * function type lets a caller run an instance directly as a coroutine body.
 */
internal class ScreenshotLoader(
    private val resolver: ContentResolver,
    private val model: SomeLensScreenshotsViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // URIs are appended in cursor order, so the published list keeps the DATE_ADDED descending
        // order of the query.
        val uris = ArrayList<Uri>()
        // decode hands back its string through this single slot instead of a return value, and
        // index 0 is cast to String right after.
        val decoded = arrayOfNulls<Any>(1)
        // This must finish before the projection list is built, because its result becomes the
        // second projected column.
        decode(
            5 - (ViewConfiguration.getLongPressTimeout() shr 16),
            charArrayOf(),
            (14 - TextUtils.lastIndexOf("", '0', 0, 0)).toByte(),
            decoded,
        )
        // The list is mutable so the bucket column can be appended for newer releases. Interning
        // lets equal decoded names share one String instance.
        val projection = mutableListOf(
            "",
            (decoded[0] as String).intern(),
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.Images.Media.MIME_TYPE,
        )
        // On older releases the projection stays at five columns. getColumnIndex for the bucket
        // then returns -1 below, and the album falls back to the file path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val projectionTick = counterOdd + 57
            counterEven = projectionTick % 128
            if (projectionTick % 2 != 0) {
                projection.add(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
                throw NullPointerException()
            }
            projection.add(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
        }
        // There is no selection, so every image row the resolver exposes is returned, newest added
        // first. A null cursor skips the loop, and an empty list is still published.
        val cursor = resolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection.toTypedArray(),
            null,
            null,
            "${MediaStore.Images.Media.DATE_ADDED} DESC",
        )
        if (cursor != null) {
            // Column indexes are looked up on each row. They must match the names placed in the
            // projection above, since getColumnIndex returns -1 for any name not projected.
            while (cursor.moveToNext()) {
                val idCol = cursor.getColumnIndex("")
                val nameDecoded = arrayOfNulls<Any>(1)
                // The name column is decoded again for each row by the same routine, and its
                // string is passed to getColumnIndex.
                decode(
                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 5,
                    charArrayOf(),
                    (15 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toByte(),
                    nameDecoded,
                )
                val nameCol = cursor.getColumnIndex((nameDecoded[0] as String).intern())
                val bucketCol = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
                val modifiedCol = cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED)
                val addedCol =
                    cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED)
                val mimeCol = cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE)
                // The id is used only to build the content URI on Q and above.
                val id = cursor.getLong(idCol)
                val name = cursor.getString(nameCol)
                // The bucket column is only projected from Android Q on.
                val bucket = if (bucketCol >= 0 && !cursor.isNull(bucketCol)) cursor.getString(bucketCol) else null
                val modified = cursor.getLong(modifiedCol)
                val added = cursor.getLong(addedCol)
                val mime = cursor.getString(mimeCol)
                // On Q and above the URI is the row id appended to the images content URI. Before
                // Q it is a file URI, so the name value is treated as a file path there.
                val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                } else {
                    android.net.Uri.fromFile(File(name))
                }
                // The album falls back to folderName of the same name value when the bucket is
                // null or empty. A row with no bucket therefore uses the folder taken from its
                // path.
                var album = bucket
                if (album != null) {
                    val bucketTick = counterEven + 67
                    counterOdd = bucketTick % 128
                    if (bucketTick % 2 == 0) {
                        album.length
                        throw NullPointerException()
                    }
                    // An empty bucket string is treated the same as a missing one.
                    if (album.isEmpty()) {
                        album = folderName(name!!)
                    }
                } else {
                    album = folderName(name!!)
                }
                uri!!
                name!!
                // Both tests are exact and case-sensitive. A bucket named screenshots or
                // Screenshot does not qualify, and image/gif is the only MIME type left out.
                val isScreenshot = album == "Screenshots"
                // mime!! throws on a row with a null MIME type, which ends the load before the
                // state is updated.
                val isGif = mime!! == "image/gif"
                if (isScreenshot && !isGif) uris.add(uri)
            }
            // The cursor is closed once every row has been read, before the state is published.
            cursor.close()
            val closeTick = counterOdd + 73
            counterEven = closeTick % 128
        }
        // The whole state value is replaced rather than merged, so each run drops earlier results.
        // bMo.read and UriHolder.of shape the list before it is stored.
        model._state.update { UriHolder.of(bMo.read(uris)) }
        // This runs on the view model's own scope rather than the passed scope, so clearing the
        // refreshing flag on the main thread is tied to the view model's lifetime.
        model.viewModelScope.launch(Dispatchers.Main) { model.setRefreshing(false) }
    }

    /**
     * These fields are static, so every ScreenshotLoader instance shares the tables and counters.
     */
    private companion object {
        /**
         * methodName adds these bytes, one per output byte, to a running value.
         */
        private val NAME_BYTES = byteArrayOf()
        private const val NAME_BASE = 158

        // Counters driving the parity checks of the loader and of the string decoder.
        private var decodeCounterEven = 0
        private var decodeCounterOdd = 1
        private var counterEven = 0
        private var counterOdd = 1

        /**
         * decode maps each of these chars through a reflectively resolved method to get the grid
         * it indexes by row and column.
         */
        private var sourceTable = charArrayOf()
        /**
         * This key is passed through the same method to produce the grid width.
         */
        private var tableKey = '\u1078'

        // Decodes an obfuscated string into out[0], using reflectively resolved table lookups.
        private fun decode(length: Int, data: CharArray, offset: Byte, out: Array<Any?>) {
            // The state object carries the current pair position and the row and column fields.
            // The reflective helpers fill these in, and the branches below read and change them.
            val state = CipherState()
            var table = sourceTable
            // Each table char is mapped through the same Int-to-Char method into a fresh array, so
            // sourceTable itself is never modified.
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                val mapTick = decodeCounterOdd + 65
                decodeCounterEven = mapTick % 128
                for (index in 0 until size) {
                    val c = table[index]
                    val value: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        // lookup returns a cached Method by id. Only on a miss is it resolved from
                        // the given key, range and parameter types, and it is then invoked as a
                        // static method with a null receiver.
                        var method = ReflectionCache.lookup(38851467)
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val methodKey = (32617 - globalActionKeyTimeout.sign).toChar()
                            val start = 176 - AndroidCharacter.getMirror('0').code
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val count = uptimeMillis.sign + 4
                            val nameSeed: Byte = 3
                            val nameShift = (nameSeed - 3).toByte()
                            method = ReflectionCache.resolve(
                                methodKey, start, count, 828047714, false,
                                methodName(nameSeed, nameShift.toInt(), nameShift.toInt()),
                                arrayOf<Class<*>>(Int::class.java),
                            )
                        }
                        value = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps whatever the callee throws, so the cause is rethrown
                        // when present and the original error surfaces.
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                }
                val mappedTick = decodeCounterOdd + 3
                decodeCounterEven = mappedTick % 128
                table = mapped
            }
            // The width is the grid's side length. Every table index below is row * width + col.
            val key = tableKey
            val width: Char
            try {
                val args = arrayOf<Any?>(key.code)
                var method = ReflectionCache.lookup(38851467)
                if (method == null) {
                    val methodKey = (Color.alpha(0) + 32616).toChar()
                    val start = (ViewConfiguration.getFadingEdgeLength() shr 16) + 128
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val count = 6 - globalActionKeyTimeout.sign
                    val nameSeed: Byte = 3
                    val nameShift = (nameSeed - 3).toByte()
                    method = ReflectionCache.resolve(
                        methodKey, start, count, 828047714, false,
                        methodName(nameSeed, nameShift.toInt(), nameShift.toInt()),
                        arrayOf<Class<*>>(Int::class.java),
                    )
                }
                width = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val end: Int
            // An odd length leaves a last char with no partner, so that char is only shifted down
            // by offset. For example, length 5 pairs indexes 0-1 and 2-3 and shifts index 4.
            if (length % 2 != 0) {
                end = length - 1
                result[end] = (data[end].code - offset).toChar()
            } else {
                end = length
            }
            // end is always even here, so the loop runs only when at least one full pair exists.
            if (end > 1) {
                val startTick = decodeCounterEven + 123
                decodeCounterOdd = startTick % 128
                state.pos = 0
                while (state.pos < end) {
                    val stepTick = decodeCounterOdd + 83
                    decodeCounterEven = stepTick % 128
                    state.first = data[state.pos]
                    state.second = data[state.pos + 1]
                    // A pair of identical chars bypasses the grid, and each char is only shifted
                    // down by offset.
                    if (state.first == state.second) {
                        val sameTick = decodeCounterEven + 99
                        decodeCounterOdd = sameTick % 128
                        result[state.pos] = (state.first.code - offset).toChar()
                        result[state.pos + 1] = (state.second.code - offset).toChar()
                    } else {
                        val checkIndex: Int
                        try {
                            // The helper receives the shared state and the width in a fixed order
                            // that must match the thirteen parameter types given to resolve. Its
                            // result is compared with state.col2.
                            val args = arrayOfNulls<Any>(13)
                            args[12] = state
                            args[11] = width.code
                            args[10] = state
                            args[9] = state
                            args[8] = width.code
                            args[7] = state
                            args[6] = state
                            args[5] = width.code
                            args[4] = state
                            args[3] = state
                            args[2] = width.code
                            args[1] = state
                            args[0] = state
                            var method = ReflectionCache.lookup(-1224004776)
                            if (method == null) {
                                val methodKey = (ViewConfiguration.getTapTimeout() shr 16).toChar()
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val start = zoomControlsTimeout.sign + 214
                                val count = 5 - (ViewConfiguration.getTapTimeout() shr 16)
                                val nameSeed: Byte = 0
                                val nameShift: Byte = nameSeed
                                method = ReflectionCache.resolve(
                                    methodKey, start, count, -2080310863, false,
                                    methodName(nameSeed, nameShift.toInt(), nameShift.toInt()),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java,
                                    ),
                                )
                            }
                            checkIndex = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the helper's index equals col2, the first char comes from a second
                        // helper's index. The second char is read at row2 * width + col2, so width
                        // 5, row2 2 and col2 3 give index 13.
                        if (checkIndex == state.col2) {
                            val matchTick = decodeCounterOdd + 49
                            decodeCounterEven = matchTick % 128
                            val firstIndex: Int
                            try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = state
                                args[9] = width.code
                                args[8] = state
                                args[7] = width.code
                                args[6] = width.code
                                args[5] = state
                                args[4] = state
                                args[3] = width.code
                                args[2] = width.code
                                args[1] = state
                                args[0] = state
                                var method = ReflectionCache.lookup(-863649263)
                                if (method == null) {
                                    val methodKey = (-1 - MotionEvent.axisFromString("")).toChar()
                                    val start = 255 - (ViewConfiguration.getEdgeSlop() shr 16)
                                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                    val count = elapsedRealtimeNanos.sign + 4
                                    val nameSeed: Byte = 1
                                    val nameShift = (nameSeed - 1).toByte()
                                    method = ReflectionCache.resolve(
                                        methodKey, start, count, -7466760, false,
                                        methodName(nameSeed, nameShift.toInt(), nameShift.toInt()),
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Int::class.java, Any::class.java,
                                        ),
                                    )
                                }
                                firstIndex = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.row2 * width.code + state.col2
                            result[state.pos] = table[firstIndex]
                            result[state.pos + 1] = table[secondIndex]
                            val afterTick = decodeCounterOdd + 83
                            decodeCounterEven = afterTick % 128
                        } else if (state.row1 == state.row2) {
                            val rowTick = decodeCounterOdd + 95
                            decodeCounterEven = rowTick % 128
                            state.col1 = (state.col1 + width.code - 1) % width.code
                            state.col2 = (state.col2 + width.code - 1) % width.code
                            val firstIndex = state.row1 * width.code + state.col1
                            val secondIndex = state.row2 * width.code + state.col2
                            result[state.pos] = table[firstIndex]
                            result[state.pos + 1] = table[secondIndex]
                        } else {
                            val firstIndex = state.row1 * width.code + state.col2
                            val secondIndex = state.row2 * width.code + state.col1
                            result[state.pos] = table[firstIndex]
                            result[state.pos + 1] = table[secondIndex]
                        }
                    }
                    state.pos += 2
                }
            }
            // As a last step, every char, including the unpaired tail, is XORed with the same
            // fixed mask.
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            val text = String(result)
            val doneTick = decodeCounterOdd + 105
            decodeCounterEven = doneTick % 128
            // The finished string is delivered through out[0], which callers cast to String.
            out[0] = text
        }

        // Builds the name of a reflectively resolved method.
        private fun methodName(seed: Byte, shift: Int, offset: Int): String {
            // The output size is 1 - shift * 4. Every caller here passes shift 0, so the name is a
            // single byte with value seed + 112.
            var index = 4 - offset * 2
            val size = 1 - shift * 4
            val bytes = NAME_BYTES
            var value = seed + 112
            val out = ByteArray(size)
            var pos: Int
            if (bytes == null) {
                value += index
                index++
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                val next = pos + 1
                out[pos] = value.toByte()
                // The size check comes after each write, so a size of 1 returns before NAME_BYTES
                // is read at all.
                if (next == size) {
                    // Masking each byte with 0xFF keeps values above 127 as chars 128 to 255
                    // rather than negative codes.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xFF).toChar() })
                }
                value += bytes[index]
                index++
                pos = next
            }
        }
    }
}
