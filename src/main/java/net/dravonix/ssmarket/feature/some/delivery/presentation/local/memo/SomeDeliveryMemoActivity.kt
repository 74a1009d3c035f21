/*
 * Lets the user choose a delivery memo from three preset buttons or type a custom one, then hands
 * the chosen text back to the calling screen as an activity result. onCreate reads the current
 * memo from the incoming intent, and initViews wires the buttons and input field and preselects
 * whichever option matches that memo. onMemoOptionClick is the single place that changes
 * selection, button weight, input visibility and the OK button state. memoValue reads that state
 * back in a fixed priority order, and updateMemo refuses an empty value before it returns the
 * result under a key built at runtime by decodeString.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.local.memo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Bundle
import android.telephony.cdma.CdmaCellLocation
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ExpandableListView
import androidx.activity.viewModels
import app.network.BaseHiltMemoActivity
import app.network.DecodeState
import app.network.Inject
import app.network.KeyboardHelper
import app.network.ReflectionCache
import app.network.SessionChecker
import common.StringResolver
import common.TextResources.ResourceIds
import app.network.ToastUtil
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.text.util.setWeight
import net.dravonix.ssmarket.feature.some.delivery.databinding.SomeDeliveryMemoActivityBinding
import java.lang.reflect.Method

/**
 * Screen state lives in the binding's views (selected flags, input text), so the views, not
 * fields, are what memoValue reads when the user confirms.
 */
