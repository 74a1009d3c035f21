/*
 * Backs a screen for picking one video from the device's MediaStore. loadVideos queries the store
 * off the main thread, keeps the full list in videos and publishes it with album summaries in
 * config. filterAlbum and selectVideoUri then rewrite config from that cached list, so loadVideos
 * must finish first. prepareSelected checks the chosen video's type, length and orientation and
 * sends one ScanState through scanState. Several strings are built at runtime by decodeString,
 * which loads its transform steps by reflection.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.videopick

import android.content.ContentResolver
import android.content.ContentUris
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.provider.MediaStore
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.DecodeState6
import app.network.PickerConfig
import app.network.ReflectionCache
import app.network.VideoAlbumUiModel
import app.network.VideoItemUiModel
import app.network.getFolderName
import java.io.File
import java.lang.reflect.Method
import javax.inject.Inject
import kotlin.math.sign
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class DomeVideoPickViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(savedStateHandle) {

    /**
     * Holds all list, album, selection and loading state for the screen; every write below uses a
     * compareAndSet retry loop, so a concurrent change is retried instead of lost.
     */
    private val mutableConfig = MutableStateFlow(PickerConfig())
    val config: StateFlow<PickerConfig> = mutableConfig.asStateFlow()

    /**
     * Created with no replay, so a result emitted while nothing is collecting is dropped.
     */
    private val mutableScanState = MutableSharedFlow<ScanState>()
    val scanState: SharedFlow<ScanState> = mutableScanState.asSharedFlow()

    /**
     * The unfiltered result of the last query; filterAlbum and prepareSelected read from this
     * rather than from config, which may hold a filtered subset.
     */
    private val videos = mutableListOf<VideoItemUiModel>()

    sealed class ScanState {
        object Loading : ScanState()
        object Empty : ScanState()
        // The video here has width and height already swapped for rotated recordings.
        data class Success(val video: VideoItemUiModel) : ScanState()
    }

    fun loadVideos(resolver: ContentResolver) {
        do {
            val prev = mutableConfig.value
        } while (!mutableConfig.compareAndSet(prev, prev.copy(loading = true)))

        // withContext moves only the query to IO; the list and config are updated after it
        // returns, back on the scope's dispatcher.
        viewModelScope.launch {
            val list = withContext(Dispatchers.IO) { queryVideos(resolver) }
            videos.clear()
            videos.addAll(list)

            // groupBy keeps first-appearance order, and the query sorts by modification date
            // descending, so each album's thumbnail is its most recently modified video.
            val albums = list.groupBy { it.albumName }.map { (name, items) ->
                VideoAlbumUiModel(
                    name = name,
                    thumbnailUri = items.firstOrNull()?.uri,
                    videoCount = items.size,
                )
            }

            // A reload also clears any album filter, so the shown list again matches the full
            // list.
            do {
                val prev = mutableConfig.value
            } while (!mutableConfig.compareAndSet(
                    prev,
                    prev.copy(
                        loading = false,
                        videos = videos.toImmutableList(),
                        albums = albums.toImmutableList(),
                        selectedAlbum = null,
                    )
                )
            )
        }
    }

    /**
     * Passing null shows every cached video; a name with no matches yields an empty list rather
     * than an error.
     */
    fun filterAlbum(albumName: String?) {
        val filtered = if (albumName == null) {
            videos.toImmutableList()
        } else {
            videos.filter { it.albumName == albumName }.toImmutableList()
        }
        do {
            val prev = mutableConfig.value
        } while (!mutableConfig.compareAndSet(
                prev,
                prev.copy(videos = filtered, selectedAlbum = albumName)
            )
        )
    }

    fun selectVideoUri(uri: String) {
        do {
            val prev = mutableConfig.value
            // Choosing the already selected uri clears the selection, so the same call toggles.
            val next = if (prev.selectedUri == uri) null else uri
        } while (!mutableConfig.compareAndSet(prev, prev.copy(selectedUri = next)))
    }

    fun prepareSelected(resolver: ContentResolver) {
        val selected = mutableConfig.value.selectedUri ?: return
        // The match is by the uri's string form against the full list, so a selection made under a
        // filter is still found; with no selection or no match nothing is emitted.
        val video = videos.firstOrNull { it.uri.toString() == selected } ?: return
        viewModelScope.launch {
            prepareVideo(video, resolver)
        }
    }

    private suspend fun prepareVideo(
        video: VideoItemUiModel,
        resolver: ContentResolver,
    ) {
        if (video.mimeType !in mimeTypes) {
            mutableScanState.emit(ScanState.Loading)
            return
        }
        // Duration is in milliseconds and integer division truncates, so 2999 ms gives 2 and emits
        // Empty, 15999 ms gives 15 and passes, and 16000 ms gives 16 and emits Empty.
        if (video.duration / 1000L !in 3L until 16L) {
            mutableScanState.emit(ScanState.Empty)
            return
        }
        val rotation = withContext(Dispatchers.IO) { extractRotation(resolver, video.uri) }
        // Portrait recordings report swapped dimensions
        val rotated = rotation == 90 || rotation == 270
        val viewWidth = if (rotated) video.height else video.width
        val viewHeight = if (rotated) video.width else video.height
        // Zero dimensions (unknown) pass this check.
        if (viewWidth > 0 && viewHeight > 0 && viewWidth > viewHeight) {
            mutableScanState.emit(ScanState.Empty)
            return
        }

        mutableScanState.emit(
            ScanState.Success(
                if (rotated) video.copy(width = video.height, height = video.width) else video
            )
        )
    }

    companion object {

        /**
         * Used twice in decodeString: XORed with a second constant as the unpack key, and as the
         * third argument of every transform call.
         */
        private const val cipherKey = 7172484455315184928L

        private val methodNameTable = byteArrayOf()

        private val mimeTypes = listOf(
            decodeString(charArrayOf(), ViewConfiguration.getLongPressTimeout() shr 16).intern(),
            "video/quicktime",
            "",
            "video/x-m4v",
            "video/avi",
            "video/x-msvideo",
            "",
            "video/x-matroska",
            "video/3gpp",
            "video/mpeg",
        )

        /**
         * Returns an empty list when the resolver gives no cursor.
         */
        private fun queryVideos(resolver: ContentResolver): List<VideoItemUiModel> {
            val videos = mutableListOf<VideoItemUiModel>()
            val nameColumn = decodeString(charArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0)).intern()
            val projection = mutableListOf(
                "",
                decodeString(charArrayOf(), Color.red(0)).intern(),
                MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.WIDTH,
                MediaStore.Video.Media.HEIGHT,
            )
            // The bucket column is only requested on Android Q and later; older versions get their
            // album name from the path alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                projection.add(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)
            }
            val cursor =
                resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection.toTypedArray(), null, null, "${MediaStore.Video.Media.DATE_MODIFIED} DESC")
                    ?: return videos

            while (cursor.moveToNext()) {
                val idCol = cursor.getColumnIndex("")
                val nameCol = cursor.getColumnIndex(nameColumn)
                val bucketCol = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME) else -1
                val modifiedCol = cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED)
                val addedCol = cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED)
                val mimeCol = cursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE)
                val durationCol = cursor.getColumnIndex(MediaStore.Video.Media.DURATION)
                val widthCol = cursor.getColumnIndex(MediaStore.Video.Media.WIDTH)
                val heightCol = cursor.getColumnIndex(MediaStore.Video.Media.HEIGHT)

                // The list id assigned below is the row's position, not this MediaStore id, which
                // only goes into the Q-and-later content uri.
                val id = cursor.getLong(idCol)
                val name = cursor.getString(nameCol)
                val bucket = if (bucketCol >= 0 && !cursor.isNull(bucketCol)) {
                    cursor.getString(bucketCol)
                } else null
                cursor.getLong(modifiedCol)
                cursor.getLong(addedCol)
                val mimeType = cursor.getString(mimeCol)
                val durationMs = cursor.getLong(durationCol)
                val width = cursor.getInt(widthCol)
                val height = cursor.getInt(heightCol)

                // Q and later address the video by content uri; older versions wrap the path
                // column in a file uri.
                val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentUris.withAppendedId(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id
                    )
                } else {
                    Uri.fromFile(File(name))
                }

                videos.add(
                    VideoItemUiModel(
                        id = videos.size.toLong(),
                        uri = uri,
                        path = name,
                        albumName = bucket?.takeIf { it.isNotEmpty() }
                            ?: getFolderName(name),
                        duration = durationMs,
                        mimeType = mimeType,
                        width = width,
                        height = height,
                    )
                )
            }
            cursor.close()
            return videos
        }

        /**
         * Returns 0 when no descriptor opens, the rotation tag is absent or not a number, or
         * anything throws; the retriever is released on every path, including the early return.
         */
        private fun extractRotation(resolver: ContentResolver, uri: Uri): Int {
            val retriever = MediaMetadataRetriever()
            return try {
                resolver.openFileDescriptor(uri, "")?.use { pfd ->
                    retriever.setDataSource(pfd.fileDescriptor)
                } ?: return 0
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
                    ?.toIntOrNull() ?: 0
            } catch (_: Exception) {
                0
            } finally {
                retriever.release()
            }
        }

        // Decodes an encoded string constant through reflectively resolved helpers.
        private fun decodeString(encoded: CharArray, offset: Int): String {
            // The unpacked array starts with four key characters; each later character is XORed
            // with key character position % 4 before the reflective transform runs on it.
            val state = DecodeState6()
            val chars = DecodeState6.unpack(cipherKey xor 0xd76f80549a1406a4uL.toLong(), encoded, offset)
            state.position = 4
            // The loop only ends if state.position grows, and this code leaves that to the second
            // reflective call.
            while (state.position < chars.size) {
                state.index = state.position - 4
                val position = state.position
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val index = state.index.toLong()
                try {
                    // Each method is looked up in ReflectionCache first and loaded only on a miss;
                    // its name comes from methodName.
                    val transform = (ReflectionCache.cached(-32949161) ?: ReflectionCache.load(
                        (SystemClock.uptimeMillis().sign - 1).toChar(),
                        ViewConfiguration.getZoomControlsTimeout().sign + 157,
                        6 - ViewConfiguration.getGlobalActionKeyTimeout().sign,
                        -855445826,
                        false,
                        methodName(0, 0, 0),
                        arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE),
                    )) as Method
                    chars[position] = transform.invoke(null, mixed, index, cipherKey) as Char
                } catch (e: Throwable) {
                    // Reflective invoke wraps thrown errors, so the underlying cause is rethrown
                    // when present.
                    throw e.cause ?: e
                }
                try {
                    val advance = (ReflectionCache.cached(-275014553) ?: ReflectionCache.load(
                        ExpandableListView.getPackedPositionGroup(0L).toChar(),
                        ExpandableListView.getPackedPositionGroup(0L) + 77,
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 5,
                        -594522482,
                        false,
                        methodName(0, 0, 1),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    )) as Method
                    advance.invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four leading key characters are dropped from the result.
            return String(chars, 4, chars.size - 4)
        }

        private fun methodName(start: Int, lengthSeed: Byte, first: Int): String {
            val table = methodNameTable
            // With lengthSeed 0 the length is 1, so the loop returns after storing the first
            // character and never reads the table.
            val length = 1 - lengthSeed * 3
            var index = start * 4 + 4
            // For example, first 0 gives 97, the character 'a', and first 1 gives 101, the
            // character 'e'; these are the names decodeString asks for.
            var value = first * 4 + 97
            val bytes = ByteArray(length)
            var count = 0
            while (true) {
                bytes[count] = value.toByte()
                if (++count == length) {
                    return String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                value -= table[index]
                index++
            }
        }
    }
}
