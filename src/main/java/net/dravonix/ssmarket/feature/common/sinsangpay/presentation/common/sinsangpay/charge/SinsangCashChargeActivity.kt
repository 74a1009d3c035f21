/*
 * Runs a screen where the user types a cash amount on a keypad, picks a pay account and confirms a
 * charge. When the view model signals ready, the screen builds the keypad, wires its buttons and
 * observes the view model's loading, join, error and charge-info streams. If the join preference
 * is set it fetches data; otherwise it shows a join bottom sheet. Confirming opens
 * ChargeConfirmActivity, and one of three result launchers decides what this activity returns.
 * payMethodList, selectedBankIndex and nowCash survive recreation through the saved-state bundle.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.charge

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater

import androidx.recyclerview.widget.GridLayoutManager

import java.io.Serializable
import java.util.ArrayList

import net.dravonix.ssmarket.core.appbase.actionbar.ActionBarHelperRightTextAndIcon
import net.dravonix.ssmarket.core.appbase.actionbar.ActionbarCallback
import net.dravonix.ssmarket.core.appbase.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.bottomsheet.CommonBottomSheetDialogFragment as CommonBottomSheetFragment
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.core.ui.animation.ViewAnimation
import net.dravonix.ssmarket.core.utils.essential.common.getCommaNumber
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.feature.common.sinsangpay.databinding.ActivityCommonSinsangcashChargeBinding
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.charge.adapter.SinsangCashKeypadRecyclerAdapter

import x.AccountAddActivity
import x.AppSession
import x.BaseBindingActivity
import x.ChargeConfirmActivity
import x.ErrorData
import app.network.Inject
import x.LazyViewModel
import x.PayJoinActivity
import x.PayMethodResponse
import x.Res
import x.ResultContracts
import app.network.SessionChecker

class SinsangCashChargeActivity :
    BaseBindingActivity<ActivityCommonSinsangcashChargeBinding>(),
    ActionbarCallback {

    @Inject
    override lateinit var sessionChecker: SessionChecker

    /**
     * The same view model instance is returned as vm for the base class and is handed to the
     * keypad adapter, the swipe-refresh setup and the error view, so all of them act on one shared
     * state.
     */
    val sinsangCashChargeViewModel: SinsangCashChargeViewModel by LazyViewModel(
        SinsangCashChargeViewModel::class,
        SinsangCashChargeActivityClosure6(this),
        SinsangCashChargeActivityClosure7(this),
        SinsangCashChargeActivityClosure10(this)
    )

    /**
     * Labels shown in the back-button bottom sheet, in the order the user picks from; it is
     * emptied before every refetch triggered by resultLauncherFetch.
     */
    internal var payIdList = ArrayList<String>()
    var payMethodList = ArrayList<PayMethodResponse.PayMethod>()
    /**
     * Index into payMethodList for the chosen account; confirm and the charge result both read
     * payMethodList at this index, so it must stay within that list's bounds.
     */
    var selectedBankIndex : Int = 0
    /**
     * Balance before charging; the completion screen shows it plus the charged amount, for example
     * 50000 plus 30000 gives 80000, which is then passed through getCommaNumber.
     */
    var nowCash : Long = 0

    lateinit var keypadAdapter : SinsangCashKeypadRecyclerAdapter

    /**
     * Kept so resultLauncherFetch can dismiss the join sheet once account-add or join succeeds.
     */
    internal var bottomSheetFragment: CommonBottomSheetFragment? = null

    /**
     * Taken from the KEY_FROM extra; only "charge" and "payment" make the confirm button launch
     * anything.
     */
    var fromScreen = ""
    /**
     * Only consulted when the amount is exactly 2,000,000, where it chooses between the unit text
     * and the limit warning.
     */
    internal var isJoinedFlag = false

    var noValue: Nothing? = null

    override val vm: BaseViewModel get() = sinsangCashChargeViewModel
    override fun getBindingInflater(): (LayoutInflater) -> ActivityCommonSinsangcashChargeBinding =
        ActivityCommonSinsangcashChargeBinding::inflate


    // "W" marks a wholesale member
    override val screenName: String? get() =
        if (!AppSession.isLoggedIn()) {
            // A logged-out session reports no screen name; logged-in sessions get one of two
            // labels from the MEMBERPART preference.
            null
        } else if (AppSession.current().prefs.getString("MEMBERPART", "") == "W") {
            "도매_신상캐시_충전"
        } else {
            "소매_신상캐시_충전"
        }

    override val screenCode: String? get() {
        return null
    }


    /**
     * Shared by both action-bar targets (account add and pay join); on success it resets the list,
     * shows the refresh spinner and fetches again, so newly added accounts appear.
     */
    internal val resultLauncherFetch = registerForActivityResult(
        ResultContracts.StartForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            payIdList.clear()
            binding.swipeRefresh.isRefreshing = true
            bottomSheetFragment?.dismiss()
            sinsangCashChargeViewModel.fetch()
        }
    }
    /**
     * The amount is read from priceText when the result arrives, not when the confirm screen was
     * opened, and the account comes from the current selectedBankIndex.
     */
    private val resultLauncherCharge = registerForActivityResult(
        ResultContracts.StartForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {

            val amount = binding.priceText.ProtoBufTypeBuilder().toLong()
            val payMethodInfo = payMethodList[selectedBankIndex]

            val chargeCompleteIntent = Intent()

            // The KEY_ extras hold a title, the withdrawal account, the post-charge balance and
            // the raw amount for the caller to display.
            chargeCompleteIntent.putExtra(
                "KEY_TITLE",
                "충전이 완료되었습니다"
            )
            chargeCompleteIntent.putExtra(
                "KEY_FIRST_TITLE",
                "출금 계좌"
            )
            chargeCompleteIntent.putExtra(
                "KEY_FIRST_CONTENT",
                payMethodInfo.bankAccount
            )
            chargeCompleteIntent.putExtra(
                "KEY_SECOND_TITLE",
                "충전 후 신상캐시"
            )
            chargeCompleteIntent.putExtra(
                "KEY_SECOND_CONTENT",
                (nowCash + amount).toString().getCommaNumber()
            )
            chargeCompleteIntent.putExtra(
                "KEY_AMOUNT",
                amount
            )
            setResult(RESULT_OK, chargeCompleteIntent)
            finish()
        }
    }
    /**
     * In the payment flow no summary is built; success is passed straight back to the caller.
     */
    private val resultLauncherPayment = registerForActivityResult(
        ResultContracts.StartForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {

            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setActionBar(supportActionBar)
        actionBarHelper = ActionBarHelperRightTextAndIcon()
        actionBarHelper.create(this, actionBar_2, Res.string.loc_text_1798.getString(), false)
        (actionBarHelper as ActionBarHelperRightTextAndIcon).setActionbarCallback(this)
        (actionBarHelper as ActionBarHelperRightTextAndIcon).setRightText("+ 계좌 추가 ", Res.color.g80.getString())
        (actionBarHelper as ActionBarHelperRightTextAndIcon).setRightTextVisibility(false)

        fromScreen = intent?.getStringExtra("KEY_FROM") ?: ""

        // The keys read here must match those written in onSaveInstanceState; payIdList,
        // isJoinedFlag and keypadAdapter are not restored and are rebuilt after the next fetch.
        savedInstanceState?.let {
            payMethodList = it.getSerializable("PAY_METHOD_LIST") as ArrayList<PayMethodResponse.PayMethod>
            selectedBankIndex = it.getInt("SELECTED_BANK_INDEX")
            nowCash = it.getLong("NOW_CASH")
        }

        // The screen is set up once the view model reports it is ready
        sinsangCashChargeViewModel.ready.observe {
            // Three columns lay the keypad out as a grid.
            val layoutManager = GridLayoutManager(requireActivity(), 3)
            keypadAdapter = SinsangCashKeypadRecyclerAdapter(requireActivity(), null, sinsangCashChargeViewModel)
            ViewFlowerUtil.initRecyclerView(
                binding.keypadRecycler,
                keypadAdapter,
                layoutManager,
                true
            )
            ViewFlowerUtil.initSwipeRefreshLayout(
                binding.swipeRefresh, Res.color.primary01, 500, sinsangCashChargeViewModel
            )
            // Pull-to-refresh and confirm start disabled; refresh is only shown programmatically,
            // and updateAmountView enables confirm once a valid amount is entered.
            binding.run {
                swipeRefresh.isRefreshing = false
                swipeRefresh.isEnabled = false
                confirmButton.isEnabled = false

                backButton.setOnClickListener {
                    // The sheet lists payIdList with selectedBankIndex preselected;
                    // BottomItemSelectListener receives the user's choice.
                    CommonBottomSheetFragment.newInstance(
                        CommonBottomSheetFragment.BottomSheetType.END_CHECKED,
                        getString(Res.string.loc_text_402),
                        payIdList,
                        selectedBankIndex,
                        BottomItemSelectListener(this@SinsangCashChargeActivity)
                    ).show(supportFragmentManager, TAG)
                }
                confirmButton.setOnClickListener {
                    // Both the enabled state and a non-empty list are checked, so the
                    // payMethodList lookup has at least one entry to read.
                    if (confirmButton.isEnabled && payMethodList.isNotEmpty()) {
                        val intent = Intent(requireActivity(), ChargeConfirmActivity::class.java)
                        intent.putExtra("KEY_CASH_AMOUNT", priceText.ProtoBufTypeBuilder().toLong())
                        intent.putExtra("KEY_PAY_ID", payMethodList[selectedBankIndex].payId)
                        intent.putExtra("KEY_FROM", "charge")
                        // Any other fromScreen value, including the empty default, matches neither
                        // branch, so tapping confirm does nothing.
                        when (fromScreen) {
                            "charge" -> {
                                resultLauncherCharge.launch(intent, null)
                                ActivityAnimation.activityAnimateEnter(requireActivity())
                            }
                            "payment" -> {
                                resultLauncherPayment.launch(intent, null)
                                ActivityAnimation.activityAnimateEnter(requireActivity())
                            }
                        }
                    }
                }
                cancelButton.setOnClickListener {
                    CommonAlertDialogFragment.showForNormal(
                        supportFragmentManager,
                        true,
                        true,
                        getString(Res.string.loc_text_1799),
                        getString(Res.string.loc_text_212),
                        null
                    )
                }
            }

            // The observers are registered inside the ready callback, so they exist only after the
            // view model has reported ready.
            sinsangCashChargeViewModel.run {
                loading.observe(requireActivity(), FunctionObserver(SinsangCashChargeActivityClosure2(this@SinsangCashChargeActivity)))
                isJoined.observe(requireActivity(), FunctionObserver(SinsangCashChargeActivityClosure4(this@SinsangCashChargeActivity)))
                errorHandling.observe(requireActivity(), FunctionObserver(SinsangCashChargeActivityClosure5(this@SinsangCashChargeActivity)))
                chargeInfo.observe(requireActivity(), FunctionObserver(SinsangCashChargeActivityClosure(this@SinsangCashChargeActivity)))
            }

            // A member who has not joined gets the join sheet instead of a fetch; after joining
            // through it, resultLauncherFetch triggers the fetch.
            if (AppSession.current().prefs.getBoolean("IS_JOIN_SINSANG_PAY", false)) {
                sinsangCashChargeViewModel.fetch()
            } else {
                showBottomSheetCustomButton()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // payMethodList is stored as a Serializable ArrayList and cast back to that type in
        // onCreate.
        outState.putSerializable("PAY_METHOD_LIST", payMethodList as Serializable)
        outState.putInt("SELECTED_BANK_INDEX", selectedBankIndex)
        outState.putLong("NOW_CASH", nowCash)
        super.onSaveInstanceState(outState)
    }


    /**
     * actionId is ignored: the single right-side action opens account add for joined members and
     * pay join otherwise, and both return through resultLauncherFetch.
     */
    override fun onCustomAction(actionId: Int) {

        if (AppSession.current().prefs.getBoolean("IS_JOIN_SINSANG_PAY", false)) {
            val intent = Intent(requireActivity(), AccountAddActivity::class.java)
            resultLauncherFetch.launch(intent, null)
            ActivityAnimation.activityAnimateEnter(requireActivity())
        } else {
            val intent = Intent(requireActivity(), PayJoinActivity::class.java)
            resultLauncherFetch.launch(intent, null)
            ActivityAnimation.activityAnimateEnter(requireActivity())
        }


    }

    /**
     * Builds a non-cancelable-flag sheet with a title, message and two button labels;
     * BottomButtonListener handles the taps.
     */
    internal fun showBottomSheetCustomButton() {
        bottomSheetFragment = CommonBottomSheetFragment.newInstance(
            CommonBottomSheetFragment.BottomSheetType.CUSTOM_BUTTON,
            false,
            getString(Res.string.loc_text_1916),
            getString(Res.string.loc_text_1804),
            getString(Res.string.loc_text_763),
            getString(Res.string.loc_text_424),
            BottomButtonListener(this)
        )
        bottomSheetFragment?.show(supportFragmentManager, TAG)
    }

    internal fun setErrorView(isError: Boolean, error: ErrorData) {
        binding.errorView.setError(sinsangCashChargeViewModel, isError, error, binding.swipeRefresh, null)
    }

    // Amounts are accepted from 10,000 up to 2,000,000; whole 10,000 units are also shown in 만원
    internal fun updateAmountView() {
        val binding = binding
        if (binding.priceText.ProtoBufTypeBuilder().isEmpty()) {
            binding.confirmButton.isEnabled = false
            binding.amountUnitText.text = ""
            val priceText = binding.priceText
            priceText.removeAllViews()
            priceText.ProtoBufTypeBuilder.clear()
            priceText.updateDrmInitData(true)
            return
        }
        // The text colors are reset here on every call, so a red limit warning clears as soon as
        // the amount changes.
        val amount = binding.priceText.ProtoBufTypeBuilder().toInt()
        binding.priceText.setTextColor(Color.parseColor("#222222"))
        binding.amountUnitText.setTextColor(Color.parseColor("#888888"))
        // For example, 5000 disables confirm and shows no unit.
        if (amount > 0 && amount < 10000) {
            binding.confirmButton.isEnabled = false
            binding.amountUnitText.text = ""
            return
        }
        // For example, 350000 enables confirm and shows "35만원"; 15000 enables confirm but shows no
        // unit because it is not a whole multiple of 10000.
        if (amount >= 10000 && amount < 2000000) {
            binding.confirmButton.isEnabled = true
            if (amount % 10000 == 0) {
                binding.amountUnitText.text = "${amount / 10000}만원"
                return
            }
            binding.amountUnitText.text = ""
            return
        }
        // At exactly 2,000,000, confirm stays enabled; a joined member sees "200만원", while anyone
        // else gets red text, a vibration and a limit message.
        if (amount == 2000000) {
            binding.confirmButton.isEnabled = true
            if (isJoinedFlag) {
                binding.amountUnitText.text = "${amount / 10000}만원"
                return
            }
            binding.priceText.setTextColor(Color.parseColor("#ff5252"))
            ViewAnimation.vibrate(binding.priceText)
            binding.amountUnitText.setTextColor(Color.parseColor("#ff5252"))
            binding.amountUnitText.text = getString(Res.string.loc_text_2842)
        }
    }

    companion object

}
