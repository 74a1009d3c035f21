/*
 * Lets the user pick an ID card image from the gallery and returns the masked image path to the
 * caller. onCreate builds a confirm dialog, a cancel dialog and a loading overlay, then wires the
 * view model's streams to them. The flow runs in order: onRightButtonClick, the base picker's
 * handling, onPostCropFinish, then maskingAnonymousImage. The masking-finished event then shows
 * the confirm dialog, whose confirm button sets RESULT_OK and finishes. The image flow keeps the
 * dialog's imageUrl in step with the path that confirm returns.
 */
package app.network

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.res.ResourcesCompat
import kotlinx.coroutines.flow.update
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import net.dravonix.ssmarket.core.ui.image.rotating.RotatingImage
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.ssmarket.feature.common.gallerypick.id.presentation.IdGalleryPickViewModel
import net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.main.GalleryPickActivity as BaseGalleryPickActivity

class IdGalleryPickActivity : BaseGalleryPickActivity() {
    private val viewModel: IdGalleryPickViewModel by viewModels()

    /**
     * Both dialogs are lateinit and built in onCreate, so any use before onCreate throws.
     */
    private lateinit var idCardDialog: IdCardConfirmDialog
    private lateinit var cancelDialog: AlertDialog

    private var loadingView: View? = null

    override val rightButtonText: Int
        get() = StringIds.loc_text_634

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        idCardDialog =
            IdCardConfirmDialog(
                this,
                object : IdCardConfirmDialog.DefaultListener() {
                    override fun onConfirm(dialog: IdCardConfirmDialog) {
                        dialog.dismiss()

                        // Reads viewModel.image when confirm is pressed, which is the same value
                        // last pushed into the dialog's imageUrl.
                        val maskedIdCardImagePath = viewModel.image.value

                        val result = Intent().apply {
                            // The caller must read the extra with this exact literal key.
                            putExtra("IdGalleryPickIHelper.KEY_MASKED_ID_CARD_PATH", maskedIdCardImagePath)
                        }

                        setResult(Activity.RESULT_OK, result)

                        finish()
                    }
                }
            )

        // The right button confirms leaving without an image, while the left button only dismisses
        // the dialog.
        cancelDialog = AlertDialog.DoubleButtonAlertBuilder(requireActivity())
            .setTitle("신분증 등록 취소")
            .setMessage("신분증 이미지를 등록하지 않고 나가시겠습니까?")
            .setButtonText(
                "취소",
                "확인"
            )
            .setAlertListener(object : AlertDialog.DoubleButtonAlertListener() {
                override fun onLeftButtonClick(dialog: AlertDialog) {
                    dialog.dismiss()
                }

                override fun onRightButtonClick(dialog: AlertDialog) {
                    dialog.dismiss()
                    finish()
                }
            })
            .build()

        // A full-screen tinted overlay with a centred spinning icon; isClickable swallows touches
        // while it is shown, and it starts GONE.
        loadingView = FrameLayout(this).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            setBackgroundColor(
                ResourcesCompat.getColor(resources, net.dravonix.designsystem.R.color.b70, null)
            )
            isClickable = true

            addView(
                ComposeView(this@IdGalleryPickActivity).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                    ).apply { gravity = Gravity.CENTER }
                    setContent { RotatingImage(painterResource(net.dravonix.designsystem.R.drawable.ic_loading_filled), Modifier.size(32.dp)) }
                }
            )
            visibility = View.GONE
        }.also {
            // Added to swipeRefreshLayout so that it covers the picker content.
            binding.swipeRefreshLayout.addView(it)
        }

        // The overlay shows while ldIsRefreshing is true and hides when it is false.
        viewModel.ldIsRefreshing.observe(this) {
            loadingView?.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.toastFlow.onEachInLifecycleScope {
            ToastUtil.showMessage(it.toString())
        }

        viewModel.eventFlow.onEachInLifecycleScope {
            when (it.key) {
                "EVENT_IMAGE_MASKING_FINISHED" -> {
                    idCardDialog.show()
                }
            }
        }

        viewModel.image.onEachInLifecycleScope {
            // Copies each image value into the dialog so its preview matches what confirm returns.
            idCardDialog.imageUrl.update { _ -> it }
        }

        // Back with a selection asks for confirmation, and with none it finishes at once.
        setOnBackPressedCallBack {
            if (vm.selectedListBasic.isNotEmpty()) cancelDialog.show()
            else finish()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Goes through the dispatcher so the cancel button reaches the same back callback and cancel
     * dialog.
     */
    override fun onCancelButtonClick() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onRightButtonClick() {
        // With no selection, a toast asks for an ID image and the base handling is skipped.
        if (vm.selectedListBasic.isEmpty()) {
            ToastUtil.show("신분증 이미지를 등록해주세요.", true)

            return
        }

        super.onRightButtonClick()
    }

    override fun onPostCropFinish() {
        // Clears the base refreshing flag and uses only the first selected item; an empty list
        // starts no masking.
        vm.isRefreshing = false
        vm.selectedListBasic.getOrNull(0)?.let { albumFile ->
            val croppedIdImageFile = albumFile.outputFile
            viewModel.maskingAnonymousImage(
                croppedIdImageFile,
                requireActivity().cacheDir
            )
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }
}
