/*
 * Lets the user pick one of three preset delivery memos or type a custom one under a fourth
 * option, then returns the chosen text to the caller. onCreate reads any previous memo from the
 * "text" extra, and initViews wires the listeners and preselects the option that matches it.
 * updateForFlag keeps the four options in step: the tapped one is selected and bold, the others
 * are cleared, and the input field shows only for the fourth. The confirm button puts the chosen
 * text in a result intent. dispatchTouchEvent hides the keyboard and clears focus from a focused
 * EditText on each touch.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.memo

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.view.isVisible
import net.dravonix.ssmarket.core.appbase.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.common.SoftInputUtils
import net.dravonix.ssmarket.core.ui.text.util.setWeight
import net.dravonix.ssmarket.feature.some.delivery.databinding.SomeDeliveryMemoActivityBinding
import app.network.AppResources4
import app.network.BaseBindingActivity3
import app.network.Inject
import app.network.SessionChecker
import net.dravonix.designsystem.R

/**
 * 배송메모 선택/입력 화면
 */
class SomeDeliveryMemoActivity : BaseBindingActivity3<SomeDeliveryMemoActivityBinding, BaseViewModel>() {

    @Inject
    lateinit var sessionChecker: SessionChecker

    fun provideSessionChecker(): SessionChecker {
        return sessionChecker
    }

    override val vm: BaseViewModel by viewModels()

    override val screenName: String = "소매_주문_신상배송주문_메모추가"

    override val screenCode: String? get() {
        return null
    }

    override val bindingInflater: (LayoutInflater) -> SomeDeliveryMemoActivityBinding = {
        SomeDeliveryMemoActivityBinding.inflate(it)
    }

    /**
     * Previous memo from the caller; empty when none was passed, which skips the preselection in
     * initViews.
     */
    private var memoStr: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActionBar(supportActionBar)
        actionBarHelper.create(
            this,
            actionBar,
            getString(AppResources4.StringResources.loc_text_1026),
            false,
        )

        memoStr = intent.getStringExtra("text") ?: ""

