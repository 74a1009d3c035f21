/*
 * Shows a membership QR code in Compose and lets the user save it as an image.
 * DomeMembershipQrViewModel loads the data through read(), which runs at creation and on every
 * refresh. Saving first asks for permission on the main thread. It stops if permission is denied
 * or the code is empty. Otherwise it encodes and stores the bitmap on the IO dispatcher, then
 * shows a snackbar on the main thread.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.qr

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.CacheHelper
import app.network.DomeMembershipQrActivityBase
import app.network.DomeMembershipQrScreen
import app.network.NotificationPermissionHelper
import app.network.OverlayFeature
import app.network.QrBitmapEncoder
import app.network.SessionChecker
import app.network.saveBitmap

class DomeMembershipQrActivity : DomeMembershipQrActivityBase<BaseViewModel>() {

    @Inject
    lateinit var sessionChecker: SessionChecker

    override fun provideSessionChecker(): OverlayFeature = sessionChecker

    private val viewModel: DomeMembershipQrViewModel by viewModels()
    /**
     * The base class sees the typed view model only as BaseViewModel.
     */
    override val vm: BaseViewModel get() = viewModel
    override val screenName: String get() = "도매_멤버십_QR코드"
    override val screenCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every onCreate, including recreation, so read() fires again even when the
        // view model survives.
        viewModel.read()
    }

    @Composable
    override fun ComposeContent() {
        val uiState by viewModel.state.collectAsState()
        // Keyed on the view model, so recompositions reuse the same refresh function reference.
        val onRefresh = remember(viewModel) { viewModel::read }
        // Keyed on uiState, so the lambda is rebuilt on each state change and captures the latest
        // QR code.
        val onSave: () -> Unit = remember(uiState) {
            {
                val qrCode = uiState.qrCode
                lifecycleScope.launch(Dispatchers.Main) {
                    // The QR image is saved only once the permission is granted
                    val granted = NotificationPermissionHelper.requestPermission(
                        requireActivity()
                    )
                    if (!granted) return@launch

                    // Permission is requested before this check, so an empty code still prompts
                    // for it.
                    if (qrCode.isEmpty()) return@launch

                    launch(Dispatchers.IO) {
                        val bitmap = QrBitmapEncoder.encode(qrCode, 512)
                        val success = CacheHelper.saveBitmap(
                            applicationContext,
                            bitmap
                        )
                        withContext(Dispatchers.Main) {
                            // A failed save shows nothing, because only success emits a snackbar.
                            if (success) viewModel.emitSnackBar("QR이미지 다운로드가 완료되었습니다.")
                        }
                    }
                }
            }
        }
        DomeMembershipQrScreen(
            state = uiState,
            onRefresh = onRefresh,
            onSaveQr = onSave
        )
    }
}
