/*
 * A profile-editing screen model that hands reset, status, attach and clear straight to a wrapped
 * interactor, and routes every other member through a shared `dispatch` call. Each routed call
 * packs its receiver and arguments into an array, adds two integer keys and a third integer, then
 * casts whatever comes back to the declared type. Two static counters shared by all instances are
 * advanced around each forwarded call. A private helper rebuilds strings from a static byte table,
 * and another rethrows any Throwable without a checked-type declaration.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlin.reflect.KProperty

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.savedstate.StateSaveableNonnullProperty
import shared.ConfigState
import shared.EditInfoCallback
import shared.EditInfoData
import shared.EditStatus
import shared.MyPageEditInteractor

/**
 * Implements MyPageEditInteractor by forwarding to `interactor`, so callers can treat the model
 * itself as the interactor.
 */
class MyPageEditViewModel : BaseViewModel(), MyPageEditInteractor {
    private var callback: EditInfoCallback? = null
    /**
     * Target of every forwarded interactor call: reset, status, attach and clear reach it here and
     * nowhere else in this class.
     */
    private val interactor: MyPageEditInteractor
    private val loadingState: MutableLiveData<Boolean>
    private val nicknameText: MutableLiveData<String>
    private val emailText: MutableLiveData<String>
    private val phoneText: MutableLiveData<String>
    /**
     * Typed as a saved-state property holder.
     */
    private val savedInput: StateSaveableNonnullProperty
    private val addressText: MutableLiveData<String>
    private val saveEnabledState: MutableLiveData<Boolean>
    private val introductionText: MutableLiveData<String>
    private val nicknameValidState: MutableLiveData<Boolean>
    private val emailValidState: MutableLiveData<Boolean>
    private val phoneValidState: MutableLiveData<Boolean>
    private val addressValidState: MutableLiveData<Boolean>
    private val changedState: MutableLiveData<Boolean>
    private val messageText: MutableLiveData<String>
    private var editInfoData: MutableLiveData<EditInfoData>? = null
    private var pendingValue: String? = null

