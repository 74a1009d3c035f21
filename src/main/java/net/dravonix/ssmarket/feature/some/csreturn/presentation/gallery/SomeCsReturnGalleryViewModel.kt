/*
 * Holds the state of an image picker: which device galleries exist, which one is shown, the
 * permission status and the chosen image URIs, all in one StateFlow that the UI observes. Gallery
 * loading runs in coroutines that get this view model, and they use the createGallery, addImage
 * and moveToFront helpers. Selection lets the user pick up to three images in total, counting the
 * photos the application already holds, and accepts only listed MIME types. Bitmaps are re-encoded
 * at falling quality until the file is under the size limit. The companion decodes some stored
 * strings at class load through reflected methods.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.gallery

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PointF
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.collections.immutable.mutate
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import net.dravonix.ssmarket.core.utils.essential.common.SSMFileUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.gallery.uimodel.GalleryUiModel
import app.network.BlockCipher as BlockCipherState
import app.network.GalleryState2
import app.network.MethodCache
import net.dravonix.ssmarket.R
import app.network.StringProvider
import java.io.File
import java.lang.reflect.Method

/**
 * The SavedStateHandle is passed to BaseViewModel and is also read once here for the existing
 * photo count.
 */
class SomeCsReturnGalleryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle) {

    // The photos the application holds already count against the limit: GalleryState2's
    // lastClickedItemIndex carries that count here.
    internal val _uiState = MutableStateFlow(
        GalleryState2(lastClickedItemIndex = savedStateHandle.get<Int>("KEY_EXISTING_COUNT") ?: 0)
    )
    /**
     * Read-only view of _uiState, and every change goes through _uiState.update so each change is
     * applied to the latest state.
     */
    val uiState: StateFlow<GalleryState2> = _uiState.asStateFlow()

    fun loadGallery(contentResolver: ContentResolver) {
        // isRefreshing blocks a second load while one is running, and loadGalleryImages checks the
        // same flag.
        if (isRefreshing) {
            return
        }
        // The refreshing flag is raised only for the first load, so a reload with items already on
        // screen does not enter the refreshing state.
        if (uiState.value.items.isEmpty()) {
            isRefreshing = true
        }
        val galleries: MutableList<GalleryUiModel> = ArrayList()
        // The DCIM/Camera folder of public external storage is handed to the loader alongside the
        // empty list it fills.
        val cameraDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera")
        viewModelScope.launch(
            Dispatchers.IO,
            block = GalleryImageLoader(contentResolver, galleries, this, cameraDir)
        )
    }

    /** Adds the image to the selection, or removes it when it is already selected. */
    fun toggleImageSelection(contentResolver: ContentResolver, uri: Uri) {
        // The limit is taken from the state as it was before update, while the selection itself
        // comes from the state inside the lambda.
        val current = uiState.value
        _uiState.update { state ->
            val uris = state.uris.toMutableList()
            // A URI that is already selected is always removed, even when the limit is reached or
            // its type would now be rejected.
            if (state.uris.contains(uri)) {
                uris.remove(uri)
            } else {
                // The limit is 3 minus the existing count. For example, with one photo already
                // held, two selected URIs give 2 >= 2, so a third pick is refused.
                if (state.uris.size >= 3 - current.lastClickedItemIndex) {
                    emitSnackBar(StringProvider.getString(R.string.loc_claim_53, 3))
                    // update is inline, so this return leaves toggleImageSelection itself and no
                    // new state is written.
                    return
                }
                val type = contentResolver.getType(uri)
                // A null type from the resolver is treated the same as an unsupported one.
                if (type == null || type !in SUPPORTED_MIME_TYPES) {
                    emitSnackBar(R.string.loc_claim_54)
                    return
                }
                uris.add(uri)
            }
            // The new selection is stored as a persistent list, so earlier state objects keep
            // their old lists.
            state.copy(uris = uris.toPersistentList())
        }
    }

    fun loadGalleryImages(
        contentResolver: ContentResolver,
        cameraDir: File,
        onLoaded: (ArrayList<String>) -> Unit
    ) {
        // Skips the request entirely while the first gallery load is refreshing, so onLoaded is
        // not called.
        if (isRefreshing) {
            return
        }
        // No dispatcher is given, so this runs on viewModelScope's default main dispatcher, unlike
        // loadGallery's IO launch.
        viewModelScope.launch(block = LoadGalleryImagesCoroutine(this, onLoaded, contentResolver, cameraDir))
    }

    fun updatePermissionStatus(permissionStatus: GalleryState2.PermissionStatus) {
        _uiState.update { it.copy(permissionStatus = permissionStatus) }
    }

    fun selectGallery(index: Int) {
        _uiState.update { it.copy(selectedIndex = index) }
    }

    /** Lowers the quality in steps of 5 until the file is below 1 MB. */
    internal fun compressToLimit(bitmap: Bitmap, file: File, quality: Int = 100) {
        var currentQuality = quality
        // 1048576 bytes is 1 MiB. A file that is already smaller is never rewritten.
        while (file.length() >= 1048576L) {
            // The first rewrite is at quality minus 5. Starting at 100, saves happen at 95, 90 and
            // so on down to 5, and the loop stops once the quality would reach 0, even if the file
            // is still too large.
            currentQuality -= 5
            if (currentQuality <= 0) {
                break
            }
            SSMFileUtil.saveBitmapToFile(bitmap, file, currentQuality)
        }
    }

