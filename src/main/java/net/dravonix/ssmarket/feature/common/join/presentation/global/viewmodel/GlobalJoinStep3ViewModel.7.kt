/*
 * Holds screen state for step three of a global join flow and hands every input change, action and
 * value lookup to a shared dispatch routine. Each instance method packs the receiver and any
 * argument into an array, adds a fixed pair of integer keys and the instance's identity hash, and
 * casts whatever dispatch returns to the declared type. The companion keeps decoder state, two
 * format checks routed the same way, a byte-to-string decoder and a helper that rethrows any
 * throwable unchecked.
 */
package net.dravonix.ssmarket.feature.common.join.presentation.global.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlin.reflect.KProperty
import kotlin.text.Regex

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

import x.LiveData2
import x.JoinFormState

class GlobalJoinStep3ViewModel : BaseViewModel {
    /**
     * Reading any of these lateinit fields before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var firstTextState: MutableLiveData<String>
    private lateinit var firstFlagState: MutableLiveData<Boolean>
    private lateinit var secondFlagState: MutableLiveData<Boolean>
    private lateinit var countState: MutableLiveData<Int>
    private lateinit var thirdFlagState: MutableLiveData<Boolean>
    private lateinit var secondTextState: MutableLiveData<String>
    private lateinit var thirdTextState: MutableLiveData<String>
    private lateinit var fourthTextState: MutableLiveData<String>
    private lateinit var fifthTextState: MutableLiveData<String>

    // Every member below forwards to the shared dispatcher, selected by its key pair.
    fun onSecondInputChanged(value: String) {
        // The receiver always sits at index 0 of the argument array and the new text at index 1,
        // so dispatch can reach both the instance and the value.
        dispatch(arrayOf<Any?>(this, value), 5725751, -5725734, System.identityHashCode(this))
    }

    fun onFirstInputChanged(value: String) {
        dispatch(arrayOf<Any?>(this, value), 51270650, -51270644, System.identityHashCode(this))
    }

    /**
     * Forwards the form state together with the receiver, in the same array layout as the input
     * handlers.
     */
    private fun handleFormState(state: JoinFormState) {
        dispatch(arrayOf<Any?>(this, state), 447258119, -447258112, System.identityHashCode(this))
    }

    fun performFirstAction() {
        dispatch(arrayOf<Any?>(this), -1213294593, 1213294607, System.identityHashCode(this))
    }

    fun after() {
        dispatch(arrayOf<Any?>(this), 1200653312, -1200653311, System.identityHashCode(this))
    }

    @Suppress("UNCHECKED_CAST")
    fun firstTextData(): LiveData2<String> {
        // The generic argument is erased at runtime, so this cast checks only that the result is a
        // LiveData2; a mismatched element type fails later, where a value is read.
        return dispatch(arrayOf<Any?>(this), 365935226, -365935211, System.identityHashCode(this)) as LiveData2<String>
    }

    @Suppress("UNCHECKED_CAST")
    fun secondTextData(): LiveData2<String> {
        return dispatch(arrayOf<Any?>(this), 2074887823, -2074887804, System.identityHashCode(this)) as LiveData2<String>
    }

    @Suppress("UNCHECKED_CAST")
    fun thirdTextData(): LiveData2<String> {
        return dispatch(arrayOf<Any?>(this), 167146055, -167146037, System.identityHashCode(this)) as LiveData2<String>
    }

    @Suppress("UNCHECKED_CAST")
    fun fourthTextData(): LiveData2<String> {
        return dispatch(arrayOf<Any?>(this), -721158935, 721158939, System.identityHashCode(this)) as LiveData2<String>
    }

    private fun resolveFirstText(): String {
        // The cast throws if dispatch returns null or anything other than a String.
        return dispatch(arrayOf<Any?>(this), 1063129393, -1063129393, System.identityHashCode(this)) as String
    }

    fun performSecondAction() {
        dispatch(arrayOf<Any?>(this), 1307659006, -1307659004, System.identityHashCode(this))
    }

    fun performThirdAction() {
        dispatch(arrayOf<Any?>(this), -639380797, 639380809, System.identityHashCode(this))
    }

    fun performFourthAction() {
        dispatch(arrayOf<Any?>(this), 389414514, -389414494, System.identityHashCode(this))
    }

    fun performFifthAction() {
        dispatch(arrayOf<Any?>(this), -1891477536, 1891477541, System.identityHashCode(this))
    }

    fun performSixthAction() {
        dispatch(arrayOf<Any?>(this), 602382794, -602382786, System.identityHashCode(this))
    }

    fun performSeventhAction() {
        dispatch(arrayOf<Any?>(this), 1433695300, -1433695297, System.identityHashCode(this))
    }

    fun performEighthAction() {
        dispatch(arrayOf<Any?>(this), 2075602992, -2075602983, System.identityHashCode(this))
    }

    private fun resolveSecondText(): String {
        return dispatch(arrayOf<Any?>(this), -1653121434, 1653121450, System.identityHashCode(this)) as String
    }

    private fun resolveThirdText(): String {
        return dispatch(arrayOf<Any?>(this), 1360065052, -1360065039, System.identityHashCode(this)) as String
    }

    private fun resolveFourthText(): String {
        return dispatch(arrayOf<Any?>(this), -849893929, 849893950, System.identityHashCode(this)) as String
    }

    private fun resolveFifthText(): String {
        return dispatch(arrayOf<Any?>(this), 849780378, -849780356, System.identityHashCode(this)) as String
    }

    companion object {
        private var primaryFlag = false
        private var secondaryFlag = false
        private lateinit var primaryChars: CharArray
        private lateinit var secondaryChars: CharArray
        private var charKey = 0
        private val encodedBytes = byteArrayOf()
        private lateinit var delegatedProperties: Array<KProperty<Any?>>
        private val primaryPattern: Regex
        private val secondaryPattern: Regex

        @JvmStatic
        fun initDecoderState() {
            primaryFlag = true
            secondaryFlag = true
            primaryChars = charArrayOf()
            charKey = 1200303883
            secondaryChars = charArrayOf()
        }

        private fun isFirstFormatValid(s: String): Boolean {
            // There is no instance in the companion, so the current time, truncated to Int, fills
            // the last argument slot where instance methods pass the identity hash.
            return dispatch(arrayOf<Any?>(s), 2097821818, -2097821807, System.currentTimeMillis().toInt()) as Boolean
        }

        private fun isSecondFormatValid(s: String): Boolean {
            return dispatch(arrayOf<Any?>(s), -878723082, 878723092, System.currentTimeMillis().toInt()) as Boolean
        }

        // Rebuilds a string from the encoded byte table and stores it in out[0].
        private fun decodeString(b1: Byte, b2: Byte, b3: Byte, out: Array<Any?>) {
            // The first output byte is 110 - b2, and the output length is 1 - b1 * 3. With b1 = 0
            // the length is 1, so the loop stores that single byte and returns without reading the
            // table. With b1 = -1 the length is 4, and each later byte is the previous value minus
            // the next table byte, starting at index b3 + 5.
            var value = 110 - b2
            val source = encodedBytes
            val length = 1 - b1 * 3
            var index = b3 + 4
            val result = ByteArray(length)
            var position: Int
            if (source == null) {
                value = -value + length
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                index++
                result[position] = value.toByte()
                if (next == length) {
                    // This String constructor takes a high byte of 0, so each byte becomes one
                    // char from 0 to 255.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value = -source[index] + value
                position = next
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            // The cast to T is erased, so the original throwable is thrown unchanged, checked or
            // not. The RuntimeException return type lets callers write throw rethrow(e).
            throw thrown as T
        }
    }
}