class SomeDeliveryMemoActivity :
    BaseHiltMemoActivity<SomeDeliveryMemoActivityBinding, BaseViewModel>() {
    companion object {
        /**
         * Name of the extra that onCreate reads the incoming memo from; the result is written
         * under a different key produced by decodeString.
         */
        private const val memoKey = "text"

        // Mask shared by the key values below when restoring an encoded string
        private const val DECODE_MASK = -0x7a6ed8bd2ec036cdL

        /**
         * Each of these is XORed with DECODE_MASK inside decodeString and folded into every output
         * char; decodeInt and decodeChar are cut back to Int and Char after the XOR, so only their
         * low bits reach the result.
         */
        private val decodeLong = 812853661753131216L
        private val decodeInt = -784348877
        private val decodeChar = '\uc933'

        private val nameBytes = byteArrayOf()

        // Restores an encoded string; each step goes through methods looked up by ReflectionCache
        private fun decodeString(
            key: CharArray,
            table: CharArray,
            seed: Char,
            shift: Int,
            data: CharArray,
        ): String {
            // The key and table are copied first, so the seed, shift and per-step writes below
            // change only the copies and never the caller's arrays.
            val state = DecodeState()
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, key.size)
            System.arraycopy(table, 0, tableCopy, 0, table.size)
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
            val result = CharArray(data.size)
            state.index = 0
            // One output char is produced per data char; state.index is both the loop counter and
            // an argument the reflected methods read.
            while (state.index < data.size) {
                try {
                    // Each Method is fetched from ReflectionCache by id first, and lookup runs
                    // only on a miss; the same cache-then-lookup pattern repeats for the three
                    // later methods.
                    var indexMethod: Any? = ReflectionCache.cached(1954374505)
                    if (indexMethod == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        indexMethod = ReflectionCache.lookup(
                            ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 41584).toChar(),
                            40 - View.getDefaultSize(0, 0),
                            4 - ImageFormat.getBitsPerPixel(0),
                            1198961024,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java),
                        )
                    }
                    // first and second come from reflected calls on state and are used as indexes
                    // into tableCopy and keyCopy.
                    val first = (indexMethod as Method).invoke(null, state) as Int

                    var secondMethod: Any? = ReflectionCache.cached(852409275)
                    if (secondMethod == null) {
                        secondMethod = ReflectionCache.lookup(
                            TextUtils.getCapsMode("", 0, 0).toChar(),
                            81 - TextUtils.lastIndexOf("", '0', 0),
                            5 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            29714770,
                            false,
                            decodeName(0, 3, -1),
                            arrayOf<Class<*>>(Any::class.java),
                        )
                    }
                    val second = (secondMethod as Method).invoke(null, state) as Int

                    // state.index % 4 wraps the key position every four steps, so keyCopy is read
                    // at indexes 0 to 3 only here.
                    val mixedKey = keyCopy[state.index % 4].code * 32718
                    val tableChar = tableCopy[first]
                    var stepMethod: Any? = ReflectionCache.cached(-1895476707)
                    if (stepMethod == null) {
                        stepMethod = ReflectionCache.lookup(
                            (MotionEvent.axisFromString("") + 1).toChar(),
                            94 - Color.blue(0),
                            View.MeasureSpec.getSize(0) + 5,
                            -1139900172,
                            false,
                            decodeName(0, 2, -1),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java),
                        )
                    }
                    (stepMethod as Method).invoke(null, state, mixedKey, tableChar.code)

                    val mixedSecond = keyCopy[second].code * 32718
                    val secondChar = tableCopy[first]
                    var charMethod: Any? = ReflectionCache.cached(-2005756997)
                    if (charMethod == null) {
                        charMethod = ReflectionCache.lookup(
                            ((ViewConfiguration.getLongPressTimeout() shr 16) + 38522).toChar(),
                            198 - (android.os.Process.myTid() shr 22),
                            5 - ExpandableListView.getPackedPositionType(0L),
                            -1149681326,
                            false,
                            decodeName(0, 0, -1),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java),
                        )
                    }
                    val charValue = (charMethod as Method).invoke(null, mixedSecond, secondChar.code) as Char

                    tableCopy[second] = charValue
                    // state.current is read after the reflected calls above have run on state, and
                    // it becomes the key char used for this position.
                    keyCopy[second] = state.current
                    val dataChar = data[state.index]
                    // The output char is the data char XOR the updated key char XOR the three
                    // masked constants; toInt().toChar() keeps the low 16 bits of the Long result.
                    val mixed = (keyCopy[second].code xor dataChar.code).toLong() xor
                        (decodeLong xor DECODE_MASK) xor
                        (decodeInt.toLong() xor DECODE_MASK).toInt().toLong() xor
                        (decodeChar.code.toLong() xor DECODE_MASK).toInt().toChar().code.toLong()
                    result[state.index] = mixed.toInt().toChar()
                    state.index++
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so rethrowing the cause surfaces the original
                    // exception, and anything without a cause is rethrown as is.
                    throw e.cause ?: e
                }
            }
            return String(result)
        }

        /**
         * Builds count * 3 + 1 bytes as an ISO-8859-1 string: the first byte is start + 103, and
         * each later byte subtracts the next nameBytes entry, reading from index offset + 5 on.
         * With count 0, as at every call here, it returns after the single first byte and never
         * reads nameBytes.
         */
        private fun decodeName(count: Int, start: Int, offset: Int): String {
            var position = offset + 4
            val last = count * 3
            var value = start + 103
            val out = ByteArray(last + 1)
            var i = -1
            while (true) {
                i++
                out[i] = value.toByte()
                if (i == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                position++
                value = -nameBytes[position] + value
            }
        }
    }

    /**
     * The base activity uses this to inflate the layout behind binding.
     */
    override fun getBindingInflater(): (LayoutInflater) -> SomeDeliveryMemoActivityBinding = SomeDeliveryMemoActivityBinding::inflate

    override val vm: BaseViewModel by viewModels()
    override val screenCode: Nothing? = null
    override val screenName: String = ""

    /**
     * Filled in onCreate before initViews runs, because initViews matches this value against the
     * preset texts.
     */
    private var memo = ""

    @Inject
    override lateinit var sessionChecker: SessionChecker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val toolbar = supportActionBar
        setActionBar(toolbar)
        actionBarHelper.create(this, actionBar, getString(ResourceIds.loc_text_1026), false)

        // A missing extra becomes an empty string, which makes initViews preselect nothing, so OK
        // stays disabled until the user picks something.
        memo = intent.getStringExtra(memoKey) ?: ""
        initViews()
    }

    /**
     * Any touch while an EditText has focus hides the keyboard and clears focus before normal
     * dispatch. Clearing focus from etInput fires its focus listener, which enables btnOk.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (currentFocus is EditText) {
            KeyboardHelper.hide(currentFocus)
            currentFocus!!.clearFocus()
        }

        return takeDispatchTouchEvent(ev)
    }

    private fun initViews() {
        // The swipe layout is styled and then disabled on the next step, so pull-to-refresh never
        // triggers on this screen.
        ViewFlowerUtil.initSwipeRefreshLayout(
            binding.swipe,
            R.color.primary01,
            500,
            null,
        )
        binding.swipe.isEnabled = false

        // 버튼 초기설정
        with(binding) {
            // OK starts disabled and the input hidden; both change only through onMemoOptionClick
            // or the input's focus listener.
            btnOk.isEnabled = false
            etInput.visibility = View.GONE
            // Done hides the keyboard and consumes the action; any other action returns false so
            // default handling still runs.
            etInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    KeyboardHelper.hide(binding.etInput)
                    true
                } else {
                    false
                }
            }
            etInput.setListener {
                KeyboardHelper.hide(binding.etInput)
            }

            etInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                // Every edit re-selects the free-text option, so typing always wins over a preset
                // that was chosen earlier.
                override fun afterTextChanged(s: Editable) {
                    onMemoOptionClick(binding.btnEtc)
                }
            })
            // Gaining focus selects the free-text option, and losing focus enables OK even when
            // the text is blank; updateMemo is what rejects an empty memo.
            etInput.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    onMemoOptionClick(binding.btnEtc)
                } else {
                    binding.btnOk.isEnabled = true
                }
            }

            // All four option buttons share onMemoOptionClick, which tells them apart by view
            // identity.
            btnClearAll.setOnClickListener {
                onMemoOptionClick(it)
            }
            btnLeaveMessage.setOnClickListener {
                onMemoOptionClick(it)
            }
            btnDoNotMove.setOnClickListener {
                onMemoOptionClick(it)
            }
            btnEtc.setOnClickListener {
                onMemoOptionClick(it)
            }

            // For example, a memo equal to the resolved loc_text_1144 text selects
            // btnLeaveMessage. Any other non-empty memo selects btnEtc and then fills the input;
            // that setText fires afterTextChanged, which selects btnEtc once more.
            if (memo.isNotEmpty()) {
                when (memo) {
                    StringResolver.resolve(ResourceIds.loc_text_1143) -> {
                        onMemoOptionClick(btnClearAll)
                    }

                    StringResolver.resolve(ResourceIds.loc_text_1144) -> {
                        onMemoOptionClick(btnLeaveMessage)
                    }

                    StringResolver.resolve(ResourceIds.loc_text_1029) -> {
                        onMemoOptionClick(btnDoNotMove)
                    }

                    else -> {
                        onMemoOptionClick(btnEtc)
                        etInput.setText(memo)
                    }
                }
            }

            btnOk.setOnClickListener {
                updateMemo()
            }
        }
    }

    /**
     * Checked in priority order: the first selected preset returns its resolved text, otherwise
     * the input text is trimmed of leading and trailing chars at or below a space. A selected
     * free-text option with blank input gives an empty string.
     */
    private fun memoValue(): String =
        when {
            binding.btnClearAll.isSelected -> StringResolver.resolve(ResourceIds.loc_text_1143)
            binding.btnLeaveMessage.isSelected -> StringResolver.resolve(ResourceIds.loc_text_1144)
            binding.btnDoNotMove.isSelected -> StringResolver.resolve(ResourceIds.loc_text_1029)
            binding.etInput.text != null -> binding.etInput.text.toString().trim { it <= ' ' }
            else -> ""
        }

    /**
     * Works like a radio group: the clicked button is selected with weight 700 and the other three
     * are cleared to weight 400. A view that is not one of the four changes nothing.
     */
    private fun onMemoOptionClick(v: View) {
        when {
            v == binding.btnClearAll -> {
                binding.btnClearAll.isSelected = true
                binding.btnLeaveMessage.isSelected = false
                binding.btnDoNotMove.isSelected = false
                binding.btnEtc.isSelected = false
                binding.btnOk.isEnabled = true
                binding.btnClearAll.setWeight(700)
                binding.btnLeaveMessage.setWeight(400)
                binding.btnDoNotMove.setWeight(400)
                binding.btnEtc.setWeight(400)
                // The preset branches hide the input but keep its text; memoValue ignores that
                // text while a preset is selected.
                binding.etInput.visibility = View.GONE
            }

            v == binding.btnLeaveMessage -> {
                binding.btnClearAll.isSelected = false
                binding.btnLeaveMessage.isSelected = true
                binding.btnDoNotMove.isSelected = false
                binding.btnEtc.isSelected = false
                binding.btnOk.isEnabled = true
                binding.btnClearAll.setWeight(400)
                binding.btnLeaveMessage.setWeight(700)
                binding.btnDoNotMove.setWeight(400)
                binding.btnEtc.setWeight(400)
                binding.etInput.visibility = View.GONE
            }

            v == binding.btnDoNotMove -> {
                binding.btnClearAll.isSelected = false
                binding.btnLeaveMessage.isSelected = false
                binding.btnDoNotMove.isSelected = true
                binding.btnEtc.isSelected = false
                binding.btnOk.isEnabled = true
                binding.btnClearAll.setWeight(400)
                binding.btnLeaveMessage.setWeight(400)
                binding.btnDoNotMove.setWeight(700)
                binding.btnEtc.setWeight(400)
                binding.etInput.visibility = View.GONE
            }

            v == binding.btnEtc -> {
                binding.btnClearAll.isSelected = false
                binding.btnLeaveMessage.isSelected = false
                binding.btnDoNotMove.isSelected = false
                binding.btnEtc.isSelected = true
                binding.btnClearAll.setWeight(400)
                binding.btnLeaveMessage.setWeight(400)
                binding.btnDoNotMove.setWeight(400)
                binding.btnEtc.setWeight(700)
                // Only the free-text branch shows the input, moves focus to it and opens the
                // keyboard so the user can type straight away.
                binding.etInput.visibility = View.VISIBLE
                binding.etInput.requestFocus()
                KeyboardHelper.show(binding.etInput)
                binding.btnOk.isEnabled = true
            }
        }
    }

    private fun updateMemo() {
        // An empty memo shows the loc_text_2121 toast and leaves the screen open, without setting
        // a result.
        if (memoValue().isEmpty()) {
            ToastUtil.show(ResourceIds.loc_text_2121)
            return
        }

        val intent = Intent()
        // The extra key is kept encoded
        val resultKey = decodeString(
            charArrayOf(),
            charArrayOf(),
            ((ViewConfiguration.getTouchSlop() shr 8) + 7062).toChar(),
            KeyEvent.normalizeMetaState(0),
            charArrayOf(),
        )
        // memoValue is evaluated again here, so the stored value reflects the views at the moment
        // OK is pressed.
        intent.putExtra(resultKey.intern(), memoValue())

        // The caller receives RESULT_OK with the memo extra, and finish closes the screen.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * These lifecycle overrides only delegate to super and add no behavior.
     */
    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Widened to public and otherwise only delegates to super.
     */
    public override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
    }
}
