/*
 * Shows cash transfer history in a Compose screen that collects
 * SinsangCashTransferHistoryViewModel's state and calls its handlers. onCreate subscribes to the
 * view model's transferResults and transferErrors, gives it the stored MEMBERPART value, and then
 * starts the first fetch. A result opens a partner detail screen chosen by whether MEMBERPART is
 * "W" or "R". An error event asks for confirmation before calling cancelTransfer. The action bar
 * starts an Excel download, and the view model's processing flag stops a second download from
 * starting while one is running.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangcash.transfer.history

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisDravonixActions
import net.dravonix.ssmarket.core.appbase.actionbar.ActionBarHelperRightTextAndIcon
import net.dravonix.ssmarket.core.appbase.actionbar.ActionbarCallback
import net.dravonix.ssmarket.core.appbase.util.TamperedDetectorHelper
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.utils.essential.common.getString as getResourceString
import net.dravonix.ssmarket.core.utils.essential.common.toStringDateFormat
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import x.ActivityRouter
import x.AppResources
import x.AppSettings
import x.BaseActivity
import x.ExcelDownloader
import x.ExcelUrlBuilder
import x.RsDetailNavigator
import app.network.SessionChecker
import app.network.OverlayFeature as SessionValidator
import x.SinsangCashTransferScreen

/**
 * 신상캐시 송금 내역 Activity
 * - 보낸/받은 송금 내역 조회
 */
@AndroidEntryPoint
class SinsangCashTransferHistoryActivity : BaseActivity(), ActionbarCallback {

    /**
     * Hilt supplies this, and provideSessionChecker returns it under the SessionValidator alias.
     */
    @Inject
    lateinit var sessionChecker: SessionChecker

    override val vm: BaseViewModel
        get() = viewModel
    private val viewModel: SinsangCashTransferHistoryViewModel by viewModels()

    /**
     * Worked out again on every read: null when no member is logged in, the wholesale name when
     * MEMBERPART is "W", and the retail name for any other value, including the empty default.
     */
    override val screenName: String?
        get() = when {
            !AppSettings.isMemberLoggedIn() -> null
            (AppSettings.currentSettings().preferences.getString("MEMBERPART", "") == "W") -> "도매_신상캐시_송금_내역"
            else -> "소매_신상캐시_송금_내역"
        }

    override val screenCode: String?
        get() = null

    override fun provideSessionChecker(): SessionValidator = sessionChecker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initActionBar(supportActionBar)
        setupActionBar()

        TamperedDetectorHelper.registerTemperedDetector(this)

        // 이벤트 구독 설정
        observeTransferResults()
        observeTransferError()

        // An empty string is passed when no member part is saved; it is set before the fetch below
        // starts.
        viewModel.updateMemberPart(AppSettings.currentSettings().preferences.getString("MEMBERPART", ""))

        // 초기 데이터 로드
        viewModel.fetchCashTransferHistory()
    }

    @Composable
    override fun RequestSinsangPayScreen() {
        // collectAsStateWithLifecycle collects only while the activity is at least STARTED.
        val state by viewModel.stateStore.collectAsStateWithLifecycle()

        // The handlers are passed by position, so their order must match
        // SinsangCashTransferScreen's parameter order.
        SinsangCashTransferScreen(
            state,
            viewModel::refresh,
            viewModel::loadMore,
            viewModel::onFilterChanged,
            viewModel::onItemActionClick,
            viewModel::changePeriod,
            viewModel::onItemChecked,
            viewModel::onItemClick
        )
    }

    /**
     * The id is ignored, so any custom action from the bar starts the download.
     */
    override fun onCustomAction(id: Int) {
        // A tap while a download is running only shows a toast.
        if (viewModel.transferState.isProcessing()) {
            Toast.customToastShow(getResourceString(AppResources.string.loc_text_816))
            return
        }

        // The timestamp pattern gives "transfers_" followed by fourteen digits, from year down to
        // second.
        val defaultFilename = "transfers_" + System.currentTimeMillis().toStringDateFormat("yyyyMMddHHmmss")
        // The flag is set before the download and cleared only in the completion lambda, so it
        // covers the whole download.
        viewModel.setProcessing(true)

        ExcelDownloader.download(
            requireActivity(), ExcelUrlBuilder().apply {
                path = "/api/v1/payments/transfers.xlsx"
            }.toString(), defaultFilename, "신상캐시 송금내역") {
                viewModel.setProcessing(false)
            }
    }

    /**
     * 아이템 선택 시 상세 화면 이동
     */
    private fun observeTransferResults() {
        // MEMBERPART is read again each time a result arrives; any value other than "W" or "R"
        // leads to no navigation.
        viewModel.transferResults.observe(this) { result ->
            if (AppSettings.currentSettings().preferences.getString("MEMBERPART", "") == "W") {
                // 도매 : 소매 상세 화면 이동
                if (result.rsIdx > 0) {

                    // The activity class is looked up by name and gets rsIdx and the partner name
                    // as extras; the click is then logged with rsIdx as text.
                    val intent = Intent(
                        requireActivity(), ActivityRouter.findActivityClass(".presentation.home.DomeSomeInfoActivity")
                    )
                    intent.putExtra("rsIdx", result.rsIdx)
                    intent.putExtra("storeName", result.partner.name)
                    startActivityEnter(intent)

                    KinesisDravonixActions.clickRs(result.rsIdx.toString())
                }
            } else if (AppSettings.currentSettings().preferences.getString("MEMBERPART", "") == "R") {
                // 소매 : 도매상세 화면 이동
                if (result.wsIdx > 0) {
                    // Only a positive wsIdx opens the store detail, and this branch sends no
                    // analytics event.
                    RsDetailNavigator.openStoreDetail(
                        requireActivity(), result.wsIdx, result.partner.name
                    )
                }
            }
        }
    }

    /**
     * 송금 거절/취소 확인 다이얼로그
     */
    private fun observeTransferError() {
        viewModel.transferErrors.observe(this) { data ->
            val title: String
            val content: String

            // When receiverMemberPart matches this member's part, the dialog offers rejection; any
            // other value is treated as the sender cancelling.
            if (data.receiverMemberPart == AppSettings.currentSettings().preferences.getString("MEMBERPART", "")) {
                // 받는 쪽 : 송금 거절
                title = "송금 거절"
                content = "송금 받기를 거절하시겠습니까?"
            } else {
                // 보낸 쪽 : 송금 취소
                title = "송금 취소"
                content = "송금 전송을 취소하시겠습니까?"
            }

            // Only the right button is overridden, so cancelTransfer runs only on confirmation,
            // using the transferIdx captured here.
            CommonAlertDialogFragment.showForNormal(supportFragmentManager, false, true, title, content, object : CommonAlertDialogFragment.CommonAlertDialogListener() {
                override fun onRightButtonClicked() {
                    viewModel.cancelTransfer(data.transferIdx)
                }
            })
        }
    }

    private fun setupActionBar() {
        val customActionBar = ActionBarHelperRightTextAndIcon()
        customActionBar.create(this@SinsangCashTransferHistoryActivity, actionBarColor(), "신상캐시 송금내역", false)
        customActionBar.setRightText("엑셀 다운로드", getResourceString(AppResources.color.primary01))
        // This activity is registered as the callback that receives onCustomAction.
        customActionBar.setActionbarCallback(this)

        actionBarHelper = customActionBar
    }
}
