/*
 * Runs the screen where a member enters a 신상캐시 transfer request and hands it on to the
 * confirmation activity. onCreate seeds the view model's tradeListItem from the launching intent
 * and then subscribes to its memo, request and keyboard events. A request event launches
 * TransferActivity with the opponent, amount and memo. When that activity returns RESULT_OK, a
 * summary Intent is built and this activity finishes with it. The stored "MEMBERPART" preference
 * decides the analytics name, which opponent field is sent, which result flow is collected and how
 * the receiver is labelled.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangcash.transfer.request

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.core.utils.essential.common.SoftInputUtils
import net.dravonix.ssmarket.core.utils.essential.common.getCommaNumber
import net.dravonix.ssmarket.core.utils.essential.common.getValueNN
import net.dravonix.ssmarket.core.utils.essential.common.parseSafeLong
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangcash.transfer.tradelist.SinsangCashTransferTradeListViewModel
import x.AppSettings
import app.network.BaseActivity
import x.BottomSheetFactory
import x.BottomSheetTags
import app.network.SessionChecker
import app.network.OverlayFeature as SessionChecker2
import x.SinsangCashTransferRequestScreen
// The transfer is confirmed on the 신상페이 password page, which reads KEY_FROM (a guess: no file
// names the transfer screen).
import app.network.SinsangPayWebActivity as TransferActivity
import x.AppResources as XR

@AndroidEntryPoint
class SinsangCashTransferRequestActivity : BaseActivity<BaseViewModel>() {

    /**
     * Hilt fills this field during onCreate, and provideSessionChecker returns it as the
     * OverlayFeature type, so it can only be read after injection.
     */
    @Inject
    lateinit var sessionChecker: SessionChecker

    override val screenCode: String? get() {
        return null
    }

    /**
     * Logged-out users get null; a logged-in member with no stored MEMBERPART reads "" and so gets
     * the 소매 label.
     */
    override val screenName: String? get() {
        return if(!AppSettings.isLoggedIn()){
            null
        }else{
            // member part "W" is a wholesale member, anything else is treated as retail
            if (AppSettings.prefs().preferences.getString(
                    "MEMBERPART",
                    ""
                ) == "W"
            ) {
                "도매_신상캐시_송금_금액입력"

            } else {
                "소매_신상캐시_송금_금액입력"
            }
        }
    }

    override fun provideSessionChecker(): SessionChecker2 {
        return sessionChecker
    }


    /**
     * The same lazily created instance is returned by vm, so the base class and this activity
     * share one view model.
     */
    internal val viewModel: SinsangCashTransferRequestViewModel by viewModels()

    override val vm: BaseViewModel get() {
        return viewModel
    }

    @Composable
    override fun ComposeContent() {
        SinsangCashTransferRequestScreen(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        actionBarHelper.create(
            this,
            supportActionBar,
            getString(XR.string.loc_text_1792),
            false
        )
        // tradeListItem is set before any observer is registered, so the request handler and
        // result callback below can read it.
        with(viewModel) {
            // Without a trade extra an empty TradeItem is used, so later getValueNN reads of
            // tradeListItem still have a value.
            tradeListItem.value = intent.getParcelableExtra<SinsangCashTransferTradeListViewModel.TradeItem>(
                "TRANSFER_REQUEST_MY_TRADE"
            ) ?: SinsangCashTransferTradeListViewModel.TradeItem(
            )

            // Every memo event (the memo row) opens the memo bottom sheet.
            memoEvents.observe(this@SinsangCashTransferRequestActivity) {
                showTransferBottomSheet(this@SinsangCashTransferRequestActivity)
            }
            // The same transfer intent is built for wholesale ("W") and retail ("R") members; any
            // other member part launches nothing. For example, an amountString of "12,000" loses
            // its comma and is parsed into 12000 for KEY_TRANSFER_REQUEST_AMOUNT.
            requestEvent.observe(this@SinsangCashTransferRequestActivity) {
                if (AppSettings.prefs().preferences.getString(
                        "MEMBERPART",
                        ""
                    ) == "W"
                ) {
                    val transferIntent = Intent(requireActivity(), TransferActivity::class.java).apply {
                        putExtra("KEY_FROM", "transferRequest")
                        // Wholesale members send opponentIdx here, while the retail branch sends
                        // opponentId under the same key.
                        putExtra("KEY_TRANSFER_OPPONENT_IDX", tradeListItem.getValueNN().opponentIdx)
                        putExtra("KEY_TRANSFER_REQUEST_AMOUNT", amountString.getValueNN().replace(",","").parseSafeLong())
                        putExtra(
                            "KEY_TRANSFER_REQUEST_DESCRIPTION",
                            memo.getValueNN()
                        )
                    }
                    // The activity is captured before launch so the enter animation is applied to
                    // the same activity that started the transfer.
                    val activity = requireActivity()
                    activityLauncher.launch(transferIntent)
                    ActivityAnimation.activityAnimateEnter(activity)
                } else if (AppSettings.prefs().preferences.getString(
                        "MEMBERPART",
                        ""
                    ) == "R"
                ) {
                    val transferIntent = Intent(requireActivity(), TransferActivity::class.java).apply {
                        putExtra("KEY_FROM", "transferRequest")
                        putExtra("KEY_TRANSFER_OPPONENT_IDX", tradeListItem.getValueNN().opponentId)
                        putExtra("KEY_TRANSFER_REQUEST_AMOUNT", amountString.getValueNN().replace(",","").parseSafeLong())
                        putExtra(
                            "KEY_TRANSFER_REQUEST_DESCRIPTION",
                            memo.getValueNN()
                        )
                    }
                    val activity = requireActivity()
                    activityLauncher.launch(transferIntent)
                    ActivityAnimation.activityAnimateEnter(activity)
                }
            }
            // currentFocus may be null, which is why clearFocus is called through a safe call.
            hideKeyboardEvent.observe(this@SinsangCashTransferRequestActivity) {
                SoftInputUtils.hideSoftInput(currentFocus)
                currentFocus?.clearFocus()
            }
            // The check runs after the observers are registered, so returning here skips only the
            // status and result collectors below.
            if (isLoading()) {
                Toast.customToastShow(getString(XR.string.loc_text_816))
                return
            }

            // Wholesale members collect transferStatus and retail members collect transferResult;
            // other member parts collect neither. Both run in this activity's lifecycleScope, so
            // collection ends when this activity instance is destroyed.
            if (AppSettings.prefs().preferences.getString(
                    "MEMBERPART",
                    ""
                ) == "W"
            ) {
                // Inside with(viewModel), the unqualified this passed to each collector is the
                // view model, not the activity.
                transferStatus()
                    .onEach(TransferStatusCollector(this))
                    .launchIn(lifecycleScope)
            } else if (AppSettings.prefs().preferences.getString(
                    "MEMBERPART",
                    ""
                ) == "R"
            ) {
                transferResult()
                    .onEach(TransferResultCollector(this))
                    .launchIn(lifecycleScope)
            }
        }
    }

    /**
     * It is registered in a property initializer, so registration happens during construction,
     * before the activity starts, as the Activity Result API requires.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        with(viewModel) {
            // Any other result code leaves this activity open so the member can edit and try
            // again.
            if (result.resultCode == Activity.RESULT_OK) {
                // Retail members see "title(subtitle)", so a title "A" with subtitle "B" becomes
                // "A(B)"; other member parts see only the title.
                val receiver =
                    if (AppSettings.prefs().preferences
                            .getString("MEMBERPART", "") == "R"
                    ) {
                        tradeListItem.getValueNN().title + "(" + tradeListItem.getValueNN().subtitle + ")"
                    } else {
                        tradeListItem.getValueNN().title
                    }
                val keepTransfer = Intent().apply {
                    putExtra(
                        "KEY_TITLE",
                        "송금이 요청되었습니다"
                    )
                    putExtra(
                        "KEY_FIRST_TITLE",
                        "받는 사람"
                    )
                    putExtra(
                        "KEY_FIRST_CONTENT",
                        receiver
                    )
                    putExtra(
                        "KEY_SECOND_TITLE",
                        "송금 후 신상캐시"
                    )
                    putExtra(
                        "KEY_AMOUNT",
                        amountString.getValueNN().replace(",", "").parseSafeLong()
                    )
                    // With no result data this is null, and a missing extra yields -1, so both
                    // cases take the fallback branch.
                    val nowCashTemp = result.data?.getLongExtra("NOW_CASH", -1L)
                    if(nowCashTemp != null && nowCashTemp >= 0L){
                        putExtra(
                            "KEY_SECOND_CONTENT",
                            nowCashTemp.getCommaNumber()
                        )
                    }else{
                        // The fallback subtracts the requested amount from the view model's
                        // nowCash: for example, 50000 minus "12,000" gives 38000, which
                        // getCommaNumber then formats.
                        putExtra(
                            "KEY_SECOND_CONTENT",
                            nowCash.getValueNN().toLong().minus(amountString.getValueNN().replace(",","").parseSafeLong()).getCommaNumber()
                        )
                    }

                }
                // The summary is set before finish so the caller receives it along with RESULT_OK.
                setResult(
                    RESULT_OK,
                    keepTransfer
                )
                finish()
            }
        }
    }

    companion object {
        /**
         * The function takes the activity explicitly because it is in the companion. It passes the
         * current memo as the sheet's starting value and a MemoListener bound to this activity.
         */
        fun showTransferBottomSheet(activity: SinsangCashTransferRequestActivity) {
            BottomSheetFactory.transfer(
                activity.viewModel.memo.getValueNN(),
                MemoListener(activity)
            )
                .show(activity.supportFragmentManager, BottomSheetTags.TRANSFER_TRANSACTION)
        }
    }

}
