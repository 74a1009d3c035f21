/*
 * Loads one credit statement, identified by an id kept in the SavedStateHandle, and publishes it
 * as an immutable UI state through a StateFlow. refresh() sends the request, marks loading through
 * the inherited isRefreshing flag, and then replaces the state with either a Ready copy holding
 * the response fields or a Failure copy holding a status code and message. The companion object
 * computes the saved-state property name when the class initializes and stores it in properties.
 * Because it does this before any instance exists, the savedStateBinding field can use
 * properties[0] safely when each instance is built.
 */
package net.dravonix.ssmarket.feature.common.credit.presentation.detail.dome

import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.SavedStateHandle
import java.lang.reflect.Method
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.reflect.KProperty
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.DecodeState7
import app.network.ReflectionCache
import app.network.ResourceIds2
import app.network.Inject
import app.network.ListConverter
import app.network.ReadOnlyStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.network.StateFlowFactory
import app.network.SavedStateDelegate
import app.network.LoyaltyApi
import app.network.DomeCreditDetailUiState
import app.network.Status2
import app.network.AppUtils
import app.network.SavedStateBinding

class DomeCreditDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val loyaltyApi: LoyaltyApi,
) : BaseViewModel(savedStateHandle) {

    /**
     * The saved-state key is the literal string. properties[0] only names the delegated property,
     * and it relies on the companion's init block having already filled that array.
     */
    private val savedStateBinding: SavedStateBinding<Long> =
        SavedStateDelegate<Long>(savedStateHandle, "DomeCreditDetailIHelper.KEY_ID").provideDelegate(this, properties[0])

    /**
     * Only this class writes the mutable flow. Observers get the read-only state wrapper, which
     * starts from a default DomeCreditDetailUiState before the first refresh.
     */
    private val mutableState: MutableStateFlow<DomeCreditDetailUiState> =
        StateFlowFactory.create(DomeCreditDetailUiState())
    val state: StateFlow<DomeCreditDetailUiState> = ReadOnlyStateFlow(mutableState, null)

    /**
     * Read fresh from the SavedStateHandle on every access. Casting through Number accepts an id
     * stored as either Int or Long, but a missing entry makes the cast throw.
     */
    private val currentId: Long
        get() = (savedStateBinding.savedStateHandle.get<Any>(savedStateBinding.key) as Number).toLong()

    /**
     * When isRefreshing is already set, this shows a snackbar and returns without sending a
     * request. Otherwise one getStatement call runs in the view-model scope.
     */
    fun refresh() {
        if (isRefreshing) { // API 호출 중이 아닐 때만 호출
            emitSnackBar(ResourceIds2.Strings.loc_text_816)
            return
        }
        // onLoading raises the flag, and both onSuccess and onFailure lower it before touching
        // state, so a later refresh can run after either outcome.
        onApiResultInViewModelScope(
            loyaltyApi.getStatement(currentId),
            onLoading = { isRefreshing = true },
            onSuccess = { response ->
                isRefreshing = false
                // Retry until the state is replaced without a concurrent change in between
                while (true) {
                    // Read, build and compareAndSet form a retry loop. If another writer replaces
                    // the value between the read and the compareAndSet, the comparison fails and
                    // the copy is rebuilt from the newer value, so that writer's change is not
                    // overwritten.
                    val current = mutableState.value
                    val detail = response.content
                    // The arguments are positional, so their order must follow
                    // DomeCreditDetailUiState's constructor: status first, then store, date,
                    // receipt image URLs, memo and the credit and debt amounts. Receipts are
                    // reduced to their image URLs before conversion.
                    val next = current.copy(
                        Status2.Ready,
                        detail.storeName,
                        detail.transactionDate,
                        ListConverter.convert(detail.receipts.map { item -> item.imageUrl }),
                        detail.memo,
                        detail.prevCreditBal,
                        detail.totalCreditBal,
                        detail.creditEarnAmt,
                        detail.creditRedeemAmt,
                        detail.prevDebtBal,
                        detail.orderAmt,
                        detail.paidAmt,
                        detail.totalDebtBal,
                    )
                    if (mutableState.compareAndSet(current, next)) break
                }
            },
            onFailure = { response ->
                isRefreshing = false
                while (true) {
                    val current = mutableState.value
                    // The HTTP-level status becomes the failure code, while the separate meta.code
                    // only decides which message to show.
                    val code = response.meta.status.toInt()
                    // For meta.code 5006 the server's message is used, and a fixed text replaces
                    // it when that message is empty. Every other code uses the generic localized
                    // string.
                    val message = if (response.meta.code == 5006L) {
                        response.meta.message.ifEmpty { "삭제된 매입 상세 내역입니다." }
                    } else {
                        AppUtils.getString(ResourceIds2.Strings.loc_text_1898)
                    }
                    // Only the status argument is replaced, so fields loaded by an earlier
                    // successful refresh stay in the state alongside the Failure.
                    if (mutableState.compareAndSet(current, current.copy(Status2.Failure(code, message)))) break
                }
            }
        )
    }

    companion object {
        private val KEY_MASK = 0x85912742d13fc933uL.toLong()
        /**
         * These key parts start at zero and are given their values by initKeys, which init calls
         * before decode reads them.
         */
        private var keyLong = 0L
        private var keyChar = '\u0000'
        private var keyInt = 0
        private val nameBytes = byteArrayOf()
        private val properties: Array<KProperty<*>>

        /**
         * The order matters: the keys must be set before decode runs, and properties must be
         * assigned before any instance reads properties[0].
         */
        init {
            initKeys()
            // The name of the saved-state property is stored encoded and decoded at class init
            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
            // A single slot that decode fills with the resulting String.
            val decoded = arrayOfNulls<Any>(1)
            decode(
                Process.myPid() shr 22,
                charArrayOf(),
                charArrayOf(),
                ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 28325).toChar(),
                charArrayOf('\uab8e', '\u82f1'),
                decoded,
            )
            val name = (decoded[0] as String).intern()
            // A one-element array whose single entry is the property reference that
            // savedStateBinding passes to provideDelegate.
            properties = arrayOf<KProperty<*>>(
                PropertyReference1Impl(DomeCreditDetailViewModel::class.java, name, "", 0)
            )
        }

        /**
         * Sets the three key parts that are combined with KEY_MASK when each output character is
         * produced in decode.
         */
        internal fun initKeys() {
            keyLong = -8822227027110147789L
            keyInt = -784348877
            keyChar = '\u2b68'
        }

        /**
         * Copies keyA and keyB into local buffers so the caller's arrays stay untouched, then
         * produces one output character per input character. For each index, two reflected calls
         * read the shared state to pick the indices first and second. A third call feeds the state
         * a product and a table character, and a fourth returns a replacement that is stored in
         * table[second]. work[second] is then taken from state.value and combined with the input
         * character to give the output character.
         */
        private fun decode(
            seed: Int,
            keyA: CharArray,
            keyB: CharArray,
            mask: Char,
            input: CharArray,
            out: Array<Any?>,
        ) {
            val state = DecodeState7()
            val lengthA = keyA.size
            val work = CharArray(lengthA)
            val lengthB = keyB.size
            val table = CharArray(lengthB)
            System.arraycopy(keyA, 0, work, 0, lengthA)
            System.arraycopy(keyB, 0, table, 0, lengthB)
            work[0] = (work[0].code xor mask.code).toChar()
            table[2] = table[2] + seed.toChar().code
            val length = input.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val first: Int
                val second: Int
                try {
                    // Each reflected method is cached under a fixed id. On a cache miss it is
                    // resolved from arguments computed through platform calls, and later
                    // iterations reuse the cached Method.
                    var method = ReflectionCache.get(1954374505)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (41584 - TextUtils.getTrimmedLength("")).toChar(),
                            40 - KeyEvent.keyCodeFromString(""),
                            4 - TextUtils.indexOf("", '0'),
                            1198961024,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java),
                        )
                    }
                    first = (method as Method).invoke(null, state) as Int
                    var nextMethod = ReflectionCache.get(852409275)
                    if (nextMethod == null) {
                        val lengthValue = PointF.length(0.0f, 0.0f)
                        val zero: Byte = 0
                        nextMethod = ReflectionCache.resolve(
                            KeyEvent.normalizeMetaState(0).toChar(),
                            82 - Drawable.resolveOpacity(0, 0),
                            (if (lengthValue > 0.0f) 1 else if (lengthValue == 0.0f) 0 else -1) + 5,
                            29714770,
                            false,
                            methodName(zero, zero, zero.toInt()),
                            arrayOf<Class<*>>(Any::class.java),
                        )
                    }
                    second = (nextMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps errors from the target. Rethrowing the cause surfaces
                    // the original exception, and the throwable itself is rethrown when it has no
                    // cause.
                    throw e.cause ?: e
                }
                val product = work[state.index % 4].code * 32718
                val tableChar = table[first]
                try {
                    var method = ReflectionCache.get(-1895476707)
                    if (method == null) {
                        val zero: Byte = 0
                        method = ReflectionCache.resolve(
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                            94 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            4 - ExpandableListView.getPackedPositionChild(0L),
                            -1139900172,
                            false,
                            methodName(zero, zero, zero + 1),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java),
                        )
                    }
                    (method as Method).invoke(null, state, product, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed = work[second].code * 32718
                val nextChar = table[first]
                val replacement: Char
                try {
                    var method = ReflectionCache.get(-2005756997)
                    if (method == null) {
                        val floatValue = TypedValue.complexToFloat(0)
                        val zero: Byte = 0
                        method = ReflectionCache.resolve(
                            ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 38522).toChar(),
                            KeyEvent.normalizeMetaState(0) + 198,
                            (if (floatValue > 0.0f) 1 else if (floatValue == 0.0f) 0 else -1) + 5,
                            -1149681326,
                            false,
                            methodName(zero, zero, zero + 3),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java),
                        )
                    }
                    // The returned replacement overwrites table[second] before work[second] is
                    // set, so the next iteration reads the updated buffers.
                    replacement = (method as Method).invoke(null, mixed, nextChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                table[second] = replacement
                work[second] = state.value.toChar()
                val position = state.index
                val inputChar = input[state.index]
                // Each key part is XORed with KEY_MASK. The Int and Char parts are truncated to
                // their own widths before being widened again, and the final toChar keeps only the
                // low 16 bits of the combined value.
                result[position] = ((work[second].code xor inputChar.code).toLong()
                        xor (keyLong xor KEY_MASK)
                        xor (keyInt.toLong() xor KEY_MASK).toInt().toLong()
                        xor (keyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                // state.index is both the loop counter and part of the state handed to the
                // reflected methods, so it advances only after every call for this position has
                // finished.
                state.index++
            }
            out[0] = String(result)
        }

        // Builds a reflective method name from the encoded name bytes
        private fun methodName(b1: Byte, b2: Byte, offset: Int): String {
            // The first byte is 106 minus offset, and each later byte subtracts the next nameBytes
            // entry from the running value. When b2 is 0 the length is 1, so the loop returns
            // after the first byte and never reads nameBytes.
            var position = 3 - b1 * 2
            var value = 106 - offset
            val length = 1 - b2 * 3
            val source = nameBytes
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                position++
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    // Each byte is masked to 0..255 before becoming a char, so negative byte
                    // values map to the upper half of that range instead of to sign-extended code
                    // points.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value += -source[position]
                index = next
            }
        }
    }
}
