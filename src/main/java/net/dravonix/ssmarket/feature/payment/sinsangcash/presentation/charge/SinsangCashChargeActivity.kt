/*
 * Lets the user type a top-up amount on an on-screen keypad, pick a linked bank account, and hand
 * off to a password-check screen that carries out a charge or a payment. On creation the activity
 * restores any saved accounts, selected index and balance. Once a connection check reports back,
 * setupScreen builds the keypad grid, pull-to-refresh and LiveData observers, then asks the view
 * model to fetch. Balance responses fill nowCash and the subtitle, pay-method responses fill
 * payMethods and the picker labels, and keypad events update the amount view and enable confirm
 * only for allowed amounts. Three result launchers share this state: enrollment re-fetches, charge
 * returns a summary intent and payment just returns OK.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.charge

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.GridLayoutManager
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.actionbar.presentation.ActionBarHelperRightTextAndIcon
import net.dravonix.ssmarket.core.ui.actionbar.presentation.callback.ActionbarCallback
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.core.ui.animation.ViewAnimation
import net.dravonix.ssmarket.core.ui.bottomsheet.CommonBottomSheetDialogFragment
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ActivityCommonSinsangcashChargeBinding
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.charge.adapter.SinsangCashKeypadRecyclerAdapter
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.charge.component.PriceAnimationTextView
import app.network.ActionBottomSheetDialog
import app.network.AppUtils
import app.network.ComponentViewBindingActivity
import app.network.CallKeys as PriceCallKeys
import app.network.CallKeys as ResultCallKeys
import net.dravonix.ssmarket.R.string as StringIds
import x.PayMethodResponse.PayMethod as PayMethodItem
import x.PayMethodResponse
import app.network.SessionChecker
import shared.SinsangCashFlags
import app.network.SinsangPayEnrollNavigator
import app.network.SinsangPayJoinNavigator
import app.network.SinsangPayPasswordCheckNavigator

class SinsangCashChargeActivity :
    ComponentViewBindingActivity<
        ActivityCommonSinsangcashChargeBinding,
        SinsangCashChargeViewModel,
    >(), ActionbarCallback {

    override val screenCode: String?
        get() = null

    /**
     * Gives one of two fixed labels chosen by the wholesale flag when the cash feature flag is on,
     * and null otherwise.
     */
    override val screenName: String? get() = if (SinsangCashFlags.isSinsangCashEnabled()) {
        if (SinsangCashFlags.isWholesaleMode()) {
            "도매_신상캐시_충전"
        } else {
            "소매_신상캐시_충전"
        }
    } else {
        null
    }

    /**
     * Hands the base class the same lazily created viewModels() instance the activity observes, so
     * both sides share one view model.
     */
    override val vm: SinsangCashChargeViewModel
        get() = this.viewModel

    @Inject
    lateinit var sessionChecker: SessionChecker

    override val bindingInflater: (LayoutInflater) -> ActivityCommonSinsangcashChargeBinding
        get() = ActivityCommonSinsangcashChargeBinding::inflate

    private val viewModel: SinsangCashChargeViewModel by viewModels()

    lateinit var keypadAdapter: SinsangCashKeypadRecyclerAdapter

    /**
     * Replaced wholesale by each successful pay-method response and saved in onSaveInstanceState;
     * an empty list blocks startCharge.
     */
    internal var payMethods = arrayListOf<PayMethodItem>()
    /**
     * Display labels in the same order as payMethods, built as name(account); the picker sheet
     * shows them, so their positions must line up with selectedBankIndex.
     */
    private var selectedPayLabels = arrayListOf<String>()
    /**
     * Position in payMethods used for the bank text, the charge request and the result summary; it
     * starts at 0 and survives recreation through the saved state.
     */
    internal var selectedBankIndex = 0
    /**
     * True only when the last digit typed turned "200000" into "2000000"; the 2000000 branch reads
     * it to choose between the info text and the error display.
     */
    private var isWithinLimit = false
    /**
     * Last balance from either balance response, kept so the charge summary can show it plus the
     * charged amount, e.g. 12000 + 50000 gives 62000.
     */
    private var nowCash = 0L

    private var fromScreen = ""
    private var destination = ""

    /**
     * Holds the close sheet so a successful enrollment can dismiss it before reloading.
     */
    private var bottomSheet: CommonBottomSheetDialogFragment? = null

    // 계좌 등록 결과 리스너
    private val enrollLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != RESULT_OK) return@registerForActivityResult

            // The pay-method observer appends one label per account, so the old labels must be
            // cleared before re-fetching or each account would be listed twice.
            selectedPayLabels.clear()
            binding.swipeRefreshLayout.isRefreshing = true
            bottomSheet?.dismiss()
            viewModel.fetch()
        }

    // 충전하기 결과 리스너
    private val chargeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != RESULT_OK) return@registerForActivityResult

            // Reads the amount the user typed from the view when the result comes back; it feeds
            // both the new-balance text and KEY_AMOUNT.
            val amount = binding.priceAnimationTextView.currentValue().toLong()

            Intent().apply {
                putExtra("KEY_TITLE", "충전이 완료되었습니다")
                putExtra("KEY_FIRST_TITLE", "출금 계좌")
                // Uses the account the charge was launched with, which is still the one at
                // selectedBankIndex because the index is kept in state.
                putExtra("KEY_FIRST_CONTENT", payMethods[selectedBankIndex].bankAccount)
                putExtra("KEY_SECOND_TITLE", "충전 후 신상캐시")
                // 충전 후 잔액으로 표시용 문자열 생성
                val balanceArgs = arrayOf<Any?>((nowCash + amount).toString())
                val firstKey = ResultCallKeys.key()
                val secondKey = ResultCallKeys.key()
                val thirdKey = ResultCallKeys.key()
                putExtra(
                    "KEY_SECOND_CONTENT",
                    AppUtils.dispatch(
                        secondKey,
                        924017699,
                        -924017688,
                        balanceArgs,
                        ResultCallKeys.key(),
                        thirdKey,
                        firstKey,
                    ) as String,
                )
                putExtra("KEY_AMOUNT", amount)
                putExtra(
                    "KEY_BUTTON_TEXT",
                    if (destination == "DESTINATION_SCHOICE_IMAGE_DOWNLOAD") {
                        AppUtils.getString(StringIds.loc_choice_5)
                    } else {
                        AppUtils.getString(StringIds.loc_text_641)
                    },
                )
                // Inside apply, this is the new Intent, so it becomes the result data before the
                // activity closes.
                setResult(RESULT_OK, this)
                finish()
            }
        }

    // 결제하기 결과 리스너
    private val paymentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != RESULT_OK) return@registerForActivityResult

            // A successful payment returns OK with no extras and closes this screen.
            setResult(RESULT_OK)
            finish()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The action-bar right text opens account enrollment through onCustomAction; it stays
        // hidden until a pay-method response shows at least one account.
        setActionBar(supportActionBar)
        actionBarHelper = ActionBarHelperRightTextAndIcon()
        actionBarHelper.create(this, actionBar, AppUtils.getString(StringIds.loc_text_1798), false)
        (actionBarHelper as ActionBarHelperRightTextAndIcon).actionbarCallback = this
        (actionBarHelper as ActionBarHelperRightTextAndIcon).setRightText("+ 계좌 추가 ", AppUtils.toHexColor(AppUtils.getColor(net.dravonix.designsystem.R.color.g80)))
        (actionBarHelper as ActionBarHelperRightTextAndIcon).setRightTextVisibility(false)

        // KEY_FROM decides which launcher startCharge uses; a missing extra becomes an empty
        // string, and then confirm does nothing.
        fromScreen = intent?.getStringExtra("KEY_FROM") ?: ""
        destination = intent?.getStringExtra("KEY_DESTINATION") ?: ""

        // Restoring here keeps the selection and balance across recreation; payMethods is replaced
        // again when the fetch succeeds.
        if (savedInstanceState != null) {
            @Suppress("UNCHECKED_CAST")
            payMethods = savedInstanceState.getSerializable("PAY_METHOD_LIST") as ArrayList<PayMethodItem>
            selectedBankIndex = savedInstanceState.getInt("SELECTED_BANK_INDEX")
            nowCash = savedInstanceState.getLong("NOW_CASH")
        }

        // 연결 상태 확인 후 화면 구성
        viewModel.viewModelScope.launch(block = ConnectionCheckCollector(viewModel, ::setupScreen))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.apply {
            putSerializable("PAY_METHOD_LIST", payMethods)
            putInt("SELECTED_BANK_INDEX", selectedBankIndex)
            putLong("NOW_CASH", nowCash)
        }
        super.onSaveInstanceState(outState)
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

    /**
     * Runs once after the connection check; it attaches every observer before fetching, so no
     * response is missed.
     */
    private fun setupScreen(isConnected: Boolean) {
        binding.apply {
            // RecyclerView 설정
            val layoutManager = GridLayoutManager(requireActivity(), 3)
            // Three columns make a phone-style keypad; the adapter gets the view model, whose
            // keypadInputLiveData is observed below.
            keypadAdapter = SinsangCashKeypadRecyclerAdapter(requireActivity(), null, viewModel)
            ViewFlowerUtil.initRecyclerView(rvMain, keypadAdapter, layoutManager, true)

            // SwipeRefreshLayout 설정
            ViewFlowerUtil.initSwipeRefreshLayout(
                swipeRefreshLayout,
                net.dravonix.designsystem.R.color.primary01,
                500,
                viewModel,
            )
            // Pull-to-refresh starts off and is turned on only after a failed pay-method load, so
            // the user can retry from the error view.
            swipeRefreshLayout.isRefreshing = false
            swipeRefreshLayout.isEnabled = false

            // 버튼 초기 상태
            tvConfirm.isEnabled = false

            tvConfirm.setOnClickListener { startCharge() }

            clBank.setOnClickListener { showPayMethodSheet() }

            // 신상캐시 정보 가져오기 결과
            viewModel.contentLiveData.observe(requireActivity()) { result ->
                if (result.meta.isSuccess()) {
                    // The content and fallback responses are handled the same way: success stores
                    // nowCash and shows it formatted, and failure shows a dash with an unavailable
                    // label.
                    nowCash = result.content.nowCash
                    tvPriceSub.text = AppUtils.getString(StringIds.loc_text_1115) + " " + AppUtils.formatNumber(nowCash)
                } else {
                    tvPriceSub.text = AppUtils.getString(StringIds.loc_text_1115) + " -" + AppUtils.getString(StringIds.loc_text_2147)
                }
            }
            viewModel.fallbackLiveData.observe(requireActivity()) { result ->
                if (result.meta.isSuccess()) {
                    nowCash = result.content.nowCash
                    tvPriceSub.text = AppUtils.getString(StringIds.loc_text_1115) + " " + AppUtils.formatNumber(nowCash)
                } else {
                    tvPriceSub.text = AppUtils.getString(StringIds.loc_text_1115) + " -" + AppUtils.getString(StringIds.loc_text_2147)
                }
            }
            // 결제 수단 리스트 결과
            viewModel.payMethodLiveData.observe(requireActivity()) { result ->
                if (result.meta.isSuccess()) {
                    // Clears any earlier error view and turns refresh back off, because the list
                    // has now loaded.
                    applyError(false, null)
                    swipeRefreshLayout.isEnabled = false
                    swipeRefreshLayout.isRefreshing = false

                    SinsangCashFlags.setPayMethodCode(result.user.userId)

                    payMethods = result.payMethods
                    // With 0 accounts the close sheet offers enrollment or exit and hides the add
                    // action; with 1 the arrow is hidden because there is nothing else to pick;
                    // with more the arrow shows.
                    when (payMethods.size) {
                        0 -> {
                            showCloseSheet()
                            (actionBarHelper as ActionBarHelperRightTextAndIcon).setRightTextVisibility(false)
                        }
                        1 -> {
                            ivArrow.visibility = View.GONE
                            (actionBarHelper as ActionBarHelperRightTextAndIcon).setRightTextVisibility(true)
                        }
                        else -> {
                            ivArrow.visibility = View.VISIBLE
                            (actionBarHelper as ActionBarHelperRightTextAndIcon).setRightTextVisibility(true)
                        }
                    }

                    // Guards the index read below, which would fail on an empty list.
                    if (payMethods.isNotEmpty()) {
                        payMethods.forEach {
                            selectedPayLabels.add(it.name + "(" + it.bankAccount + ")")
                        }
                        tvBank.text = payMethods[selectedBankIndex].name + "(" + payMethods[selectedBankIndex].bankAccount + ")"
                    }
                } else {
                    // Turns on pull-to-refresh so the error state can be retried by swiping.
                    swipeRefreshLayout.isEnabled = true
                    applyError(true, result)
                }
            }
            // 키패드 클릭 결과
            viewModel.keypadInputLiveData.observe(requireActivity()) { keypadInput ->
                when (keypadInput.eventType) {
                    // Event 0 clears the whole amount.
                    0 -> {
                        binding.priceAnimationTextView.reset()
                    }
                    1 -> {
                        // Event 1 clears a one-digit amount; with more digits it resets the colour
                        // and plays the error animation instead.
                        if (binding.priceAnimationTextView.currentValue().length == 1) {
                            binding.priceAnimationTextView.reset()
                        } else {
                            binding.priceAnimationTextView.setTextColor(Color.parseColor("#222222"))
                            PriceAnimationTextView.animateError(binding.priceAnimationTextView)
                        }
                    }
                    2 -> {
                        // Computed before the digit is passed on, while the value still holds the
                        // previous digits; only "200000" followed by "0" counts.
                        isWithinLimit = (binding.priceAnimationTextView.currentValue() == "200000" && keypadInput.text == "0")
                        // 입력한 숫자를 금액 뷰에 전달
                        val inputArgs = arrayOf<Any?>(binding.priceAnimationTextView, keypadInput.text)
                        val firstKey = PriceCallKeys.key()
                        val secondKey = PriceCallKeys.key()
                        PriceAnimationTextView.invokeIndirect(
                            -596451356,
                            PriceCallKeys.key(),
                            secondKey,
                            firstKey,
                            596451359,
                            inputArgs,
                            PriceCallKeys.key(),
                        )
                    }
                }

                // 버튼, 에러와 안내문구 분기 처리
                if (binding.priceAnimationTextView.currentValue().isEmpty()) {
                    // An empty amount disables confirm and clears the hint, and reset also returns
                    // the view to its initial state.
                    binding.tvConfirm.isEnabled = false
                    binding.tvInfo.text = ""
                    binding.priceAnimationTextView.reset()
                } else {
                    // Each change resets both texts to normal colours first, so an earlier
                    // over-limit red does not stay after a valid edit.
                    val amount = binding.priceAnimationTextView.currentValue().toInt()
                    binding.priceAnimationTextView.setTextColor(Color.parseColor("#222222"))
                    binding.tvInfo.setTextColor(Color.parseColor("#888888"))

                    // Under 10000 confirm stays off. From 10000 to 1999999 it is on, and round
                    // tens of thousands get a hint: 50000 gives "5만원" while 35000 gives none. At
                    // exactly 2000000 confirm is on and either the hint or the red error shows.
                    when (amount) {
                        in 1..<10000 -> {
                            binding.tvConfirm.isEnabled = false
                            binding.tvInfo.text = ""
                        }
                        in 10000..<2000000 -> {
                            binding.tvConfirm.isEnabled = true
                            binding.tvInfo.text = if (amount % 10000 == 0) {
                                val manWon = amount / 10000
                                "${manWon}만원"
                            } else {
                                ""
                            }
                        }
                        2000000 -> {
                            binding.tvConfirm.isEnabled = true
                            // Reached through "200000"+"0", this shows "200만원"; reaching 2000000
                            // any other way shows the error text in red and vibrates the amount
                            // view.
                            if (isWithinLimit) {
                                val manWon = amount / 10000
                                binding.tvInfo.text = "${manWon}만원"
                            } else {
                                binding.priceAnimationTextView.setTextColor(Color.parseColor("#ff5252"))
                                ViewAnimation.vibrate(binding.priceAnimationTextView)
                                binding.tvInfo.setTextColor(Color.parseColor("#ff5252"))
                                binding.tvInfo.text = getString(StringIds.loc_text_2842)
                            }
                        }
                    }
                }
            }

            // Without a connection no fetch is made, and the user can only enroll or leave.
            if (isConnected) {
                viewModel.fetch()
            } else {
                showCloseSheet()
            }
        }
    }

    /**
     * Button type 1 starts enrollment or join; every other button type closes the activity.
     */
    private fun showCloseSheet() {
        bottomSheet = CommonBottomSheetDialogFragment.newInstance(
            CommonBottomSheetDialogFragment.BottomSheetType.CUSTOM_BUTTON,
            false,
            AppUtils.getString(StringIds.loc_text_1916),
            getString(StringIds.loc_text_1804),
            getString(StringIds.loc_text_763),
            getString(StringIds.loc_text_424),
            object : CommonBottomSheetDialogFragment.BottomSheetListener() {
                override fun bottomCustomButtonClicked(
                    sheetDialog: ActionBottomSheetDialog,
                    buttonType: Int,
                ) {
                    when (buttonType) {
                        1 -> startEnrollOrJoin()
                        else -> finish()
                    }
                }
            },
        )
        // Kept in bottomSheet so enrollLauncher can dismiss it once enrollment succeeds.
        bottomSheet?.show(supportFragmentManager, TAG)
    }

    private fun showExitDialog() {
        CommonAlertDialogFragment.showForNormal(
            supportFragmentManager,
            true,
            true,
            getString(StringIds.loc_text_1799),
            getString(StringIds.loc_text_212),
            null,
        )
    }

    /**
     * Shows the account labels with the current index checked; the activity itself is passed to
     * the item listener.
     */
    private fun showPayMethodSheet() {
        CommonBottomSheetDialogFragment.newInstance(
            CommonBottomSheetDialogFragment.BottomSheetType.END_CHECKED,
            getString(StringIds.loc_text_402),
            selectedPayLabels,
            selectedBankIndex,
            BottomItemListener(this),
        ).show(supportFragmentManager, TAG)
    }

    /**
     * Both paths use enrollLauncher, so either flow's OK result clears labels and reloads the
     * accounts.
     */
    private fun startEnrollOrJoin() {
        if (SinsangCashFlags.isEnrollFlow()) {
            SinsangPayEnrollNavigator.launch(
                requireActivity(),
                "",
                enrollLauncher,
            )
        } else {
            SinsangPayJoinNavigator.launch(
                requireActivity(),
                "",
                enrollLauncher,
            )
        }
    }

    private fun startCharge() {
        // Checks the button state again so only an allowed amount with at least one account is
        // submitted.
        if (binding.tvConfirm.isEnabled && payMethods.isNotEmpty()) {
            // Only "charge" and "payment" launch anything; any other KEY_FROM value returns before
            // an intent is built.
            val targetLauncher = when (fromScreen) {
                "charge" -> chargeLauncher
                "payment" -> paymentLauncher
                else -> return
            }
            val activity = requireActivity()
            val cashAmount = binding.priceAnimationTextView.currentValue().toLong()
            val payId = payMethods[selectedBankIndex].id

            SinsangPayPasswordCheckNavigator.createIntent(activity).apply {
                // KEY_FROM is always "charge" here, whichever launcher receives the result.
                putExtra("KEY_FROM", "charge")
                putExtra("KEY_CASH_AMOUNT", cashAmount)
                putExtra("KEY_PAY_ID", payId)
                targetLauncher.launch(this)
            }
            // Plays the enter transition after the password-check screen is launched.
            ActivityAnimation.activityAnimateEnter(activity)
        }
    }

    /**
     * The empty view receives the swipe layout along with the response, so it can show the failure
     * next to the retry gesture.
     */
    private fun applyError(isError: Boolean, result: PayMethodResponse?) {
        binding.commonEmptyView.setError(viewModel, isError, result, binding.swipeRefreshLayout, null)
    }

    /**
     * The menu id is ignored; the single right-side action always starts enrollment or join.
     */
    override fun onCustomAction(menuId: Int) {
        startEnrollOrJoin()
    }

    companion object
}
