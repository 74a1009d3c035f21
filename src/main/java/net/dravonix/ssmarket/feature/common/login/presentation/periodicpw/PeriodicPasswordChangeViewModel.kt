/*
 * Drives a periodic password-change form: three text inputs are cleaned and stored in one
 * PasswordFormState flow, and each field's validator writes an error text back into that state.
 * Error texts use three values: null for an empty field, "" for a passing one, and a message
 * otherwise. changePassword submits only when all three errors are "". A successful change and a
 * postponement both end by emitting the same UI event, and a successful change also collects the
 * login-state flow. Companion helpers build strings at runtime from character and integer tables,
 * using methods looked up through MethodCache and invoked reflectively.
 */
package net.dravonix.ssmarket.feature.common.login.presentation.periodicpw

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.AppUtils
import app.network.BlockCipher
import app.network.ConfigSource
import app.network.CoroutineLauncher
import app.network.FlowCollector
import app.network.Inject
import app.network.MethodCache
import app.network.PasswordResetRequest2
import app.network.PasswordFormState
import app.network.ReadOnlyStateFlow
import app.network.RemoteBridge2
import app.network.ResourceIds2
import app.network.StateFlowFactory
import app.network.StringIds
import app.network.DecodeState as TextCipherState
import app.network.UiEvent
import app.network.UserSession
import java.lang.reflect.Method
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class PeriodicPasswordChangeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val configSource: ConfigSource,
    private val remoteBridge: RemoteBridge2,
) : BaseViewModel(savedStateHandle) {

    /**
     * This flow holds the single form state; every handler reads uiState.value, copies it and
     * writes the copy here, so only the changed field differs.
     */
    private val _uiState: MutableStateFlow<PasswordFormState> = StateFlowFactory.create(PasswordFormState())
    val uiState: StateFlow<PasswordFormState> = ReadOnlyStateFlow(_uiState, null)

    // The signed-in user's id (a guess): the new password may not equal it, and the saved sign-in is keyed by it.
    internal var deviceId: String = UserSession.userKey()

    fun onCurrentPwChanged(value: String) {
        // A rejected input returns null, so the stored value stays as it was and the toast is the
        // only effect.
        val sanitized = commitPasswordInput(value) ?: return
        _uiState.value = uiState.value.copy(currentPw = sanitized)
    }

    fun onNewPwChanged(value: String) {
        val sanitized = commitPasswordInput(value) ?: return
        _uiState.value = uiState.value.copy(newPw = sanitized)
    }

    fun onConfirmPwChanged(value: String) {
        val sanitized = commitPasswordInput(value) ?: return
        _uiState.value = uiState.value.copy(confirmPw = sanitized)
    }

    /**
     * Trims the input. If the trimmed text is over 30 chars, it takes the first 30 chars of the
     * raw value and trims again, so a 32-char input with a leading space becomes at most 29 chars.
     * A non-empty result must match the decoded pattern; otherwise it shows a toast and returns
     * null.
     */
    private fun commitPasswordInput(value: String): String? {
        val trimmed = value.trim()
        val next = if (trimmed.length > 30) value.substring(0, 30).trim() else trimmed
        // The isNotEmpty check lets a cleared field through without a toast, so the user can
        // always erase a field.
        if (next.isNotEmpty() && !Regex(decodeText(charArrayOf(), 7103)).containsMatchIn(next)) {
            emitToast(StringIds.loc_text_2040)
            return null
        }
        return next
    }

    // An empty field clears the error (null); a valid one stores "".
    fun validateCurrentPw() {
        val current = uiState.value
        val message = when {
            current.currentPw.isEmpty() -> null
            // For example "abc" (3 chars) gets this message, while "abcd" passes with "".
            current.currentPw.length < 4 -> AppUtils.getString(StringIds.loc_text_1171)
            else -> ""
        }
        _uiState.value = uiState.value.copy(currentPwError = message)
    }

    /**
     * Checks run in order: empty, then equality with deviceId, then length. A password equal to
     * deviceId is therefore rejected even if it has a valid length. Only lengths 8 to 15 reach the
     * pattern check; a length of 7 or 16 falls to the composed message.
     */
    fun validateNewPw() {
        val current = uiState.value
        val message: String? = when {
            current.newPw.isEmpty() -> null
            // When deviceId is empty this comparison is skipped, so no new password can match it.
            deviceId.isNotEmpty() && deviceId == current.newPw ->
                AppUtils.getString(StringIds.loc_text_1880)
            current.newPw.length in 8..15 ->
                if (!Regex(decodeText(charArrayOf(), 25219)).containsMatchIn(current.newPw)) {
                    AppUtils.getString(ResourceIds2.StringIds.validation_pw_3)
                } else {
                    ""
                }
            else -> {
                val prefix = AppUtils.getString(StringIds.loc_text_265)
                val suffix = AppUtils.getString(StringIds.loc_text_33)
                // The message is the two resource strings joined by one decoded character.
                prefix + decodeText(charArrayOf('\ud72f'), 22709) + suffix
            }
        }
        _uiState.value = uiState.value.copy(newPwError = message)
    }

    fun validateConfirmPw() {
        val current = uiState.value
        val message = when {
            current.confirmPw.isEmpty() -> null
            // This compares against the newPw stored now. For example, newPw "abcdefgh" and
            // confirmPw "abcdefgx" give this message.
            current.newPw != current.confirmPw -> AppUtils.getString(StringIds.loc_text_1169)
            else -> ""
        }
        _uiState.value = uiState.value.copy(confirmPwError = message)
    }

    /**
     * The refreshing flag is set before the request and cleared on both success and failure. Only
     * success emits the event. The returned Job comes from onApiResultInViewModelScope.
     */
    fun postponePasswordChange(): Job =
        onApiResultInViewModelScope(
            remoteBridge.updatePasswordNextTime(),
            { setRefreshing(true) },
            { _ ->
                setRefreshing(false)
                emitEvent(UiEvent(decodeBlocks(intArrayOf(), 21)))
            },
            { _ -> setRefreshing(false) },
        )

    fun changePassword() {
        val current = uiState.value
        if (
            current.currentPw.isEmpty() ||
            current.newPw.isEmpty() ||
            current.confirmPw.isEmpty()
        ) {
            // Any empty field stops here with a toast, and no request is sent.
            emitToast(StringIds.loc_pw_01)
            return
        }

        // Every field must have passed validation, which leaves an empty error text.
        if (current.currentPwError == "" && current.newPwError == "" && current.confirmPwError == "") {
            // A null error or a message in any field skips the request and falls through to the
            // toast at the end. Because null also stands for a field that was never validated, the
            // validators must run before this.
            onApiResultInViewModelScope(
                remoteBridge.changePassword(current.currentPw, current.newPw, PasswordResetRequest2.Mode.PERIODIC),
                { setRefreshing(true) },
                { _ ->
                    setRefreshing(false)
                    emitToast(StringIds.loc_pw_05)
                    // Each login-state emission goes to PeriodicPasswordChangeViewModelDClosure5,
                    // together with this view model and the form snapshot taken at submit time.
                    val mapped = configSource.observeLoginState().onEach(
                        PeriodicPasswordChangeViewModelDClosure5(this@PeriodicPasswordChangeViewModel, current),
                    )
                    // The collection is launched in viewModelScope, apart from this success
                    // callback.
                    CoroutineLauncher.launch(viewModelScope, block = FlowCollector(mapped))
                    // Waits 100 ms after launching the collection, then emits the same event as
                    // postponePasswordChange.
                    delay(100L)
                    emitEvent(UiEvent(decodeBlocks(intArrayOf(), 21)))
                },
                { _ -> setRefreshing(false) },
            )
            return
        }
        // Reached only when every field has text but at least one error is not "".
        emitToast(StringIds.loc_text_1174)
    }

    companion object {
        /**
         * decodeText XORs these two constants together and applies the result to every mixed
         * value.
         */
        private const val STRING_KEY = -599429709801138409L
        private val STRING_MASK = 0x89740e5633840018uL.toLong()
        /**
         * nameTable and blockNameTable hold byte steps for methodName and blockMethodName;
         * blockKeyTable is turned into the block key by unpackKey.
         */
        private val nameTable = byteArrayOf()
        private val blockNameTable = byteArrayOf()
        private val blockKeyTable = intArrayOf()

        // Runs a reflectively resolved helper; failures surface as their underlying cause.
        private fun callHidden(lookup: () -> Any?, vararg args: Any?): Any? =
            try {
                (lookup() as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // A Throwable without a cause, such as a ClassCastException from the Method cast,
                // is rethrown unchanged.
                throw e.cause ?: e
            }

        /**
         * These lookups try the cache by id first and load only on a miss. The parameter types
         * given here match the arguments that decodeText passes.
         */
        private fun textMixMethod(): Any? =
            MethodCache.find(-425555394)
                ?: MethodCache.load(
                    21694.toChar(), 178, 5, -710321961, false, methodName(0, 0, 0),
                    arrayOf(Integer.TYPE, Any::class.java, Any::class.java),
                )

        private fun textStepMethod(): Any? =
            MethodCache.find(-820789072)
                ?: MethodCache.load(
                    48806.toChar(), 240, 5, -65531303, false, methodName(0, 1, 0),
                    arrayOf(Any::class.java, Any::class.java),
                )

        private fun blockKeyMethod(): Any? =
            MethodCache.find(1869716954)
                ?: MethodCache.load(
                    26618.toChar(), 260, 5, 1551519539, false, blockMethodName(0, 0, 1),
                    arrayOf(Integer.TYPE),
                )

        private fun blockRoundMethod(): Any? =
            MethodCache.find(109855307)
                ?: MethodCache.load(
                    0.toChar(), 559, 5, 898076834, false, "",
                    arrayOf(Any::class.java, Integer.TYPE, Any::class.java, Any::class.java),
                )

        private fun blockStepMethod(): Any? =
            MethodCache.find(-1112987834)
                ?: MethodCache.load(
                    0.toChar(), 280, 5, -1901922897, false, blockMethodName(0, 0, 0),
                    arrayOf(Any::class.java, Any::class.java),
                )

        /**
         * Works in two passes over the chars. The first pass mixes each char code into a Long. The
         * second keeps the low 16 bits of each Long as a char. Neither loop increments state.index
         * itself, so textStepMethod must advance it or the loop never ends. The output has the
         * same length as the input, and an empty array gives an empty string.
         */
        private fun decodeText(chars: CharArray, seed: Int): String {
            val state = TextCipherState()
            state.seed = seed
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                val mixed = callHidden(::textMixMethod, chars[state.index].code, state, state) as Long
                values[position] = mixed xor (STRING_KEY xor STRING_MASK)
                callHidden(::textStepMethod, state, state)
            }
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                callHidden(::textStepMethod, state, state)
            }
            return String(result)
        }

        /**
         * Maps each table entry through blockKeyMethod, so the result has the same size as the
         * table.
         */
        private fun unpackKey(table: IntArray): IntArray {
            val result = IntArray(table.size)
            for (i in table.indices) {
                result[i] = callHidden(::blockKeyMethod, table[i]) as Int
            }
            return result
        }

        /**
         * Reads the input two ints per block, splits each block into left and right halves, and
         * runs 16 rounds before a final swap and XOR. The key needs at least 18 entries, because
         * indexes 16 and 17 are read after the rounds. The output is cut to length chars.
         */
        private fun decodeBlocks(blocks: IntArray, length: Int): String {
            val state = BlockCipher()
            val parts = CharArray(4)
            val out = CharArray(blocks.size * 2)
            val keyLength = unpackKey(blockKeyTable).size
            val key = IntArray(keyLength)
            // unpackKey runs twice; the first call is used only for its size.
            System.arraycopy(unpackKey(blockKeyTable), 0, key, 0, keyLength)
            state.index = 0
            while (state.index < blocks.size) {
                // toChar keeps the low 16 bits. For example, 0x00410042 gives parts[0] = 0x0041
                // and parts[1] = 0x0042, and these are joined back into the same int below.
                parts[0] = (blocks[state.index] shr 16).toChar()
                parts[1] = blocks[state.index].toChar()
                parts[2] = (blocks[state.index + 1] shr 16).toChar()
                parts[3] = blocks[state.index + 1].toChar()
                state.left = (parts[0].code shl 16) + parts[1].code
                state.right = (parts[2].code shl 16) + parts[3].code
                // The same key array goes to permuteKey before and after each block, so its state
                // carries from one block to the next.
                BlockCipher.permuteKey(key)
                for (round in 0 until 16) {
                    state.left = state.left xor key[round]
                    val mixed = BlockCipher.roundValue(state.left)
                    val next = callHidden(::blockRoundMethod, state, mixed, state, state) as Int
                    state.left = state.right
                    state.right = next
                }
                // This swap undoes the exchange made in the last round, before the final key XORs.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor key[16]
                state.left = state.left xor key[17]
                parts[0] = (state.left ushr 16).toChar()
                parts[1] = state.left.toChar()
                parts[2] = (state.right ushr 16).toChar()
                parts[3] = state.right.toChar()
                BlockCipher.permuteKey(key)
                // Four chars are written starting at state.index * 2; for index 0 these are chars
                // 0 to 3.
                out[state.index * 2] = parts[0]
                out[state.index * 2 + 1] = parts[1]
                out[state.index * 2 + 2] = parts[2]
                out[state.index * 2 + 3] = parts[3]
                callHidden(::blockStepMethod, state, state)
            }
            return String(out, 0, length)
        }

        /**
         * Builds an ISO-8859-1 string: the first byte is 116 - seed * 2, and each later byte
         * subtracts a nameTable step starting at 4 - shift * 2. With count 0, as in both callers,
         * the array has one byte and the loop returns before reading nameTable.
         */
        private fun methodName(shift: Int, seed: Int, count: Int): String {
            var value = 116 - seed * 2
            var pos = 4 - shift * 2
            val last = -(count * 3)
            val out = ByteArray(1 - count * 3)
            var i = 0
            while (true) {
                out[i] = value.toByte()
                if (i == last) return String(out, Charsets.ISO_8859_1)
                val step = nameTable[pos]
                i++
                pos++
                value -= step
            }
        }

        /**
         * The first byte is 122 - seed * 54, so seed 1 gives 68. Each later byte adds a
         * blockNameTable step. With count 0 the size is 1, and the loop returns before reading the
         * table.
         */
        private fun blockMethodName(count: Int, shift: Int, seed: Int): String {
            var value = 122 - seed * 54
            val size = count * 4 + 1
            var pos = 4 - shift * 4
            val out = ByteArray(size)
            var i = 0
            while (true) {
                val next = i + 1
                out[i] = value.toByte()
                if (next == size) return String(out, Charsets.ISO_8859_1)
                val step = blockNameTable[pos]
                pos++
                i = next
                value += step
            }
        }
    }
}