    // The rolling counters below only pick between equivalent and trapping branches.
    override fun reset() {
        val unused = 2 % 2
        // Worked numbers: with both counters at 0, this step gives first = 11 and guardOffset =
        // 11. The later step then gives second = 84, so guardIndex becomes 84. Each result stays
        // in 0..127 because of the % 128.
        val first = guardIndex + 11
        guardOffset = first % 128
        val firstParity = first % 2
        // The interactor reset sits between the two counter updates, so the counters advance
        // whether or not the interactor changes any state.
        interactor.reset()
        val second = guardOffset + 73
        guardIndex = second % 128
        if (second % 2 != 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
    }

    override val status: EditStatus<Boolean>
        get() {
            val unused = 2 % 2
            val first = guardOffset + 15
            guardIndex = first % 128
            if (first % 2 != 0) {
                interactor.status
                throw NullPointerException()
            }
            // Both branches read interactor.status; on this path the value is held while the
            // counters advance, then returned unchanged.
            val result = interactor.status
            val second = guardIndex + 21
            guardOffset = second % 128
            val secondParity = second % 2
            return result
        }

    private val lastValue: String
        get() = dispatch(arrayOf<Any?>(this), -547490249, 547490259, System.identityHashCode(this)) as String

    fun bindContext(context: Context) {
        // Passes the context in the argument array after the model itself; the fourth argument is
        // this instance's identity hash.
        dispatch(arrayOf<Any?>(this, context), 2005010381, -2005010379, System.identityHashCode(this))
    }

    val introductionLiveData: LiveData<String>
        get() = dispatch(arrayOf<Any?>(this), 1376197205, -1376197188, System.identityHashCode(this)) as LiveData<String>
    val nicknameLiveData: LiveData<String>
        get() = dispatch(arrayOf<Any?>(this), 1793939010, -1793938998, System.identityHashCode(this)) as LiveData<String>
    val isEmailValidLiveData: LiveData<Boolean>
        get() = dispatch(arrayOf<Any?>(this), -305698398, 305698402, System.identityHashCode(this)) as LiveData<Boolean>
    val phoneLiveData: LiveData<String>
        get() = dispatch(arrayOf<Any?>(this), -1282777727, 1282777748, System.identityHashCode(this)) as LiveData<String>
    val addressLiveData: LiveData<String>
        get() = dispatch(arrayOf<Any?>(this), -624319852, 624319871, System.identityHashCode(this)) as LiveData<String>

    override fun attach(vm: ViewModel) {
        val unused = 2 % 2
        val first = guardOffset + 3
        guardIndex = first % 128
        val firstParity = first % 2
        if (firstParity != 0) {
            interactor.attach(vm)
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        // On the normal path the interactor is attached exactly once, before the second counter
        // step.
        interactor.attach(vm)
        val second = guardOffset + 63
        guardIndex = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun clear() {
        val unused = 2 % 2
        val first = guardIndex + 89
        guardOffset = first % 128
        // Both branches call interactor.clear(), so the interactor is cleared before the second
        // counter update on either branch.
        if (first % 2 == 0) {
            interactor.clear()
            val divided = 86 / 0
        } else {
            interactor.clear()
        }
        val second = guardIndex + 7
        guardOffset = second % 128
        val secondParity = second % 2
    }

    private fun updateInput(value: String) {
        // The private helpers from here down share one shape. They send `this`, plus any argument,
        // to dispatch with their own key pair, and cast the result where a value is returned.
        dispatch(arrayOf<Any?>(this, value), 1461022453, -1461022423, System.identityHashCode(this))
    }

    private fun applyInput(value: String) {
        dispatch(arrayOf<Any?>(this, value), -1480768151, 1480768152, System.identityHashCode(this))
    }

    private fun refreshState() {
        dispatch(arrayOf<Any?>(this), -461630750, 461630775, System.identityHashCode(this))
    }

    private fun validateInputs() {
        dispatch(arrayOf<Any?>(this), 1709571869, -1709571851, System.identityHashCode(this))
    }

    private fun hasChanges(): Boolean {
        // The cast to Boolean unboxes the dispatch result; a null or non-Boolean result throws
        // instead of reading as false.
        return dispatch(arrayOf<Any?>(this), -447678974, 447679003, System.identityHashCode(this)) as Boolean
    }

    private fun isInputValid(): Boolean {
        return dispatch(arrayOf<Any?>(this), -113999795, 113999815, System.identityHashCode(this)) as Boolean
    }

    private fun currentText(): String {
        return dispatch(arrayOf<Any?>(this), -1716202275, 1716202299, System.identityHashCode(this)) as String
    }

    private fun initialText(): String {
        return dispatch(arrayOf<Any?>(this), 476686774, -476686763, System.identityHashCode(this)) as String
    }

    private fun submitChanges() {
        dispatch(arrayOf<Any?>(this), -108072920, 108072946, System.identityHashCode(this))
    }

    companion object {
        /**
         * Source table read by decodeString; entries are consumed starting at offset + 5.
         */
        private val encodedBytes = byteArrayOf()
        /**
         * Shared across all instances through the companion, so calls on one model shift the
         * counter values seen by every other model.
         */
        private var guardIndex = 0
        private var guardOffset = 0
        private lateinit var delegatedProperties: Array<KProperty<Any>>

        @JvmStatic
        fun notifyChanged(model: MyPageEditViewModel) {
            // Static entry points take the model explicitly and use the current time, truncated to
            // Int, as the last dispatch argument. The instance members use the identity hash in
            // that position instead.
            dispatch(arrayOf<Any?>(model), 966737157, -966737143, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun updateFlag(model: MyPageEditViewModel, value: Boolean) {
            dispatch(arrayOf<Any?>(model, java.lang.Boolean.valueOf(value)), -77355024, 77355051, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun updateText(model: MyPageEditViewModel, value: String) {
            dispatch(arrayOf<Any?>(model, value), 917620635, -917620613, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun postMessage(model: MyPageEditViewModel, value: String) {
            dispatch(arrayOf<Any?>(model, value), -467595435, 467595442, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun currentEntry(model: MyPageEditViewModel): EditInfoData.Result.Entry {
            // Returns whatever dispatch yields, cast to the nested Entry type; a mismatched result
            // fails here rather than at the caller.
            return dispatch(arrayOf<Any?>(model), -919786454, 919786470, System.currentTimeMillis().toInt()) as EditInfoData.Result.Entry
        }

        @JvmStatic
        fun currentId(model: MyPageEditViewModel): Long {
            return dispatch(arrayOf<Any?>(model), -965990325, 965990334, System.currentTimeMillis().toInt()) as Long
        }

        @JvmStatic
        fun stateData(model: MyPageEditViewModel): MutableLiveData<*> {
            return dispatch(arrayOf<Any?>(model), -47427768, 47427783, System.currentTimeMillis().toInt()) as MutableLiveData<*>
        }

        @JvmStatic
        fun inputData(model: MyPageEditViewModel): MutableLiveData<*> {
            return dispatch(arrayOf<Any?>(model), -138301186, 138301209, System.currentTimeMillis().toInt()) as MutableLiveData<*>
        }

        @JvmStatic
        fun resultData(model: MyPageEditViewModel): MutableLiveData<*> {
            return dispatch(arrayOf<Any?>(model), -1094937661, 1094937674, System.currentTimeMillis().toInt()) as MutableLiveData<*>
        }

        @JvmStatic
        fun errorData(model: MyPageEditViewModel): MutableLiveData<*> {
            return dispatch(arrayOf<Any?>(model), 1988755919, -1988755913, System.currentTimeMillis().toInt()) as MutableLiveData<*>
        }

        @JvmStatic
        fun eventData(model: MyPageEditViewModel): MutableLiveData<*> {
            return dispatch(arrayOf<Any?>(model), -1232090977, 1232090977, System.currentTimeMillis().toInt()) as MutableLiveData<*>
        }

        @JvmStatic
        fun configEntry(model: MyPageEditViewModel): ConfigState.Entry {
            return dispatch(arrayOf<Any?>(model), 1172528607, -1172528602, System.currentTimeMillis().toInt()) as ConfigState.Entry
        }

        // Rebuilds a string from the byte table, one byte per step.
        @JvmStatic
        private fun decodeString(offset: Short, seed: Byte, count: Short): String {
            // The output length grows by four bytes per count unit plus one; for example, count =
            // 2 gives 9 bytes.
            val size = count * 4 + 1
            val source: ByteArray? = encodedBytes
            var current = 122 - seed
            var index = offset + 4
            val result = ByteArray(size)
            var position: Int
            if (source == null) {
                position = 0
                current = -index + current
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                // Each pass stores the running value first, then subtracts the next table byte to
                // form the following one, so the output is a chain of running differences.
                result[position] = current.toByte()
                index++
                if (next == size) {
                    // ISO-8859-1 maps each byte to exactly one character, so the string length
                    // equals size.
                    return String(result, Charsets.ISO_8859_1)
                }
                // Index is advanced before this read, so the first table byte used is at offset +
                // 5, and one byte is read per output byte after the first.
                val delta = source!![index]
                position = next
                current = -delta + current
            }
        }

        @JvmStatic
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            throw thrown as T
        }
    }
}
