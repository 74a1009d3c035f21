/*
 * Holds the detail screen's state, built once from saved-state arguments, and turns a download
 * click into a loaded list of titles that is sent out as an event. The id and title are read under
 * keys returned by decodeKey, while the two image lists are read under fixed keys and mapped to
 * URL entries. decodeKey runs through decodeString, which copies a slice of the companion's
 * character table and then applies, in order, a chained per-character transform, a rotation, a
 * reversal and a code shift. The per-character steps call static methods looked up through
 * ReflectionCache. The companion's init block must set the table before any key is decoded.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.detail

import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.lang.reflect.Method
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.BadgeItem
import app.network.DetailCutData
import app.ImageUrlBuilder
import app.network.IndexHolder2
import app.network.KeyedRequest
import app.network.PageTitleLoader
import app.network.ReadInfo
import app.network.ReflectionCache

class DetailCutDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val pageTitleLoader: PageTitleLoader
) : BaseViewModel(savedStateHandle) {

    /**
     * Missing arguments fall back to id 0L, an empty title and empty lists. Top images map to
     * original-size URLs, while item images map to URLs resized to 1000 by 1000. Each entry keeps
     * the badge id.
     */
    private val _state = MutableStateFlow(
        DetailCutData(
            id = savedStateHandle.get<Long>(decodeKey(byteArrayOf(), intArrayOf(), true)) ?: 0L,
            title = savedStateHandle.get<String>(
                decodeKey(byteArrayOf(0, 1, 1, 1, 0, 0, 0, 0, 0), intArrayOf(), false)
            ) ?: "",
            readItems = savedStateHandle.get<List<BadgeItem>>("KEY_DETAIL_TOP_IMAGES")?.map {
                ReadInfo(
                    read = it.id,
                    text = ImageUrlBuilder.originalUrl(it.imagePath)
                )
            } ?: emptyList(),
            unreadItems = savedStateHandle.get<List<BadgeItem>>("KEY_DETAIL_ITEM_IMAGES")?.map {
                ReadInfo(
                    read = it.id,
                    text = ImageUrlBuilder.resizedUrl(it.imagePath, 1000, 1000)
                )
            } ?: emptyList()
        )
    )
    val state: StateFlow<DetailCutData> = _state.asStateFlow()

    /**
     * The state is read before launching, so the request uses the id shown at click time even if
     * the state changes later. The returned Job lets the caller join or cancel the load.
     */
    fun onDownloadClick(): Job {
        val currentState = state.value
        return viewModelScope.launch {
            setRefreshing(true)
            val descriptions = pageTitleLoader.loadTitles(currentState.id)

            // This path clears refreshing when no titles come back and sends no event. The event
            // path below does not touch refreshing.
            if (descriptions.isEmpty()) {
                setRefreshing(false)
                return@launch
            }

            // The event carries its name, the item id and the loaded titles.
            emitEvent(
                KeyedRequest(
                    "EVENT_DOWNLOAD_IMAGES",
                    currentState.id,
                    descriptions
                )
            )
        }
    }

    companion object {
        private const val KEY_SEED = 181

        private val encodedBytes: ByteArray? = byteArrayOf()

        private var decodedChars: CharArray? = null

        /**
         * The companion initialises before decodeKey can run from the instance initialiser, so
         * decodedChars is no longer null by then. initDecodedChars is internal and static, so
         * calling it again resets the table.
         */
        init {
            initDecodedChars()
        }

        @JvmStatic
        internal fun initDecodedChars() {
            decodedChars = charArrayOf()
        }

        private fun decodeKey(encoded: ByteArray?, offset: IntArray, invertWithHalfLength: Boolean): String {
            val result = arrayOfNulls<Any>(1)
            decodeString(encoded, offset, invertWithHalfLength, result)
            // The cast relies on decodeString always storing a String in result[0]. Interning
            // returns the shared canonical instance for equal keys.
            return (result[0] as String).intern()
        }

        // Rebuilds an obfuscated string from the character table and stores it in result[0].
        @JvmStatic
        private fun decodeString(
            encoded: ByteArray?,
            offset: IntArray,
            invertWithHalfLength: Boolean,
            result: Array<Any?>
        ) {
            val indexRef = IndexHolder2()
            // offset must hold at least four values: slice start, slice length, code shift and
            // rotation count.
            val start = offset[0]
            val length = offset[1]
            val shift = offset[2]
            val checksum = offset[3]
            var buffer = decodedChars
            // When the table is set, every character is first mapped through a reflected static
            // method that takes its code as an Int. The mapped copy replaces the table only for
            // this call.
            if (buffer != null) {
                val decoded = CharArray(buffer.size)
                for (index in buffer.indices) {
                    decoded[index] = invokeReflection(468139777, arrayOf<Any?>(buffer[index].code)) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        ReflectionCache.load(
                            (Process.getGidForName("") + 1).toChar(),
                            194 - threadTime.compareTo(-1L),
                            5 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            686616040,
                            false,
                            buildKeyString(0, 0, 0),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    } as Char
                }
                buffer = decoded
            }
            var segment = CharArray(length)
            // Throws if start plus length runs past the end of the table.
            System.arraycopy(buffer, start, segment, 0, length)
            if (encoded != null) {
                val decrypted = CharArray(length)
                indexRef.index = 0
                var previousEncodedValue = '\u0000'
                while (indexRef.index < length) {
                    val position = indexRef.index
                    val currentEncoded = segment[indexRef.index]
                    // A value of 1 at this position in encoded selects one reflected method, and
                    // any other value selects the other. encoded must therefore be at least as
                    // long as the slice.
                    val decodedByte = if (encoded[indexRef.index].toInt() == 1) {
                        invokeReflection(
                            213176364,
                            arrayOf<Any?>(currentEncoded.code, previousEncodedValue.code)
                        ) {
                            ReflectionCache.load(
                                (-1 - Process.getGidForName("")).toChar(),
                                225 - TextUtils.indexOf("", "", 0, 0),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 5,
                                1069482693,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            )
                        } as Char
                    } else {
                        invokeReflection(
                            -281300307,
                            arrayOf<Any?>(currentEncoded.code, previousEncodedValue.code)
                        ) {
                            val threadChar = ((Process.getThreadPriority(0) + 20) shr 6).toChar()
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            // KEY_SEED and 3 gives 1, so seedByte is 1 and countByte is 0. The key
                            // built here therefore holds a single byte.
                            val seedByte = (KEY_SEED and 3).toByte()
                            val countByte = (seedByte - 1).toByte()
                            ReflectionCache.load(
                                threadChar,
                                77 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                4 - TextUtils.indexOf("", '0'),
                                -600809404,
                                false,
                                buildKeyString(seedByte.toShort(), countByte, countByte.toShort()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            )
                        } as Char
                    }
                    decrypted[position] = decodedByte
                    previousEncodedValue = decrypted[indexRef.index]
                    // Advances indexRef.
                    invokeReflection(-2065653792, arrayOf<Any?>(indexRef, indexRef)) {
                        val minVolume = AudioTrack.getMinVolume()
                        val friction = ViewConfiguration.getScrollFriction()
                        ReflectionCache.load(
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                            25 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            6 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1),
                            -1209316087,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                }
                segment = decrypted
            }
            // This rotates the slice left by checksum places. For example, with "abcde" and
            // checksum 2, tailStart is 3: the first two characters move to the end, and the
            // remaining three move to the front, giving "cdeab".
            if (checksum > 0) {
                val shuffledCopy = CharArray(length)
                System.arraycopy(segment, 0, shuffledCopy, 0, length)
                val tailStart = length - checksum
                System.arraycopy(shuffledCopy, 0, segment, tailStart, checksum)
                System.arraycopy(shuffledCopy, checksum, segment, 0, tailStart)
            }
            // The reversal runs after the rotation, so swapping the two steps would give a
            // different string.
            if (invertWithHalfLength) {
                val reversed = CharArray(length)
                indexRef.index = 0
                while (indexRef.index < length) {
                    reversed[indexRef.index] = segment[length - indexRef.index - 1]
                    indexRef.index = indexRef.index + 1
                }
                segment = reversed
            }
            if (shift > 0) {
                indexRef.index = 0
                while (indexRef.index < length) {
                    // Subtracts the shift, held in offset[2], from every character code. For
                    // example, a code of 70 with a shift of 3 becomes 67.
                    segment[indexRef.index] = (segment[indexRef.index].code - offset[2]).toChar()
                    indexRef.index++
                }
            }
            result[0] = String(segment)
        }

        // Calls a cached or freshly loaded static method and rethrows the underlying cause on failure.
        private fun invokeReflection(methodId: Int, arguments: Array<Any?>, loader: () -> Any?): Any? {
            try {
                // The loader runs only when the cache has no method for this id. A null receiver
                // means the method is invoked as static.
                val method = ReflectionCache.find(methodId) ?: loader()
                return (method as Method).invoke(null, *arguments)
            } catch (e: Throwable) {
                // Reflection wraps the invoked method's exception in its cause, so the cause is
                // rethrown when present.
                throw e.cause ?: e
            }
        }

        /**
         * Produces lastIndex + 1 bytes, which is byteA * 2 + 1, and decodes them as ISO-8859-1,
         * giving one character per byte. The first byte is the starting index, and each later byte
         * subtracts the next table byte from the running value.
         */
        private fun buildKeyString(offset: Short, byteA: Byte, suffix: Short): String {
            val keyArray = encodedBytes
            var pointer = suffix * 3 + 4
            var index = 110 - offset * 3
            val lastIndex = byteA * 2
            val buffer = ByteArray(lastIndex + 1)
            var position = 0
            // This branch takes the table-less start, which changes the first value and shifts the
            // read pointer by one.
            if (keyArray == null) {
                index = pointer + -index
                pointer++
            }
            while (true) {
                buffer[position] = index.toByte()
                // When byteA is 0, the loop writes one byte and returns here without ever reading
                // the table.
                if (position == lastIndex) {
                    return buffer.toString(Charsets.ISO_8859_1)
                }
                position++
                index += -keyArray!![pointer]
                pointer++
            }
        }
    }
}
