/*
 * Runs the main screen for cash and pay in the wholesale app, drawing its content from
 * DomeSinsangPayMainViewModel and turning that view model's events into screen launches. In
 * onCreate the activity sets up its toolbar, observes each event the view model emits, subscribes
 * to an RxBus refresh key and then asks the view model for its first load. Child screens for
 * charge and trade list report back through resultLauncher, and the refund screen reports back
 * through refundLauncher. A successful return reloads the data. A charge or trade list return that
 * carries a full set of extras also fills a bottom sheet and starts a countdown on the view model.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.sinsangpay.main

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.kakao.KakaoTalkChannelType
import net.dravonix.ssmarket.core.kakao.KakaoUtil
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.core.utils.essential.common.getValueNN
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.core.utils.eventbus.RxBus
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangcash.transfer.tradelist.SinsangCashTransferTradeListActivity
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.charge.SinsangCashChargeActivity
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.refund.SinsangCashRefundRequestActivity
import x.AppResources
import x.BaseSessionChecker
import x.JoinInfo
import x.Navigator
import app.network.SessionChecker
import x.SinsangPayBaseActivity
import x.SinsangPayInfoActivity
import x.SinsangPayMainContent

class DomeSinsangPayMainActivity : SinsangPayBaseActivity() {

    @Inject lateinit var sessionChecker: SessionChecker
    /**
     * The view model is scoped to this activity's store and built by the default factory. The
     * fourth argument supplies the creation extras.
     */
    private val viewModel: DomeSinsangPayMainViewModel by ViewModelLazy(
        DomeSinsangPayMainViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        DomeSinsangPayMainActivityClosure9(this)
    )

    /**
     * Both overrides hand the injected checker and the view model to the base activity.
     */
    override val sessionCheckerView get():BaseSessionChecker = sessionChecker
    override val vm: BaseViewModel get() = viewModel

    override val screenName: String?
        get() = "도매_신상캐시/신상페이_메인"

    override val screenCode = null

    @Composable
    override fun Content() {
        SinsangPayMainContent(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar(supportActionBar)

        toolbarHelper.create(
            this,
            toolbarConfig(),
            "신상캐시/신상페이",
            false
        )

        viewModel.apply {

            // Charge and trade list both launch through resultLauncher, so a RESULT_OK return from
            // either can fill joinInfo and open the sheet.
            chargeEvent.observe(this@DomeSinsangPayMainActivity, ObserverAdapter { _: String ->
                val intent = Intent(requireActivity(), SinsangCashChargeActivity::class.java).apply {
                    putExtra("KEY_FROM", "charge")
                }

                val activity = requireActivity()
                resultLauncher.launch(intent)
                ActivityAnimation.activityAnimateEnter(activity)
            })

            tradeListEvent.observe(this@DomeSinsangPayMainActivity, ObserverAdapter { _: String ->
                val intent = Intent(requireActivity(), SinsangCashTransferTradeListActivity::class.java)
                val activity = requireActivity()
                resultLauncher.launch(intent)
                ActivityAnimation.activityAnimateEnter(activity)
            })

            // The refund screen gets the current nowCash from the loaded history as NOW_CASH. Its
            // result goes through refundLauncher, not resultLauncher.
            refundEvent.observe(this@DomeSinsangPayMainActivity, ObserverAdapter { _: String ->
                val intent = Intent(requireActivity(), SinsangCashRefundRequestActivity::class.java).apply {
                    cashHistory.getValueNN().summary.cash.nowCash.also {
                        putExtra("NOW_CASH", it)
                    }
                }
                val activity = requireActivity()
                refundLauncher.launch(intent)
                ActivityAnimation.activityAnimateEnter(activity)
            })

            navigateEvent.observe(this@DomeSinsangPayMainActivity, ObserverAdapter { data: Class<*> ->
                Navigator.openActivity(this@DomeSinsangPayMainActivity, data, null)
            })

            kakaoEvent.observe(this@DomeSinsangPayMainActivity, ObserverAdapter { _: String ->
                KakaoUtil.openKakaoTalkChannel(this@DomeSinsangPayMainActivity, KakaoTalkChannelType.Wholesale)
            })

            actionEvent.observe(
                this@DomeSinsangPayMainActivity,
                ObserverAdapter(DomeSinsangPayMainActivityClosure8(this@DomeSinsangPayMainActivity))
            )

            sinsangPayMainEvent.observe(this@DomeSinsangPayMainActivity, ObserverAdapter { _: String ->
                Navigator.openActivity(this@DomeSinsangPayMainActivity, SinsangPayInfoActivity::class.java,
                    Bundle().apply {
                        putBoolean("KEY_FROM_SINSANG_PAY_MAIN", true)
                    })
            })
        }

        // The lifecycle is passed in with the registration, and any post under this key reloads
        // the data through the same refresh path.
        RxBus.register("RXBUS_KEY_REFRESH", lifecycle) {
            viewModel.refresh()
        }

        // The first load is requested only after every observer above is attached.
        viewModel.refresh()
    }

    // Refreshes the screen whenever the launched activity returns, whatever its result
    internal val refreshLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.refresh()
    }

    /**
     * Launchers are created as property initializers because registerForActivityResult must be
     * called before the activity reaches STARTED. Calling it later, for example from an event
     * handler, would throw.
     */
    internal val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A cancelled or failed return does nothing at all, not even a refresh.
        if (it.resultCode == RESULT_OK) {
            // If data is null, the sheet step is skipped but the refresh below still runs.
            it.data?.let { intent ->
                viewModel.joinInfo.value = JoinInfo(
                    intent.getStringExtra("KEY_TITLE") ?: return@let,
                    intent.getLongExtra("KEY_AMOUNT", 0),
                    intent.getStringExtra("KEY_FIRST_TITLE") ?: return@let,
                    intent.getStringExtra("KEY_SECOND_TITLE") ?: return@let,
                    intent.getStringExtra("KEY_FIRST_CONTENT") ?: return@let,
                    intent.getStringExtra("KEY_SECOND_CONTENT") ?: return@let
                )

                viewModel.visibility.value = SheetValue.Expanded
                // CountdownLoop receives this same reference, so it continues from the 6 that was
                // just published.
                val countdown = AtomicReference<Int?>(6)
                viewModel.countdownValue.value = countdown.get()
                // The countdown runs in the view model's scope, starting from the value set above
                viewModel.viewModelScope.launch(block = CountdownLoop(countdown, viewModel))
            }
            // The refresh runs for every OK result, whether or not the sheet was shown.
            viewModel.refresh()
        }
    }

    internal val refundLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            // A successful refund shows a fixed resource message and then reloads. Any other
            // result code is ignored.
            Toast.customToastShow(getString(AppResources.string.loc_text_1809))
            viewModel.refresh()
        }
    }
}
