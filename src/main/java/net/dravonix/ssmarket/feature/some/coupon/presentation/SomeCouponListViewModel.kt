/*
 * Drives the coupon list screen. loadCoupons sends the use case's coupon request through the base
 * class's result helper and turns each stage into a new CouponListState on a private
 * MutableStateFlow, which the UI reads as a read-only StateFlow. On success it also sends an event
 * carrying the item count, with the event name taken from the companion's decodeString.
 * decodeString gets its key table and salt from methods that MethodCache looks up and that are
 * then called by reflection, and it fills a character array back to front. buildName produces the
 * method names for those lookups from keyBytes.
 */
package net.dravonix.ssmarket.feature.some.coupon.presentation

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.SavedStateHandle
import crypto.ContentState
import crypto.CouponItemUi
import crypto.CouponListState
import crypto.CouponUseCase
import crypto.DecodeCursor
import app.network.MethodCache
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.common.toStringDateFormat
import net.dravonix.ssmarket.core.utils.eventbus.EventBus
import java.lang.reflect.Method
import javax.inject.Inject

@HiltViewModel
class SomeCouponListViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val couponUseCase: CouponUseCase
) : BaseViewModel(handle) {

    /**
     * Only this class writes the backing flow, and it starts from a default CouponListState.
     */
    private val _uiState = MutableStateFlow(CouponListState())
    val uiState: StateFlow<CouponListState> = this._uiState.asStateFlow()

    /**
     * On success the whole state is replaced by a fresh CouponListState, so any field not listed
     * returns to its default. On error, copy keeps the other fields, empties items and maps meta
     * code 900 to errorCode 1 and any other code to 2, so 404 gives 2.
     */
    fun loadCoupons() {
        // onStart turns refreshing on before it marks Loading. onSuccess turns refreshing off
        // before it writes the list, while onError writes its state first and turns refreshing off
        // afterwards.
        onApiResultInViewModelScope(
            couponUseCase.getCouponList(),
            onStart = {
                setRefreshing(true)
                _uiState.update {
                    // Only contentState changes here, so items from an earlier load stay in the
                    // state while the request is Loading.
                    it.copy(
                        contentState = ContentState.Loading
                    )
                }
            },
            onSuccess = { items ->
                setRefreshing(false)
                val out = arrayOfNulls<Any>(1)
                decodeString(byteArrayOf(), null, null, 127 - (Process.myPid() shr 22), out)
                EventBus.sendEvent((out[0] as String).intern(), items.items.size)
                _uiState.value = CouponListState(
                    contentState = ContentState.Success,
                    items = items.items.map { item ->
                        CouponItemUi(
                            id = item.id,
                            name = item.name,
                            description = item.description,
                            ruleDescription = item.ruleDescription,
                            endDate = item.endDate.toStringDateFormat("yyyy.MM.dd HH:mm까지")
                        )
                    }
                )
            },
            onError = {
                _uiState.update { state ->
                    state.copy(
                        contentState = ContentState.Error(
                            errorCode = if (it.meta.code == 900L) 1 else 2,
                            meta = it.meta.message
                        ),
                        items = emptyList()
                    )
                }
                setRefreshing(false)
            }
        )
    }


    /**
     * These fields live in the companion, so all view model instances share them and their values
     * persist between decodeString calls.
     */
    companion object {
        /**
         * When true, decodeString takes the branch that reads the meta byte array.
         */
        private var flagB: Boolean = true
        /**
         * Read by buildName, and its first element seeds the name for the cursor-advancing method.
         */
        private val keyBytes: ByteArray = byteArrayOf()
        /**
         * sequenceA and sequenceB are reassigned modulo 128 inside the decode branches.
         */
        private var sequenceA: Int = 0
        private var sequenceB: Int = 1
        private const val keyLength: Int = 205
        /**
         * When non-null, each call builds a remapped local copy, and the field itself is left
         * unchanged.
         */
        private var charTable: CharArray? = charArrayOf()
        private var salt: Int = -909654079
        /**
         * Consulted only when flagB is false: false selects the int array branch and true selects
         * the char array branch.
         */
        private var flagA: Boolean = true

        // Decodes an obfuscated string and stores it in out[0].
        private fun decodeString(meta: ByteArray, staticMetaArray: CharArray?, staticMetaIntArray: IntArray?, staticMetaInt: Int, out: Array<Any?>) {
            // Carries length and index, and is passed by reference to the reflected method that
            // advances index.
            val cursor = DecodeCursor()
            var key = charTable
            // If charTable is null, remapping is skipped, and the later key!! reads throw
            // NullPointerException once any character is decoded.
            if (key != null) {
                val length = key.size
                val newKey = CharArray(length)
                for (idx in 0 until length) {
                    val origChar: Char = key[idx]
                    val decodedChar: Char
                    try {
                        val args = arrayOf<Any?>(origChar.code)
                        // A null result from find leads to resolve, which gets the method from the
                        // given arguments.
                        var method = MethodCache.find(-1022062103)
                        if (method == null) {
                            method = MethodCache.resolve(
                                77 - View.getDefaultSize(0, 0),
                                (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                                4 - KeyEvent.getModifierMetaStateMask().toByte(),
                                1281928580,
                                false,
                                buildName(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        // The null receiver means a static method is invoked, and its boxed result
                        // is cast to Char.
                        decodedChar = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException, so the cause
                        // is rethrown to surface the original exception.
                        throw e.cause ?: e
                    }
                    newKey[idx] = decodedChar
                }
                // Only the local key is replaced, so the remapping runs again on every call.
                key = newKey
            }
            val saltValue: Int
            try {
                val args = arrayOf<Any?>(salt)
                var method = MethodCache.find(-823296551)
                if (method == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    method = MethodCache.resolve(
                        KeyEvent.getDeadChar(0, 0) + 151,
                        (TextUtils.indexOf("", "", 0, 0) + 65427).toChar(),
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 4,
                        1100038580,
                        false,
                        buildName(55, 0, 0),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    )
                }
                // The salt field goes through a second reflected method, and every decoded
                // character code is reduced by the result.
                saltValue = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // flagB is checked first, and flagA decides between the two remaining branches.
            if (flagB) {
                cursor.length = meta.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Output position i reads source position length - 1 - i, so the result is
                    // reversed. With length 3, decoded[0] comes from meta[2]. Each meta byte plus
                    // staticMetaInt selects a key character.
                    decoded[cursor.index] =
                        (key!![meta[cursor.length - 1 - cursor.index] + staticMetaInt].code - saltValue).toChar()
                    // The resolved method advances the cursor.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = MethodCache.find(2024992856)
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = MethodCache.resolve(
                                TextUtils.lastIndexOf("", '0', 0) + 182,
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                                5 - Color.alpha(0),
                                -137442251,
                                false,
                                buildName((keyBytes[0] + 1).toByte(), 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The result is returned through out[0], and the caller casts it to String.
                out[0] =
                    String(decoded)
                return
            } else if (!flagA) {
                cursor.length = staticMetaIntArray!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                // The counters advance by fixed steps modulo 128. With sequenceB at 1, sequenceA
                // becomes 72.
                val step = sequenceB + 71
                sequenceA = step % 128
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] =
                        (key!![staticMetaIntArray[cursor.length - 1 - cursor.index] - staticMetaInt].code - saltValue).toChar()
                    // In this branch the index advances directly instead of through the reflected
                    // method.
                    cursor.index++
                }
                val decodedStr = String(decoded)
                val check = sequenceB + 21
                sequenceA = check % 128
                // With sequenceB at 1, check is 22, which is even, so the string is returned. An
                // odd sum throws NullPointerException before out[0] is set.
                if (check % 2 != 0) {
                    throw NullPointerException()
                }
                out[0] =
                    decodedStr
                return
            } else {
                // Here each int element minus staticMetaInt indexes the key, and sequenceB is
                // updated inside the loop.
                val step = sequenceB + 57
                sequenceA = step % 128
                cursor.length = staticMetaArray!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                // The loop ends only through the return once the cursor reaches length.
                while (true) {
                    if (cursor.index >= cursor.length) {
                        out[0] =
                            String(decoded)
                        return
                    }
                    val next = sequenceA + 75
                    sequenceB = next % 128
                    // Each character's code minus staticMetaInt selects the key entry, and
                    // saltValue is subtracted from it, reading the array back to front as in the
                    // byte branch.
                    decoded[cursor.index] =
                        (key!![staticMetaArray[cursor.length - 1 - cursor.index].code - staticMetaInt].code - saltValue).toChar()
                    // The resolved method advances the cursor.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = MethodCache.find(2024992856)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = MethodCache.resolve(
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 180,
                                (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                                4 - TextUtils.indexOf("", '0'),
                                -137442251,
                                false,
                                buildName((keyBytes[0] + 1).toByte(), 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
        }

        // Builds a method name from keyBytes for the method lookup.
        private fun buildName(sign: Byte, flag: Short, index: Short): String {
            // With flag 0, idx starts at 3, and it is incremented before each read, so the first
            // keyBytes index read is 4.
            var idx = 3 - flag * 4
            // The output holds arrLen + 1 bytes, so index 0 yields a single byte.
            val arrLen = index * 2
            val buf = keyBytes
            var value = 120 - sign
            val decoded = ByteArray(arrLen + 1)
            if (buf == null) {
                value += -idx
            }
            var outputIndex = 0
            // Each pass stores the running value and then subtracts the next keyBytes entry. With
            // index 0 it returns at once with the single byte 120 - sign, and keyBytes is never
            // read.
            while (true) {
                idx++
                decoded[outputIndex] = value.toByte()
                if (outputIndex == arrLen) {
                    // ISO_8859_1 maps each byte to exactly one char, so negative bytes become
                    // chars 128 to 255.
                    return String(decoded, Charsets.ISO_8859_1)
                }
                value += -buf[idx]
                outputIndex++
            }
        }
    }
  
}
