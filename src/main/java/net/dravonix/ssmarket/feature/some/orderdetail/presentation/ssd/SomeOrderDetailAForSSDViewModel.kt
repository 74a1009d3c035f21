/*
 * Holds order detail state: an id list and a promotion flag kept in saved state, plus live data
 * saying whether the membership promotion is open. At creation it fetches the state from the cart
 * repository's stock info and publishes it. requestOpenMembershipPromotion publishes false first
 * and then starts a repository sync. The saved-state key for the id list is built at construction
 * by a companion helper that turns a char array into a string two chars at a time, over sixteen
 * rounds each, calling helper methods looked up through ReflectionCache.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.CartRepository3
import app.network.DecodeState
import app.network.ReflectionCache
import app.network.SavedStateDelegateFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import java.lang.reflect.Method
import kotlin.math.sign

class SomeOrderDetailAForSSDViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val cartRepository: CartRepository3
) : BaseViewModel(savedStateHandle) {

    /**
     * 기본으로 들어와야 하는 arguments로부터 받아온 값
     */
    val osIdList: List<Long> by SavedStateDelegateFactory(
        savedStateHandle,
        decryptKeyOne(),
        emptyList<Long>()
    )

    /**
     * Kept in saved state under a fixed key with default false, so it outlives process recreation.
     * Only this class can write it, and from outside it can only be cleared.
     */
    var openMembershipPromotionBottomSheet: Boolean by SavedStateDelegateFactory(
        savedStateHandle,
        "openMembershipPromotionBottomSheet",
        false
    )
        private set

    /**
     * Has no value until the fetch started in init finishes or requestOpenMembershipPromotion sets
     * false, so observers may first see nothing.
     */
    private val openMembershipLiveData = MutableLiveData<Boolean>()

    init {
        // openMembershipLiveData is declared above this block, so it is already set up if the
        // coroutine writes to it before init returns.
        launchStateCheck()
    }

    private fun launchStateCheck() {
        viewModelScope.launch {
            // apply passes the fetched Boolean to setOpenMembership and leaves the result
            // unchanged.
            cartRepository.stockInfo.fetchState()
                .apply { setOpenMembership(this) }
        }
    }

    fun setOpenMembershipPromotionBottomSheetFalse() {
        // Changes only the saved-state flag, not openMembershipState.
        openMembershipPromotionBottomSheet = false
    }

    val openMembershipState: LiveData<Boolean>
        get() = openMembershipLiveData

    private fun setOpenMembership(isOpen: Boolean) {
        // setValue must run on the main thread; both callers run there, directly or in
        // viewModelScope.
        openMembershipLiveData.value = isOpen
    }

    fun requestOpenMembershipPromotion() {
        // False is published before the sync starts, so observers see the closed state even if the
        // sync is slow or fails.
        setOpenMembership(false)
        viewModelScope.launch {
            cartRepository.stockInfo.syncRealKey(false)
        }
    }

    /**
     * The char keys and helpers are static, so every instance shares them.
     */
    companion object {
        private var charKeyA: Char = '\u2de2'
        private var charKeyB: Char = '\u8bce'
        private var charKeyC: Char = '\u8a41'
        private var charKeyD: Char = '\u1de1'
        private val encodedBytes: ByteArray = byteArrayOf()

        // Helper function to decrypt strings.
        private fun decryptString(encrypted: CharArray, length: Int, output: Array<Any?>) {
            // The decode state carries the read position between pairs; it is moved on only by the
            // reflective call at the end of each pair.
            val state = DecodeState()
            val temp = CharArray(encrypted.size)
            state.position = 0
            val pair = CharArray(2)
            // Reads position and position + 1, so the input length has to be even.
            while (state.position < encrypted.size) {
                pair[0] = encrypted[state.position]
                pair[1] = encrypted[state.position + 1]

                // The key restarts for each pair: 58224, then 17721, then -22782, falling by 40503
                // each round.
                var key = 58224

                // Perform decryption on each pair of characters.
                for (j in 0 until 16) {
                    val secondChar = pair[1]
                    val firstChar = pair[0]

                    val calculation1 = (firstChar.code + key) xor
                        ((firstChar.code shl 4) + (charKeyA.code.toLong() xor -0x55fd7fb43e8d5a02L).toInt().toChar().code)
                    val calculation2 = firstChar.code ushr 5
                    try {
                        // The cache is checked first; resolve runs only when lookup returns null.
                        var method: Any? = ReflectionCache.lookup(-962983028)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                (7540 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                                Color.blue(0) + 67,
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 5,
                                -174991003,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        // Invoked with a null receiver as a static method; the boxed result must
                        // be a Char or the cast throws.
                        pair[1] = (method as Method).invoke(
                            null,
                            secondChar.code,
                            calculation1,
                            calculation2,
                            charKeyD.code
                        ) as Char
                    } catch (e: Throwable) {
                        // Reflective calls wrap failures in InvocationTargetException; the cause
                        // is rethrown so callers see the real exception, and e itself when there
                        // is no cause.
                        throw e.cause ?: e
                    }

                    val thirdChar = pair[0]
                    // Uses the second char just updated above, so the order within a round
                    // matters.
                    val calculation3 = (pair[1].code + key) xor
                        ((pair[1].code shl 4) + (charKeyB.code.toLong() xor -0x55fd7fb43e8d5a02L).toInt().toChar().code)
                    val calculation4 = pair[1].code ushr 5
                    try {
                        var method: Any? = ReflectionCache.lookup(-962983028)
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            method = ReflectionCache.resolve(
                                (7540 - KeyEvent.keyCodeFromString("")).toChar(),
                                67 - TextUtils.indexOf("", "", 0),
                                5 - packedPositionForGroup.sign,
                                -174991003,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        pair[0] = (method as Method).invoke(
                            null,
                            thirdChar.code,
                            calculation3,
                            calculation4,
                            charKeyC.code
                        ) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    key -= 40503
                }

                // The transformed pair goes back into the same positions in temp.
                temp[state.position] = pair[0]
                temp[state.position + 1] = pair[1]

                // Advances the decode state to the next pair.
                try {
                    // The state object is passed twice as both arguments.
                    var method: Any? = ReflectionCache.lookup(-895938823)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            244 - TextUtils.indexOf("", '0'),
                            5 - View.resolveSize(0, 0),
                            -107815920,
                            false,
                            buildStringFromBytes(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Only the first length chars are kept; a length larger than temp makes the String
            // constructor throw. The result goes out through output[0].
            output[0] = String(temp, 0, length)
        }

        // Helper function to build a string from the byte array.
        private fun buildStringFromBytes(offset: Byte, additionalValue: Byte, keyPart: Byte): String {
            var compositeKey = 120 - keyPart * 2
            var resultIndex = 0
            // The buffer holds -offset * 3 + 1 bytes, so offset must be zero or negative.
            val temp = ByteArray(-offset * 3 + 1)
            val zeroRank = -offset * 3

            // Combine keys to build the string.
            var key = -additionalValue * 2 + 3
            if (encodedBytes == null) {
                resultIndex = 0
                compositeKey += key
            }
            while (true) {
                // With the arguments (0, 0, 0) one byte of 120 is written and the loop ends before
                // encodedBytes is read.
                temp[resultIndex] = compositeKey.toByte()
                key++
                if (resultIndex == zeroRank) break

                compositeKey += encodedBytes[key]
                resultIndex++
            }
            // ISO-8859-1 maps each byte to one char, so the string length equals the buffer size.
            return String(temp, Charsets.ISO_8859_1)
        }
    }

    /**
     * Runs during the osIdList initializer and supplies its saved-state key.
     */
    private fun decryptKeyOne(): String {
        val output = arrayOfNulls<Any>(1)
        decryptString(
            arrayOf<Char>().toCharArray(),
            9 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            output
        )
        // Interning makes equal keys share one String instance.
        return (output[0] as String).intern()
    }
}
