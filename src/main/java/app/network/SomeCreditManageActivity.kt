/*
 * Shows a Compose list of items held by SomeCreditManageViewModel and decides when that list is
 * loaded or reloaded. Items load once on creation, and again after any screen started through
 * resultLauncher returns RESULT_OK or a new intent carries the refresh flag. Each screen callback
 * may log a click through AnalyticsLogger and then either changes guide visibility in the view
 * model or opens the gallery, camera, editor or item detail screen. Those screens are given the
 * view model's customerNo and creditCode.
 */
package app.network

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.navigation.common.credit.SomeCreditEditorIHelper
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.feature.common.credit.presentation.manage.SomeCreditManageViewModel
import net.dravonix.ssmarket.feature.common.credit.presentation.manage.uimodel.SomeCreditManageItemUiModel

/**
 * 소매 신상톡 매입 관리 화면.
 */
@AndroidEntryPoint
class SomeCreditManageActivity : BaseViewModelActivity2<BaseViewModel>() {

    /**
     * Created lazily and scoped to this activity, so the same instance, with its loaded items,
     * survives configuration changes.
     */
    private val viewModel: SomeCreditManageViewModel by viewModels()

    /**
     * 결과 화면에서 RESULT_OK로 돌아오면 목록을 새로고침한다.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) viewModel.refresh(showLoading = true)
    }

    override val screenName = "소매_신상톡_매입관리"

    override val screenCode: String? = null

    override val screenId: Int = 0

    /**
     * Returns the same instance as viewModel, so the base class and this screen share one state.
     */
    override val vm: BaseViewModel get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // After a configuration change the kept view model still holds its items, so the emptiness
        // check skips a second load; a list that loaded empty is requested again.
        super.onCreate(savedInstanceState)
        // 목록이 비어 있을 때만 최초 로드한다.
        if (viewModel.uiState.value.items.isEmpty()) viewModel.loadReceipts()
    }

    /**
     * 새로고침 플래그가 담긴 인텐트를 받으면 목록을 다시 불러온다.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The key is a literal string, and senders must use exactly this text. A missing extra
        // reads as false, so a plain re-launch does not reload.
        if (intent.getBooleanExtra("SomeCreditManageIHelper.KEY_REFRESH", false)) {
            viewModel.refresh(showLoading = true)
        }
    }

    @Composable
    override fun ComposeContent() {
        // The LiveData reads false until its first emission. uiState is collected only while the
        // lifecycle is at least STARTED.
        val ldIsRefreshing by viewModel.ldIsRefreshing.observeAsState(initial = false)
        val state by viewModel.uiState.collectAsStateWithLifecycle()

        // Each callback reads customerNo and creditCode at click time, so the values current at
        // that moment are passed on.
        CreditManageScreen(
            state = state,
            ldIsRefreshing = ldIsRefreshing,
            onRefresh = { viewModel.refresh(showLoading = true) },
            onRefetch = { viewModel.refetch() },
            onViewGuide = {
                AnalyticsLogger.logClick("viewReceiptGuide")
                viewModel.setReceiptGuideVisible(true)
            },
            onHideGuide = { viewModel.setReceiptGuideVisible(false) },
            onOpenGallery = {
                AnalyticsLogger.logClick("openReceiptGallery")
                CreditOcrGalleryNavigator.open(this, viewModel.customerNo, viewModel.creditCode)
            },
            onOpenItem = ::openItemDetailScreen,
            onAddCamera = {
                AnalyticsLogger.logClick("addReceipt", "camera")

                val cameraSettingsParams = CameraSettings.CameraSettingsParams(
                    cameraMode = CameraSettings.CameraMode.Uri(
                        uriFormat = "ssmarket://deeplink?type=TYPE_I_CREDIT_OCR_CROP" +
                            "&param2=${viewModel.customerNo}" +
                            "&param3=${viewModel.creditCode}",
                    ),
                    cropMode = CameraSettings.CropMode.Uri(
                        uriFormat = "ssmarket://deeplink?type=TYPE_I_CREDIT_OCR_GALLERY" +
                            "&param1=${viewModel.customerNo}" +
                            "&param2=${viewModel.creditCode}",
                    ),
                )

                startActivity(
                    CameraSettings.createIntent(
                        context = this@SomeCreditManageActivity,
                        params = cameraSettingsParams,
                        receiptImageType = "소매_신상톡_장끼촬영",
                    ),
                )
                ActivityAnimation.activityAnimateEnter(this)
            },
            onAddSelf = {
                AnalyticsLogger.logClick("addReceipt", "self")
                resultLauncher.launch(
                    SomeCreditEditorIHelper.intent(this, SomeCreditEditorIHelper.Param.Add(retailerId = viewModel.customerNo)),
                )
                ActivityAnimation.activityAnimateEnter(this)
            },
        )
    }

    private fun openItemDetailScreen(item: SomeCreditManageItemUiModel) {
        // The item's receiptId is passed as creditCode and the view model's creditCode as
        // partnerCode. The result comes back through resultLauncher, so RESULT_OK refreshes the
        // list.
        CreditResultNavigator.open(
            activity = this,
            launcher = resultLauncher,
            creditCode = item.receiptId,
            customerNo = viewModel.customerNo,
            partnerCode = viewModel.creditCode,
        )
    }

    /**
     * These lifecycle and context overrides only call super and add no behaviour.
     */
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
}
