/*
 * Runs the screen where a user asks for a cash refund by entering an amount, choosing a bank from
 * a bottom sheet and typing an account number. onCreate sets up the views and attaches text
 * watchers and listeners. It then observes four view model LiveData values and finally loads bank
 * codes. The request button is enabled only while all three inputs have text. isValidInput,
 * showVerifyDialog and requestRefund are internal, which lets the helper objects built with this
 * activity reach them. requestRefund turns the displayed bank name into a code through the view
 * model's map before it sends the request.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.refund

import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.bottomsheet.CommonBottomSheetDialogFragment as CommonBottomSheetFragment
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.crashlyticshelper.CrashlyticsHelper
import net.dravonix.ssmarket.core.crashlyticshelper.CrashlyticsLogException
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.common.SoftInputUtils
import net.dravonix.ssmarket.core.utils.essential.common.ViewUtils
import net.dravonix.ssmarket.core.utils.essential.common.getCommaNumber
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.common.getValueNN
import net.dravonix.ssmarket.core.utils.essential.common.onThrottleFirstClick
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.feature.common.sinsangpay.databinding.ActivitySinsangcashRefundRequestBinding
import x.AppResources
import x.AppSettings
import x.BaseBindingActivity
import app.network.SessionChecker

@AndroidEntryPoint
class SinsangCashRefundRequestActivity :
    BaseBindingActivity<ActivitySinsangcashRefundRequestBinding>() {

    override fun getBindingInflater(): (LayoutInflater) -> ActivitySinsangcashRefundRequestBinding =
        ActivitySinsangcashRefundRequestBinding::inflate

    /**
     * Hands the screen's view model to the base class under its base type.
     */
    override val vm: BaseViewModel
        get() = viewModel
    /**
     * viewModels() creates the view model lazily on first access and scopes it to this activity.
     */
    internal val viewModel: SinsangCashRefundRequestViewModel by viewModels()

    @Inject
    override lateinit var sessionChecker: SessionChecker

	// 선택된 은행 리스트 dp index 번호
    internal var selectedIndex = -1

    /**
     * The getter runs again on every read. A stored MEMBERPART of "W" gives the wholesale screen
     * name, and any other value gives the retail name.
     */
    override val screenName: String? get() =
        if (AppSettings.hasMemberPart()) {
            if (AppSettings.getStorage().preferences.getString("MEMBERPART", "") == "W") {
                "도매_신상캐시_환불요청"
            } else {
                "소매_신상캐시_환불요청"
            }
        } else {
            // Without a member part, each read logs a non-fatal exception that includes the stored
            // value, and no screen name is returned.
            CrashlyticsHelper.makeNonFatalException(
                CrashlyticsLogException("no memberPart ${AppSettings.getStorage().preferences.getString("MEMBERPART", "")} 신상캐시_환불요청")
            )
            null
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActionBar(supportActionBar)
        actionBarHelper.create(
            this@SinsangCashRefundRequestActivity,
            actionBarLayout,
            AppResources.string.loc_text_1805.getString(),
            false
        )

        binding.run {

            // Refreshing is switched off right after setup, so pulling down does nothing and no
            // spinner shows at start.
            swipeRefresh.run {
                ViewFlowerUtil.initSwipeRefreshLayout(
                    this,
                    AppResources.color.primary01,
                    500,
                    null
                )
                isEnabled = false
                isRefreshing = false
            }


            ivCashIcon.setImageBitmap(
                ViewUtils.getBitmapFromVectorOrBitmapDrawable(
                    this@SinsangCashRefundRequestActivity,
                    AppResources.drawable.ic_cash_24_gray90_ver01
                )
            )
            icCash16.setImageBitmap(
                ViewUtils.getBitmapFromVectorOrBitmapDrawable(
                    this@SinsangCashRefundRequestActivity,
                    AppResources.drawable.ic_cash_16_gray70_ver01
                )
            )
            // Both watchers are assigned here because onDestroy removes them; the lateinit fields
            // must be set before then.
            amountWatcher = AmountTextWatcher(this@SinsangCashRefundRequestActivity, binding)
            editTextAmount.addTextChangedListener(amountWatcher)
            totalWatcher = TotalTextWatcher(this@SinsangCashRefundRequestActivity)
            editTextAccountNum.addTextChangedListener(totalWatcher)
            // Pressing the Done key on the account field runs editorActionListener, which hides
            // the keyboard.
            editTextAccountNum.setOnEditorActionListener(editorActionListener)
            tvBankSelect.setOnClickListener { view ->
                showBottomSheet()
            }
            //환불 요청하기 버튼
            tvRequestRefund.onThrottleFirstClick(
                onClick = SinsangCashRefundRequestActivityClosure(this@SinsangCashRefundRequestActivity)
            )
            // 전체 금액을 환불 금액으로 입력
            btnAllAmount.setOnClickListener {
                // The amount watcher is taken off while the text is set from code, so it does not
                // react to this change, and then it is put back. For example, a total of 12345.0
                // becomes 12345 and is shown in getCommaNumber's form. setSelection moves the
                // cursor to the end.
                editTextAmount.run {
                    removeTextChangedListener(amountWatcher)
                    setText(viewModel.mldTotal.getValueNN().toLong().getCommaNumber())
                    setSelection(text.length)
                    addTextChangedListener(amountWatcher)
                }
            }
        }


        // All observers are registered before fetchBankCodes, so its results reach them.
        viewModel.mldIsRefreshing.observe(
            requireActivity(),
            FunctionObserver(SinsangCashRefundRequestActivityClosure3(this))
        )
        viewModel.mldAmount.observe(
            requireActivity(),
            FunctionObserver(SinsangCashRefundRequestActivityClosure4(this))
        )
        viewModel.mldTotal.observe(
            requireActivity(),
            FunctionObserver(SinsangCashRefundRequestActivityClosure5(this))
        )
        viewModel.mldRequestResult.observe(
            requireActivity(),
            FunctionObserver(SinsangCashRefundRequestActivityClosure2(this))
        )
        // This loads the bank data that showBottomSheet (bankList) and requestRefund (bankCodeMap)
        // read later.
        viewModel.fetchBankCodes()
    }

    private lateinit var amountWatcher: TextWatcher
    private lateinit var totalWatcher: TextWatcher
    /**
     * On Done, focus moves to the root layout and the keyboard hides, and true marks the action as
     * handled. If that throws, or the action is anything else, false is returned so the default
     * handling still runs.
     */
    private val editorActionListener = TextView.OnEditorActionListener { v, actionId, event ->
        when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                try {
                    binding.layoutRoot.run {
                        requestFocus()
                        SoftInputUtils.hideSoftInput(this)
                    }
                    return@OnEditorActionListener true
                } catch (e: Exception) {
                    return@OnEditorActionListener false
                }
            }
        }

        return@OnEditorActionListener false

    }

    /**
     * Only checks that each field has some text; the content is checked later by isValidInput.
     */
    internal fun updateButtonEnabled() {
        binding.tvRequestRefund.isEnabled = binding.editTextAmount.text.isNotEmpty() &&
                binding.tvBankSelect.text.isNotEmpty() &&
                binding.editTextAccountNum.text.isNotEmpty()
    }

    /**
     * Checks run in order, and only the first failure shows a toast before false is returned. For
     * example, "1,000" becomes 1000 and passes the amount check, while "0" fails it. An account
     * number must have 8 to 14 characters: 7 and 15 fail, 14 passes.
     */
    internal fun isValidInput(): Boolean {
        when {
            binding.editTextAmount.text.toString().isEmpty() -> {
                Toast.customToastShow(getString(AppResources.string.loc_text_3095))
            }

            binding.editTextAmount.text.toString().replace(",", "").toLong() < 1 -> {
                Toast.customToastShow(getString(AppResources.string.loc_text_193))
            }

            binding.tvBankSelect.text.toString().isEmpty() -> {
                Toast.customToastShow(getString(AppResources.string.loc_text_2185))
            }

            binding.editTextAccountNum.text.toString().length < 8 || binding.editTextAccountNum.text.toString().length >= 15 -> {
                Log.d(TAG, "${binding.editTextAccountNum.text} - size: ${binding.editTextAccountNum.text.toString().length}")
                Toast.customToastShow(getString(AppResources.string.loc_text_429))
            }

            else -> {
                return true
            }
        }
        return false
    }

    /**
     * Shows the bank name and account number the user typed so they can confirm them.
     * ConfirmDialogListener receives the user's answer.
     */
    internal fun showVerifyDialog() {
        //선택된 은행명, 계좌번호가 있는지와 정상인지 확인(확인 버튼 클릭 시)
        CommonAlertDialogFragment.showVerifyAccount(
            supportFragmentManager, false, true,
            getString(AppResources.string.loc_text_426),
            getString(AppResources.string.loc_text_2177),
            binding.editTextAccountNum.text.toString(),
            binding.tvBankSelect.text.toString(),
            getString(AppResources.string.loc_text_432),
            getString(AppResources.string.loc_text_2844),
            getString(AppResources.string.loc_text_3085),
            ConfirmDialogListener(this)
        )
    }

    /**
     * The bank code is looked up by the bank name shown in tvBankSelect, and an empty string is
     * used if the name is not in the map. Commas are removed from the amount before it is parsed,
     * so "12,345" is sent as 12345.
     */
    internal fun requestRefund() {
        val accountNumber = binding.editTextAccountNum.text.toString()
        val bankCode = viewModel.bankCodeMap[binding.tvBankSelect.text] ?: ""

        val amount = binding.editTextAmount.text.toString().replace(",", "").toLong()
        viewModel.requestRefund(
            bankCode = bankCode,
            amount = amount,
            bankAccount = accountNumber
        )
    }

    /**
     * Opens the bank list with the current selectedIndex; BottomSheetItemListener gets this
     * activity to handle the pick.
     */
    private fun showBottomSheet() {
        CommonBottomSheetFragment.newInstance(
            CommonBottomSheetFragment.BottomSheetType.NORMAL_WITH_IMAGE,
            getString(AppResources.string.loc_text_2178),
            viewModel.bankList,
            selectedIndex,
            BottomSheetItemListener(this)
        ).show(supportFragmentManager, TAG)
    }

    /**
     * The watchers and the editor listener are detached before the base class destroys the
     * activity.
     */
    override fun onDestroy() {
        binding.run {
            // editText auto valid 제거
            editTextAmount.removeTextChangedListener(amountWatcher)
            editTextAccountNum.removeTextChangedListener(totalWatcher)
            editTextAccountNum.setOnEditorActionListener(null)
        }
        super.onDestroy()
    }

    /**
     * Every touch goes through processHideKeyboardExceptEditText, and its return value becomes the
     * dispatch result.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return processHideKeyboardExceptEditText(ev)
    }

    /**
     * This screen reports no screen code.
     */
    override val screenCode: String? get() = null
}
