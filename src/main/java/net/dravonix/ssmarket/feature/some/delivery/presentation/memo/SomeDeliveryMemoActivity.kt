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
import x.BaseBindingActivity2
import x.InjectAnnotation
import app.network.SessionChecker
import x.SessionChecker2

/**
 * 배송메모 선택/입력 화면
 */
class SomeDeliveryMemoActivity : BaseBindingActivity2<SomeDeliveryMemoActivityBinding, BaseViewModel>() {

    @InjectAnnotation
    lateinit var sessionChecker: SessionChecker2

    override fun provideSessionChecker(): SessionChecker {
        return sessionChecker as SessionChecker
    }

    override val vm: BaseViewModel by viewModels()

    override val screenName: String = "소매_주문_신상배송주문_메모추가"

    override val screenCode: String? get() {
        return null
    }

    override fun getBindingInflater(): (LayoutInflater) -> SomeDeliveryMemoActivityBinding = {
        SomeDeliveryMemoActivityBinding.inflate(it)
    }

    private var memoStr: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActionBar(supportActionBar)
        actionBarHelper.create(
            this,
            actionBar,
            getString(AppResources4.string.loc_text_1026),
            false,
        )

        // A missing "text" extra is treated the same as an empty memo.
        memoStr = intent.getStringExtra("text") ?: ""

        initViews()
    }

    private fun initViews() {
        ViewFlowerUtil.initSwipeRefreshLayout(
            binding.refresh,
            AppResources4.color.primary01,
            500,
            null,
        )
        // The swipe layout is styled but kept disabled, so pull-to-refresh never fires on this
        // screen.
        binding.refresh.isEnabled = false
        // Submit stays disabled until some row is selected or the text field loses focus.
        binding.btnSumbitSbi.isEnabled = false

        binding.memoEditText.isVisible = false

        /**
         * 메모 입력창 리스너
         */
        binding.memoEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                SoftInputUtils.hideSoftInput(binding.memoEditText)
                true
            } else {
                false
            }
        }

        /**
         * 메모 입력창 리스너
         */
        binding.memoEditText.setListener {
            SoftInputUtils.hideSoftInput(binding.memoEditText)
        }
        binding.memoEditText.addTextChangedListener(MemoTextWatcher(this))

        /**
         * 입력창 에디팅 포커스 확인 시
         */
        binding.memoEditText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                binding.btnSumbitSbi.isEnabled = true
            } else {
                updateForFlag(binding.memoComplete)
            }
        }

        binding.memoOption01Txt.setOnClickListener { updateForFlag(it) }
        binding.memoOption02Txt.setOnClickListener { updateForFlag(it) }
        binding.memoOption03Txt.setOnClickListener { updateForFlag(it) }
        binding.memoComplete.setOnClickListener { updateForFlag(it) }

        // An incoming memo that equals a preset's label exactly is shown as that preset. Any other
        // non-empty text opens direct input prefilled with it. An empty memo leaves nothing
        // selected and submit disabled.
        if (memoStr.isNotEmpty()) {
            when (memoStr) {
                binding.memoOption01Txt.text.toString() -> {
                    updateForFlag(binding.memoOption01Txt)
                }
                binding.memoOption02Txt.text.toString() -> {
                    updateForFlag(binding.memoOption02Txt)
                }
                binding.memoOption03Txt.text.toString() -> {
                    updateForFlag(binding.memoOption03Txt)
                }
                else -> {
                    // Selection runs before setText, so the field is already visible and focused
                    // when the previous memo is filled in.
                    updateForFlag(binding.memoComplete)
                    binding.memoEditText.setText(memoStr)
                }
            }
        }

        binding.btnSumbitSbi.setOnClickListener {
            val resultIntent = Intent()
            // The presets are checked before the text field. A stale typed value is ignored
            // whenever a preset is selected, because choosing a preset only hides the field and
            // does not clear it.
            val memo = if (binding.memoOption01Txt.isSelected) {
                binding.memoOption01Txt.text.toString()
            } else if (binding.memoOption02Txt.isSelected) {
                binding.memoOption02Txt.text.toString()
            } else if (binding.memoOption03Txt.isSelected) {
                binding.memoOption03Txt.text.toString()
            } else {
                if (binding.memoEditText.text != null) {
                    // Trimming removes leading and trailing spaces and control characters, so
                    // input of only whitespace is returned as "".
                    binding.memoEditText.text.toString().trim { it <= ' ' }
                } else {
                    ""
                }
            }
            // The caller reads the result under the key "memo". The incoming memo arrives under
            // "text", so the two keys differ.
            resultIntent.putExtra(KEY_MEMO, memo)
            setResult(RESULT_OK, resultIntent)
            finish()
        }
    }

    /**
     * 메뉴 OnClick
     */
    private fun updateForFlag(v: View) {
        if (v == binding.memoOption01Txt) {
            binding.memoOption01Txt.isSelected = true
            binding.memoOption02Txt.isSelected = false
            binding.memoOption03Txt.isSelected = false
            binding.memoComplete.isSelected = false
            binding.btnSumbitSbi.isEnabled = true

            binding.memoOption01Txt.setWeight(700)
            binding.memoOption02Txt.setWeight(400)
            binding.memoOption03Txt.setWeight(400)
            binding.memoComplete.setWeight(400)

            binding.memoEditText.isVisible = false

        } else if (v == binding.memoOption02Txt) {
            binding.memoOption01Txt.isSelected = false
            binding.memoOption02Txt.isSelected = true
            binding.memoOption03Txt.isSelected = false
            binding.memoComplete.isSelected = false
            binding.btnSumbitSbi.isEnabled = true

            binding.memoOption01Txt.setWeight(400)
            binding.memoOption02Txt.setWeight(700)
            binding.memoOption03Txt.setWeight(400)
            binding.memoComplete.setWeight(400)

            binding.memoEditText.isVisible = false

        } else if (v == binding.memoOption03Txt) {
            binding.memoOption01Txt.isSelected = false
            binding.memoOption02Txt.isSelected = false
            binding.memoOption03Txt.isSelected = true
            binding.memoComplete.isSelected = false
            binding.btnSumbitSbi.isEnabled = true

            binding.memoOption01Txt.setWeight(400)
            binding.memoOption02Txt.setWeight(400)
            binding.memoOption03Txt.setWeight(700)
            binding.memoComplete.setWeight(400)

            binding.memoEditText.isVisible = false

        } else if (v == binding.memoComplete) {
            binding.memoOption01Txt.isSelected = false
            binding.memoOption02Txt.isSelected = false
            binding.memoOption03Txt.isSelected = false
            binding.memoComplete.isSelected = true

            binding.memoOption01Txt.setWeight(400)
            binding.memoOption02Txt.setWeight(400)
            binding.memoOption03Txt.setWeight(400)
            binding.memoComplete.setWeight(700)

            binding.memoEditText.isVisible = true
            // The field is made visible before requestFocus, because a view that is not visible
            // cannot take focus or the keyboard.
            binding.memoEditText.requestFocus()
            SoftInputUtils.showSoftInput(binding.memoEditText)
            binding.btnSumbitSbi.isEnabled = true
        }
    }

    /**
     * dispatchTouchEvent Callback
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Any touch anywhere while an EditText holds focus hides the keyboard and drops focus
        // first. That focus loss runs the focus listener, which re-enables the submit button.
        if (currentFocus is EditText) {
            SoftInputUtils.hideSoftInput(currentFocus)
            currentFocus!!.clearFocus()
        }

        return takeDispatchTouchEvent(event)
    }

    companion object {
        private const val KEY_MEMO = "memo"
    }
}