    /**
     * A new gallery starts with a count of 1 because it is created from its first image.
     */
    internal fun createGallery(name: String, uri: Uri): GalleryUiModel =
        GalleryUiModel(name, 1, persistentListOf(uri))

    /**
     * Returns a copy. The count and the URI list grow together, so count stays equal to the list
     * size when both started equal.
     */
    internal fun addImage(gallery: GalleryUiModel, uri: Uri): GalleryUiModel =
        gallery.copy(
            count = gallery.count + 1,
            imageUris = gallery.imageUris.mutate { it.add(uri) }
        )

    internal fun <T> moveToFront(list: MutableList<T>, index: Int) {
        // removeAt runs first, so the element is inserted at 0 of the shortened list. For example,
        // [a, b, c] with index 2 becomes [c, a, b]. An out-of-range index throws before anything
        // is added.
        list.add(0, list.removeAt(index))
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 207
        private var cipherKey: IntArray = intArrayOf()

        /**
         * Matching is an exact string comparison against ContentResolver.getType, so a type with
         * different case or extra parameters is rejected.
         */
        private val SUPPORTED_MIME_TYPES: Set<String> = setOf(
            "image/png",
            "image/jpg",
            decrypt(intArrayOf(), 10 - TextUtils.indexOf("", "")).intern(),
            "image/heif",
            "image/heic",
            ""
        )

        /** Decodes a string stored as 16-round block-cipher data. */
        private fun decrypt(data: IntArray, length: Int): String {
            val state = BlockCipherState()
            val block = CharArray(4)
            val output = CharArray(data.size * 2)

            var key = cipherKey
            // Each key word is passed through a reflected static method that takes an int. The
            // Method is cached under a fixed id so the lookup is done only once.
            key = IntArray(key.size) { i ->
                try {
                    var method = MethodCache.get(1869716954)
                    if (method == null) {
                        val seed: Byte = 0
                        method = MethodCache.resolve(
                            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 26618).toChar(),
                            260 - ExpandableListView.getPackedPositionGroup(0L),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 5,
                            1551519539,
                            false,
                            decodeName(seed, seed, seed),
                            arrayOf<Class<*>>(Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, key[i]) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps errors in InvocationTargetException. Rethrowing the
                    // cause surfaces the error from the called method instead.
                    throw e.cause ?: e
                }
            }
            val roundKeys = IntArray(key.size)

            var sourceKey = cipherKey
            sourceKey = IntArray(sourceKey.size) { i ->
                try {
                    var method = MethodCache.get(1869716954)
                    if (method == null) {
                        val seed: Byte = 0
                        method = MethodCache.resolve(
                            (TypedValue.complexToFloat(0).compareTo(0.0f) + 26618).toChar(),
                            TextUtils.getOffsetBefore("", 0) + 260,
                            TextUtils.indexOf("", '0') + 6,
                            1551519539,
                            false,
                            decodeName(seed, seed, seed),
                            arrayOf<Class<*>>(Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, sourceKey[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // roundKeys is filled from the transformed sourceKey and sized by key, and both have
            // cipherKey's length. The rounds below read indexes 0 to 17, so the key needs at least
            // 18 words.
            System.arraycopy(sourceKey, 0, roundKeys, 0, key.size)

            state.index = 0
            while (state.index < data.size) {
                // Each int of data holds two 16-bit chars, high half first. A block uses two ints
                // at state.index and state.index + 1, so data is read in pairs.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockCipherState.prepareKey(roundKeys)
                // Each of the 16 rounds XORs the left word with that round's key, mixes it, and
                // moves the right word to the left while the reflected result becomes the new
                // right word.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val next = try {
                        var method = MethodCache.get(109855307)
                        if (method == null) {
                            method = MethodCache.resolve(
                                (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                                (ViewConfiguration.getTapTimeout() shr 16) + 559,
                                5 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                898076834,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // After the rounds, the halves are swapped back and keys 16 and 17 are XORed into
                // right and left.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.prepareKey(roundKeys)
                // Each pair of input ints yields four chars, so output is twice data.size long,
                // written at state.index * 2.
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                try {
                    var method = MethodCache.get(-1112987834)
                    if (method == null) {
                        val first = (NAME_SEED and 1).toByte()
                        val second = (first - 1).toByte()
                        method = MethodCache.resolve(
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            PointF.length(0.0f, 0.0f).compareTo(0.0f) + 280,
                            5 - Color.alpha(0),
                            -1901922897,
                            false,
                            decodeName(first, second, second),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are returned, which drops any padding chars from the
            // last block.
            return String(output, 0, length)
        }

        /** Builds a method name from the seed bytes. */
        private fun decodeName(first: Byte, second: Byte, third: Byte): String {
            // The first char's code is first * 54 + 68, so seed 0 gives 68 and seed 1 gives 122.
            var value = first * 54 + 68
            var sourceIndex = 3 - second * 4
            val source = nameBytes
            // The result has third * 2 + 1 bytes. With third = 0, as in every call here, the loop
            // returns after writing one byte and never reads nameBytes.
            val lastIndex = third * 2
            val bytes = ByteArray(lastIndex + 1)
            var position = -1
            while (true) {
                position++
                bytes[position] = value.toByte()
                // ISO-8859-1 maps each byte to the char with the same code, so each byte value
                // becomes exactly one char.
                if (position == lastIndex) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // Each later char is the previous value plus the next nameBytes entry, starting at
                // index 4 - second * 4. Values are cut to a byte when stored.
                sourceIndex++
                value += source[sourceIndex]
            }
        }
    }
}
