/*
 * Lets the user type a memo, keeps a character count and a confirm button in step with the text,
 * and returns the saved memo to the caller. Each edit passes through one TextWatcher, which
 * rewrites the text when a restricted character is found, caps it at 100 characters, then updates
 * the count label and the button. Tapping confirm copies the field into memoText and calls the
 * view model's saveMemo. When the view model's event flow emits MEMO_SAVE, the activity returns
 * memoText under "MEMO_TEXT" with RESULT_OK and finishes, so memoText must be set before that
 * event arrives.
 */
package net.dravonix.ssmarket.feature.some.pay.presentation.memo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.network.AppUtils
import android.graphics.drawable.ColorDrawable
import net.dravonix.ssmarket.R as DesignR
import app.network.Inject
import net.dravonix.ssmarket.R as LocR
import net.dravonix.ssmarket.R as PayR
import app.network.SessionChecker
import app.network.SomePayMemoAddBaseActivity
import app.network.ToastUtil
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.text.edit.SsmEditText
import net.dravonix.ssmarket.feature.some.pay.databinding.ActivitySomePayMemoAddBinding

class SomePayMemoAddActivity :
    SomePayMemoAddBaseActivity<ActivitySomePayMemoAddBinding, BaseViewModel>() {

    private val viewModel: SomePayMemoViewModel by viewModels()

    /**
     * Hands the base class the same instance created by viewModels(), so both sides share one view
     * model.
     */
    override val vm: BaseViewModel
        get() = viewModel
    override val screenName: String = "소매_주문_매장주문_메모추가"

    override val bindingInflater: (LayoutInflater) -> ActivitySomePayMemoAddBinding
        get() = ActivitySomePayMemoAddBinding::inflate

    override val screenCode = null

    @Inject
    lateinit var sessionChecker: SessionChecker

    /**
     * Kept as a field so that onDestroy can detach the same watcher instance that onCreate
     * attached.
     */
    private var memoTextWatcher: TextWatcher? = null

    /**
     * Set only when confirm is tapped with non-empty text; the MEMO_SAVE handler returns this
     * value, not whatever the field holds later.
     */
    private var memoText = ""
    /**
     * Length after any rewrite and capping; it drives both the count label and whether confirm is
     * enabled.
     */
    private var memoLength = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.toolbar.let {
            setSupportActionBar(it)
            setActionBar(supportActionBar)
            actionBarHelper.create(
                this, actionBar,
                getString(LocR.string.loc_text_2714),
                false,
            )
        }

        binding.apply {

            // Shows a count of zero with confirm disabled, matching the empty field before the
            // watcher has run.
            tvCount.text = String.format(Locale.KOREA, getString(PayR.string.payList_numCountWithArg), 0)
            flConfirm.isEnabled = false

            memoTextWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable) {
                    // Read before the scan, so when no restricted character is found the raw
                    // length goes straight to the cap check.
                    memoLength = s.length
                    val inputText: String = s.toString()
                    for (i in inputText.indices) {
                        // Drop a character that is not allowed and tell the user
                        if (AppUtils.isRestrictedChar(inputText.get(i))) {
                            // The watcher detaches itself while the text is rewritten so the rewrite
                            // does not re-enter afterTextChanged, and reattaches after it.
                            etMemo.removeTextChangedListener(this)
                            s.replace(0, s.length, AppUtils.normalize(inputText))
                            etMemo.setSelection(s.length)
                            etMemo.addTextChangedListener(this)
                            ToastUtil.showMessage(getString(
                                LocR.string.loc_text_2120))
                            // Every restricted character is removed in this pass; the length cap,
                            // count and button below then run on the cleaned text.
                            memoLength = s.length
                            break
                        }
                    }

                    // The memo is capped at 100 characters
                    if (memoLength > 100) {
                        // Example: pasting 130 characters gives memoLength 130, so the text is cut
                        // to its first 100 and the count shows 100. The watcher is detached around
                        // setText so this rewrite does not re-enter it.
                        memoLength = 100
                        val newText = s.subSequence(0, 100) as Editable
                        etMemo.removeTextChangedListener(this)
                        etMemo.setText(newText)
                        etMemo.setSelection(newText.length)
                        etMemo.addTextChangedListener(this)
                    }

                    tvCount.text = String.format(Locale.KOREA,
                        getString(PayR.string.payList_numCountWithArg), memoLength)
                    // Empty text, for example after clearing the field, gives 0 and disables
                    // confirm.
                    flConfirm.isEnabled = (memoLength > 0)
                }
            }
            etMemo.addTextChangedListener(memoTextWatcher)
            etMemo.setClearButtonMode(SsmEditText.ClearButtonMode.NEVER)

            etMemo.background = ColorDrawable(AppUtils.getColor(DesignR.color.color_light_gray_f6f6f6))
            flConfirm.setOnClickListener {
                // save memo
                if (etMemo.text != null && etMemo.text.toString().length > 0) {
                    // memoText is updated just before saveMemo, so the result returned later
                    // carries the exact text that was sent.
                    memoText = etMemo.text.toString()


                    viewModel.saveMemo(memoText)
                }
            }



            // The soft keyboard is forced visible only if the field actually took focus.
            if (etMemo.requestFocus()) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            }
        }

        // Collected in lifecycleScope, so events stop being handled once the activity is
        // destroyed. Keys other than MEMO_SAVE are ignored.
        viewModel.eventFlow
            .onEach {
                when (it.key) {
                    SomePayMemoViewModel.MEMO_SAVE -> {
                        setResult(RESULT_OK, Intent().apply {
                            putExtra("MEMO_TEXT", memoText)
                        })
                        finish()
                    }
                    else -> {}
                }
            }.launchIn(lifecycleScope)
    }

    override fun onDestroy() {
        // Detaches the watcher before the base class tears down.
        binding.etMemo.removeTextChangedListener(memoTextWatcher)
        super.onDestroy()
    }

    /**
     * Like onResume, onPause and attachBaseContext below, this only calls the superclass.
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

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }
}
