/*
 * Collects and submits a refund request for the member's cash balance. On creation it asks the
 * view model for the balance from the wholesale or the retail endpoint, chosen by member type, and
 * LiveData observers copy the current and refundable amounts into the views. The user types an
 * amount, which a watcher clamps and reformats, picks a bank from a bottom sheet and enters an
 * account number. The refund button goes through validation and a confirmation dialog before the
 * view model's requestRefund is called. A successful result returns the bank name, amount and
 * remaining balance to the caller, and the string stripped from the formatted amount is produced
 * at runtime by two private decoders.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.refund

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import app.network.ApiResponse as ApiResult
import app.network.BaseRefundRequestActivity
import net.dravonix.ssmarket.core.utils.essential.common.ViewUtils
import app.network.CipherState
import app.network.CrashlyticsLogger as CrashLogger
import net.dravonix.ssmarket.core.utils.essential.common.Log
import app.network.DecodeState
import app.network.KeyboardHelper as KeyboardUtil
import x.AppFlags
import x.AppSettings
import app.network.UserSession
import net.dravonix.ssmarket.R as PaymentRes
import app.network.ReflectionCache
import app.ResourceIds
import app.network.SessionChecker
import app.network.ToastUtil
import app.network.AppUtils as ViewExtensions
import java.lang.reflect.Method
import javax.inject.Inject
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.bottomsheet.CommonBottomSheetDialogFragment
import net.dravonix.ssmarket.core.ui.price.getWonTextPrice
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.crashlyticshelper.CrashlyticsLogException
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ActivitySinsangcashRefundRequestBinding

class SinsangCashRefundRequestActivity : BaseRefundRequestActivity<ActivitySinsangcashRefundRequestBinding, SinsangCashRefundRequestViewModel>() {
    /**
     * Typed as Nothing?, so this override can only ever hold null.
     */
    override val screenCode: Nothing? = null

    @Inject
    lateinit var sessionChecker: SessionChecker

    /**
     * Created lazily through androidx viewModels(), so the same instance is kept across
     * configuration changes of this activity.
     */
    override val vm: SinsangCashRefundRequestViewModel by viewModels()

    /**
     * Supplies the generated binding's inflate function as the factory for this screen's layout.
     */
    override val bindingInflater: (LayoutInflater) -> ActivitySinsangcashRefundRequestBinding
        get() = ActivitySinsangcashRefundRequestBinding::inflate

    /**
     * Recomputed on every read. It returns null and logs a non-fatal exception carrying the stored
     * memberPart value when no member part is present; otherwise it picks one of two fixed names
     * by the wholesale flag.
     */
    override val screenName: String?
        get() {
            if (!AppSettings.hasMemberPart()) {
                val memberPart = UserSession.memberPart()
                CrashLogger.instance.log(
                    CrashlyticsLogException("no memberPart $memberPart \uc2e0\uc0c1\uce90\uc2dc_\ud658\ubd88\uc694\uccad")
                )
                return null
            }
            if (AppFlags.isWholesale()) {
                return "\ub3c4\ub9e4_\uc2e0\uc0c1\uce90\uc2dc_\ud658\ubd88\uc694\uccad"
            }
            return "\uc18c\ub9e4_\uc2e0\uc0c1\uce90\uc2dc_\ud658\ubd88\uc694\uccad"
        }

    /**
     * Order matters here: views are wired and observers are registered first, and only then is the
     * balance request issued.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        actionBar = supportActionBar
        actionBarHelper.create(this, actionBar, ViewExtensions.getString(ResourceIds.string.loc_text_1805), false)

        setInternalConnectionCallback()
        observeViewModel()

        // Load the cash balance for the current member type
        val model = vm
        // Wholesale and retail both feed CashBalanceCollector on success and differ only in the
        // error collector and the repository call. The early return keeps the retail request from
        // also firing for wholesale members.
        if (AppFlags.isWholesale()) {
            with(model) {
                model.onApiResultInViewModelScope(model.cashRepository.fetchWholesaleCashBalance(),
                    onSuccess = CashBalanceCollector(model),
                    onError = ErrorToastCollector(model)
                )
            }
            return
        }
        with(model) {
            model.onApiResultInViewModelScope(model.cashRepository.fetchRetailCashBalance(),
                onSuccess = CashBalanceCollector(model),
                onError = MessageToastCollector(model)
            )
        }
    }

    /**
     * Every touch is passed to processHideKeyboardExceptEditText, and its boolean becomes the
     * dispatch result.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean = processHideKeyboardExceptEditText(ev)


    /**
     * Sets up all view behaviour once, during onCreate: the progress indicator, the icons, both
     * text watchers, the bank picker, the refund buttons and the keyboard Done action.
     */
    private fun setInternalConnectionCallback() {
        binding.run {
            // The swipe layout only acts as a progress spinner. Pull-to-refresh is disabled on the
            // next line, and ldIsRefreshing drives isRefreshing.
            ViewFlowerUtil.initSwipeRefreshLayout(swipeRefreshLayout, net.dravonix.designsystem.R.color.primary01, 500, null)
            swipeRefreshLayout.setEnabled(false)
            swipeRefreshLayout.isRefreshing = false

            ivCash.setImageBitmap(
                ViewUtils.getBitmapFromVectorOrBitmapDrawable(this@SinsangCashRefundRequestActivity, PaymentRes.drawable.ic_cash_24_gray90_ver01)
            )
            ivNowCash.setImageBitmap(
                ViewUtils.getBitmapFromVectorOrBitmapDrawable(this@SinsangCashRefundRequestActivity, PaymentRes.drawable.ic_cash_16_gray70_ver01)
            )

            // Kept in a field so that onDestroy and the refund-all button can detach and reattach
            // this exact instance.
            amountWatcher = object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                }

                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                }
                override fun afterTextChanged(editable: Editable?) {

                    // Runs before the null check, so the button state also follows edits that
                    // empty the field.
                    updateSubmitButtonState()
                    if (editable == null) return

                    // An empty field makes toLong throw. The catch then leaves the text as typed
                    // and skips the reformatting.
                    try {

                        val strAmount: String = editable.toString()
                        val separator = arrayOfNulls<Any>(1)
                        // The string to strip is decoded afresh on every edit and returned through
                        // slot 0 of the one-element array.
                        AmountInputCipher.decode(charArrayOf('\u1336', '\uebe6'), 1, separator)
                        // Example: if refundableCash is 30000 and the digits typed parse to 50000,
                        // the amount is clamped to 30000 and the field is rewritten with
                        // formatPrice(30000).
                        var LongAmount = strAmount.replace((separator[0] as String).intern(), "").toLong()

                        // Clamp the input to the refundable amount
                        if (LongAmount > ViewExtensions.requireValue(vm.refundableCash)) {
                            LongAmount = ViewExtensions.requireValue(vm.refundableCash)
                        }

                        // The watcher is detached while clear and append run, because those edits
                        // would otherwise re-enter afterTextChanged and loop. It is reattached
                        // after the cursor is moved.
                        etPrice.removeTextChangedListener(this)
                        editable.clear()
                        editable.append(ViewExtensions.formatPrice(LongAmount))
                        // Rewriting the text resets the cursor, so it is placed at the end to keep
                        // typing natural.
                        etPrice.setSelection(etPrice.text.length)
                        etPrice.addTextChangedListener(this)

                    } catch ( e:Exception ) {
                        e.printStackTrace();
                    }
                }
            }
            etPrice.addTextChangedListener(amountWatcher)


            // Does no parsing; it only recomputes whether the refund button can be enabled.
            accountWatcher = object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                }

                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                }
                override fun afterTextChanged(editable: Editable?) {

                    updateSubmitButtonState()
                }
            }
            etAccountNumber.addTextChangedListener(accountWatcher)


            // The chosen bank name shown here later serves as the key into vm.bankCodes.
            tvBankName.setOnClickListener { showBankBottomSheet() }
            ViewExtensions.setOnSingleClickListener(tvRefund, 500L) {

                // While a request is in flight, a toast is shown and no second validation or
                // dialog starts.
                if (vm.isRefreshing) {
                    ToastUtil.show(ToastUtil.shared, ViewExtensions.getString(ResourceIds.string.loc_text_816))
                    return@setOnSingleClickListener
                }

                // The refund itself is not sent here. It is sent only from the confirmation
                // dialog's right button.
                if (isValidInput()) showVerifyAccountDialog()

            }
            // Fills the amount field with the whole refundable amount
            tvRefundAll.setOnClickListener {
                // The watcher is detached so the formatted full amount is set directly, without
                // being parsed and rewritten again by afterTextChanged.
                etPrice.removeTextChangedListener(amountWatcher)
                etPrice.setText(ViewExtensions.formatPrice(ViewExtensions.requireValue(vm.refundableCash)))
                etPrice.setSelection(etPrice.text.length)
                etPrice.addTextChangedListener(amountWatcher)
            }

            // Lets the Done key close the keyboard from the account number field.
            etAccountNumber.setOnEditorActionListener(editorActionListener)
        }
    }

    /**
     * All four observers are bound to the activity's lifecycle, so they stop delivering once it is
     * destroyed.
     */
    private fun observeViewModel() {
        val model = vm

        model.ldIsRefreshing.observe(requireActivity(), ObserverCallbackAdapter { bResult: Boolean? ->
            binding.swipeRefreshLayout.isRefreshing = bResult!!
        })
        // nowCash feeds the total display, and refundableCash feeds the amount cap used by the
        // amount watcher and refund-all.
        model.nowCash.observe(requireActivity(), ObserverCallbackAdapter { balance: Long? ->
            binding.tvCashTotal.text = ViewExtensions.formatPrice(balance!!)
        })
        model.refundableCash.observe(requireActivity(), ObserverCallbackAdapter { amount: Long? ->
            binding.tvPrice.text = ViewExtensions.formatPrice(amount!!)
        })
        // The result extras are built from the text on screen, not from values echoed by the view
        // model.
        model.result.observe(requireActivity(), ObserverCallbackAdapter { result: ApiResult? ->

            if (result!!.meta.isSuccess()) {

                // On success the spinner is stopped before the activity finishes, since finish()
                // does not clear it.
                binding.swipeRefreshLayout.isRefreshing = false

                val separator = arrayOfNulls<Any>(1)
                decodeString(charArrayOf('\u35d0'), 26, 1, separator)
                // This separator comes from the companion decoder, while the amount watcher uses
                // AmountInputCipher.
                val price = binding.etPrice.text.toString().replace((separator[0] as String).intern(), "").toLong()

                val intent = Intent()
                // ACCOUNT carries the displayed bank name, not the account number.
                intent.putExtra("ACCOUNT", binding.tvBankName.text.toString())
                intent.putExtra("PRICE", price)
                // Example: with nowCash 100000 and a price of 30000, the string "70000" is passed
                // to getWonTextPrice.
                intent.putExtra(
                    "CASH_TOTAL",
                    (ViewExtensions.requireValue(vm.nowCash) - price).toString().getWonTextPrice()
                )
                setResult(Activity.RESULT_OK, intent)
                finish()

            } else {

                // On failure only the spinner stops; the screen stays open with the input intact
                // so the user can try again.
                binding.swipeRefreshLayout.isRefreshing = false
            }
        })
    }

    /**
     * Detaches the listeners registered in setInternalConnectionCallback before the base class
     * tears down.
     */
    override fun onDestroy() {
        binding.run {
            etPrice.removeTextChangedListener(amountWatcher)
            etAccountNumber.removeTextChangedListener(accountWatcher)
            etAccountNumber.setOnEditorActionListener(null)
        }

        super.onDestroy()
    }

    /**
     * Both are assigned in setInternalConnectionCallback; reading either before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var amountWatcher: TextWatcher
    private lateinit var accountWatcher: TextWatcher

    /**
     * On IME Done, focus moves to clTop and the keyboard is hidden, and true consumes the action.
     * If that throws, false is returned and the default Done handling runs; any other action id
     * also returns false.
     */
    private val editorActionListener = TextView.OnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            try {
                binding.clTop.requestFocus()
                KeyboardUtil.hide(binding.clTop)
                true
            } catch (e: Exception) {
                false
            }
        } else {
            false
        }
    }

    /**
     * Position last picked in the bank sheet, -1 until a pick is made. It is passed into the sheet
     * each time the sheet opens.
     */
    private var readInt = -1

    private fun showBankBottomSheet() {
        val dialog: CommonBottomSheetDialogFragment =
            CommonBottomSheetDialogFragment.newInstance(
                CommonBottomSheetDialogFragment.BottomSheetType.NORMAL_WITH_IMAGE,
                getString(ResourceIds.string.loc_text_2178),
                vm.bankImages,
                readInt,
                object : CommonBottomSheetDialogFragment.BottomSheetListener() {
                    // bankKey indexes vm.bankImages for the label, while position is only
                    // remembered for the next opening of the sheet.
                    override fun bottomMapItemClicked(position: Int, bankKey: Int) {
                        readInt = position
                        binding.tvBankName.text = vm.bankImages[bankKey]
                        updateSubmitButtonState()
                    }
                })
        dialog.show(
            supportFragmentManager,
            TAG
        )
    }


    /**
     * Checks run in a fixed order and stop at the first failure, each with its own toast: empty
     * amount, amount below 1, no bank, then account length. The length must be from 8 up to 14
     * characters: 14 passes, while 7 and 15 fail.
     */
    private fun isValidInput(): Boolean {

        if (binding.etPrice.text.toString().isEmpty()) {
            ToastUtil.show(ToastUtil.shared, getString(ResourceIds.string.loc_text_3095))
            return false
        }

        val replace1: String = binding.etPrice.text.toString()
        val separator = arrayOfNulls<Any>(1)
        decodeString(charArrayOf('\u35d0'), 26, 1, separator)
        val replace: String =
            replace1.replace((separator[0] as String).intern(), "")

        // The amount is compared only after the separator is removed, since the field holds
        // formatted text.
        if (replace.toLong() < 1L) {
            ToastUtil.show(ToastUtil.shared, getString(ResourceIds.string.loc_text_193))
            return false
        }

        if (binding.tvBankName.text.toString().isEmpty()) {
            ToastUtil.show(ToastUtil.shared, getString(ResourceIds.string.loc_text_2185))
            return false
        }

        val length = binding.etAccountNumber.text.toString().length
        if (8 <= length && length < 15) {
            return true
        }

        // This log is reached only when the account length falls outside the accepted range.
        Log.d(
            TAG,
            "${binding.etAccountNumber.text} - size: ${binding.etAccountNumber.text.toString().length}"
        )
        ToastUtil.show(ToastUtil.shared, getString(ResourceIds.string.loc_text_429))
        return false
    }

    /**
     * Shows the account number and bank name for confirmation; only the right button leads to
     * submitRefundRequest.
     */
    private fun showVerifyAccountDialog() {

        CommonAlertDialogFragment.showVerifyAccount(
            supportFragmentManager,
            false,
            true,
            getString(ResourceIds.string.loc_text_426),
            getString(ResourceIds.string.loc_text_2177),
            binding.etAccountNumber.text.toString(),
            binding.tvBankName.text.toString(),
            getString(ResourceIds.string.loc_text_432),
            getString(ResourceIds.string.loc_text_2844),
            getString(ResourceIds.string.loc_text_3085),
            object : CommonAlertDialogFragment.CommonAlertDialogListener() {
                override fun onRightButtonClicked() {
                    submitRefundRequest()
                }
            }
        )

    }

    /**
     * Reads the inputs again at confirmation time, so edits made while the dialog was open would
     * be what gets sent.
     */
    private fun submitRefundRequest() {
        val accountNumber = binding.etAccountNumber.text.toString()
        // The displayed bank name is looked up in vm.bankCodes; a name with no entry yields an
        // empty bank code.
        val bankCode = (vm.bankCodes as Map<*, *>)[binding.tvBankName.text] as String? ?: ""
        val amountText = binding.etPrice.text.toString()
        val separator = arrayOfNulls<Any>(1)
        decodeString(charArrayOf('\u35d0'), 26, 1, separator)
        // The same separator stripping as in isValidInput, so the value sent matches the value
        // that was validated.
        val amount = amountText.replace((separator[0] as String).intern(), "").toLong()
        vm.requestRefund(amount, bankCode, accountNumber)
    }

    // The refund button is enabled only when amount, bank and account number are filled in
    private fun updateSubmitButtonState() {
        binding.run {
            tvRefund.isEnabled = etPrice.text.isNotEmpty() &&
                tvBankName.text.isNotEmpty() &&
                etAccountNumber.text.isNotEmpty()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    // Decodes the string constants used by the amount input watcher
    private object AmountInputCipher {
        /**
         * buildStepName reads this table, and decode reads it when the step helper is not cached.
         */
        private val amountCipherBytes = byteArrayOf()
        private const val amountCipherKey = 165
        /**
         * These two counters persist across calls and advance with each pass, so the branch a pass
         * takes depends on how many times the decoder has already run.
         */
        private var cipherSeqA = 0
        private var cipherSeqB = 1
        private var secondMixKey: Char = '\uc823'
        private var secondRoundKey: Char = '\uc1b1'
        private var firstMixKey: Char = '\u5288'
        private var firstRoundKey: Char = '\u54f0'

        /**
         * Processes data two chars at a time through 16 rounds, then writes the first `length`
         * chars of the output to out[0]. With the watcher's two-char input and a length of 1, the
         * result is a one-char string.
         */
        fun decode(data: CharArray, length: Int, out: Array<Any?>) {
            val state = DecodeState()
            val result = CharArray(data.size)
            state.index = 0
            val block = CharArray(2)
            // Nothing in this method advances state.index; the loop relies on the helper invoked
            // with state at the end of each pass to move it.
            while (state.index < data.size) {
                val seq = cipherSeqB + 109
                cipherSeqA = seq % 128
                var round: Int
                // On the first call cipherSeqB is 1, so seq is 110, which is even: both chars of
                // the pair are loaded and the rounds start at 0.
                if (seq % 2 != 0) {
                    block[1] = data[state.index]
                    block[1] = data[state.index]
                    round = 1
                } else {
                    block[0] = data[state.index]
                    block[1] = data[state.index + 1]
                    round = 0
                }
                // The running sum starts at 58224 and drops by 40503 after each round. The sum and
                // the round keys enter every half-update.
                var sum = 58224
                while (round < 16) {
                    val roundSeq = cipherSeqB + 109
                    cipherSeqA = roundSeq % 128
                    val right = block[1]
                    val left = block[0]
                    // The left half is combined with the sum and with itself shifted left by 4;
                    // the mix key is also folded in after being combined with a fixed 64-bit
                    // constant and truncated to a Char.
                    val mixed = (left.code + sum) xor
                        ((left.code shl 4) + (firstMixKey.code.toLong() xor 0xaa02804bc172a5feUL.toLong()).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    // A reflectively resolved helper, cached under its id after the first load,
                    // combines the right half with the two mixed values and firstRoundKey to
                    // produce the new right half.
                    val newRight = try {
                        var method = ReflectionCache.find(-962983028)
                        if (method == null) {
                            method = ReflectionCache.load(
                                7540.toChar(), 67, 5, -174991003, false, "",
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, right.code, mixed, shifted, firstRoundKey.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the helper's exceptions, so the underlying cause is
                        // rethrown when there is one.
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val current = block[0]
                    // The second half-update mirrors the first: it uses the new right half,
                    // secondMixKey and secondRoundKey to produce the new left half.
                    val mixedRight = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (secondMixKey.code.toLong() xor 0xaa02804bc172a5feUL.toLong()).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val newLeft = try {
                        var method = ReflectionCache.find(-962983028)
                        if (method == null) {
                            method = ReflectionCache.load(
                                7540.toChar(), 67, 5, -174991003, false, "",
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, current.code, mixedRight, shiftedRight, secondRoundKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                    val nextSeq = cipherSeqA + 49
                    cipherSeqB = nextSeq % 128
                }
                // The transformed pair is written back at the same positions it was read from.
                result[state.index] = block[0]
                result[state.index + 1] = block[1]
                try {
                    var method = ReflectionCache.find(-895938823)
                    if (method == null) {
                        val seed = amountCipherBytes[1].toInt()
                        method = ReflectionCache.load(
                            0.toChar(), 245, 5, -107815920, false, buildStepName(seed, seed, seed),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result, 0, length)
        }

        /**
         * Builds count * 2 + 1 chars, starting at the code 120 - seed * 2 and subtracting the next
         * table byte for each following char. With count 0 it returns a single char without
         * reading the table.
         */
        private fun buildStepName(seed: Int, offset: Int, count: Int): String {
            val bytes = amountCipherBytes
            val size = count * 2 + 1
            var value = 120 - seed * 2
            var index = 3 - offset * 3
            val out = ByteArray(size)
            var position = 0
            while (true) {
                index++
                val next = position + 1
                out[position] = value.toByte()
                if (next == size) {
                    // Each byte is masked with 0xff, so the chars stay in the range 0 to 255.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                value -= bytes[index]
                position = next
            }
        }
    }

    companion object {
        private val stringDataBytes = byteArrayOf()
        private const val stringDataKey = 238
        private var stateSeqA = 0
        private var stateSeqB = 1
        /**
         * Decoded entry by entry on every call to form the lookup table that the pair
         * substitutions index into.
         */
        private var lookupChars: CharArray? = charArrayOf('\u25cc')
        /**
         * Its decoded code becomes key, the row width of the lookup table.
         */
        private var lookupChar: Char = '\u107b'

        // Decodes an encoded string constant through reflectively resolved helpers
        private fun decodeString(data: CharArray, shift: Byte, length: Int, out: Array<Any?>) {
            // Fills a table from lookupChars, sets key from lookupChar, substitutes the data
            // pairwise through that table, and XORs every char with 0x359a. The result goes to
            // out[0].
            val state = CipherState()
            var table = lookupChars
            if (table != null) {
                val size = table.size
                val decoded = CharArray(size)
                // The decoded table is local to the call, so it is rebuilt on every call.
                for (i in 0 until size) {
                    val encoded = table[i]
                    val decodedChar = try {
                        var method = ReflectionCache.find(38851467)
                        if (method == null) {
                            method = ReflectionCache.load(
                                32616.toChar(), 128, 5, 828047714, false, buildLookupName(3, 0, 0),
                                arrayOf<Class<*>>(Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, encoded.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[i] = decodedChar
                }
                // On the first call stateSeqA is 0, so this sets stateSeqB to 55.
                val seq = stateSeqA + 55
                stateSeqB = seq % 128
                table = decoded
            }
            val keyChar = try {
                var method = ReflectionCache.find(38851467)
                if (method == null) {
                    method = ReflectionCache.load(
                        32616.toChar(), 128, 5, 828047714, false, buildLookupName(3, 0, 0),
                        arrayOf<Class<*>>(Integer.TYPE)
                    )
                }
                (method as Method).invoke(null, lookupChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val key = keyChar.code
            val result = CharArray(length)
            val end: Int
            // With an odd length the last char is handled on its own, so the pair loop can stop at
            // end. On the first call seq is 55 + 51 = 106, which is even: end is 0 and the single
            // char is shifted down by `shift`.
            if (length % 2 != 0) {
                val seq = stateSeqB + 51
                stateSeqA = seq % 128
                if (seq % 2 != 0) {
                    end = length + 15
                    result[end] = (data[end].code ushr shift.toInt()).toChar()
                } else {
                    end = length - 1
                    result[end] = (data[end].code - shift).toChar()
                }
            } else {
                end = length
            }
            // With end at 0 or 1 there is no full pair, so this whole block is skipped.
            if (end > 1) {
                val seq = stateSeqB + 43
                stateSeqA = seq % 128
                if (seq % 2 != 0) {
                    state.position = 1
                } else {
                    state.position = 0
                }
                while (state.position < end) {
                    state.firstChar = data[state.position]
                    state.secondChar = data[state.position + 1]
                    // A pair of identical chars bypasses the table; each char is just shifted down
                    // by `shift`.
                    if (state.firstChar == state.secondChar) {
                        result[state.position] = (state.firstChar.code - shift).toChar()
                        result[state.position + 1] = (state.secondChar.code - shift).toChar()
                    } else {
                        // A helper locates the pair in the table and fills the row and column
                        // fields of state, which the three cases below read.
                        val firstIndex = try {
                            var method = ReflectionCache.find(-1224004776)
                            if (method == null) {
                                method = ReflectionCache.load(
                                    0.toChar(), 215, 5, -2080310863, false, buildLookupName(0, 0, 0),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Integer.TYPE, Any::class.java,
                                        Any::class.java, Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE,
                                        Any::class.java, Any::class.java, Integer.TYPE, Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(
                                null, state, state, key, state, state, key, state, state, key, state, state, key, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (firstIndex == state.secondColumn) {
                            val swappedIndex = try {
                                var method = ReflectionCache.find(-863649263)
                                if (method == null) {
                                    method = ReflectionCache.load(
                                        0.toChar(), 255, 5, -7466760, false, buildLookupName(1, 0, 0),
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE,
                                            Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE,
                                            Any::class.java, Integer.TYPE, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(
                                    null, state, state, key, key, state, state, key, key, state, key, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Table index = row * key + column.
                            val secondIndex = state.secondRow * key + state.secondColumn
                            result[state.position] = table!![swappedIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            val rowSeq = stateSeqA + 89
                            stateSeqB = rowSeq % 128
                            state.firstColumn = (state.firstColumn + key - 1) % key
                            state.secondColumn = (state.secondColumn + key - 1) % key
                            val shiftedFirst = state.firstRow * key + state.firstColumn
                            val shiftedSecond = state.secondRow * key + state.secondColumn
                            result[state.position] = table!![shiftedFirst]
                            result[state.position + 1] = table[shiftedSecond]
                            val nextSeq = stateSeqA + 89
                            stateSeqB = nextSeq % 128
                        } else {
                            // Otherwise the columns are crossed. Example with key 5, first at (1,
                            // 2) and second at (3, 4): the indices are 1*5+4 = 9 and 3*5+2 = 17.
                            val crossedFirst = state.firstRow * key + state.secondColumn
                            val crossedSecond = state.secondRow * key + state.firstColumn
                            result[state.position] = table!![crossedFirst]
                            result[state.position + 1] = table[crossedSecond]
                        }
                    }
                    state.position += 2
                }
            }
            // The XOR runs over all `length` chars, after the substitution.
            for (i in 0 until length) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        /**
         * The array length is 1 - offset * 3. With offset 0, as in every call here, it has one
         * slot, so the first pass returns a one-char string of code seed + 112 without reading
         * stringDataBytes.
         */
        private fun buildLookupName(seed: Int, offset: Int, step: Int): String {
            val countOffset = offset * 3
            var value = seed + 112
            val bytes = stringDataBytes
            var index = 3 - step * 3
            val out = ByteArray(1 - countOffset)
            val last = 0 - countOffset
            var position = 0
            while (true) {
                out[position] = value.toByte()
                index++
                if (position == last) {
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                position++
                value -= bytes[index]
            }
        }
    }

}
