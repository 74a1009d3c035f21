/*
 * Keeps the state of an edit screen as many private MutableLiveData text, flag, index and time
 * fields in a ViewModel, with four collaborators injected through the constructor and aPp
 * implemented by delegation. The companion object holds the static entry points. Some return one
 * specific LiveData instance or call one instance method. Others pack the model and its arguments
 * into an array and call dispatch, which adds selector and offset together to pick a case. Each
 * companion function shown here, and each inline dispatch case, also rewrites the shared static
 * counters branchSeed and branchState, so the parities seen by one call depend on calls made
 * before it on any instance.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.savedstate.StateSaveableNonnullProperty
import x.aIk
import x.aIl
import x.aIm
import x.aMW
import x.aPp
import x.ayQ
import x.azh
import x.bcO
import x.bcS

/**
 * Every aPp member not overridden here is forwarded to the delegate passed to the constructor. The
 * four other constructor parameters are kept as private read-only fields.
 */
class MyPageEditViewModel(
    private val infoUseCase: aIm,
    private val updateUseCase: aIl,
    private val imageUseCase: aMW,
    private val resourceProvider: bcS,
    delegate: aPp
) : BaseViewModel(), aPp by delegate {

    /**
     * Starts as null and is only ever held as a nullable value, so any reader has to handle the
     * unset case.
     */
    private var requestParams: bcO.a? = null
    /**
     * Both job references are nullable vars that start unset. A caller must check them for null
     * before cancelling or replacing them.
     */
    private var runningJob: azh? = null
    private var timerJob: azh? = null
    /**
     * These LiveData fields are created empty, so their value is null until something assigns it.
     * The companion accessors return the LiveData object itself rather than its current value,
     * which lets callers observe the field or write to it.
     */
    private val isBusy = MutableLiveData<Boolean>()
    private val inputText = MutableLiveData<String>()
    private val titleText = MutableLiveData<String>()
    private val messageText = MutableLiveData<String>()
    private val hintText = MutableLiveData<String>()
    private val labelText = MutableLiveData<String>()
    private val noticeText = MutableLiveData<String>()
    private val guideText = MutableLiveData<String>()
    private val errorText = MutableLiveData<String>()
    /**
     * The property delegates its get and set to StateSaveableNonnullProperty, which is given an
     * initial value, so the property's type stays non-null.
     */
    private var lastCertEmail: String by StateSaveableNonnullProperty("")
    private val statusText = MutableLiveData<String>()
    private val isEnabled = MutableLiveData<Boolean>()
    private val detailText = MutableLiveData<String>()
    private val isVisible = MutableLiveData<Boolean>()
    private val summaryText = MutableLiveData<String>()
    private val startTime = MutableLiveData<Long>()
    private val isChecked = MutableLiveData<Boolean>()
    private val isSelected = MutableLiveData<Boolean>()
    private val isValid = MutableLiveData<Boolean>()
    private val isExpanded = MutableLiveData<Boolean>()
    private val isEditable = MutableLiveData<Boolean>()
    private val isConfirmed = MutableLiveData<Boolean>()
    /**
     * Unlike the val fields around it, this field and the other var LiveData fields below can be
     * reassigned to a new instance. An accessor reads the field at the time of the call, so an
     * observer attached to an earlier instance would miss later updates.
     */
    private var isCompleted = MutableLiveData<Boolean>()
    private val isPending = MutableLiveData<Boolean>()
    private val captionText = MutableLiveData<String>()
    private val isRequested = MutableLiveData<Boolean>()
    private val descriptionText = MutableLiveData<String>()
    private val endTime = MutableLiveData<Long>()
    private var previewText = MutableLiveData<String>()
    private val valueText = MutableLiveData<String>()
    private var infoState = MutableLiveData<aIk>()
    private var selectedEntry = MutableLiveData<aIk.a.d>()
    private var selectedIndex = MutableLiveData<Int>()
    private var isVerified = MutableLiveData<Boolean>()
    private var footerText = MutableLiveData<String>()
    /**
     * This is a plain nullable String, not LiveData, so changes to it notify no observers.
     */
    private var currentValue: String? = null

    companion object {
        /**
         * These cipher fields start unset or empty and are filled only through initCipherTable,
         * which the init block calls.
         */
        private var cipherKey: Char = '\u0000'
        private var cipherTable: CharArray? = null
        private val decodeBytes = byteArrayOf()
        private val decodeOffset: Int
        private var decodeCounterLow = 0
        private var decodeCounterHigh = 0

        // Counters whose parity selects the branches taken below.
        private var branchSeed = 0
        private var branchState = 0

        /**
         * The init block runs once when the companion is first used. It resets all counters before
         * initCipherTable and then derives branchState.
         */
        init {
            decodeOffset = 22
            decodeCounterLow = 0
            decodeCounterHigh = 1
            branchSeed = 0
            branchState = 1
            initCipherTable()
            // Because branchSeed was just set to 0, step is 1. branchState therefore ends up as 1
            // and the odd branch is taken.
            val step = branchSeed + 1
            branchState = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Routes to the handler picked by combining the selector arguments; the noise argument does not change the result.
        @JvmStatic
        fun dispatch(args: Array<Any?>, selector: Int, offset: Int, noise: Int): Any? {
            // The inverted selector feeds two of the bitwise terms in the case expression below.
            val invertedSelector = selector.inv()
            var result: Any? = null
            // The expression reduces algebraically to selector + offset, computed in Int with
            // wraparound. For example, setInputTextOf passes 1461022453 and -1461022423, which sum
            // to 30. Any sum outside 1..30 falls through to else.
            when (selector * -419 + offset * 421 + (offset or noise).inv() * 420 + (offset or invertedSelector) * -420 + ((invertedSelector or offset.inv()).inv() or (offset or noise.inv()).inv()) * 420) {
                1 -> result = applyTextArgument(args)
                2 -> {
                    // The casts fail with ClassCastException if the array holds the wrong types in
                    // these slots.
                    val model = args[0] as MyPageEditViewModel
                    val context = args[1] as Context
                    2 % 2
                    // The coroutine is launched in viewModelScope, so it is cancelled when the
                    // ViewModel is cleared. Its context comes from ayQ.onTransact().
                    model.viewModelScope.launch(ayQ.onTransact()) {
                    }
                    // This shows the pattern each case follows: read one counter, add a constant
                    // and store the result mod 128 in the other counter. For example, branchState
                    // 1 plus 125 gives 126 in branchSeed.
                    val step = branchState + 125
                    branchSeed = step % 128
                    step % 2
                }
                3 -> result = performBindAction(args)
                4 -> result = performReadAction(args)
                5 -> result = performTransactAction(args)
                6 -> result = performInterfaceAction(args)
                7 -> result = handleTextAction(args)
                8 -> result = performIconAction(args)
                9 -> result = performWriteAction(args)
                10 -> result = performLegacyAction(args)
                11 -> result = performStatusAction(args)
                12 -> result = performConnectedAction(args)
                13 -> result = performFailureAction(args)
                14 -> {
                    val model = args[0] as MyPageEditViewModel
                    2 % 2
                    val step = branchState + 95
                    branchSeed = step % 128
                    step % 2
                    // refreshState runs between the two counter updates. The result stays null, so
                    // this case returns nothing to the caller.
                    model.refreshState()
                    val nextStep = branchState + 123
                    branchSeed = nextStep % 128
                    nextStep % 2
                }
                15 -> result = readPreviewText(args)
                16 -> result = performCallbackAction(args)
                17 -> result = performSuspendAction(args)
                18 -> result = performSearchAction(args)
                19 -> result = performDescriptionAction(args)
                20 -> result = performItemAction(args)
                21 -> result = performMediaAction(args)
                22 -> {
                    // This case builds a fresh two-element array, so the nested dispatch sees
                    // exactly the model and the string and nothing else from the original args.
                    val forwarded = arrayOfNulls<Any>(2)
                    val model = args[0] as MyPageEditViewModel
                    forwarded[0] = model
                    forwarded[1] = args[1] as String?
                    2 % 2
                    val step = branchState + 109
                    branchSeed = step % 128
                    step % 2
                    // The arguments sum to -1480768151 + 1480768152 = 1, which routes to
                    // applyTextArgument. The nested result is discarded, so this case returns
                    // null.
                    dispatch(forwarded, -1480768151, 1480768152, System.identityHashCode(model))
                    val nextStep = branchSeed + 107
                    branchState = nextStep % 128
                    nextStep % 2
                }
                23 -> {
                    val model = args[0] as MyPageEditViewModel
                    2 % 2
                    // Both counter updates start from the same saved seed, so the second
                    // assignment overwrites the first. From seed 0 this gives 91, then 31.
                    val seed = branchSeed
                    val step = seed + 91
                    branchState = step % 128
                    step % 2
                    // This returns the noticeText LiveData object itself, not its current value.
                    result = model.noticeText
                    val nextStep = seed + 31
                    branchState = nextStep % 128
                    nextStep % 2
                }
                24 -> result = performCustomAction(args)
                25 -> result = performQueueAction(args)
                26 -> result = performMetadataAction(args)
                27 -> result = applyFlagAction(args)
                28 -> result = performResultAction(args)
                29 -> result = performControllerAction(args)
                30 -> {
                    val model = args[0] as MyPageEditViewModel
                    // The cast to String? accepts null, so a null text is passed straight to the
                    // LiveData.
                    val text = args[1] as String?
                    2 % 2
                    val step = branchState + 67
                    branchSeed = step % 128
                    step % 2
                    // LiveData.setValue must be called on the main thread, so this case must run
                    // on the main thread.
                    model.inputText.value = text
                    val nextStep = branchState + 111
                    branchSeed = nextStep % 128
                    nextStep % 2
                }
                else -> {
                    // This branch handles the default case and any sum outside the listed cases,
                    // returning the summaryText LiveData. args[0] must still be a
                    // MyPageEditViewModel.
                    val model = args[0] as MyPageEditViewModel
                    2 % 2
                    val step = branchSeed + 35
                    val state = step % 128
                    branchState = state
                    step % 2
                    val data = model.summaryText
                    val nextStep = state + 105
                    branchSeed = nextStep % 128
                    nextStep % 2
                    result = data
                }
            }
            return result
        }

        /**
         * dispatch receives 1709571869 + (-1709571851) = 18 and routes to performSearchAction.
         * Both parity branches make the same dispatch call.
         */
        @JvmStatic
        fun runSearchAction(model: MyPageEditViewModel) {
            2 % 2
            val step = branchSeed + 15
            branchState = step % 128
            if (step % 2 == 0) {
                dispatch(arrayOf<Any?>(model), 1709571869, -1709571851, System.identityHashCode(model))
                0 / 0
            } else {
                dispatch(arrayOf<Any?>(model), 1709571869, -1709571851, System.identityHashCode(model))
            }
            val nextStep = branchSeed + 101
            branchState = nextStep % 128
            nextStep % 2
        }

        @JvmStatic
        fun selectedLiveData(model: MyPageEditViewModel): MutableLiveData<Boolean> {
            2 % 2
            val seed = branchSeed
            val step = seed + 95
            branchState = step % 128
            step % 2
            val data = model.isSelected
            val nextStep = seed + 125
            branchState = nextStep % 128
            if (nextStep % 2 == 0) {
                throw NullPointerException()
            }
            return data
        }

        /**
         * Unlike case 30, args[1] is cast to non-null String here, so a null second element fails
         * the cast before handleText is called.
         */
        private fun handleTextAction(args: Array<Any?>): Any? {
            val model = args[0] as MyPageEditViewModel
            val text = args[1] as String
            2 % 2
            val step = branchSeed + 109
            branchState = step % 128
            step % 2
            model.handleText(text)
            // The second update reads branchState after the first update has changed it, so the
            // two steps chain. From branchSeed 0 they give 109 and then 112.
            val nextStep = branchState + 3
            branchSeed = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        @JvmStatic
        fun validLiveData(model: MyPageEditViewModel): MutableLiveData<Boolean> {
            2 % 2
            val step = branchSeed + 47
            val state = step % 128
            branchState = state
            step % 2
            val data = model.isValid
            val nextStep = state + 21
            branchSeed = nextStep % 128
            nextStep % 2
            return data
        }

        /**
         * The previewText field is read after the parity is computed. Since the field is a var,
         * this returns whichever instance it holds at that moment.
         */
        private fun readPreviewText(args: Array<Any?>): Any? {
            val model = args[0] as MyPageEditViewModel
            2 % 2
            val step = branchSeed + 21
            branchState = step % 128
            val parity = step % 2
            val data = model.previewText
            if (parity == 0) {
                throw NullPointerException()
            }
            return data
        }

        @JvmStatic
        fun editableLiveData(model: MyPageEditViewModel): MutableLiveData<Boolean> {
            2 % 2
            val seed = branchSeed
            val step = seed + 93
            branchState = step % 128
            step % 2
            val data = model.isEditable
            val nextStep = seed + 27
            branchState = nextStep % 128
            if (nextStep % 2 == 0) {
                21 / 0
            }
            return data
        }

        @JvmStatic
        fun captionLiveData(model: MyPageEditViewModel): MutableLiveData<String> {
            2 % 2
            val seed = branchSeed
            val step = seed + 89
            branchState = step % 128
            step % 2
            val data = model.captionText
            val nextStep = seed + 91
            branchState = nextStep % 128
            if (nextStep % 2 == 0) {
                throw NullPointerException()
            }
            return data
        }

        @JvmStatic
        fun descriptionLiveData(model: MyPageEditViewModel): MutableLiveData<String> {
            2 % 2
            var state = branchState
            val step = state + 9
            branchSeed = step % 128
            val parity = step % 2
            val data = model.descriptionText
            if (parity != 0) {
                71 / 0
            }
            state += 23
            branchSeed = state % 128
            state % 2
            return data
        }

        @JvmStatic
        fun selectedIndexLiveData(model: MyPageEditViewModel): MutableLiveData<Int> {
            2 % 2
            val seed = branchSeed
            val step = seed + 89
            branchState = step % 128
            step % 2
            val data = model.selectedIndex
            val nextStep = seed + 17
            branchState = nextStep % 128
            nextStep % 2
            return data
        }

        @JvmStatic
        fun infoStateLiveData(model: MyPageEditViewModel): MutableLiveData<aIk> {
            2 % 2
            var seed = branchSeed
            val step = seed + 53
            branchState = step % 128
            val parity = step % 2
            val data = model.infoState
            if (parity == 0) {
                48 / 0
            }
            seed += 75
            branchState = seed % 128
            if (seed % 2 == 0) {
                throw NullPointerException()
            }
            return data
        }

        @JvmStatic
        fun readTimeOf(model: MyPageEditViewModel): Long {
            2 % 2
            val step = branchState + 81
            branchSeed = step % 128
            step % 2
            val time = model.readTime()
            val nextStep = branchState + 45
            branchSeed = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
            return time
        }

        @JvmStatic
        fun isInputValidOf(model: MyPageEditViewModel): Boolean {
            2 % 2
            val step = branchSeed + 105
            branchState = step % 128
            step % 2
            val valid = model.isInputValid()
            val nextStep = branchState + 73
            branchSeed = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
            return valid
        }

        @JvmStatic
        fun resetInputOf(model: MyPageEditViewModel) {
            2 % 2
            val step = branchSeed + 43
            branchState = step % 128
            val parity = step % 2
            model.resetInput()
            if (parity == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun stopUpdatesOf(model: MyPageEditViewModel) {
            2 % 2
            val step = branchSeed + 39
            branchState = step % 128
            val parity = step % 2
            model.stopUpdates()
            if (parity == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun runQueueAction(model: MyPageEditViewModel) {
            2 % 2
            val step = branchState + 27
            branchSeed = step % 128
            if (step % 2 != 0) {
                dispatch(arrayOf<Any?>(model), -461630750, 461630775, System.identityHashCode(model))
                20 / 0
            } else {
                dispatch(arrayOf<Any?>(model), -461630750, 461630775, System.identityHashCode(model))
            }
        }

        /**
         * args[1] is cast to non-null Boolean, so a null flag fails the cast before applyFlag
         * runs.
         */
        private fun applyFlagAction(args: Array<Any?>): Any? {
            val model = args[0] as MyPageEditViewModel
            val flag = args[1] as Boolean
            2 % 2
            val step = branchState + 57
            branchSeed = step % 128
            step % 2
            model.applyFlag(flag)
            val nextStep = branchState + 119
            branchSeed = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        @JvmStatic
        fun buildInfoStateOf(model: MyPageEditViewModel): aIk {
            2 % 2
            val step = branchState + 105
            branchSeed = step % 128
            if (step % 2 != 0) {
                model.buildInfoState()
                throw NullPointerException()
            }
            val info = model.buildInfoState()
            val nextStep = branchSeed + 35
            branchState = nextStep % 128
            nextStep % 2
            return info
        }

        @JvmStatic
        fun composeTextOf(model: MyPageEditViewModel): String {
            2 % 2
            val step = branchSeed + 57
            branchState = step % 128
            step % 2
            val text = model.composeText()
            val nextStep = branchSeed + 109
            branchState = nextStep % 128
            nextStep % 2
            return text
        }

        @JvmStatic
        fun setFlagOf(model: MyPageEditViewModel, flag: Boolean) {
            2 % 2
            val step = branchSeed + 103
            branchState = step % 128
            val parity = step % 2
            model.setFlag(flag)
            if (parity == 0) {
                63 / 0
            }
            val nextStep = branchSeed + 109
            branchState = nextStep % 128
            if (nextStep % 2 == 0) {
                87 / 0
            }
        }

        @JvmStatic
        fun readEndTimeOf(model: MyPageEditViewModel): Long {
            2 % 2
            val step = branchSeed + 87
            branchState = step % 128
            step % 2
            val time = model.readEndTime()
            val nextStep = branchSeed + 89
            branchState = nextStep % 128
            nextStep % 2
            return time
        }

        @JvmStatic
        fun updateFlagOf(model: MyPageEditViewModel, flag: Boolean?) {
            2 % 2
            val step = branchState + 55
            branchSeed = step % 128
            val parity = step % 2
            model.updateFlag(flag)
            if (parity != 0) {
                87 / 0
            }
        }

        @JvmStatic
        fun setInputTextOf(model: MyPageEditViewModel, text: String?) {
            2 % 2
            val step = branchState + 5
            branchSeed = step % 128
            val parity = step % 2
            // The argument array and identity hash are computed once and reused on both parity
            // paths. Only the sum of selector and offset matters, which is 30, the case that
            // assigns text to inputText.
            val args = arrayOf<Any?>(model, text)
            val identityHashCode = System.identityHashCode(model)
            if (parity != 0) {
                dispatch(args, 1461022453, -1461022423, identityHashCode)
                throw NullPointerException()
            }
            dispatch(args, 1461022453, -1461022423, identityHashCode)
            val nextStep = branchState + 5
            branchSeed = nextStep % 128
            nextStep % 2
        }
    }
}
