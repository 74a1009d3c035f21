/*
 * Queries the MediaStore external images table, newest first, and groups each non-GIF image into
 * an album. The album key is the image's bucket name, or its folder name when the bucket name is
 * missing or empty. Images whose album is "Screenshots" are collected apart in screenshotsRef
 * rather than in galleries, and end up in the state's model field. After the scan, the first album
 * whose name occurs in the given file's path is moved to the front. The list and selectedIndex are
 * then published to the view model's state, and refreshing is turned off. Both galleries and
 * screenshotsRef are mutated in place, so each run needs fresh instances, which
 * scanImagesFromStorage supplies.
 */
package net.dravonix.ssmarket.feature.some.lens.presentation.album

import android.content.ContentResolver
import android.content.ContentUris
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.viewModelScope
import java.io.File
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.sign
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.gallery.uimodel.GalleryUiModel
import app.network.DecodeState
import app.network.ReflectionCache
import common.folderName
import app.network.indexOfFirstOrNull

/**
 * Groups the device images into albums and publishes them to the view model state.
 */
class ScanImagesTask(
    private val resolver: ContentResolver,
    private val galleries: MutableList<GalleryUiModel>,
    private val viewModel: SomeLensAlbumViewModel,
    private val screenshotsRef: AtomicReference<GalleryUiModel?>,
    private val file: File
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var filterProjection = listOf<String>(
            "", decodeString(charArrayOf(), View.resolveSize(0, 0) + 5).intern(), "date_added", "date_modified", "mime_type"
        )

        // The bucket column is requested only from Q on. Below Q, getColumnIndex for it returns
        // -1, which the bucket check treats as a null name, so the folder name is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            filterProjection = filterProjection + "bucket_display_name"
        }

        // If the query returns null, the whole grouping block is skipped. The state is still
        // updated with whatever galleries holds, and refreshing is still cleared.
        resolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            filterProjection.toTypedArray(),
            null,
            null,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.let { cursor ->
            val idColumn = cursor.getColumnIndex("")
            val filePathColumn = cursor.getColumnIndex(decodeString(charArrayOf(), TextUtils.getOffsetAfter("", 0) + 5).intern())
            val bucketNameColumn = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            val dateModifiedColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED)
            val dateAddedColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED)
            val mimeTypeColumn = cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE)

            while (cursor.moveToNext()) {
                val id = cursor.getLong(idColumn)
                val filePath = cursor.getString(filePathColumn)
                val bucketDisplayName: String? =
                    if (bucketNameColumn == -1 || cursor.isNull(bucketNameColumn)) {
                        null
                    } else {
                        cursor.getString(bucketNameColumn)
                    }
                val dateModified = cursor.getLong(dateModifiedColumn)
                val dateAdded = cursor.getLong(dateAddedColumn)
                val mimeType = cursor.getString(mimeTypeColumn)

                // From Q on, the URI is built from the row id on the external images table. Below
                // Q, it is a file URI built from the path column's string.
                val uri = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                        ContentUris.withAppendedId(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id
                        )
                    }
                    else -> {
                        Uri.fromFile(File(filePath))
                    }
                }

                // Without a bucket name the album is named after the image's folder.
                val bucketDisplayNameFinal =
                    if (bucketDisplayName.isNullOrEmpty()) {
                        folderName(filePath)
                    }
                    else {
                        bucketDisplayName
                    }

                // The GIF check runs after the URI and album name are computed, but before any
                // counting, so GIFs never appear in any album or in the screenshots model.
                if (mimeType == "image/gif") continue

                // The first screenshot creates a model with count 1, and each later one goes
                // through addImage, giving 2, 3 and so on. The continue keeps screenshots out of
                // galleries entirely.
                if (bucketDisplayNameFinal == "Screenshots") {
                    val screenshots = screenshotsRef.get()
                    screenshotsRef.set(
                        if (screenshots == null) {
                            SomeLensAlbumViewModel.createGalleryModel(bucketDisplayNameFinal, uri)
                        } else {
                            SomeLensAlbumViewModel.addImage(screenshots, uri)
                        }
                    )

                    continue
                }

                // This is a linear search by display name, so albums keep the order in which their
                // first image is met. Because rows come sorted by DATE_ADDED descending, that is
                // the order of each album's newest image. For example, rows in A, B, A give [A(2),
                // B(1)].
                val showIndex = galleries.indexOfFirst {
                    it.displayName == bucketDisplayNameFinal
                }

                if (showIndex != -1) {
                    val old = galleries[showIndex]
                    val newModel = SomeLensAlbumViewModel.addImage(old, uri)

                    galleries[showIndex] = newModel
                } else {
                    galleries += SomeLensAlbumViewModel.createGalleryModel(bucketDisplayNameFinal, uri)
                }
            }
            cursor.close()
        }

        // Only the first album in list order whose name is a substring of the path is moved. With
        // a path ending in DCIM/Camera, an album named "Camera" would match, and so would one
        // named "DCIM" if it came earlier.
        galleries.indexOfFirstOrNull { it.matchesFolder(file) }?.let { index ->
            SomeLensAlbumViewModel.moveToFront(galleries, index)
        }

        // A selectedIndex of -1 becomes 0, and any other value is capped at the last index. For
        // example, 5 with three albums gives 2. With no albums the cap is -1, so a previous
        // selection becomes -1.
        viewModel._state.update {
            it.copy(
                items = galleries.toImmutableList(),
                model = screenshotsRef.get(),
                selectedIndex = if (it.selectedIndex == -1) 0 else it.selectedIndex.coerceAtMost(galleries.size - 1)
            )
        }

        // setRefreshing(false) runs in a separate coroutine on the view model scope, launched
        // after the state update above has been applied.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.setRefreshing(false)
        }
    }

    /**
     * This is a plain substring test of the album's display name against the file's absolute path,
     * not a path comparison.
     */
    private fun GalleryUiModel.matchesFolder(file: File): Boolean {
        return file.absolutePath.contains(displayName)
    }

    companion object {
        private val NAME_BYTES = byteArrayOf()
        /**
         * The round keys are XORed with this mask and truncated to a char before being added into
         * each mixing step.
         */
        private val KEY_MASK = 0xaa02804bc172a5feUL.toLong()
        private const val LEFT_ROUND_KEY = '\u04f3'
        private const val LEFT_MIX_KEY = '\ue862'
        private const val RIGHT_ROUND_KEY = '\ud564'
        private const val RIGHT_MIX_KEY = '\u4f19'

        /**
         * Decodes an encoded string two chars at a time in 16 rounds,
         * using the mixing methods resolved through [ReflectionCache].
         */
        private fun decodeString(encoded: CharArray, length: Int): String {
            // The loop below never advances state.index itself. Only the reflectively invoked
            // method at the end of each pass does, so termination depends on that call.
            val state = DecodeState()
            val decoded = CharArray(encoded.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < encoded.size) {
                block[0] = encoded[state.index]
                block[1] = encoded[state.index + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, using plain
                // Int arithmetic.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    // The left half is mixed with the running sum, its own value shifted left by 4
                    // plus the masked left key, and shifted right by 5. These three values and
                    // LEFT_MIX_KEY go to the reflective method that yields the new right half.
                    val leftMix = (left.code + sum) xor
                        ((left.code shl 4) + (LEFT_ROUND_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val newRight = try {
                        // The method is looked up in ReflectionCache by key and loaded only on a
                        // miss. Its load arguments are computed from framework calls at runtime.
                        var method = ReflectionCache.lookup(-962983028)
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = ReflectionCache.load(
                                (7539 - packedPositionForChild.sign).toChar(),
                                68 - globalActionKeyTimeout.sign,
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 5,
                                -174991003,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, right.code, leftMix, leftShift, LEFT_MIX_KEY.code) as Char
                    } catch (e: Throwable) {
                        // Rethrowing the cause unwraps the exception thrown by the invoked method,
                        // so callers see that method's own exception rather than the reflection
                        // wrapper.
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val currentLeft = block[0]
                    // This mirrors the left step. The right half is mixed from the new right value
                    // and the right keys, and the result replaces the left half.
                    val rightMix = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (RIGHT_ROUND_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val newLeft = try {
                        var method = ReflectionCache.lookup(-962983028)
                        if (method == null) {
                            method = ReflectionCache.load(
                                (TextUtils.getOffsetBefore("", 0) + 7540).toChar(),
                                67 - Color.alpha(0),
                                ExpandableListView.getPackedPositionChild(0L) + 6,
                                -174991003,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, currentLeft.code, rightMix, rightShift, RIGHT_MIX_KEY.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                }
                // Both halves are written back at the current block position before the index is
                // advanced.
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                try {
                    var method = ReflectionCache.lookup(-895938823)
                    if (method == null) {
                        method = ReflectionCache.load(
                            View.resolveSize(0, 0).toChar(),
                            245 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            5 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            -107815920,
                            false,
                            decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    // Advances the block position.
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars of the decoded buffer form the result.
            return String(decoded, 0, length)
        }

        /**
         * The bytes are built as a running difference: the first is derived from valueSeed, and
         * each next one is the previous value minus the next NAME_BYTES entry from the offset
         * position. The count is derived from lengthSeed.
         */
        private fun decodeName(offsetSeed: Short, lengthSeed: Byte, valueSeed: Int): String {
            var value = 120 - valueSeed * 2
            var position = offsetSeed * 2 + 4
            val source = NAME_BYTES
            val lastIndex = 0 - lengthSeed * 3
            val bytes = ByteArray(1 - lengthSeed * 3)
            var index = -1
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == lastIndex) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                // Each step subtracts the current source byte from value, then moves one position
                // on.
                value -= source[position]
                position++
            }
        }
    }
}
