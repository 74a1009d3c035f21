/*
 * Lets the user pick part of a loaded image, sends that part for text recognition through the view
 * model, and returns the recognised balances with a cached copy of the image to the caller. The
 * image is loaded with Glide using the view model's crop source. Each time that source changes
 * after its first value, the image is loaded again, and the crop area is reset to a default band.
 * The confirm button sends the bitmap and crop rectangle to the view model. The view model's
 * refreshing state and its one-off events then drive the spinner, the result handoff or a failure
 * dialog.
 */
package app.network

import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.network.DeeplinkRouter.ImageUploadStatus
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.feature.common.credit.databinding.ActivitySomeCreditOcrCropBinding
import net.dravonix.ssmarket.feature.common.credit.presentation.ocr.crop.SomeCreditOcrCropViewModel

@AndroidEntryPoint
class CreditOcrCropActivity : BaseViewBindingViewModelActivity<ActivitySomeCreditOcrCropBinding, SomeCreditOcrCropViewModel>() {

    override val vm: SomeCreditOcrCropViewModel by viewModels<SomeCreditOcrCropViewModel>()
    override val screenName: String = "소매_신상톡_영역지정"
    override val screenCode: String? = null
    override val isAppearanceLightStatusBars = false
    override val topInset: Int? = 0
    override val bindingInflater: (LayoutInflater) -> ActivitySomeCreditOcrCropBinding =
        ActivitySomeCreditOcrCropBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The swipe layout has no refresh listener and is disabled, so it works only as a progress
        // spinner driven by the view model's refreshing flag.
        ViewFlowerUtil.initSwipeRefreshLayout(binding.swipeRefreshLayout, onRefreshListener = null)
        binding.swipeRefreshLayout.isEnabled = false

        loadImage()

        ViewUtils.setBottomInsetListener(binding.clTopContent, ViewUtils.BottomInsetType.PADDING)

        binding.ivClose.setOnClickListener {
            CreditManageNavigator.openWithRefresh(this, false)
        }
        binding.ivRotate.setOnClickListener {
            // 크롭 상태를 초기화하고 이미지를 다시 불러온다
            vm.resetCropState()
            // Calling loadImage again runs the Glide request once more, so onResourceReady puts
            // the crop area back to its default band.
            loadImage()
        }
        binding.ivInfo.setOnClickListener {
            showCropGuideFromButton()
        }

        initBottomButtons()

        vm.ldIsRefreshing.observe(this@CreditOcrCropActivity) { flag ->
            onRefreshingChanged(flag)
        }

        lifecycleScope.launch {
            vm.eventFlow.collect { event ->
                when (event.key) {
                    "EVENT_OCR_SUCCESS" -> {
                        // A safe cast is used, so an event value of any other type becomes null
                        // and the result is still sent, just without balances.
                        val balances = event.value as? BalanceEnvelope.Balances
                        saveAndFinish(balances)
                    }

                    "EVENT_OCR_FAILURE" -> {
                        showPaymentFailedDialog()
                    }
                }
            }
        }

