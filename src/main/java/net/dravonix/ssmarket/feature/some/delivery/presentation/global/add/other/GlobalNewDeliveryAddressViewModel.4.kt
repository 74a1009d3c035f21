/*
 * A view model backing a form where the user enters a new delivery address. It holds the form
 * state as a writable stream with a read-only view, a shared flow of search text and the chosen
 * city. Its public setters and queries each put the receiver and their arguments into an array.
 * They pass that array to invokeMethod with a fixed pair of integers and cast the result to their
 * declared type. Each companion validator scans a string character by character with the
 * CharValidator and Character tests and returns false on an empty string.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.other

import kotlin.text.HexFormat
import kotlinx.coroutines.flow.MutableSharedFlow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.AddressFieldState
import app.network.AddressFormState
import app.network.AddressScreenModel
import app.network.AddressStrings
import app.network.AutoCompleteWork
import app.network.CharValidator
import app.network.FetchPlaceResponse
import app.network.FetchPlaceWork
import app.network.MempoolDataSource
import app.network.MutableStateStream
import app.network.PlaceInfo
import app.network.StateStream

/**
 * The three constructor collaborators are held privately; in the shown code they are only
 * reachable by passing the whole model to invokeMethod, as autoCompleteWorkOf does.
 */
class GlobalNewDeliveryAddressViewModel constructor(
    private val autoCompleteWork: AutoCompleteWork,
    private val mempoolDataSource: MempoolDataSource,
    private val fetchPlaceWork: FetchPlaceWork
) : BaseViewModel() {

    /**
     * Writable form state; every write should go through this property so that formState observers
     * see it.
     */
    private val mutableFormState: MutableStateStream<AddressFormState>

    /**
     * Read-only view of the form state for observers, typed as StateStream so that callers cannot
     * write to it.
     */
    private val formState: StateStream<AddressFormState>

    /**
     * Shared flow of search strings, separate from the form state, so query text can be emitted
     * without touching the form.
     */
    private val searchFlow: MutableSharedFlow<String>

    /**
     * Reading city before any assignment throws UninitializedPropertyAccessException, so anything
     * that reads it must run after a value is set.
     */
    private lateinit var city: String

    companion object {
        /**
         * Stays 0 until initDispatchSeed assigns its fixed value; nothing shown reads it.
         */
        private var dispatchSeed: Long = 0L

        /**
         * Byte source that decodeString reads from, starting just past its computed start index.
         */
        private val stringData: ByteArray = byteArrayOf()

        // Counters whose values steer the branches of the helpers below.
        private var branchState = 0
        /**
         * Both counters are always reduced modulo 128, so they stay in 0..127 after each update;
         * for example flowState 50 plus 81 is 131, which stores 3.
         */
        private var flowState = 0

        // True when the text is not empty and holds only Hangul, alphabet or whitespace characters.
        private fun isHangulOrAlphabet(value: String): Boolean {
            val calc0 = (2 % 2)
            // An empty string fails at once; the counter is advanced before returning, but the
            // result is still false.
            if ((value as CharSequence).length == 0) {
                val emptyStep = flowState + 81
                branchState = emptyStep % 128
                val emptyParity = emptyStep % 2
                return false
            }
            val length = value.length
            for (index in 0 until length) {
                val step = branchState + 91
                flowState = step % 128
                val stepParity = step % 2
                val ch = value[index]
                // A Hangul character passes without any further test, so the alphabet and
                // whitespace checks run only for the remaining characters.
                if (!CharValidator.isHangul(ch)) {
                    val hangulStep = flowState + 31
                    branchState = hangulStep % 128
                    val hangulParity = hangulStep % 2
                    if (!CharValidator.isAlphabet(ch)) {
                        val alphabetStep = flowState + 105
                        branchState = alphabetStep % 128
                        if (alphabetStep % 2 != 0) {
                            ch.isWhitespace()
                            throw NullPointerException()
                        }
                        // A character that is neither Hangul nor alphabet passes only if it is
                        // whitespace; otherwise the whole string is rejected at the first such
                        // character.
                        if (!ch.isWhitespace()) {
                            return false
                        }
                    }
                }
            }
            // Reached only when no character was rejected, so a string of spaces alone counts as
            // valid.
            return true
        }

        // Takes the text as args[0]; true when it holds only digits, alphabet or whitespace characters.
        private fun isDigitAlphabetOrSpace(args: Array<Any?>): Any? {
            val no: Boolean = false
            val value = args[0] as String
            val calc0 = (2 % 2)
            // An empty string returns false, through the same no value that the rejection path
            // returns.
            if ((value as CharSequence).length == 0) {
                val emptyStep = flowState + 97
                branchState = emptyStep % 128
                val emptyParity = emptyStep % 2
                return no
            }
            val length = value.length
            for (index in 0 until length) {
                val ch = value[index]
                // Digits pass immediately; any other character goes on to the alphabet test and
                // then the whitespace test.
                if (!Character.isDigit(ch)) {
                    val step = flowState + 19
                    branchState = step % 128
                    if (step % 2 != 0) {
                        val alphabet = CharValidator.isAlphabet(ch)
                        val crash = 10 / 0
                        if (alphabet) {
                            continue
                        }
                    } else if (CharValidator.isAlphabet(ch)) {
                        continue
                    }
                    if (!ch.isWhitespace()) {
                        val whitespaceStep = branchState + 105
                        flowState = whitespaceStep % 128
                        if (whitespaceStep % 2 == 0) {
                            return true
                        }
                        return no
                    }
                }
            }
            return true
        }

        // True when the text is not empty and holds only Hangul, digit, alphabet or whitespace characters.
        private fun isHangulDigitAlphabetOrSpace(value: String): Boolean {
            // Unlike the other validators, this one advances branchState once before the loop, so
            // the per-character step starts from that updated value.
            val calc0 = (2 % 2)
            if ((value as CharSequence).length == 0) {
                return false
            }
            val length = value.length
            val startStep = flowState + 17
            branchState = startStep % 128
            val startParity = startStep % 2
            for (index in 0 until length) {
                val step = branchState + 23
                flowState = step % 128
                if (step % 2 == 0) {
                    CharValidator.isHangul(value[index])
                    (null as Any?)!!.hashCode()
                    throw NullPointerException()
                }
                val ch = value[index]
                // Hangul and digits are accepted first; only characters failing both reach the
                // alphabet and whitespace tests.
                if (!CharValidator.isHangul(ch) && !Character.isDigit(ch)) {
                    val letterStep = flowState + 21
                    branchState = letterStep % 128
                    val letterParity = letterStep % 2
                    // A character is rejected only when it fails all four tests: Hangul, digit,
                    // alphabet and whitespace.
                    if (!CharValidator.isAlphabet(ch) && !ch.isWhitespace()) {
                        val failStep = branchState + 101
                        flowState = failStep % 128
                        val failParity = failStep % 2
                        return false
                    }
                }
            }
            return true
        }

        // True when the text is not empty and holds only Hangul, digit, allowed or whitespace characters.
        private fun isHangulDigitOrAllowed(value: String): Boolean {
            val calc0 = (2 % 2)
            if ((value as CharSequence).length == 0) {
                return false
            }
            val length = value.length
            for (index in 0 until length) {
                val ch = value[index]
                // Hangul and digits pass directly; others must pass the allowed-character test or
                // be whitespace.
                if (!CharValidator.isHangul(ch) && !Character.isDigit(ch)) {
                    val step = flowState + 81
                    branchState = step % 128
                    if (step % 2 != 0) {
                        val oddArgs = arrayOf<Any?>(ch)
                        val oddKey = HexFormat.BytesHexFormat.Companion.onTransact()
                        (invokeMethod(
                            HexFormat.BytesHexFormat.Companion.onTransact(),
                            HexFormat.BytesHexFormat.Companion.onTransact(), oddKey, -1798813349, 1798813360, oddArgs,
                            HexFormat.BytesHexFormat.Companion.onTransact()
                        ) as Boolean)
                        throw NullPointerException()
                    }
                    val args = arrayOf<Any?>(ch)
                    val key = HexFormat.BytesHexFormat.Companion.onTransact()
                    // Uses the same integer pair as isAllowedChar, so "allowed" here means
                    // whatever that dispatch returns for the character.
                    if (!(invokeMethod(
                            HexFormat.BytesHexFormat.Companion.onTransact(),
                            HexFormat.BytesHexFormat.Companion.onTransact(), key, -1798813349, 1798813360, args,
                            HexFormat.BytesHexFormat.Companion.onTransact()
                        ) as Boolean) && !ch.isWhitespace()
                    ) {
                        val failStep = flowState + 85
                        branchState = failStep % 128
                        val failParity = failStep % 2
                        return false
                    }
                }
            }
            return true
        }

        // True when the text is not empty and holds only alphabet or whitespace characters.
        private fun isAlphabetOrSpace(value: String): Boolean {
            // The counter update runs before the empty check, so even an empty input moves
            // branchState.
            val calc0 = (2 % 2)
            val startStep = flowState + 101
            branchState = startStep % 128
            val startParity = startStep % 2
            if ((value as CharSequence).length == 0) {
                return false
            }
            val length = value.length
            for (index in 0 until length) {
                val step = flowState + 95
                branchState = step % 128
                if (step % 2 != 0) {
                    CharValidator.isAlphabet(value[index])
                    throw NullPointerException()
                }
                val ch = value[index]
                // Alphabet characters pass; any other character is accepted only if it is
                // whitespace.
                if (!CharValidator.isAlphabet(ch)) {
                    val alphabetStep = flowState + 25
                    branchState = alphabetStep % 128
                    val alphabetParity = alphabetStep % 2
                    if (!ch.isWhitespace()) {
                        val current = branchState
                        val firstStep = current + 59
                        flowState = firstStep % 128
                        val firstParity = firstStep % 2
                        val secondStep = current + 11
                        flowState = secondStep % 128
                        if (secondStep % 2 == 0) {
                            (null as Any?)!!.hashCode()
                            throw NullPointerException()
                        }
                        return false
                    }
                }
            }
            return true
        }

        /**
         * Gives outside code a route to the model's autocomplete collaborator through invokeMethod
         * instead of the private field.
         */
        fun autoCompleteWorkOf(model: GlobalNewDeliveryAddressViewModel): AutoCompleteWork {
            val args = arrayOf<Any?>(model)
            val key = HexFormat.BytesHexFormat.Companion.onTransact()
            return invokeMethod(
                HexFormat.BytesHexFormat.Companion.onTransact(),
                HexFormat.BytesHexFormat.Companion.onTransact(), key, 1579446288, -1579446284, args,
                HexFormat.BytesHexFormat.Companion.onTransact()
            ) as AutoCompleteWork
        }

        /**
         * Takes the model, the fetch response and the place together, so the result is handled
         * with all three in one dispatched call.
         */
        internal fun handlePlaceResult(
            model: GlobalNewDeliveryAddressViewModel,
            response: FetchPlaceResponse,
            place: PlaceInfo
        ): Unit {
            val args = arrayOf<Any?>(model, response, place)
            val key = HexFormat.BytesHexFormat.Companion.onTransact()
            return invokeMethod(
                HexFormat.BytesHexFormat.Companion.onTransact(),
                HexFormat.BytesHexFormat.Companion.onTransact(), key, 1178210098, -1178210097, args,
                HexFormat.BytesHexFormat.Companion.onTransact()
            ) as Unit
        }

        /**
         * Takes a whole string; the Char counterpart is isAllowedChar.
         */
        private fun isAcceptedText(value: String): Boolean {
            val args = arrayOf<Any?>(value)
            val key = HexFormat.BytesHexFormat.Companion.onTransact()
            return invokeMethod(
                HexFormat.BytesHexFormat.Companion.onTransact(),
                HexFormat.BytesHexFormat.Companion.onTransact(), key, 544107134, -544107126, args,
                HexFormat.BytesHexFormat.Companion.onTransact()
            ) as Boolean
        }

        /**
         * Boxes the Char into the argument array; the cast to Boolean expects the dispatched call
         * to return a Boolean.
         */
        private fun isAllowedChar(value: Char): Boolean {
            val args = arrayOf<Any?>(value)
            val key = HexFormat.BytesHexFormat.Companion.onTransact()
            return invokeMethod(
                HexFormat.BytesHexFormat.Companion.onTransact(),
                HexFormat.BytesHexFormat.Companion.onTransact(), key, -1798813349, 1798813360, args,
                HexFormat.BytesHexFormat.Companion.onTransact()
            ) as Boolean
        }

        /**
         * Passes the two address lines as separate strings, in first then second order, along with
         * the model they update.
         */
        internal fun updateAddressLines(model: GlobalNewDeliveryAddressViewModel, first: String, second: String): Unit {
            val args = arrayOf<Any?>(model, first, second)
            val key = HexFormat.BytesHexFormat.Companion.onTransact()
            return invokeMethod(
                HexFormat.BytesHexFormat.Companion.onTransact(),
                HexFormat.BytesHexFormat.Companion.onTransact(), key, -1772089794, 1772089796, args,
                HexFormat.BytesHexFormat.Companion.onTransact()
            ) as Unit
        }

        /**
         * Must run before any code reads dispatchSeed if a non-zero seed is expected, since the
         * field starts at 0.
         */
        internal fun initDispatchSeed() {
            dispatchSeed = -4681118900227698784L
        }

        /**
         * Builds a byte array of length 1 - third * 4 and starts from the value 101 - first * 4.
         * Each following byte is the previous one minus the next entry of stringData, and the
         * bytes are read as ISO-8859-1 so that each byte maps to exactly one character.
         */
        private fun decodeString(first: Short, second: Short, third: Short): String {
            val data: ByteArray? = stringData
            var index = 3 - second * 4
            val size = 1 - third * 4
            var value = 101 - first * 4
            val out = ByteArray(size)
            val start: Int
            if (data == null) {
                start = 0
                value = index + -size
            } else {
                start = 0
            }
            var position = start
            while (true) {
                index++
                out[position] = value.toByte()
                // The loop ends right after writing the last byte, so it reads one fewer data
                // entry than it writes.
                if (++position == size) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value += -data!![index]
            }
        }

        /**
         * The unchecked cast to T lets any Throwable, including checked ones, be thrown without a
         * declaration. The declared RuntimeException return lets callers write throw rethrow(t)
         * where an expression is needed.
         */
        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            throw thrown as T
        }
    }

    /**
     * Hands the fetched place response to the dispatcher together with this model, so the form can
     * be updated from it.
     */
    fun applyPlaceResponse(response: FetchPlaceResponse) {
        val args = arrayOf<Any?>(this, response)
        val key = HexFormat.BytesHexFormat.Companion.onTransact()
        invokeMethod(
            HexFormat.BytesHexFormat.Companion.onTransact(),
            HexFormat.BytesHexFormat.Companion.onTransact(), key, -599275909, 599275921, args,
            HexFormat.BytesHexFormat.Companion.onTransact()
        )
    }

    /**
     * Returns an AddressScreenModel.Snapshot; a dispatched result of any other type fails the cast
     * with ClassCastException.
     */
    fun snapshot(): AddressScreenModel.Snapshot {
        val args = arrayOf<Any?>(this)
        val key = HexFormat.BytesHexFormat.Companion.onTransact()
        return invokeMethod(
            HexFormat.BytesHexFormat.Companion.onTransact(),
            HexFormat.BytesHexFormat.Companion.onTransact(), key, -994249489, 994249496, args,
            HexFormat.BytesHexFormat.Companion.onTransact()
        ) as AddressScreenModel.Snapshot
    }

    /**
     * Reports form validity as a Boolean from the dispatched call; it takes no field arguments, so
     * the check works only from state already held by the model.
     */
    fun isValid(): Boolean {
        val args = arrayOf<Any?>(this)
        val key = HexFormat.BytesHexFormat.Companion.onTransact()
        return invokeMethod(
            HexFormat.BytesHexFormat.Companion.onTransact(),
            HexFormat.BytesHexFormat.Companion.onTransact(), key, -1680045732, 1680045732, args,
            HexFormat.BytesHexFormat.Companion.onTransact()
        ) as Boolean
    }

    /**
     * Passes the detail text unchanged; any check with the companion validators happens inside the
     * dispatched call, not here.
     */
    fun setAddressDetail(addressDetail: String) {
        val args = arrayOf<Any?>(this, addressDetail)
        val key = HexFormat.BytesHexFormat.Companion.onTransact()
        invokeMethod(
            HexFormat.BytesHexFormat.Companion.onTransact(),
            HexFormat.BytesHexFormat.Companion.onTransact(), key, -359883164, 359883169, args,
            HexFormat.BytesHexFormat.Companion.onTransact()
        )
    }

    /**
     * Takes an AddressStrings value rather than a plain string for the country.
     */
    fun setCountry(newCountry: AddressStrings) {
        val args = arrayOf<Any?>(this, newCountry)
        val key = HexFormat.BytesHexFormat.Companion.onTransact()
        invokeMethod(
            HexFormat.BytesHexFormat.Companion.onTransact(),
            HexFormat.BytesHexFormat.Companion.onTransact(), key, 429637597, -429637594, args,
            HexFormat.BytesHexFormat.Companion.onTransact()
        )
    }

    /**
     * Sends one AddressFieldState at a time, so callers update fields one by one.
     */
    fun setField(field: AddressFieldState) {
        val args = arrayOf<Any?>(this, field)
        val key = HexFormat.BytesHexFormat.Companion.onTransact()
        invokeMethod(
            HexFormat.BytesHexFormat.Companion.onTransact(),
            HexFormat.BytesHexFormat.Companion.onTransact(), key, 1692615026, -1692615017, args,
            HexFormat.BytesHexFormat.Companion.onTransact()
        )
    }

    /**
     * Each call forwards one query string; nothing here drops repeated or empty queries.
     */
    fun setSearchQuery(query: String) {
        val args = arrayOf<Any?>(this, query)
        val key = HexFormat.BytesHexFormat.Companion.onTransact()
        invokeMethod(
            HexFormat.BytesHexFormat.Companion.onTransact(),
            HexFormat.BytesHexFormat.Companion.onTransact(), key, -980599471, 980599477, args,
            HexFormat.BytesHexFormat.Companion.onTransact()
        )
    }

    /**
     * The parameter shadows the city property, so inside this method city means the argument.
     */
    fun setCity(city: String) {
        val args = arrayOf<Any?>(this, city)
        val key = HexFormat.BytesHexFormat.Companion.onTransact()
        invokeMethod(
            HexFormat.BytesHexFormat.Companion.onTransact(),
            HexFormat.BytesHexFormat.Companion.onTransact(), key, -227862468, 227862478, args,
            HexFormat.BytesHexFormat.Companion.onTransact()
        )
    }

    /**
     * Holds four parsed place strings: two address lines, postal code and city address. Being a
     * data class, it gets value equality, copy and componentN for destructuring in declaration
     * order.
     */
    data class ParsedPlaceDetails(
        val address1: String,
        val address2: String,
        val postalCode: String,
        val cityAddress: String
    )

}
