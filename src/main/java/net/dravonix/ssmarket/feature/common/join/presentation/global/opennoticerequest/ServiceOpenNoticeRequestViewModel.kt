/*
 * Keeps the state of a form that asks for an open notice: it loads countries and join sources,
 * then tracks the chosen record, the contact, the join option and the agreement flag. Every change
 * goes through `update`/`copy` on `mutableState`, and `state` republishes it combined with the
 * refresh flag. A submit first sets `isRefreshing`, then validates the contact locally or through
 * `phoneRepository`, and only then runs `sendRequest`. `sendRequest` either stores a one-shot
 * `RequestEvent` and clears the flag, or sends a `SignUpInfo` to `bannerService`. The companion
 * object rebuilds strings from character tables through methods it fetches by reflection.
 */
package net.dravonix.ssmarket.feature.common.join.presentation.global.opennoticerequest

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.lang.reflect.Method
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.collections.immutable.toImmutableList
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.AppUtils
import app.network.BannerService
import app.network.ConnectionParams
import app.network.CountryApi
import app.network.Inject
import app.network.MediaRecord
import app.network.MethodCache
import app.network.PhoneRepository
import app.network.RequestEvent
import app.network.SignUpInfo
import app.network.Status2
import app.network.toCountryItem
import x.CharCursor

/**
 * A form view model whose public methods only edit `mutableState` or start API calls through
 * `onApiResultInViewModelScope` from `BaseViewModel`.
 */
class ServiceOpenNoticeRequestViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val countryApi: CountryApi,
    private val phoneRepository: PhoneRepository,
    private val bannerService: BannerService
) : BaseViewModel(handle) {

    /**
     * All writes use `update` with `copy`, so each one changes only its own fields. A write cannot
     * wipe out a field set by another write that runs at the same time.
     */
    internal val mutableState = MutableStateFlow(ConnectionParams())
    /**
     * `state` joins the form state with the `ldIsRefreshing` flow through `FilterUpdateLambda`,
     * and its first value is `mutableState.value`. Because of `WhileSubscribed`, `state.value`
     * follows new writes only while someone collects it. The equality checks below read
     * `state.value`.
     */
    val state: StateFlow<ConnectionParams> =
        combine(mutableState, AppUtils.toFlow(ldIsRefreshing), FilterUpdateLambda())
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), mutableState.value)

    /**
     * On success, the countries are mapped with `toCountryItem`, `status` becomes `Ready`, the
     * join sources become `options`, and `selectedOption` is reset to the placeholder label. On
     * error, `status` becomes `Failure`, holding the response's meta code as an `Int` and its
     * message.
     */
    fun loadCountries() {
        // The key passed to `fetchCountries` comes from `decrypt` and is interned.
        val key = decrypt(byteArrayOf(), intArrayOf(), false).intern()
        onApiResultInViewModelScope(
            countryApi.fetchCountries(false, key),
            onSuccess = { response ->
                val countries = response.content.countries.map { toCountryItem(it) }
                mutableState.update { old ->
                    old.copy(
                        status = Status2.Ready,
                        list = countries.toImmutableList(),
                        selectedOption = AppUtils.getString(R.string.loc_text_1513),
                        options = response.content.joinSources.toImmutableList()
                    )
                }
            },
            onError = { response ->
                mutableState.update { old ->
                    old.copy(status = Status2.Failure(response.meta.code.toInt(), response.meta.message))
                }
            }
        )
    }

    fun selectOption(option: String) {
        mutableState.update { old -> old.copy(selectedOption = option) }
    }

    /**
     * The raw input is compared with the stored value, which is trimmed. So "abc " against a
     * stored "abc" still counts as a change: it stores "abc" and resets `isContactVerified`. Any
     * real change drops an earlier verification.
     */
    fun updateContact(contact: String) {
        if (contact != state.value.contact) {
            mutableState.update { old -> old.copy(contact = contact.trim(), isContactVerified = false) }
        }
    }

    fun updateAgreement(agreed: Boolean) {
        if (agreed != state.value.isAgreed) {
            mutableState.update { old -> old.copy(isAgreed = agreed) }
        }
    }

    fun submit() {
        // Repeated submits are ignored while a submit is running. Each early exit in `sendRequest`
        // sets the flag back to false.
        if (isRefreshing) return
        isRefreshing = true

        // Validation runs first so that `contactError` is up to date before `sendRequest` checks
        // `hasContactError`.
        validateContact { sendRequest(this) }
    }

    /**
     * Events are one-shot. Setting `event` to null stops the same event from being delivered
     * again, and no write happens when it is already null.
     */
    fun clearEvent() {
        if (state.value.event != null) {
            mutableState.update { old -> old.copy(event = null) }
        }
    }

    /**
     * Runs the same validation as a submit but does nothing afterwards, so only
     * `isContactVerified` and `contactError` change.
     */
    fun checkContact() {
        validateContact { }
    }

    fun selectRecord(record: MediaRecord) {
        if (record != state.value.selectedRecord) {
            mutableState.update { old -> old.copy(selectedRecord = record) }
        }
    }

    /**
     * Every branch ends by calling `callback`, including the asynchronous ones. So `submit` always
     * reaches `sendRequest`, whatever the outcome of validation.
     */
    private fun validateContact(callback: () -> Unit) {
        val contact = state.value.contact

        // An empty contact is neither an error nor verified: the error is cleared and no network
        // call is made.
        if (contact.isEmpty()) {
            mutableState.update { old -> old.copy(isContactVerified = false, contactError = "") }
            callback()
            return
        }

        // A contact that fails the local format check gets the fixed message from resources, and
        // the repository is never asked.
        if (!AppUtils.isValidInput(contact)) {
            mutableState.update { old ->
                old.copy(
                    isContactVerified = false,
                    contactError = AppUtils.getString(R.string.loc_text_2209)
                )
            }
            callback()
            return
        }

        // Only a contact that passes the local check is sent to the repository. The callback then
        // runs only when that response arrives.
        verifyContact(
            contact,
            {
                onContactVerified(this, callback)
            },
            { message ->
                onContactRejected(this, callback, message)
            }
        )
    }

    /**
     * Hands `phoneRepository.verify` to the base class's result handler, with the success and
     * error handlers built from the two callbacks given here.
     */
    private fun verifyContact(contact: String, onSuccess: () -> Unit, onError: (String) -> Unit) {
        onApiResultInViewModelScope(
            phoneRepository.verify(contact),
            onSuccess = RefreshCompleteLambda(onSuccess),
            onError = MetaCallbackLambda(onError)
        )
    }

    /**
     * The state is written before `callback` runs, so a following `sendRequest` sees the contact
     * as verified with no error.
     */
    private fun onContactVerified(model: ServiceOpenNoticeRequestViewModel, callback: () -> Unit) {
        model.mutableState.update { old -> old.copy(isContactVerified = true, contactError = "") }
        callback()
    }

    /**
     * Stores the message from the rejection as `contactError` and then continues with `callback`,
     * just as the success path does.
     */
    private fun onContactRejected(
        model: ServiceOpenNoticeRequestViewModel,
        callback: () -> Unit,
        message: String
    ) {
        model.mutableState.update { old -> old.copy(isContactVerified = false, contactError = message) }
        callback()
    }

    /**
     * The checks run in a fixed order: record, contact, contact error, agreement. Only the first
     * one that fails sets its event. For example, an empty contact together with no agreement
     * yields `EmptyContact` only.
     */
    private fun sendRequest(model: ServiceOpenNoticeRequestViewModel) {
        val current = model.state.value
        if (current.selectedRecord == MediaRecord.empty()) {
            model.mutableState.update { old -> old.copy(event = RequestEvent.EmptyRecord) }
            model.isRefreshing = false
            return
        }
        if (current.contact.isEmpty()) {
            model.mutableState.update { old -> old.copy(event = RequestEvent.EmptyContact) }
            model.isRefreshing = false
            return
        }
        if (current.hasContactError) {
            model.mutableState.update { old -> old.copy(event = RequestEvent.InvalidContact) }
            model.isRefreshing = false
            return
        }
        if (!current.isAgreed) {
            model.mutableState.update { old -> old.copy(event = RequestEvent.NotAgreed) }
            model.isRefreshing = false
            return
        }

        // The chosen record's `id` becomes the code sent in `SignUpInfo`.
        val code = current.selectedRecord.id
        val contact = current.contact
        // The placeholder label counts as no selection.
        val option = if (current.selectedOption == AppUtils.getString(R.string.loc_text_1513)) {
            ""
        } else {
            current.selectedOption
        }

        val info = SignUpInfo(code, contact, option)

        // Once every check passes, `isRefreshing` stays set here. The three handlers given to the
        // base class then deal with the register response.
        model.onApiResultInViewModelScope(
            model.bannerService.register(info),
            ViewModelRefreshLambda(model),
            LoadNoticesLambda(model),
            LoadNoticePagesLambda(model)
        )
    }

    /**
     * Holds the two tables that `decrypt` and `methodName` read. Both start as empty arrays.
     */
    companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private val encodedChars: CharArray? = charArrayOf()

        // Rebuilds an obfuscated string from the packed character table.
        private fun decrypt(bytes: ByteArray?, params: IntArray, reverse: Boolean): String {
            val cursor = CharCursor()
            // Layout of `params`: [0] is the start offset in the table, [1] the output length, [2]
            // the shift, and [3] the rotation. At least four entries are needed.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // First pass: each table character is mapped through a one-int method fetched by
            // reflection. The result replaces the table before it is sliced.
            var table = encodedChars
            if (table != null) {
                val size = table.size
                val decoded = CharArray(size)
                var index = 0
                while (index < size) {
                    val current = table[index]
                    val value = try {
                        val args = arrayOf<Any?>(current.code)
                        // `MethodCache.get` is tried first, and `load` runs only on a miss. Each
                        // reflected method is therefore built once under its numeric key.
                        var method: Any? = MethodCache.get(468139777)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val key = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                            val first = (ViewConfiguration.getJumpTapTimeout() shr 16) + 193
                            val second = TextUtils.lastIndexOf("", '0') + 6
                            val zero: Byte = 0
                            val same: Byte = zero
                            method = MethodCache.load(
                                key, first, second, 686616040, false,
                                methodName(zero, same, same.toInt()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions from the invoked method. Rethrowing the
                        // cause lets callers see the original exception.
                        throw e.cause ?: e
                    }
                    decoded[index] = value
                    index++
                }
                table = decoded
            }
            // Copies `length` characters starting at `offset`. A slice that goes past the table's
            // end throws.
            var chars = CharArray(length)
            System.arraycopy(table, offset, chars, 0, length)
            // Optional second pass: a flag of 1 in `bytes` picks one two-argument method, and any
            // other value picks another. Both get the current character and the previously
            // produced one, so at index 2 the input includes `mixed[1]`.
            if (bytes != null) {
                val mixed = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    if (bytes[cursor.index].toInt() == 1) {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val value = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = MethodCache.get(213176364)
                            if (method == null) {
                                method = MethodCache.load(
                                    KeyEvent.getDeadChar(0, 0).toChar(),
                                    225 - ((Process.getThreadPriority(0) + 20) shr 6),
                                    TextUtils.indexOf("", '0') + 6, 1069482693, false, "",
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[position] = value
                    } else {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val value = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = MethodCache.get(-281300307)
                            if (method == null) {
                                val key = (Color.rgb(0, 0, 0) + 16777216).toChar()
                                val first = TextUtils.getCapsMode("", 0, 0) + 77
                                val second = 4 - TextUtils.lastIndexOf("", '0', 0, 0)
                                val zero: Byte = 0
                                val one = (zero + 1).toByte()
                                method = MethodCache.load(
                                    key, first, second, -600809404, false,
                                    methodName(zero, one, (one - 1).toByte().toInt()),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[position] = value
                    }
                    // The next position is chained to the output just produced. The loop depends
                    // on the following reflected call, which receives the cursor, to move
                    // `cursor.index`; nothing else in the loop changes it.
                    previous = mixed[cursor.index]
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = MethodCache.get(-2065653792)
                        if (method == null) {
                            method = MethodCache.load(
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 25,
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 5, -1209316087, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = mixed
            }
            var start: Int
            // Rotates left by `rotation` and needs `rotation <= length`. For example, length 5 and
            // rotation 2 turn ABCDE into CDEAB: AB goes to positions 3–4 and CDE to positions 0–2.
            if (rotation > 0) {
                val copy = CharArray(length)
                start = 0
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            } else {
                start = 0
            }
            // Reverses by setting `reversed[i]` from `chars[length - 1 - i]`, with `start`
            // carrying the cursor forward. CDEAB becomes BAEDC.
            if (reverse) {
                val reversed = CharArray(length)
                while (true) {
                    cursor.index = start
                    if (cursor.index >= length) {
                        break
                    }
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    start = cursor.index + 1
                }
                chars = reversed
            }
            // Subtracts the shift from every character code, reading `params[2]`, which is the
            // same value as `shift`. A shift of 3 turns D into A.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = chars[cursor.index] - params[2]
                    cursor.index++
                }
            }
            return String(chars)
        }

        /**
         * Builds `first * 2 + 1` characters. The first code is `110 - second * 3`, and each later
         * one subtracts the next `nameBytes` entry, starting at index `4 - third * 3`. Both
         * callers pass `first = 0`, so the loop returns after one character and never reads the
         * table.
         */
        private fun methodName(first: Byte, second: Byte, third: Int): String {
            var value = 110 - second * 3
            var position = 3 - third * 3
            val last = first * 2
            val source = nameBytes
            val out = ByteArray(last + 1)
            var index = -1
            // With no table, the starting value is lowered by `last`.
            if (source == null) {
                value += -last
            }
            while (true) {
                index++
                position++
                out[index] = value.toByte()
                if (index == last) {
                    // Each byte is read as unsigned 0–255 before it becomes a character, so
                    // negative bytes map to 128–255 and not to negative codes.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                value += -source!![position]
            }
        }
    }
}