        lifecycleScope.launch {
            // This runs in its own coroutine because collect suspends forever and would block the
            // event collector above.
            observeCropState<ImageUploadStatus.KeyConfig?>()
        }
    }

    private fun loadImage() {
        // The crop transformation is applied first and the fit transformation second, so the fit
        // works on the already-cropped image.
        Glide.with(this@CreditOcrCropActivity).load(vm.imageUri).transform(
            MultiTransformation(
                ImageCropTransformation(vm.cropSource),
                ImageFitTransformation()
            )
        ).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable?>,
                isFirstResource: Boolean
            ): Boolean {
                vm.emitToast(StringIds.loc_text_1900)
                binding.ivImage.setCroppable(false)
                // Returning false lets Glide carry on with its normal failure handling on the
                // target after the toast is shown.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable?>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // 기본 크롭 영역: 이미지 하단부
                binding.ivImage.setRelativeCropBounds(RectF(0f, 0.5f, 1f, 0.9f))
                // Cropping is only enabled once a drawable exists, so the crop view never works on
                // an empty image.
                binding.ivImage.setCroppable(true)
                return false
            }
        }).into(binding.ivImage)
    }

    // Reloads the image each time the view model's crop source changes after its first value.
    private suspend fun <T> observeCropState() {
        vm.cropSourceFlow.drop(1).collect { loadImage() }
    }

    private fun onRefreshingChanged(shouldRefresh: Boolean) {
        binding.swipeRefreshLayout.apply {
            isRefreshing = shouldRefresh
        }
        // Touch on the image is disabled while recognition runs, so the crop area cannot change in
        // the middle of a request.
        binding.ivImage.setTouchable(
            shouldRefresh.not()
        )
    }

    private fun initBottomButtons() {
        binding.cvButton.setSSMContent {
            CropBottomButtons(
                onRetryClick = ::finish,
                onConfirmClick = ::tryCropAndOcr
            )
        }
    }

    /**
     * Suspends only through the coroutine it is called from. It is reached from the success event
     * and from the dialog's manual-entry button with null balances.
     */
    private suspend fun saveAndFinish(balances: BalanceEnvelope.Balances?) {
        // If copying the image fails, imagePath is null and the result carries an empty image list
        // instead of stopping the handoff.
        val imagePath = runCatching {
            copyUriToCache(contentResolver, vm.imageUri, cacheDir).absolutePath
        }.getOrNull()

        DeeplinkRouter.sendResult(
            this,
            ImageUploadStatus.ResultError(
                requestId = vm.requestId,
                message = vm.resultMessage,
                prevDebtBal = balances?.prevDebtBal,
                orderAmt = balances?.orderAmt,
                paidAmt = balances?.paidAmt,
                totalDebtBal = balances?.totalDebtBal,
                prevCreditBal = balances?.prevCreditBal,
                totalCreditBal = balances?.totalCreditBal,
                creditEarnAmt = balances?.creditEarnAmt,
                creditRedeemAmt = balances?.creditRedeemAmt,
                imageUri = imagePath?.let {
                    // The single cached image is sent under key 0.
                    listOf(
                        ImageUploadStatus.KeyConfig(0, it)
                    )
                } ?: emptyList()
            ),
            finish = true
        )
        finish()
    }

    private fun showPaymentFailedDialog() {
        AlertDialog.DoubleButtonAlertBuilder(this)
            .setMessage("결제 정보 인식에 실패하였습니다. 내역을 직접 입력해주세요.")
            .setButtonText("다시 시도", "직접 입력")
            .setAlertListener(object : AlertDialog.DoubleButtonAlertListener() {
                // Retrying only dismisses the dialog and shows the crop guide, so the user keeps
                // the same image and adjusts the area before confirming again.
                override fun onLeftButtonClick(dialog: AlertDialog) {
                    dialog.dismiss()
                    showCropGuide()
                }

                override fun onRightButtonClick(dialog: AlertDialog) {
                    dialog.dismiss()
                    // 인식 결과 없이 원본 이미지만 결과로 전달
                    lifecycleScope.launch {
                        saveAndFinish(null)
                    }
                }
            })
            .build()
            .show()
    }

    private fun tryCropAndOcr() {
        // While a request is running, a second tap only shows a snackbar, so requests are never
        // queued.
        if (vm.isRefreshing) {
            vm.emitSnackBar(StringIds.loc_text_816)
            return
        }

        // Returns silently if the image has not loaded yet or the crop bounds are not available.
        val bitmap = binding.ivImage.drawableBitmap ?: return
        val drawableRect = binding.ivImage.drawableBounds ?: return
        // If the user never moved a handle, the bounds relative to the original image are used.
        // For example, the default band from 0.5 to 0.9 then maps onto the uncropped source rather
        // than the displayed drawable.
        val cropRect = (if (binding.ivImage.isHandleMoved)
            binding.ivImage.relativeCropBounds
        else
            binding.ivImage.relativeCropBoundsForOriginal)
            ?: return

        vm.cropAndOcr(
            context = this@CreditOcrCropActivity,
            bitmap = bitmap,
            drawableRect = drawableRect,
            cropRect = cropRect
        )
    }

    private fun showCropGuide() {
        CropGuideBottomSheetFragment.show(supportFragmentManager)
    }

    private fun showCropGuideFromButton() {
        CropGuideBottomSheetFragment.show(supportFragmentManager)
    }
}
