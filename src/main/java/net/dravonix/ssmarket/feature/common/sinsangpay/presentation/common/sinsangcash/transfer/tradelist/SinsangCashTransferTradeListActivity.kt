/*
 * Lets the user pick a trade partner for a cash transfer, driving a Compose list from
 * SinsangCashTransferTradeListViewModel. View-model events launch either the search input screen
 * or the transfer request screen. An OK result from the request screen is copied into this
 * activity's own result before it closes. When the view model reports that the user has not
 * joined, a bottom sheet offers the join flow or closes the screen. onCreate registers every
 * observer and only then starts loading the first page.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangcash.transfer.tradelist

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import javax.inject.Inject
import net.dravonix.ssmarket.core.ui.bottomsheet.CommonBottomSheetDialogFragment as CommonBottomSheetFragment
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.core.utils.essential.common.getValueNN
import app.network.ActivityClassResolver
import x.AppResources
import x.AppSettings
import app.network.BaseActivity
import app.network.ActionBottomSheetDialog as BottomSheetButton
import app.network.RecentInputLauncher
import app.network.SessionChecker
import app.network.SinsangPayJoinNavigator
import app.network.OverlayFeature as SessionChecker2
import x.TradeListContent

class SinsangCashTransferTradeListActivity: BaseActivity<BaseViewModel>() {
    @Inject
    lateinit var sessionChecker: SessionChecker

    companion object

    private val viewModel : SinsangCashTransferTradeListViewModel by viewModels()
    lateinit var placeholder: Void

    /**
     * Hands the injected checker to the base class through its aliased type.
     */
    override fun provideSessionChecker(): SessionChecker2 = sessionChecker

    /**
     * Exposes the same viewModel instance that ComposeContent uses, so the base class and the UI
     * share one state.
     */
    override val vm: BaseViewModel
        get() = viewModel

    override val screenName: String?
        get() {
            // Yields no screen name at all while the pay feature is disabled.
            return if (AppSettings.isSinsangPayEnabled()) {
                // "W" selects the wholesale screen name, anything else the retail one
                if (AppSettings.preferences().store.getString("MEMBERPART", "") == "W") {
                    "도매_신상캐시_송금_거래처선택"
                } else {
                    "소매_신상캐시_송금_거래처선택"
                }
            } else {
                null
            }
        }
    override val screenCode: String?
        get() = null

    private val searchNavigator = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing result intent or extra becomes an empty keyword, which clears the search.
            val keyword = result.data?.getStringExtra("KEY_RESULT") ?: ""

            // A reload happens only when the keyword changed. For example, current "abc" and
            // result "abc" does nothing, while current "abc" and result "" stores "" and
            // refreshes.
            if (viewModel.searchText.getValueNN() != keyword) {
                viewModel.searchText.value = keyword
                viewModel.refresh()
            }
        }
    }

    /**
     * Holds the most recently shown sheet so the join result can dismiss it. It stays null until
     * showJoinDialog runs.
     */
    private var joinDialog: CommonBottomSheetFragment? = null
    private val joinNavigator = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Recording membership makes a later tap on the sheet's index-1 button skip
            // relaunching the join flow.
            AppSettings.preferences().putBoolean("IS_JOIN_SINSANG_PAY", true)

            joinDialog?.dismiss()
        }
    }

    private val tradeNavigator = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val request = result.data
            // Copies only these summary keys into a fresh intent for this screen's caller. The
            // amount falls back to 0 when its extra is absent.
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("KEY_TITLE", request?.getStringExtra("KEY_TITLE"))
                putExtra("KEY_FIRST_TITLE", request?.getStringExtra("KEY_FIRST_TITLE"))
                putExtra("KEY_FIRST_CONTENT", request?.getStringExtra("KEY_FIRST_CONTENT"))
                putExtra("KEY_SECOND_TITLE", request?.getStringExtra("KEY_SECOND_TITLE"))
                putExtra("KEY_SECOND_CONTENT", request?.getStringExtra("KEY_SECOND_CONTENT"))
                putExtra("KEY_AMOUNT", request?.getLongExtra("KEY_AMOUNT", 0L))
            })

            // Finishing after setResult delivers the copied summary to whoever opened this screen.
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        actionBarHelper.create(this, supportActionBar, "신상캐시 송금", false)

        // Only a false value shows the join sheet; true is ignored.
        viewModel.joinRequired.addCallback {
            if (!it) {
                showJoinDialog()
            }
        }

        // Opens the search input prefilled with the current keyword, while searchEvent below opens
        // it empty. Both report back through searchNavigator.
        viewModel.searchWithKeywordEvent.observe(this, TradeListChangeObserver {
            RecentInputLauncher.launchInput(requireActivity(), searchNavigator,
                viewModel.searchText.getValueNN(), "상가검색")
        })

        viewModel.searchEvent.observe(this, TradeListChangeObserver {
            RecentInputLauncher.launchInput(requireActivity(), searchNavigator, "", "상가검색")
        })

        // The request screen is resolved by class name at runtime and receives the clicked trade
        // as an extra.
        viewModel.tradeClickEvent.observe(this, TradeListChangeObserver {
            val intent = Intent(requireActivity(), ActivityClassResolver.resolve(
                "net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangcash.transfer.request.SinsangCashTransferRequestActivity")).apply {
                putExtra("TRANSFER_REQUEST_MY_TRADE", it)
            }

            // Launching through tradeNavigator means an OK result relays the summary and closes
            // this list too.
            tradeNavigator.launch(intent, null)

            ActivityAnimation.activityAnimateEnter(requireActivity())
        })

        // Loading starts only after all observers above are registered.
        viewModel.loadNextPage()
    }

    @Composable
    override fun ComposeContent() {
        TradeListContent(vm = viewModel)
    }

    /**
     * Each call builds a new sheet and replaces the joinDialog reference.
     */
    private fun showJoinDialog() {
        joinDialog = CommonBottomSheetFragment.newInstance(
            CommonBottomSheetFragment.BottomSheetType.CUSTOM_BUTTON,
           false,
           "앗! 신상페이에 가입되어 있지 않아요",
            "신상캐시 송금을 위해서는\n신상페이 서비스 가입이 필요합니다.",
            getString(AppResources.string.loc_text_763),
            "가입하기",
            object : CommonBottomSheetFragment.BottomSheetListener() {
                override fun bottomCustomButtonClicked(
                    type: BottomSheetButton,
                    index: Int
                ) {
                    // Index 1 starts the join flow unless the stored flag already says joined. Any
                    // other index closes this screen.
                    when (index) {
                        1 -> {
                            if (!AppSettings.preferences().store.getBoolean("IS_JOIN_SINSANG_PAY", false)) {
                                SinsangPayJoinNavigator.launch(requireActivity(), "", joinNavigator)
                            }
                        }
                        else -> finish()
                    }
                }
            }
        )

        joinDialog?.show(supportFragmentManager, TAG)
    }
}
