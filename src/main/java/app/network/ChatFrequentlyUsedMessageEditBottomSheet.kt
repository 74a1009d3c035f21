/*
 * Shows a bottom sheet in which the user types a chat phrase of up to 200 characters and either
 * registers it as new or edits an existing one, depending on Mode. The companion factories pack
 * mode, id, content and a Parcelable Callback2 into the fragment arguments, and onCreate unpacks
 * them into fields. onViewCreated then builds the views and calls dispatch. The save button or the
 * IME Done key leads to submitCreate or submitModify, which ask the view model to create or save
 * the phrase. Results from the view model's message and response LiveData reach onCreateResult or
 * onModifyResult, which notify the callback and dismiss the sheet; many steps along the way also
 * advance companion counters kept modulo 128.
 */
package app.network

import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ExpandableListView
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.lang.reflect.Method
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.text.util.setHtmlText
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.BottomsheetChatFrequentlyUsedMessageEditBinding
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.frequentlyusedmessage.bottomsheet.ChatFrequentlyUsedMessageEditBottomSheetViewModel

/**
 * Its vm override is produced by dispatch rather than returned from viewModel directly, and the
 * layout comes from BottomsheetChatFrequentlyUsedMessageEditBinding.
 */
class ChatFrequentlyUsedMessageEditBottomSheet :
    BaseHiltBottomSheetFragment2<BottomsheetChatFrequentlyUsedMessageEditBinding, BaseViewModel>() {
    /**
     * Chooses between registering a new phrase (CREATE) and editing the one identified by
     * messageId (MODIFY). It sets the title text and decides which submit path runs. It is
     * Parcelable so it can travel in the arguments Bundle under KEY_TYPE.
     */
    enum class Mode : Parcelable {
        CREATE,
        MODIFY;


        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only the constant name is written, so reading depends on names rather than on
            // declaration order.
            dest.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        class ModeCreator : Parcelable.Creator<Mode> {
            override fun createFromParcel(parcel: Parcel): Mode {
                // Reverses writeToParcel. A null string fails the !! with NullPointerException,
                // and a name that matches no constant makes valueOf throw
                // IllegalArgumentException.
                return Mode.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Mode?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Mode> = ModeCreator()
        }
    }


    /**
     * Receives the sheet's outcome. Subclasses override only the hooks they need, and every
     * default body does nothing, so a plain instance ignores all results.
     */
    open class Callback2() : Parcelable {
        open fun onMessageCreated(model: MessageList.Message2) {}
        open fun onMessageModified(model: MessageList.Message2) {}
        open fun onFailure() {}

        override fun writeToParcel(p0: Parcel, p1: Int) {
            // Only a marker int is written and no subclass state. createFromParcel reads the
            // marker back and returns a plain Callback2, so an instance rebuilt from a parcel has
            // the no-op handlers.
            p0.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        class CallbackCreator : Parcelable.Creator<Callback2> {
            override fun createFromParcel(p0: Parcel): Callback2 {
                p0.readInt()
                return Callback2()
            }

            override fun newArray(p0: Int): Array<Callback2?> {
                return arrayOfNulls(p0)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Callback2> = CallbackCreator()
        }
    }

    /**
     * Id of the phrase being edited. It is sent with saveMessage and placed in the Message2 given
     * to onMessageModified. It stays 0 when the arguments carry no KEY_ID, as with
     * newEmptyInstance.
     */
    private var messageId = 0L

    /**
     * Set in onCreate whenever arguments exist, falling back to a fresh no-op Callback2. The
     * companion result handlers read it after every create or modify response.
     */
    private var callback: Callback2? = null

    /**
     * Starts as CREATE and is replaced in onCreate. initViews, submit and editorAction all branch
     * on it.
     */
    private var mode: Mode = Mode.CREATE

    /**
     * Original text from KEY_CONTENT. It fills the editor and is the baseline the save button
     * compares against, so saving becomes possible only once the text differs from it.
     */
    private var remoteText = ""

    /**
     * The viewModels() delegate is scoped to this fragment and creates the view model on first
     * access.
     */
    private val viewModelLazy = viewModels<ChatFrequentlyUsedMessageEditBottomSheetViewModel>()

    private val viewModel: ChatFrequentlyUsedMessageEditBottomSheetViewModel
        get() {
            val step = counterA + 7
            counterB = step % 128
            // Reading the lazy value here is the first access that creates the view model. Later
            // reads return the same instance.
            val value = viewModelLazy.value
            val next = counterA + 99
            counterB = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }

    override val bindingInflater: (inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) -> BottomsheetChatFrequentlyUsedMessageEditBinding get() {
        val step = counterB + 29
        counterA = step % 128
        // Hands the base class the generated binding's inflate function as a reference; the base
        // class calls it.
        val inflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomsheetChatFrequentlyUsedMessageEditBinding =
            BottomsheetChatFrequentlyUsedMessageEditBinding::inflate
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return inflater
    }

    override fun onCreate(p0: Bundle?) {
        // super.onCreate runs first so the fragment base is set up before the fields are filled
        // from arguments. With no arguments at all, every field keeps its default and callback
        // stays null.
        super.onCreate(p0)
        val args = arguments
        if (args != null) {
            var content = ""
            val keyLength = KeyEvent.keyCodeFromString("") + 12
            val encoded = charArrayOf()
            val shift = (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 87).toByte()
            val out = arrayOfNulls<Any>(1)
            // decode fills out[0] with the Bundle key under which the callback is read on the next
            // line.
            decode(keyLength, encoded, shift, out)
            val parcelable = args.getParcelable<Callback2>((out[0] as String).intern())
            // A missing callback is replaced by a plain Callback2, so later results are silently
            // ignored instead of failing.
            callback = parcelable ?: Callback2()
            // A missing KEY_TYPE falls back to CREATE below.
            var modeArg = args.getParcelable<Mode>("KEY_TYPE")
            if (modeArg == null) {
                val step = counterB + 33
                counterA = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                modeArg = Mode.CREATE
            }
            mode = modeArg
            // getLong returns 0 when KEY_ID was never put, which is the case whenever the factory
            // received a null id.
            messageId = args.getLong("KEY_ID")
            // newInstance stores KEY_CONTENT even when null. A null here leaves content, and so
            // remoteText, as the empty string.
            val string = args.getString("KEY_CONTENT")
            if (string == null) {
                val step = counterB + 13
                counterA = step % 128
            } else {
                content = string
            }
            remoteText = content
        }
    }

    override fun onViewCreated(p0: View, p1: Bundle?) {
        val step = counterA + 29
        counterB = step % 128
        super.onViewCreated(p0, p1)
        // Back presses and taps outside no longer close the sheet. It closes only through the
        // close icon or after a create or modify result.
        setCancelable(false)
        // Views and listeners are set up before dispatch runs, so whatever dispatch triggers finds
        // the binding already populated.
        initViews()
        val args = arrayOf<Any?>(this)
        val key = ComposeKeys.nextKey()
        // Passes the sheet as the only argument, together with the same constant pair that
        // observeViewModel uses; the remaining key arguments come from ComposeKeys.
        dispatch(1917700403, -1917700400, ComposeKeys.nextKey(), key, ComposeKeys.nextKey(), ComposeKeys.nextKey(), args)
        val next = counterB + 105
        counterA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Builds the UI from mode and remoteText: title, disabled save button, pre-filled editor with
     * counter, the 200-character limit, keyboard, delayed expansion and the close icon.
     */
    private fun initViews() {
        // The refresh gesture is turned off, and ViewFlowerUtil then receives the layout with
        // R.color.primary01 and 500.
        binding.swipeRefreshLayout.isEnabled = false
        val swipeRefreshLayout = binding.swipeRefreshLayout
        ViewFlowerUtil.initSwipeRefreshLayout(swipeRefreshLayout, R.color.primary01, 500, null)

        // The title wording depends on mode: a register heading for CREATE and an edit heading for
        // MODIFY.
        if (mode == Mode.CREATE) {
            val step = counterA + 23
            counterB = step % 128
            binding.textViewThree.text = "새로운 문구 등록"
            val next = counterB + 91
            counterA = next % 128
        } else {
            binding.textViewThree.text = "문구 수정하기"
        }

        val saveButton = binding.textViewOne
        // The save button starts disabled. The TextWatcher below enables it only for non-empty
        // text that differs from remoteText, so an unchanged pre-filled phrase cannot be
        // resubmitted.
        saveButton.isEnabled = false
        // The click goes through onSaveClickOf and dispatch rather than calling submit directly.
        saveButton.setOnClickListener { onSaveClickOf(this) }

        val messageEdit = binding.editText
        // The editor is filled before the TextWatcher is attached, so setting the initial text
        // does not enable the save button. The cursor is placed at the end, and the counter is set
        // by a direct call.
        messageEdit.setText(remoteText)
        messageEdit.setSelection(remoteText.length)
        updateCount(remoteText)

        // IME actions go to editorAction, which submits on Done and always returns false, leaving
        // the action unconsumed.
        messageEdit.setOnEditorActionListener { _, actionId, _ -> onEditorActionOf(this, actionId) }

        val sheet = this
        messageEdit.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null CharSequence ends the callback without touching the counter or the
                // button.
                var text: CharSequence = s ?: return
                // Input longer than 200 characters is cut back. The setText call re-enters this
                // watcher, but that pass sees exactly 200 characters and skips the branch, so it
                // does not loop. Example: pasting 8 characters at the end of 195 gives 203, which
                // is truncated to 200.
                if (text.length > 200) {
                    text = text.subSequence(0, 200).toString()
                    // Selection is read before setText because setText resets it. Each end is then
                    // clamped to 200, so in the paste example a cursor at 203 lands at 200.
                    val startSelection = bindingOf(sheet).editText.selectionStart
                    val endSelection = bindingOf(sheet).editText.selectionEnd
                    bindingOf(sheet).editText.setText(text)
                    bindingOf(sheet).editText
                        .setSelection(startSelection.coerceAtMost(200), endSelection.coerceAtMost(200))
                }

                // The counter and the button both use the possibly truncated text, so they match
                // what the editor holds after this pass.
                updateCountOf(sheet, text.toString())
                // The check uses untrimmed text, so whitespace-only input enables the button; the
                // submit methods trim it and reject it with a toast.
                bindingOf(sheet).textViewOne.isEnabled =
                    text.length != 0 && text.toString() != remoteTextOf(sheet)
            }

            override fun afterTextChanged(editable: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })

        KeyboardHelper.showKeyboard(messageEdit)

        // After 200 ms the behavior state is set to 3, which is
        // BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully. If behaviorOf returns
        // null, the safe call does nothing.
        postDelay(200L) {
            behaviorOf(this@ChatFrequentlyUsedMessageEditBottomSheet)?.state = 3
        }

        // The close icon dismisses without notifying the callback, so the caller hears neither
        // success nor failure.
        binding.imageView.setOnClickListener { dismissOf(this) }
    }

    /**
     * Validates the trimmed text and asks the view model to create the phrase. The result arrives
     * later through the message LiveData.
     */
    private fun submitCreate() {
        val text = binding.editText.text
        // A null Editable counts as empty. Trimming means surrounding whitespace is never sent, so
        // "  hi " goes out as "hi" and "   " is rejected as empty.
        val message = (text ?: "").trim()

        if (message.length == 0) {
            val step = counterA + 17
            counterB = step % 128
            if (step % 2 == 0) {
                ToastUtil.show(ToastUtil.DEFAULT, "문구를 입력해주세요")
                throw NullPointerException()
            }
            ToastUtil.show(ToastUtil.DEFAULT, "문구를 입력해주세요")
            val next = counterB + 41
            counterA = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return
        }

        // A tap while isLoading is true only shows the loc_text_816 toast instead of starting a
        // second create request.
        if (viewModel.isLoading) {
            val string = getString(ResourceIds2.StringIds.loc_text_816)
            ToastUtil.show(ToastUtil.DEFAULT, string)
            return
        }

        // onCreateResult later reads and trims the editor text again instead of reusing this
        // value.
        viewModel.createMessage(message.toString())
    }

    /**
     * Runs the same checks as submitCreate but sends messageId along with the text through
     * saveMessage. The outcome arrives through the response LiveData.
     */
    private fun submitModify() {
        val step = counterB + 77
        counterA = step % 128
        if (step % 2 != 0) {
            binding.editText.text
            throw NullPointerException()
        }
        val text = binding.editText.text
        val message = (text ?: "").trim()

        if (message.length == 0) {
            ToastUtil.show(ToastUtil.DEFAULT, "문구를 입력해주세요")
            return
        }

        if (viewModel.isLoading) {
            val string = getString(ResourceIds2.StringIds.loc_text_816)
            // Shows the busy message through a different ToastUtil.show overload than submitCreate
            // uses.
            ToastUtil.show(string, true)
            val next = counterA + 115
            counterB = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return
        }

        // onModifyResult later builds the updated Message2 from messageId and the editor's text at
        // that time.
        viewModel.saveMessage(messageId, message.toString())
    }

    /**
     * Renders the counter as count/200 through setHtmlText. For example, "hello" shows a bold,
     * dark 5 followed by /200. Length counts UTF-16 chars, the same unit as the watcher's 200
     * limit.
     */
    private fun updateCount(p0: String) {
        val step = counterB + 113
        counterA = step % 128
        // Empty input shows a plain 0/200 without HTML markup.
        if (p0.length == 0) {
            val next = counterA + 29
            counterB = next % 128
            if (next % 2 == 0) {
                binding.textViewTwo.text = "0/200"
                throw ArithmeticException("/ by zero")
            }
            binding.textViewTwo.text = "0/200"
            return
        }

        val countText = binding.textViewTwo
        countText.setHtmlText("<font color=#222222><b>${p0.length}</b></font>/200")
        val next = counterA + 111
        counterB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun callSuperOnStart() {
        // A companion function cannot call super on an instance. This wrapper lets startSheet run
        // the superclass onStart.
        super.onStart()
    }

    /**
     * Calls dispatch with the sheet as the only argument, using the same constants as
     * onViewCreated.
     */
    private fun observeViewModel() {
        val args = arrayOf<Any?>(this)
        val key = ComposeKeys.nextKey()
        dispatch(1917700403, -1917700400, ComposeKeys.nextKey(), key, ComposeKeys.nextKey(), ComposeKeys.nextKey(), args)
    }

    override val vm: BaseViewModel get() {
        val args = arrayOf<Any?>(this)
        val key = ComposeKeys.nextKey()
        // The result is cast to BaseViewModel. viewModelOf is the dispatch handler that returns
        // sheet.viewModel.
        return dispatch(-1243760450, 1243760450, ComposeKeys.nextKey(), key, ComposeKeys.nextKey(), ComposeKeys.nextKey(), args) as BaseViewModel
    }

    /**
     * This override does not call super itself; dispatch carries the call. startSheet is the
     * handler that calls the superclass onStart through callSuperOnStart and then locks dragging.
     */
    override fun onStart() {
        val args = arrayOf<Any?>(this)
        val key = ComposeKeys.nextKey()
        dispatch(296335178, -296335176, ComposeKeys.nextKey(), key, ComposeKeys.nextKey(), ComposeKeys.nextKey(), args)
    }

    /**
     * Holds the factories, the dispatch router, static accessors that reach private instance
     * members, and the decode routines with their tables. All of this state is shared by every
     * sheet instance.
     */
    companion object {
        /**
         * Byte source for decodeName. Each name is built by walking successive entries from a
         * starting index.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 159
        /**
         * Counters advanced only inside decode, each time kept below 128 by % 128.
         */
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var initCounterA = 0
        private var initCounterB = 1
        /**
         * Counters shared across the instance and companion methods. Every update takes % 128, so
         * their values stay in 0 to 127.
         */
        private var counterA = 0
        private var counterB = 1
        /**
         * Character table for decode. init sets it through initDecodeTable, and each decode call
         * maps every entry through a reflected method into a copy before use.
         */
        private var decodeTable: CharArray? = null
        /**
         * Goes through the same reflected mapping as the table. The resulting char code is the row
         * width used to turn a row and column into a flat table index.
         */
        private var decodeKeyChar = '\u0000'

        /**
         * Counterparts of the fields above, used only by decodeCompanion and decodeCompanionName.
         */
        private val companionNameBytes: ByteArray? = byteArrayOf()
        private const val COMPANION_NAME_SEED = 58
        private var companionDecodeCounterA = 0
        private var companionDecodeCounterB = 1
        private var companionCounterA = 0
        private var companionCounterB = 1
        private var companionDecodeTable: CharArray? = charArrayOf()
        private var companionDecodeKeyChar = '\u107e'

        /**
         * Assigned once in init and returned through tagOf and titleName.
         */
        private val tag: String

        init {
            // This must run before any decode call, because decode reads decodeTable and
            // decodeKeyChar.
            initDecodeTable()
            // javaClass is taken from the companion object's receiver inside this init block.
            tag = javaClass.simpleName
            val step = initCounterA + 45
            initCounterB = step % 128
        }

        /**
         * Returns tag through tagOf, advancing the companion counters on each read.
         */
        val titleName: String
            get() {
                val step = companionCounterA + 29
                companionCounterB = step % 128
                val value = tagOf()
                val next = companionCounterA + 47
                companionCounterB = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                return value
            }

        /**
         * Convenience factory with no id and no content. onCreate then leaves messageId at 0 and
         * remoteText empty.
         */
        fun newEmptyInstance(mode: Mode, callback: Callback2?): ChatFrequentlyUsedMessageEditBottomSheet {
            val step = companionCounterB + 91
            companionCounterA = step % 128
            val sheet = newInstance(mode, null, null, callback)
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return sheet
        }

        /**
         * Packs everything onCreate reads: KEY_ID only for a non-null id, KEY_TYPE, KEY_CONTENT
         * even when null, and the callback under a decoded key. The fields are filled only from
         * arguments, so a sheet made with the plain constructor keeps CREATE mode, an empty text
         * and a null callback.
         */
        fun newInstance(
            mode: Mode,
            id: Long?,
            content: String?,
            callback: Callback2?
        ): ChatFrequentlyUsedMessageEditBottomSheet {
            // A fragment recreated by the system keeps its arguments Bundle, which is why all
            // inputs travel there rather than through constructor parameters.
            val sheet = ChatFrequentlyUsedMessageEditBottomSheet()
            val bundle = Bundle()
            if (id != null) {
                val step = companionCounterB + 77
                companionCounterA = step % 128
                bundle.putLong("KEY_ID", id)
                val next = companionCounterA + 49
                companionCounterB = next % 128
            }
            bundle.putParcelable("KEY_TYPE", mode)
            bundle.putString("KEY_CONTENT", content)
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val keyLength = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 11
            val encoded = charArrayOf()
            val shift = (TextUtils.getOffsetBefore("", 0) + 46).toByte()
            val out = arrayOfNulls<Any>(1)
            // decodeCompanion fills out[0] with the key under which the callback is stored on the
            // next line.
            decodeCompanion(keyLength, encoded, shift, out)
            bundle.putParcelable((out[0] as String).intern(), callback)
            // Arguments are attached before the sheet is returned, so they are present when
            // onCreate runs.
            sheet.arguments = bundle
            return sheet
        }

        // Picks the handler from the key arguments and runs it with the sheet in args[0].
        private fun dispatch(a: Int, b: Int, c: Int, d: Int, e: Int, f: Int, args: Array<Any?>): Any? {
            // The handler number is computed from the key arguments by bitwise mixing, a squared
            // sum and 32-bit multiplication. Int arithmetic wraps on overflow, so the result
            // depends on each constant exactly, and changing any one can send a call to another
            // branch.
            val notB = b.inv()
            val notD = d.inv()
            val both = (notB or notD).inv()
            val notBOrA = notB or a
            val mixed = notBOrA.inv() or both
            val notA = a.inv()
            val combined = (d or notBOrA).inv() or ((notD or notA).inv() or (notA or b).inv())
            val sum = b + a + c + -1017789379 * e + 461141949 * f
            val square = sum * sum
            val inner = b * -1063000396 - 360994079 + a * -1063001374 + mixed * -978 + combined * 489 +
                both * 489 + c * -1063000885 + e * -90181537 + f * -1548859681 + square * 816250880
            val target = -551480932 * b + 431816704 + -1613042074 * a + -1061561142 * mixed +
                combined * -1616703077 + -1616703077 * both + 1065222144 * c + -1727660032 * e +
                1912995840 * f + -1005256704 * square + inner * inner * 1493368832
            // 1 runs submit, 2 runs startSheet, 3 runs observeResults, and any other value returns
            // the sheet's view model, which the vm getter casts.
            return when (target) {
                1 -> submit(args)
                2 -> startSheet(args)
                3 -> observeResults(args)
                else -> viewModelOf(args)
            }
        }

        /**
         * Static accessor that lets the TextWatcher read the private remoteText while advancing
         * the counters.
         */
        private fun remoteTextOf(sheet: ChatFrequentlyUsedMessageEditBottomSheet): String {
            val step = counterB + 73
            counterA = step % 128
            val text = sheet.remoteText
            val next = counterA + 13
            counterB = next % 128
            return text
        }

        /**
         * Returns the sheet's behavior, which may be null. Its caller uses a safe call.
         */
        private fun behaviorOf(sheet: ChatFrequentlyUsedMessageEditBottomSheet): BottomSheetBehavior<ViewGroup>? {
            val step = counterA + 27
            counterB = step % 128
            val behavior = sheet.behavior
            val next = counterA + 51
            counterB = next % 128
            return behavior
        }

        /**
         * Handler for the default dispatch branch. args[0] must be the sheet, or the cast throws
         * ClassCastException.
         */
        private fun viewModelOf(args: Array<Any?>): Any? {
            val sheet = args[0] as ChatFrequentlyUsedMessageEditBottomSheet
            val step = counterA + 63
            counterB = step % 128
            val model: BaseViewModel = sheet.viewModel
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return model
        }

        /**
         * Reads the tag assigned in init. Both counter updates start from the counterA value read
         * once at entry.
         */
        private fun tagOf(): String {
            val current = counterA
            val step = current + 77
            counterB = step % 128
            val value = tag
            val next = current + 91
            counterB = next % 128
            return value
        }

        /**
         * Gives the anonymous TextWatcher access to the sheet's binding.
         */
        private fun bindingOf(sheet: ChatFrequentlyUsedMessageEditBottomSheet): BottomsheetChatFrequentlyUsedMessageEditBinding {
            val step = counterB + 119
            counterA = step % 128
            val binding = sheet.binding
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            val next = counterA + 123
            counterB = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return binding
        }

        /**
         * Lets the TextWatcher call the private updateCount on the sheet.
         */
        private fun updateCountOf(sheet: ChatFrequentlyUsedMessageEditBottomSheet, text: String) {
            val step = counterA + 55
            counterB = step % 128
            sheet.updateCount(text)
            val next = counterB + 121
            counterA = next % 128
        }

        /**
         * Runs the superclass onStart first, then turns off dragging so the sheet cannot be swiped
         * down. Together with setCancelable(false), the sheet can then close only through the icon
         * or a result. If behavior is null, dragging is left unchanged.
         */
        private fun startSheet(args: Array<Any?>): Any? {
            val sheet = args[0] as ChatFrequentlyUsedMessageEditBottomSheet
            val step = counterA + 85
            counterB = step % 128
            sheet.callSuperOnStart()
            val behavior = sheet.behavior
            if (behavior != null) {
                behavior.isDraggable = false
                val next = counterB + 85
                counterA = next % 128
            }
            return null
        }

        /**
         * Save handler reached through dispatch. It runs submitCreate in CREATE mode and
         * submitModify for MODIFY.
         */
        private fun submit(args: Array<Any?>): Any? {
            val sheet = args[0] as ChatFrequentlyUsedMessageEditBottomSheet
            val step = counterB + 21
            counterA = step % 128
            if (sheet.mode == Mode.CREATE) {
                val next = counterB + 63
                counterA = next % 128
                sheet.submitCreate()
                return null
            }
            sheet.submitModify()
            val next = counterA + 83
            counterB = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        /**
         * Only IME_ACTION_DONE submits, and other actions do nothing. The method always returns
         * false, so the editor's own handling of the action still runs.
         */
        private fun editorAction(sheet: ChatFrequentlyUsedMessageEditBottomSheet, actionId: Int): Boolean {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val step = counterB + 1
                counterA = step % 128
                if (sheet.mode == Mode.CREATE) {
                    val next = counterA + 87
                    counterB = next % 128
                    if (next % 2 == 0) {
                        sheet.submitCreate()
                        throw NullPointerException()
                    }
                    sheet.submitCreate()
                } else {
                    sheet.submitModify()
                }
            }
            return false
        }

        /**
         * dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss throws when
         * the click arrives after state was saved.
         */
        private fun dismissOf(sheet: ChatFrequentlyUsedMessageEditBottomSheet) {
            val step = counterA + 39
            counterB = step % 128
            sheet.dismissAllowingStateLoss()
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        /**
         * Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
         * and are registered again for each new view. message carries create results and response
         * carries modify results.
         */
        private fun observeResults(args: Array<Any?>): Any? {
            val sheet = args[0] as ChatFrequentlyUsedMessageEditBottomSheet
            sheet.viewModel.message.observe(sheet.viewLifecycleOwner) { onCreateResult(sheet, it) }
            sheet.viewModel.response.observe(sheet.viewLifecycleOwner) { onModifyResult(sheet, it) }
            val step = counterA + 43
            counterB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        /**
         * On success the new Message2 takes the trimmed editor text and the id from
         * response.content, and only onMessageCreated fires. On failure only onFailure fires. The
         * sheet dismisses in both cases.
         */
        private fun onCreateResult(sheet: ChatFrequentlyUsedMessageEditBottomSheet, response: MessageWrapper) {
            if (response.meta.isSuccess()) {
                val step = counterA + 81
                counterB = step % 128
                if (step % 2 == 0) {
                    sheet.binding.editText.text
                    throw NullPointerException()
                }
                val text = sheet.binding.editText.text
                // The text is read from the editor when the result arrives and trimmed the same
                // way as when it was sent.
                val content = (text ?: "").trim().toString()
                val id = response.content.id
                val message = MessageList.Message2(content, id)
                val current = sheet.callback
                if (current == null) {
                    val next = counterB + 99
                    counterA = next % 128
                    throw UninitializedPropertyAccessException()
                }
                current.onMessageCreated(message)
            } else {
                val current = sheet.callback
                if (current == null) {
                    val next = counterA + 117
                    counterB = next % 128
                    throw UninitializedPropertyAccessException()
                }
                current.onFailure()
            }
            // Dismissal comes after the callback, so the callback runs while the sheet is still
            // shown.
            sheet.dismissAllowingStateLoss()
        }

        /**
         * Mirror of onCreateResult for edits: success reports onMessageModified, failure reports
         * onFailure, and the sheet is dismissed either way.
         */
        private fun onModifyResult(sheet: ChatFrequentlyUsedMessageEditBottomSheet, response: ApiResponse2) {
            if (response.meta.isSuccess()) {
                val text = sheet.binding.editText.text
                val content = (text ?: "").trim().toString()
                // The edited message keeps the id it was opened with; only the content changes.
                val id = sheet.messageId
                val message = MessageList.Message2(content, id)
                val current = sheet.callback
                if (current == null) {
                    val next = counterB + 49
                    counterA = next % 128
                    throw UninitializedPropertyAccessException()
                }
                current.onMessageModified(message)
            } else {
                val current = sheet.callback
                if (current == null) {
                    val next = counterA + 35
                    counterB = next % 128
                    throw UninitializedPropertyAccessException()
                }
                current.onFailure()
            }
            sheet.dismissAllowingStateLoss()
        }

        /**
         * Wraps editorAction for the editor's action listener, advancing the counters around the
         * call.
         */
        private fun onEditorActionOf(sheet: ChatFrequentlyUsedMessageEditBottomSheet, actionId: Int): Boolean {
            val step = counterA + 75
            counterB = step % 128
            val handled = editorAction(sheet, actionId)
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return handled
        }

        /**
         * Entry point for the save button. It calls dispatch with the sheet and the same constants
         * that saveClickOf passes.
         */
        private fun onSaveClickOf(sheet: ChatFrequentlyUsedMessageEditBottomSheet) {
            val step = counterB + 93
            counterA = step % 128
            if (step % 2 != 0) {
                val args = arrayOf<Any?>(sheet)
                val key = ComposeKeys.nextKey()
                dispatch(1597756897, -1597756896, ComposeKeys.nextKey(), key, ComposeKeys.nextKey(), ComposeKeys.nextKey(), args)
                throw NullPointerException()
            }
            val args = arrayOf<Any?>(sheet)
            val key = ComposeKeys.nextKey()
            dispatch(1597756897, -1597756896, ComposeKeys.nextKey(), key, ComposeKeys.nextKey(), ComposeKeys.nextKey(), args)
        }

        /**
         * Makes the same dispatch call as onSaveClickOf, without the counter updates.
         */
        private fun saveClickOf(sheet: ChatFrequentlyUsedMessageEditBottomSheet) {
            val args = arrayOf<Any?>(sheet)
            val key = ComposeKeys.nextKey()
            dispatch(1597756897, -1597756896, ComposeKeys.nextKey(), key, ComposeKeys.nextKey(), ComposeKeys.nextKey(), args)
        }

        /**
         * Called from init, so the table and key char are set before any decode call.
         */
        private fun initDecodeTable() {
            decodeTable = charArrayOf()
            decodeKeyChar = '\u107e'
        }

        // Builds a string from the encoded chars with a pairwise table cipher.
        private fun decode(length: Int, encoded: CharArray, shift: Byte, out: Array<Any?>) {
            // CipherState carries the pair position, the two input chars and their rows and
            // columns between this loop and the reflected helpers.
            val state = CipherState()
            // Each table char is mapped through a method found in MethodCache under a fixed id, or
            // loaded reflectively on a miss. The mapped copy is used below, and decodeTable itself
            // is never changed.
            var table = decodeTable
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                for (i in 0 until size) {
                    val source = table[i]
                    val mappedChar = try {
                        val params = arrayOf<Any?>(source.code)
                        var method: Any? = MethodCache.find(38851467)
                        if (method == null) {
                            val first = (32616 - TextUtils.indexOf("", "")).toChar()
                            val packed = ExpandableListView.getPackedPositionForGroup(0)
                            val second = 128 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)
                            val third = ExpandableListView.getPackedPositionGroup(0L) + 5
                            val zero: Byte = 0
                            method = MethodCache.load(
                                first, second, third, 828047714, false,
                                decodeName(zero.toInt(), zero.toInt(), zero.toShort()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *params) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a helper's exception in InvocationTargetException.
                        // Rethrowing the cause surfaces the helper's own exception, or the
                        // original one if there is no cause.
                        throw e.cause ?: e
                    }
                    mapped[i] = mappedChar
                }
                table = mapped
            }
            // The key char goes through the same reflected mapping as the table chars.
            val keyChar = decodeKeyChar
            val key = try {
                val params = arrayOf<Any?>(keyChar.code)
                var method: Any? = MethodCache.find(38851467)
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val first = (32616 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()
                    val second = 128 - View.resolveSize(0, 0)
                    val third = 5 - (ViewConfiguration.getPressedStateDuration() shr 16)
                    val zero: Byte = 0
                    method = MethodCache.load(
                        first, second, third, 828047714, false,
                        decodeName(zero.toInt(), zero.toInt(), zero.toShort()),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (method as Method).invoke(null, *params) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The mapped key's char code becomes the row width in every index calculation below.
            val width = key.code
            val result = CharArray(length)
            val pairEnd: Int
            // For an odd length the last char has no partner and is only shifted down by shift.
            // For example, length 5 decodes pairs 0-1 and 2-3 and shifts index 4 alone.
            if (length % 2 != 0) {
                val step = decodeCounterA + 19
                decodeCounterB = step % 128
                pairEnd = length - 1
                result[pairEnd] = (encoded[pairEnd].code - shift).toChar()
            } else {
                pairEnd = length
            }
            if (pairEnd > 1) {
                val step = decodeCounterB + 11
                decodeCounterA = step % 128
                state.position = 0
                // Walks the input two chars at a time up to pairEnd. The position lives in state
                // so the reflected helpers can read it.
                while (state.position < pairEnd) {
                    val loop = decodeCounterA + 113
                    decodeCounterB = loop % 128
                    state.first = encoded[state.position]
                    state.second = encoded[state.position + 1]
                    // Two identical chars are each shifted down by shift, with no table lookup.
                    if (state.first == state.second) {
                        val same = decodeCounterB + 115
                        decodeCounterA = same % 128
                        result[state.position] = (state.first.code - shift).toChar()
                        result[state.position + 1] = (state.second.code - shift).toChar()
                    } else {
                        // A reflected helper fills state with the row and column of each char and
                        // returns a column. The branches below compare that column with
                        // state.secondColumn and then compare the rows.
                        val column = try {
                            val params = arrayOf<Any?>(
                                state, state, width, state, state, width, state,
                                state, width, state, state, width, state
                            )
                            var method: Any? = MethodCache.find(-1224004776)
                            if (method == null) {
                                val first = View.resolveSize(0, 0).toChar()
                                val second = Color.argb(0, 0, 0, 0) + 215
                                val third = TextUtils.indexOf("", '0') + 6
                                val zero: Byte = 0
                                method = MethodCache.load(
                                    first, second, third, -2080310863, false,
                                    decodeName(zero.toInt(), zero.toInt(), (zero + 3).toByte().toShort()),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(null, *params) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Column match: the first index comes from another reflected helper, and
                        // the second is secondRow times width plus secondColumn.
                        if (column == state.secondColumn) {
                            val hit = decodeCounterA + 121
                            decodeCounterB = hit % 128
                            val firstIndex = try {
                                val params = arrayOf<Any?>(
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                )
                                var method: Any? = MethodCache.find(-863649263)
                                if (method == null) {
                                    val first = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                                    val second = 255 - View.resolveSizeAndState(0, 0, 0)
                                    val third = (ViewConfiguration.getTapTimeout() shr 16) + 5
                                    val zero: Byte = 0
                                    method = MethodCache.load(
                                        first, second, third, -7466760, false,
                                        decodeName(zero.toInt(), zero.toInt(), (zero + 2).toByte().toShort()),
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Int::class.java, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(null, *params) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                            val after = decodeCounterB + 75
                            decodeCounterA = after % 128
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                            val after = decodeCounterA + 61
                            decodeCounterB = after % 128
                        }
                    }
                    state.position += 2
                }
            }
            // Every char, including an unpaired last one, is XORed with 0x359a as the final step.
            for (i in 0 until length) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            // The string is returned through out[0], since the function itself returns nothing.
            out[0] = String(result)
        }

        /**
         * Runs the same pair and table scheme as decode, but uses the companion table, key char
         * and counters, and builds helper names with decodeCompanionName.
         */
        private fun decodeCompanion(length: Int, encoded: CharArray, shift: Byte, out: Array<Any?>) {
            val state = CipherState()
            var table = companionDecodeTable
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                val step = companionDecodeCounterB + 7
                companionDecodeCounterA = step % 128
                for (i in 0 until size) {
                    val source = table[i]
                    val mappedChar = try {
                        val params = arrayOf<Any?>(source.code)
                        var method: Any? = MethodCache.find(38851467)
                        if (method == null) {
                            val first = (32616 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
                            val nanos = SystemClock.elapsedRealtimeNanos()
                            val second = (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 127
                            val third = Color.argb(0, 0, 0, 0) + 5
                            val zero: Byte = 0
                            method = MethodCache.load(
                                first, second, third, 828047714, false,
                                decodeCompanionName(zero, zero.toShort(), (zero + 3).toByte().toShort()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *params) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[i] = mappedChar
                }
                table = mapped
            }
            val keyChar = companionDecodeKeyChar
            val key = try {
                val params = arrayOf<Any?>(keyChar.code)
                var method: Any? = MethodCache.find(38851467)
                if (method == null) {
                    val first = (32616 - KeyEvent.keyCodeFromString("")).toChar()
                    val second = 128 - Color.blue(0)
                    val third = 5 - View.resolveSize(0, 0)
                    val zero: Byte = 0
                    method = MethodCache.load(
                        first, second, third, 828047714, false,
                        decodeCompanionName(zero, zero.toShort(), (zero + 3).toByte().toShort()),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (method as Method).invoke(null, *params) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // As in decode, the mapped key char's code is the row width.
            val width = key.code
            val result = CharArray(length)
            val pairEnd: Int
            if (length % 2 != 0) {
                val step = companionDecodeCounterA + 1
                companionDecodeCounterB = step % 128
                if (step % 2 == 0) {
                    pairEnd = length + 110
                    result[pairEnd] = (encoded[pairEnd].code * shift).toChar()
                } else {
                    pairEnd = length - 1
                    result[pairEnd] = (encoded[pairEnd].code - shift).toChar()
                }
            } else {
                pairEnd = length
            }
            if (pairEnd > 1) {
                state.position = 0
                while (state.position < pairEnd) {
                    state.first = encoded[state.position]
                    state.second = encoded[state.position + 1]
                    // Equal pairs are shifted down; the other cases follow the same column, row
                    // and rectangle rules as decode.
                    if (state.first == state.second) {
                        result[state.position] = (state.first.code - shift).toChar()
                        result[state.position + 1] = (state.second.code - shift).toChar()
                    } else {
                        val column = try {
                            val params = arrayOf<Any?>(
                                state, state, width, state, state, width, state,
                                state, width, state, state, width, state
                            )
                            var method: Any? = MethodCache.find(-1224004776)
                            if (method == null) {
                                val first = TextUtils.indexOf("", "").toChar()
                                val second = 215 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                                val third = 5 - (KeyEvent.getMaxKeyCode() shr 16)
                                val zero: Byte = 0
                                method = MethodCache.load(
                                    first, second, third, -2080310863, false,
                                    decodeCompanionName(zero, zero.toShort(), zero.toShort()),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(null, *params) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                val params = arrayOf<Any?>(
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                )
                                var method: Any? = MethodCache.find(-863649263)
                                if (method == null) {
                                    val first = (TextUtils.lastIndexOf("", '0') + 1).toChar()
                                    val second = 255 - (ViewConfiguration.getTouchSlop() shr 8)
                                    val third = View.MeasureSpec.makeMeasureSpec(0, 0) + 5
                                    val zero: Byte = 0
                                    method = MethodCache.load(
                                        first, second, third, -7466760, false,
                                        decodeCompanionName(zero, zero.toShort(), (zero + 1).toByte().toShort()),
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Int::class.java, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(null, *params) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same-row case: columns move one place left and wrap, exactly as in
                            // decode.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else {
                            // Rectangle case: each char takes the other's column within its own
                            // row.
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        }
                    }
                    state.position += 2
                }
            }
            val after = companionDecodeCounterA + 85
            companionDecodeCounterB = after % 128
            var i = 0
            // Finishing XOR pass. The companion counter's parity picks the step: XOR with 0x359a
            // and advance by one, or XOR with 0x6477 and jump 25 ahead.
            while (i < length) {
                val loop = companionDecodeCounterA + 9
                companionDecodeCounterB = loop % 128
                if (loop % 2 == 0) {
                    result[i] = (result[i].code xor 0x6477).toChar()
                    i += 25
                    continue
                }
                result[i] = (result[i].code xor 0x359a).toChar()
                i++
            }
            out[0] = String(result)
        }

        /**
         * Builds an ISO-8859-1 string of lengthSeed*4+1 bytes. The first byte comes from
         * valueSeed. Each later byte is the running value minus the next nameBytes entry, read
         * from an index set by offsetSeed. toByte keeps only the low eight bits of each value.
         */
        private fun decodeName(offsetSeed: Int, lengthSeed: Int, valueSeed: Short): String {
            var index = 3 - offsetSeed * 4
            val last = lengthSeed * 4
            var value = 115 - valueSeed
            val source = nameBytes
            val bytes = ByteArray(last + 1)
            var position: Int
            if (source == null) {
                position = 0
                value = index + -last
            } else {
                position = 0
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    // Returns as soon as position reaches last, so every slot of bytes has been
                    // written exactly once.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val next = source!![index]
                position++
                value += -next
            }
        }

        /**
         * Builds names like decodeName, but the length is lengthSeed*2+1, the start value is
         * valueSeed plus a constant, and successive companionNameBytes entries are added rather
         * than subtracted.
         */
        private fun decodeCompanionName(offsetSeed: Byte, lengthSeed: Short, valueSeed: Short): String {
            var value = valueSeed + 112
            val source = companionNameBytes
            var index = 4 - offsetSeed * 3
            val last = lengthSeed * 2
            val bytes = ByteArray(last + 1)
            var position: Int
            if (source == null) {
                position = 0
                value = last + value
                index++
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // Returns once position reaches last, so the byte array is filled exactly.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val next = source!![index]
                position++
                value += next
                index++
            }
        }
    }
}
