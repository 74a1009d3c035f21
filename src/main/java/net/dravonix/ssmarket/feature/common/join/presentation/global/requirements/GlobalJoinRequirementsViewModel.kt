/*
 * Holds the state of a country-selection screen: a StateFlow of StateHolder with the list items,
 * the chosen item and a seller address, plus three country fields backed by saved state.
 * getCountryItems asks CountryApi for countries inside the view-model scope, sets the refreshing
 * flag while loading and clears it when the request ends. On success the response becomes
 * MediaRecord items; on error a toast is emitted. String arguments such as the saved-state keys
 * and the join source are built at runtime by the companion's helpers, which write into a one-slot
 * array and call methods looked up through ReflectionCache.
 */
package net.dravonix.ssmarket.feature.common.join.presentation.global.requirements

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.SavedStateHandle
import app.network.AddressInfo
import app.network.BaseApp
import app.network.CountryApi
import app.network.CountryResponse
import app.network.DecodeState4
import app.network.DecodeState7
import javax.inject.Inject
import app.network.ListConverter
import app.network.MediaRecord
import app.network.toCountryItem
import net.dravonix.ssmarket.R
import app.network.ReflectionCache
import app.network.SavedStateDelegateProvider
import app.network.StateHolder
import app.network.StateSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import java.lang.reflect.Method

/**
 * The SavedStateHandle is handed to BaseViewModel and is also reused by each
 * SavedStateDelegateProvider below, so all three country fields read from the same handle.
 */
class GlobalJoinRequirementsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val countryApi: CountryApi,
    private val stateSource: StateSource
) : BaseViewModel(savedStateHandle) {

    /**
     * Only the read-only view below is exposed, so every state change goes through the
     * update-based methods of this class, which apply copy atomically.
     */
    private val _stateFlow = MutableStateFlow(StateHolder())
    val stateFlow: StateFlow<StateHolder> = _stateFlow.asStateFlow()

    /**
     * The saved-state key for this property is built by decodeXor each time the delegate is
     * created, and null is passed as the provider's last argument.
     */
    val selectedCountryName: String? by SavedStateDelegateProvider<String>(
        savedStateHandle,
        decoded { out ->
            decodeXor(
                SystemClock.currentThreadTimeMillis().compareTo(-1L) + 1986497443,
                charArrayOf(),
                charArrayOf(),
                ((ViewConfiguration.getTouchSlop() shr 8) + 15297).toChar(),
                charArrayOf(),
                out
            )
        },
        null
    )
    /**
     * The key comes from decodeShifted. TypedValue.complexToFloat(0) returns 0f, so compareToZero
     * gives 0 and the rotation argument is 11.
     */
    val selectedCountryIconUrl: String? by SavedStateDelegateProvider<String>(
        savedStateHandle,
        decoded { out ->
            decodeShifted(
                compareToZero(TypedValue.complexToFloat(0)) + 11,
                charArrayOf(),
                false,
                23 - TextUtils.indexOf("", '0', 0),
                171 - ExpandableListView.getPackedPositionChild(0L),
                out
            )
        },
        null
    )
    /**
     * After boot SystemClock.uptimeMillis() is positive, so compareTo(0L) gives 1 and the rotation
     * argument is 7.
     */
    val selectedCountryCode: String? by SavedStateDelegateProvider<String>(
        savedStateHandle,
        decoded { out ->
            decodeShifted(
                8 - SystemClock.uptimeMillis().compareTo(0L),
                charArrayOf(),
                false,
                ExpandableListView.getPackedPositionType(0L) + 34,
                compareToZero(CdmaCellLocation.convertQuartSecToDecDegrees(0)) + 168,
                out
            )
        },
        null
    )

    /**
     * Returns at once while a refresh is in progress, so calls made during loading start no second
     * request. The guard reopens only after a success or an error clears the flag.
     */
    fun getCountryItems(isForce: Boolean?) {
        if (isRefreshing()) return

        // Either BaseApp flag set makes the request go with fromRemote true, whatever the caller
        // passed.
        val shouldForce = BaseApp.HAS_UNLIMITED_API || BaseApp.isForceCrash
        val forceOverride = BaseApp.forceKeyOverride
        // A set override wins over the caller's value; a false override sends null
        val processedForce = if (forceOverride != null) {
            if (forceOverride == true) true else null
        } else {
            isForce
        }

        // onLoading sets the refreshing flag, and both the success and error handlers clear it
        // before doing their own work.
        onApiResultInViewModelScope(
            flow = countryApi.fetchCountries(
                true,
                joinSource = decoded { out ->
                    decodeShifted(
                        8 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                        charArrayOf(),
                        false,
                        8 - KeyEvent.keyCodeFromString(""),
                        SystemClock.currentThreadTimeMillis().compareTo(-1L) + 182,
                        out
                    )
                },
                fromRemote = shouldForce,
                forceRefresh = processedForce
            ),
            onLoading = { enableRefreshing() },
            onSuccess = { loadItems(it) },
            onError = { showErrorToast() }
        )
    }

    private fun enableRefreshing() {
        setRefreshing(true)
    }

    /**
     * Refreshing is cleared before the list is replaced. map keeps the countries' order, and an
     * empty country list yields an empty item list.
     */
    private fun loadItems(response: CountryResponse) {
        setRefreshing(false)
        val items = response.content.countries.map { toCountryItem(it) }
        reduce(items)
    }

    /**
     * Clearing the flag first lets the user retry by calling getCountryItems again after the
     * toast.
     */
    private fun showErrorToast() {
        setRefreshing(false)
        emitToast(R.string.loc_text_2496)
    }

    /**
     * copy replaces only items, so the selected item and seller already in the state are kept
     * across reloads.
     */
    private fun reduce(items: List<MediaRecord>) {
        _stateFlow.update { it.copy(items = ListConverter.convert(items)) }
    }

    /**
     * Replaces only the selected item; items and seller are left as they are.
     */
    fun update(item: MediaRecord) {
        _stateFlow.update { it.copy(selected = item) }
    }

    /**
     * Replaces only the seller address; the list and selection are left untouched.
     */
    fun saveSeller(address: AddressInfo) {
        _stateFlow.update { it.copy(seller = address) }
    }

    companion object {
        /**
         * In decodeXor, each of the three keys below is xored with this mask before use, and the
         * Int and Char results are cut back to their own width.
         */
        private const val XOR_MASK = -0x7a6ed8bd2ec036cdL
        private const val xorKeyLong = 4566211356256586328L
        private const val xorKeyInt = -784348877
        private const val xorKeyChar = '\uc933'
        private const val shiftKey = 30751690
        /**
         * Serves as the byte source read by decodeName, and its size is passed as a seed in one
         * decodeXor lookup.
         */
        private val cipherBytes = byteArrayOf()

        /**
         * The block must put a String in slot 0; a null or non-String slot makes the cast throw.
         * Interning means equal decoded strings share one instance.
         */
        private fun decoded(block: (Array<Any?>) -> Unit): String {
            val out = arrayOfNulls<Any>(1)
            block(out)
            return (out[0] as String).intern()
        }

        /**
         * Maps the sign to -1, 0 or 1. NaN fails both comparisons and so yields -1.
         */
        private fun compareToZero(value: Float): Int =
            if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        private fun compareToZero(value: Double): Int =
            if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        // Reflective failures are rethrown as their cause when one exists
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Method.invoke wraps a thrown exception in InvocationTargetException, so
                // rethrowing the cause lets callers see the invoked method's own exception.
                throw e.cause ?: e
            }

        // Decodes an encoded string into out[0]
        private fun decodeShifted(
            rotation: Int,
            source: CharArray,
            reverse: Boolean,
            length: Int,
            base: Int,
            out: Array<Any?>
        ) {
            // The state object is shared with the reflective helpers. The loop below never
            // increments state.index itself, so each pass depends on the call that receives state
            // to move the index on.
            val state = DecodeState4()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                // Each output char starts as base plus the source char's code. It is then replaced
                // by the Char returned from a two-int method called with that code and shiftKey.
                chars[state.index] = (base + state.current.code).toChar()
                val position = state.index
                val current = chars[position]
                chars[position] = unwrapping {
                    // A method already cached under the numeric id is used; otherwise resolve
                    // looks one up with the given parameter types.
                    val method = ReflectionCache.cached(1004919567) ?: ReflectionCache.resolve(
                        (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                        compareToZero(ViewConfiguration.getScrollFriction()) + 4,
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 5,
                        149817830,
                        false,
                        "",
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                    (method as Method).invoke(null, current.code, shiftKey) as Char
                }
                unwrapping {
                    val method = ReflectionCache.cached(-890660369) ?: ReflectionCache.resolve(
                        View.getDefaultSize(0, 0).toChar(),
                        (ViewConfiguration.getTouchSlop() shr 8) + 158,
                        5 - Color.alpha(0),
                        -102610170,
                        false,
                        decodeName(0, -1, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                    (method as Method).invoke(null, state, state)
                }
            }
            // Rotates left by rotation places. copy[0, offset) moves to the end and copy[offset,
            // length) to the front, so "abcde" with 2 becomes "cdeab". An offset larger than
            // length makes arraycopy throw IndexOutOfBoundsException.
            if (rotation > 0) {
                state.offset = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.offset, state.offset)
                System.arraycopy(copy, state.offset, chars, 0, length - state.offset)
            }
            // Fills reversed from the last char back to the first, again relying on the reflective
            // call to advance state.index.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    unwrapping {
                        val method = ReflectionCache.cached(-890660369) ?: ReflectionCache.resolve(
                            KeyEvent.keyCodeFromString("").toChar(),
                            157 - Process.getGidForName(""),
                            -16777211 - Color.rgb(0, 0, 0),
                            -102610170,
                            false,
                            decodeName(0, -1, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                        (method as Method).invoke(null, state, state)
                    }
                }
                chars = reversed
            }
            // The result is delivered only through the slot, which decoded reads and interns.
            out[0] = String(chars)
        }

        // Decodes an encoded string into out[0]
        private fun decodeXor(
            seed: Int,
            key: CharArray,
            table: CharArray,
            mask: Char,
            source: CharArray,
            out: Array<Any?>
        ) {
            // Key and table are copied first, so the caller's arrays are never changed. The copies
            // must hold at least one key char and three table chars for the two edits below.
            val state = DecodeState7()
            val keyChars = CharArray(key.size)
            val tableChars = CharArray(table.size)
            System.arraycopy(key, 0, keyChars, 0, key.size)
            System.arraycopy(table, 0, tableChars, 0, table.size)
            keyChars[0] = (keyChars[0].code xor mask.code).toChar()
            // Only the low 16 bits of seed reach the table, because of toChar().
            tableChars[2] = (tableChars[2].code + seed.toChar().code).toChar()
            val result = CharArray(source.size)
            state.index = 0
            // Each pass takes two indexes, first and second, from reflective calls on state. They
            // select entries in tableChars and keyChars.
            while (state.index < source.size) {
                val first = unwrapping {
                    val method = ReflectionCache.cached(1954374505) ?: ReflectionCache.resolve(
                        (41584 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 41,
                        SystemClock.currentThreadTimeMillis().compareTo(-1L) + 4,
                        1198961024,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java)
                    )
                    (method as Method).invoke(null, state) as Int
                }
                val second = unwrapping {
                    val method = ReflectionCache.cached(852409275) ?: ReflectionCache.resolve(
                        View.resolveSizeAndState(0, 0, 0).toChar(),
                        81 - TextUtils.indexOf("", '0'),
                        4 - TextUtils.indexOf("", '0', 0, 0),
                        29714770,
                        false,
                        decodeName(0, -1, 7),
                        arrayOf<Class<*>>(Any::class.java)
                    )
                    (method as Method).invoke(null, state) as Int
                }
                // The key index cycles through 0 to 3 as state.index grows, and each char code is
                // scaled by the same factor as mixedSecond.
                val mixed = keyChars[state.index % 4].code * 32718
                val tableChar = tableChars[first]
                // The return value of this call is not used. state.value, read further down, is
                // never set directly in this file, so its value comes from the reflective calls
                // that receive state.
                unwrapping {
                    val method = ReflectionCache.cached(-1895476707) ?: ReflectionCache.resolve(
                        (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) - 1).toChar(),
                        AndroidCharacter.getMirror('0').code + 46,
                        5 - compareToZero(CdmaCellLocation.convertQuartSecToDecDegrees(0)),
                        -1139900172,
                        false,
                        decodeName(0, -1, 6),
                        arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                    )
                    (method as Method).invoke(null, state, mixed, tableChar.code)
                }
                val mixedSecond = keyChars[second].code * 32718
                val tableCharSecond = tableChars[first]
                // The table entry at second is overwritten, so later passes that pick the same
                // index see the changed value.
                tableChars[second] = unwrapping {
                    val method = ReflectionCache.cached(-2005756997) ?: ReflectionCache.resolve(
                        ((Process.myTid() shr 22) + 38522).toChar(),
                        198 - TextUtils.getCapsMode("", 0, 0),
                        5 - compareToZero(AudioTrack.getMinVolume()),
                        -1149681326,
                        false,
                        decodeName(0, -1, cipherBytes.size.toByte()),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                    (method as Method).invoke(null, mixedSecond, tableCharSecond.code) as Char
                }
                keyChars[second] = state.value.toChar()
                val sourceChar = source[state.index]
                // The output char is the updated key char xored with the source char and the three
                // unmasked keys. toInt().toChar() keeps only the low 16 bits.
                result[state.index] = (((keyChars[second].code xor sourceChar.code).toLong()
                        xor (xorKeyLong xor XOR_MASK)
                        xor (xorKeyInt.toLong() xor XOR_MASK).toInt().toLong()
                        xor (xorKeyChar.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()))
                        .toInt().toChar()
                // This is the only loop in the file that advances its own index, unlike the loops
                // in decodeShifted.
                state.index++
            }
            out[0] = String(result)
        }

        // Builds the name used for a reflective lookup
        private fun decodeName(count: Int, offset: Int, seed: Byte): String {
            // With count 0, as in every call shown, length is 1. The first pass stores one byte
            // derived from seed and returns before cipherBytes is read.
            val length = 1 - count * 4
            val source = cipherBytes
            var position = offset + 4
            var value = seed + 99
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                position++
                bytes[index] = value.toByte()
                if (next == length) {
                    // This String constructor places each byte in the low half of a char with a
                    // zero high byte, so no charset is involved.
                    return java.lang.String(bytes, 0).toString()
                }
                value += -source[position]
                index = next
            }
        }
    }
}
