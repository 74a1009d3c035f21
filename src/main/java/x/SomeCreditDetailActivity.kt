/*
 * Shows one credit statement in Compose and turns its share, edit, delete and image taps into
 * dialogs, launches and view-model calls. The view model owns the data: refresh() loads it, state
 * drives the screen, and eventFlow reports share and delete success back here, which then opens a
 * chat or finishes with RESULT_OK. Edits go through a registered result launcher, and an OK result
 * from the editor is passed on to this screen's caller and triggers another refresh.
 */
package x

import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.network.AnalyticsLogger as EventLogger
import app.network.BaseScreenActivity
import app.network.ChatLauncher
import app.network.CreditDetailScreen
import app.network.CreditManageNavigator
import app.network.ImageDetailState
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.navigation.common.credit.SomeCreditEditorIHelper
import net.dravonix.ssmarket.feature.common.credit.presentation.detail.some.SomeCreditDetailViewModel

/**
 * 매입 상세 화면
 */
class SomeCreditDetailActivity : BaseScreenActivity<BaseViewModel>() {

    override val screenId: Int = 0

    override val screenCode: String? = null

    override val screenName: String = "소매_신상톡_매입상세"

    private val viewModel: SomeCreditDetailViewModel by viewModels()

    /**
     * Gives the base class the same instance as viewModel, typed only as BaseViewModel.
     */
    override val vm: BaseViewModel get() = viewModel

    @Composable
    override fun ComposeContent() {
        val uiState by viewModel.state.collectAsStateWithLifecycle()
        val isRefresh by viewModel.ldIsRefreshing.observeAsState(false)

        CreditDetailScreen(
            state = uiState,
            showTopBar = true,
            onShareClick = {
                EventLogger.logEvent("shareReceipt")
                AlertDialog
                    .DoubleButtonAlertBuilder(this@SomeCreditDetailActivity)
                    .setMessage("매입 상세 내역을 도매에게 공유합니다.")
                    .setButtonText("취소", "확인")
                    .setAlertListener(object : AlertDialog.DoubleButtonAlertListener() {
                        override fun onLeftButtonClick(dialog: AlertDialog) {
                            dialog.dismiss()
                        }

                        // The chat is not opened here; it opens only when eventFlow later emits
                        // the send-success event handled in onCreate.
                        override fun onRightButtonClick(dialog: AlertDialog) {
                            dialog.dismiss()
                            viewModel.sendToTalk()
                        }
                    })
                    .build()
                    .show()
            },
            onEditClick = {
                EventLogger.logEvent("editReceipt")
                val statement = viewModel.statement?.content ?: return@CreditDetailScreen
                activityResultLauncher.launch(
                    SomeCreditEditorIHelper.intent(
                        this,
                        SomeCreditEditorIHelper.Param.Edit(
                            creditId = statement.id,
                            retailerId = viewModel.wsIdx,
                            creditDate = statement.transactionDate,
                            description = statement.memo,
                            previousCredit = statement.prevCreditBal,
                            totalCredit = statement.totalCreditBal,
                            createdCredit = statement.creditEarnAmt,
                            redeemedCredit = statement.creditRedeemAmt,
                            previousDebt = statement.prevDebtBal,
                            orderAmount = statement.orderAmt,
                            paidAmount = statement.paidAmt,
                            totalDebt = statement.totalDebtBal,
                            isExcludedFromBalance = false,
                            images = statement.receipts.map { receipt ->
                                SomeCreditEditorIHelper.Image(receipt.key, receipt.imageUrl, receipt.sortOrder)
                            },
                        ),
                    )
                )
            },
            onDeleteClick = {
                EventLogger.logEvent("deleteReceipt")
                AlertDialog
                    .DoubleButtonAlertBuilder(this@SomeCreditDetailActivity)
                    .setMessage("등록된 매입 상세 내역이 삭제됩니다. 삭제하시겠습니까?")
                    .setButtonText("취소", "확인")
                    .setAlertListener(object : AlertDialog.DoubleButtonAlertListener() {
                        override fun onLeftButtonClick(dialog: AlertDialog) {
                            dialog.dismiss()
                        }

                        // Delete is requested before the dialog closes; the activity finishes only
                        // if the view model then emits the delete-success event.
                        override fun onRightButtonClick(dialog: AlertDialog) {
                            viewModel.delete()
                            dialog.dismiss()
                        }
                    })
                    .build()
                    .show()
            },
            onItemClick = this::openImageDetailScreen,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setOnBackPressedCallBack {
            handleBack()
        }

        // The collector lives as long as lifecycleScope, so events are handled until the activity
        // is destroyed; any event name other than the two matched here is ignored.
        lifecycleScope.launch {
            viewModel.eventFlow.collect { event ->
                when (event.name) {
                    "SomeCreditDetailViewModel.EVENT_SEND_TO_SINSANGTALK_SUCCESS" -> {
                        sendToSinsangtalk()
                    }
                    "SomeCreditDetailViewModel.EVENT_DELETE_SUCCESS" -> {
                        // Returns the launching intent unchanged with RESULT_OK so the caller sees
                        // that the entry changed.
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                }
            }
        }

        // Loads the statement once at creation; later loads come only from a successful edit.
        viewModel.refresh()
    }

    private fun handleBack() {
        // When the screen was reached from adding a credit, back opens credit management with a
        // refresh request rather than finishing this activity.
        if (viewModel.fromAddCredit) {
            CreditManageNavigator.openWithRefresh(this, refresh = true)
        } else {
            finish()
        }
    }

    /**
     * 신상톡으로 보내기 동작
     */
    private fun sendToSinsangtalk() {
        // The opponent and the channel key both come from viewModel.wsIdx.
        ChatLauncher.startChat(
            activity = this,
            opponentId = viewModel.wsIdx,
            channelId = ChatLauncher.stateKey(viewModel.wsIdx),
            storeName = viewModel.opponentStoreName,
        )
    }

    private fun openImageDetailScreen(index: Int) {
        // Reads the current state value once; index must be a position in its receiptImages and is
        // passed on as selectedIndex.
        val uiState = viewModel.state.value

        // Each image uses the same URL for thumbnail and full view and carries the statement's
        // single timestamp and store name, so three receipts give three items that all show the
        // same date and label.
        val params = ImageDetailState.ImageDetailParams(
            items = uiState.receiptImages.map { imageUrl ->
                ImageDetailState.ImageDetailParams.ItemParams(
                    thumbnailPath = imageUrl,
                    imagePath = imageUrl,
                    dateMillis = uiState.timestamp,
                    dateFormat = "yyyy.MM.dd",
                    dateLabel = uiState.storeName,
                )
            },
            selectedIndex = index,
            true,
        )

        ImageDetailState.openImageDetail(this, params)
    }

    /**
     * Registered in a property initializer so registration happens during construction, before the
     * activity starts, as the Activity Result API requires. The edit tap fills the editor from the
     * statement content and does nothing while no content is loaded; isExcludedFromBalance is
     * always sent as false.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onActivityResult(result)
        }

    private fun onActivityResult(result: ActivityResult) {
        // Only RESULT_OK is handled; a cancelled editor leaves the screen and its result
        // untouched.
        when (result.resultCode) {
            RESULT_OK -> {
                // Passes the edit on to this screen's caller as RESULT_OK without data, then
                // reloads so the screen shows the saved values.
                setResult(RESULT_OK)
                viewModel.refresh()
            }
        }
    }
}
