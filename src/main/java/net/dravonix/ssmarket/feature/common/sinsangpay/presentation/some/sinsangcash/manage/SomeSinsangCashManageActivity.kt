/*
 * Hosts the cash management screen: it sets up the action bar, watches view-model events and opens
 * the matching history, chat, charge, trade-list or refund screen. In Japan the action bar gets a
 * right-side text action. Charge and trade-list screens report back through resultLauncher, which
 * can show a result sheet with a countdown. Refund screens report back through refundLauncher,
 * which shows a toast. Every successful return, every RxBus refresh post and onCreate itself call
 * vm.refresh(), so the displayed balance is reloaded after each flow.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.manage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import java.util.concurrent.atomic.AtomicReference
import net.dravonix.ssmarket.core.appbase.actionbar.ActionBarHelperDomeResearchCenter
import net.dravonix.ssmarket.core.appbase.actionbar.ActionbarCallback
import net.dravonix.ssmarket.core.kakao.KakaoTalkChannelType
import net.dravonix.ssmarket.core.kakao.KakaoUtil
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.core.utils.essential.common.getString as commonString
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.core.utils.eventbus.RxBus
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangcash.transfer.history.SinsangCashTransferHistoryActivity
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangcash.transfer.tradelist.SinsangCashTransferTradeListActivity
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.charge.SinsangCashChargeActivity
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.refund.SinsangCashRefundRequestActivity
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.history.SomeSinsangCashHistoryActivity
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.refund.SomeSinsangCashJapanRefundActivity
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.save.SomeSinsangCashSaveHistoryActivity
import x.ActivityNavigator
import x.ActivityResultContracts
import x.ActivityResultLauncher
import x.AppSettings
import app.network.OverlayFeature as BaseSessionChecker
import x.BaseVmActivity
import app.network.Inject
import x.ResultSheetInfo
import x.ServerUrls
import app.network.SessionChecker
import x.SheetValue
import x.SinsangPayR
import x.SomeSinsangCashManageScreen
import x.ViewModelLazy
import x.WebNavigator
import x.launch
import x.viewModelScope

class SomeSinsangCashManageActivity : BaseVmActivity(), ActionbarCallback {
    @JvmField
    var emptyValue: Nothing? = null

    @Inject
    lateinit var sessionChecker: SessionChecker

    override val vm: SomeSinsangCashManageViewModel by ViewModelLazy(
        SomeSinsangCashManageViewModel::class,
        SomeSinsangCashManageActivityClosure6(this),
        { defaultViewModelProviderFactory },
        SomeSinsangCashManageActivityClosure7(this)
    )

    override val screenName: String get() = "소매_신상캐시_관리"
    override val screenCode: String? get() = null

    /**
     * Shared by the charge and trade-list events. On RESULT_OK it fills the result sheet from the
     * returned extras. A null title, first title, second title or second content ends the let
     * block early, so no sheet is shown. A null first content does not stop it: toString() turns
     * it into the text "null". A missing amount becomes 0.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { intent ->
                    val title = intent.getStringExtra("KEY_TITLE") ?: return@let
                    val firstTitle = intent.getStringExtra("KEY_FIRST_TITLE") ?: return@let
                    val firstContent = intent.getStringExtra("KEY_FIRST_CONTENT").toString()
                    val secondTitle = intent.getStringExtra("KEY_SECOND_TITLE") ?: return@let
                    val secondContent = intent.getStringExtra("KEY_SECOND_CONTENT") ?: return@let
                    val amount = intent.getLongExtra("KEY_AMOUNT", 0L)

                    // Shows the result sheet and starts its countdown
                    vm.resultSheetInfo.value =
                        ResultSheetInfo(title, amount, firstTitle, secondTitle, firstContent, secondContent)
                    vm.sheetState.value = SheetValue.Expanded
                    // The countdown begins at 6. The same AtomicReference is handed to
                    // CountdownCoroutine, so both work on one value. remainingSeconds is set
                    // before the coroutine starts, so the sheet can show 6 from the start.
                    val countdown = AtomicReference<Int?>(6)
                    vm.remainingSeconds.value = countdown.get()
                    vm.viewModelScope.launch(block = CountdownCoroutine(countdown, vm))
                }
                // This call sits outside the let block, so the balance reloads after any
                // RESULT_OK, even with no data or incomplete extras.
                vm.refresh()
            }
        }

    /**
     * Used only for the refund screens. A successful refund shows a toast and refreshes, with no
     * result sheet.
     */
    private val refundLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                Toast.customToastShow(getString(SinsangPayR.string.loc_text_1809))
                vm.refresh()
            }
        }

    override fun provideSessionChecker(): BaseSessionChecker = sessionChecker

    @Composable
    override fun Content() {
        SomeSinsangCashManageScreen(vm)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupActionBar(supportActionBar)

        // The Japan path replaces actionBarHelper with a new helper. That helper has right-side
        // text and registers this activity as its callback, which routes taps to onCustomAction.
        // Other regions keep the existing helper and set no callback.
        if (AppSettings.isJapan()) {
            actionBarHelper = ActionBarHelperDomeResearchCenter().apply {
                create(requireActivity(), actionBarView(), commonString(SinsangPayR.string.loc_text_1782), false)
                setRightText(commonString(SinsangPayR.string.loc_text_2258))
                setActionbarCallback(this@SomeSinsangCashManageActivity)
                hideUnderLine()
            }
        } else {
            actionBarHelper.create(this, actionBarView(), getString(SinsangPayR.string.loc_text_1782), false)
        }

        vm.navigateEvent.observe(this, ChangeObserverAdapter {
            ActivityNavigator.navigate(this, it, null)
        })

        // The event value is compared with localized label strings, so it must carry the exact
        // displayed text. A value matching none of them falls through the when without an else and
        // does nothing.
        vm.menuEvent.observe(this, ChangeObserverAdapter {
            when (it) {
                getString(SinsangPayR.string.loc_text_1788) -> {
                    ActivityNavigator.navigate(
                        this,
                        SomeSinsangCashHistoryActivity::class.java,
                        null
                    )
                }

                getString(SinsangPayR.string.loc_text_1797) -> {
                    ActivityNavigator.navigate(
                        this,
                        SomeSinsangCashSaveHistoryActivity::class.java,
                        null
                    )
                }

                getString(SinsangPayR.string.scash_transfer_history) -> {
                    ActivityNavigator.navigate(
                        this,
                        SinsangCashTransferHistoryActivity::class.java,
                        null
                    )
                }

                getString(SinsangPayR.string.loc_text_2873) -> {
                    KakaoUtil.openKakaoTalkChannel(this, KakaoTalkChannelType.Retail)
                }
            }
        })

        vm.chargeEvent.observe(this, ChangeObserverAdapter {
            val intent = Intent(this, SinsangCashChargeActivity::class.java)
            intent.putExtra("KEY_FROM", "charge")
            // The activity reference is taken before launching so the enter animation can run on
            // it right after the launch.
            val activity = requireActivity()
            resultLauncher.launch(intent, null)
            ActivityAnimation.activityAnimateEnter(activity)
        })

        vm.tradeListEvent.observe(this, ChangeObserverAdapter {
            val intent = Intent(requireActivity(), SinsangCashTransferTradeListActivity::class.java)
            val activity = requireActivity()
            resultLauncher.launch(intent, null)
            ActivityAnimation.activityAnimateEnter(activity)
        })

        vm.refundEvent.observe(this, ChangeObserverAdapter {
            // The refund screen is chosen by region, but both get the same two extras.
            val intent = if (AppSettings.isJapan()) Intent(this, SomeSinsangCashJapanRefundActivity::class.java)
            else Intent(this, SinsangCashRefundRequestActivity::class.java)
            intent.putExtra("NOW_CASH", vm.currentCash())
            // If cashUpdate or its detail is null, the refundable amount is sent as 0.
            intent.putExtra(
                "REFUNDABLE_CASH",
                vm.cashUpdate.value?.detail?.refundableCash ?: 0L
            )
            val activity = requireActivity()
            refundLauncher.launch(intent, null)
            ActivityAnimation.activityAnimateEnter(activity)
        })

        // The registration is tied to this lifecycle. Any post on this key while it is active
        // reloads the screen.
        RxBus.register("RXBUS_KEY_REFRESH", lifecycle) { vm.refresh() }

        // The first load runs after every observer is attached, so events it triggers are not
        // missed.
        vm.refresh()
    }

    /**
     * Only Japan handles the action, opening the cash-use web page under the current base URL. In
     * other regions the tap is ignored.
     */
    override fun onCustomAction(actionId: Int) {
        if (AppSettings.isJapan()) {
            WebNavigator.openWebPage(this, null, "${ServerUrls.baseUrl()}/sinsang-cash-use")
        }
    }
}