        initViews()
    }

    private fun initViews() {
        ViewFlowerUtil.initSwipeRefreshLayout(
            binding.refreshLayout,
            R.color.primary01,
            500,
            null,
        )
        // The refresh layout is set up but disabled. Confirm stays disabled until an option is
        // chosen or the input loses focus.
        binding.refreshLayout.isEnabled = false
        binding.flConfirm.isEnabled = false

        // Hidden until the fourth option is chosen in updateForFlag.
        binding.etMemo.isVisible = false

        /**
         * 메모 입력창 리스너
         */
        binding.etMemo.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                SoftInputUtils.hideSoftInput(binding.etMemo)
                // Returning true consumes the Done action so it is not handled further.
                true
            } else {
                false
            }
        }

        /**
         * 메모 입력창 리스너
         */
        binding.etMemo.setListener {
            SoftInputUtils.hideSoftInput(binding.etMemo)
        }
        binding.etMemo.addTextChangedListener(MemoTextWatcher(this))

        /**
         * 입력창 에디팅 포커스 확인 시
         */
        binding.etMemo.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                binding.flConfirm.isEnabled = true
            } else {
                updateForFlag(binding.tvMemo4)
            }
        }

        binding.tvMemo1.setOnClickListener { updateForFlag(it) }
        binding.tvMemo2.setOnClickListener { updateForFlag(it) }
        binding.tvMemo3.setOnClickListener { updateForFlag(it) }
        binding.tvMemo4.setOnClickListener { updateForFlag(it) }

        // Matches the previous memo against the preset labels. For example, a memo equal to
        // tvMemo2's text selects option 2, while any other non-empty text selects option 4 and
        // refills the input.
        if (memoStr.isNotEmpty()) {
            when (memoStr) {
                binding.tvMemo1.text.toString() -> {
                    updateForFlag(binding.tvMemo1)
                }
                binding.tvMemo2.text.toString() -> {
                    updateForFlag(binding.tvMemo2)
                }
                binding.tvMemo3.text.toString() -> {
                    updateForFlag(binding.tvMemo3)
                }
                else -> {
                    updateForFlag(binding.tvMemo4)
                    // Runs after updateForFlag(tvMemo4) has made the field visible and focused it.
                    binding.etMemo.setText(memoStr)
                }
            }
        }

        binding.flConfirm.setOnClickListener {
            val resultIntent = Intent()
            // Checks the presets in order. If none is selected, the input text is used, including
            // when confirm was enabled only by focus loss.
            val memo = if (binding.tvMemo1.isSelected) {
                binding.tvMemo1.text.toString()
            } else if (binding.tvMemo2.isSelected) {
                binding.tvMemo2.text.toString()
            } else if (binding.tvMemo3.isSelected) {
                binding.tvMemo3.text.toString()
            } else {
                if (binding.etMemo.text != null) {
                    // Strips leading and trailing spaces and control characters, so "  gate  "
                    // becomes "gate".
                    binding.etMemo.text.toString().trim { it <= ' ' }
                } else {
                    ""
                }
            }
            resultIntent.putExtra(KEY_MEMO, memo)
            // The caller reads the memo under KEY_MEMO.
            setResult(RESULT_OK, resultIntent)
            finish()
        }
    }

    /**
     * 메뉴 OnClick
     */
    internal fun updateForFlag(v: View) {
        // Compares by view identity, so a view that is none of the four leaves the state
        // unchanged. Weight 700 marks the chosen label and 400 the rest.
        if (v == binding.tvMemo1) {
            binding.tvMemo1.isSelected = true
            binding.tvMemo2.isSelected = false
            binding.tvMemo3.isSelected = false
            binding.tvMemo4.isSelected = false
            binding.flConfirm.isEnabled = true

            binding.tvMemo1.setWeight(700)
            binding.tvMemo2.setWeight(400)
            binding.tvMemo3.setWeight(400)
            binding.tvMemo4.setWeight(400)

            binding.etMemo.isVisible = false

        } else if (v == binding.tvMemo2) {
            binding.tvMemo1.isSelected = false
            binding.tvMemo2.isSelected = true
            binding.tvMemo3.isSelected = false
            binding.tvMemo4.isSelected = false
            binding.flConfirm.isEnabled = true

            binding.tvMemo1.setWeight(400)
            binding.tvMemo2.setWeight(700)
            binding.tvMemo3.setWeight(400)
            binding.tvMemo4.setWeight(400)

            binding.etMemo.isVisible = false

        } else if (v == binding.tvMemo3) {
            binding.tvMemo1.isSelected = false
            binding.tvMemo2.isSelected = false
            binding.tvMemo3.isSelected = true
            binding.tvMemo4.isSelected = false
            binding.flConfirm.isEnabled = true

            binding.tvMemo1.setWeight(400)
            binding.tvMemo2.setWeight(400)
            binding.tvMemo3.setWeight(700)
            binding.tvMemo4.setWeight(400)

            binding.etMemo.isVisible = false

        } else if (v == binding.tvMemo4) {
            binding.tvMemo1.isSelected = false
            binding.tvMemo2.isSelected = false
            binding.tvMemo3.isSelected = false
            binding.tvMemo4.isSelected = true

            binding.tvMemo1.setWeight(400)
            binding.tvMemo2.setWeight(400)
            binding.tvMemo3.setWeight(400)
            binding.tvMemo4.setWeight(700)

            // Only this branch shows the input, focuses it and opens the keyboard, so typing can
            // start at once.
            binding.etMemo.isVisible = true
            binding.etMemo.requestFocus()
            SoftInputUtils.showSoftInput(binding.etMemo)
            binding.flConfirm.isEnabled = true
        }
    }

    /**
     * dispatchTouchEvent Callback
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Runs before the touch is dispatched. Clearing focus fires the input's focus listener,
        // which enables confirm.
        if (currentFocus is EditText) {
            SoftInputUtils.hideSoftInput(currentFocus)
            currentFocus!!.clearFocus()
        }

        // The touch itself is handled by takeDispatchTouchEvent, whose result is returned.
        return takeDispatchTouchEvent(event)
    }

    companion object {
        /**
         * Result extra name read by the caller; it differs from the "text" extra read in onCreate.
         */
        private const val KEY_MEMO = "memo"
    }
}
