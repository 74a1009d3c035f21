/*
 * Hosts a camera screen that asks for camera permission, binds a preview through the injected
 * helper, and hands the captured photo URI either back to the caller or to an external link. All
 * screen state lives in the view model's mutableState: onCreate writes hasPermission, camera
 * binding writes hasFlashUnit, the flash toggle writes flashMode, and a crop-mode capture writes
 * imageUri. Binding waits for CommonCameraScreen to report its PreviewView. Outside crop mode a
 * capture goes straight to handleResultUri; in crop mode it goes there only after the user
 * confirms through onTextClick.
 */
package net.dravonix.ssmarket.feature.common.camera.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.camera.view.PreviewView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.network.CameraBaseActivity
import x.CameraHelper2
import app.network.CameraSettings
import app.network.CommonCameraScreen
import app.network.ActivityLifecycleHandler as DefaultOverlayFeature
import app.network.ExternalLinkHandler
import app.network.FlashMode
import app.network.OverlayFeature
import app.network.NotificationPermissionHelper as PermissionHelper
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

@AndroidEntryPoint
class CommonCameraActivity : CameraBaseActivity<BaseViewModel>() {
    private val viewModel: CommonCameraViewModel by viewModels()

    @Inject
    lateinit var cameraHelper: CameraHelper2

    /**
     * Gives the base class the same view model instance that this screen updates.
     */
    override val vm: BaseViewModel
        get() = viewModel

    /**
     * Null when the launching intent carries no screen name extra.
     */
    override val screenName: String?
        get() = intent.getStringExtra("CommonCameraIHelper.KEY_SCREEN_NAME")

    override val screenCode: String? = null

    val overlayFeature: OverlayFeature = DefaultOverlayFeature()

    val requestCode: Int = 0

    val hasToolbar: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch(Dispatchers.IO) {
            // Close the screen when the permission is not granted
            val hasPermission = PermissionHelper.requestCameraPermission(requireActivity())
            if (!hasPermission) {
                finish()
            }
            // This update runs whether or not permission was granted, so state reflects a denial
            // too.
            viewModel.mutableState.update { it.copy(hasPermission = hasPermission) }
        }
    }

    @Composable
    override fun ComposeContent() {
        val state by viewModel.screenState.collectAsStateWithLifecycle()
        val previewView = remember { mutableStateOf<PreviewView?>(null) }
        // Re-runs whenever the flash mode in state changes; if imageCapture() is still null the
        // new mode is not applied here and is pushed once the camera is bound.
        LaunchedEffect(state.flashMode) {
            cameraHelper.imageCapture?.flashMode = state.flashMode.frameworkValue //APPLY FLASHMODE TO CAMERA CONTROL
        }
        LaunchedEffect(previewView.value) {
            if (previewView.value != null) {
                cameraHelper.bindCamera(previewView.value!!) { camera -> //BIND PREVIEW WHEN CAMERA READY
                    cameraHelper.imageCapture?.flashMode = state.flashMode.frameworkValue
                    // Stored so the screen can base its flash control on whether the bound camera
                    // has a flash unit.
                    viewModel.mutableState.update { it.copy(hasFlashUnit = camera.cameraInfo.hasFlashUnit()) }
                }
            }
        }
        CommonCameraScreen(
            state = state,
            onPreviewCreated = {
                previewView.value = it
            },
            onShutterClick = {
                if (cameraHelper.hasCapture()) {
                    cameraHelper.takePicture { uri -> //TAKE PHOTO
                        if (viewModel.isCropMode) {
                            viewModel.mutableState.update { it.copy(imageUri = uri) }
                        } else {
                            handleResultUri(uri)
                        }
                    }
                }
            },
            onLeftIconClick = { //TOGGLE FLASHMODE
                if (cameraHelper.hasCapture()) {
                    // Cycles OFF to AUTO, AUTO to ON, ON to OFF, so three taps return to the
                    // starting mode; the flash LaunchedEffect then applies the new value.
                    viewModel.mutableState.update {
                        val nextFlashMode = when (it.flashMode) {
                            FlashMode.OFF -> FlashMode.AUTO
                            FlashMode.AUTO -> FlashMode.ON
                            FlashMode.ON -> FlashMode.OFF
                        }
                        it.copy(flashMode = nextFlashMode)
                    }
                }
            },
            onGalleryClick = ::executeGalleryClickAction,
            onCloseClick = ::finish,
            onBackClick = { viewModel.mutableState.update { it.copy(imageUri = null) } },
            onTextClick = {
                val imageUri = state.imageUri
                if (imageUri != null) {
                    // Only a photo already held in state, meaning one taken in crop mode, can be
                    // confirmed here.
                    handleResultUri(imageUri)
                }
            }
        )
    }

    /**
     * Routes a captured photo according to the camera mode taken from the view model.
     */
    private fun handleResultUri(uri: Uri) {
        when (val cameraMode = viewModel.cameraMode) {
            is CameraSettings.CameraMode.Uri -> {
                val linkUri = Uri.parse(cameraMode.uriFormat)
                val builder = linkUri.buildUpon()
                // The photo URI string is added as a query parameter named param1;
                // appendQueryParameter encodes it, so reserved characters in the URI do not break
                // the link.
                builder.appendQueryParameter("param1", uri.toString())
                ExternalLinkHandler.open(requireActivity(), builder.build())
            }
            is CameraSettings.CameraMode.Result -> {
                val resultIntent = Intent()
                // The caller reads the photo URI under this extra key together with RESULT_OK.
                resultIntent.putExtra("CommonCameraIHelper.KEY_RESULT", uri)
                setResult(RESULT_OK, resultIntent)
                finish()
            }
        }
    }

    private fun executeGalleryClickAction() {
        // Chooses how the gallery button acts from the view model's crop mode.
        when (val cropMode = viewModel.cropMode) {
            is CameraSettings.CropMode.Uri -> {
                val uri = Uri.parse(cropMode.uriFormat)
                // The link is opened without finishing or setting a result, so the camera screen
                // stays open behind it.
                ExternalLinkHandler.open(this, uri)
            }
            else -> {
                val resultIntent = Intent()
                // Reported as RESULT_CANCELED with this flag, so the caller can tell a gallery
                // request apart from a plain close, which sets no result.
                resultIntent.putExtra("CommonCameraIHelper.KEY_RESULT_GALLERY_CLICKED", true)
                setResult(RESULT_CANCELED, resultIntent)
                finish()
            }
        }
    }

    /**
     * These lifecycle overrides only call through to the base activity and add no behavior.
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

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
    }
}
