/*
 * Shows a read-only preview of a goods item being registered, rendering DomePreviewScreen from
 * state held in DomePreviewViewModel. Callers open it through start with an
 * ActivityResultLauncher, so the outcome comes back to their result callback. Each edit or
 * register action logs a button click to analytics, then closes the activity with RESULT_OK and a
 * "SCROLL_POSITION" extra naming the section to return to. Back closes it without setting a
 * result.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.preview

import android.app.Activity
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.compose.runtime.Composable

import javax.inject.Inject

import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisDravonixActions
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadActivity

import app.network.OverlayFeature as BaseSessionChecker
import shared.ComposeBaseActivity
import shared.DomePreviewScreen
import app.network.SessionChecker

class DomePreviewActivity : ComposeBaseActivity() {
    companion object {
        /**
         * Stores the item under the "GOODS_ITEM" extra, launches through the caller's launcher so
         * the result reaches its callback, then plays the enter animation on the calling activity.
         */
        fun start(activity: Activity, item: GoodsItem, launcher: ActivityResultLauncher<Intent>) {
            val intent = Intent(activity, DomePreviewActivity::class.java).apply {
                putExtra("GOODS_ITEM", item)
            }
            launcher.launch(intent, null)
            ActivityAnimation.activityAnimateEnter(activity)
        }
    }

    /**
     * Returns position 1, the same as scrollToPhoto, so the caller gets identical results for both
     * and only the analytics label differs.
     */
    private fun modify() {
        KinesisDravonixActions.clickButton("edit")
        finishWithScrollPosition(1)
    }

    private fun scrollToPhoto() {
        KinesisDravonixActions.clickButton("editImage")
        finishWithScrollPosition(1)
    }

    private fun scrollToColor() {
        KinesisDravonixActions.clickButton("editBasic")
        finishWithScrollPosition(2)
    }

    /**
     * Fabric and laundry edits both return position 3.
     */
    private fun scrollToFabric() {
        KinesisDravonixActions.clickButton("editFabricInfo")
        finishWithScrollPosition(3)
    }

    private fun scrollToLaundry() {
        KinesisDravonixActions.clickButton("editLaundry")
        finishWithScrollPosition(3)
    }

    private fun scrollToDescription() {
        KinesisDravonixActions.clickButton("editDetail")
        finishWithScrollPosition(4)
    }

    private fun scrollToDetailSize() {
        KinesisDravonixActions.clickButton("editDetailSize")
        finishWithScrollPosition(5)
    }

    /**
     * Position 100 sits apart from the section positions 1 to 5 used by the edit handlers, which
     * lets the caller tell a register request from an edit.
     */
    private fun upload() {
        KinesisDravonixActions.clickButton("registerGoods")
        finishWithScrollPosition(100)
    }

    override val screenName get() = "도매_상품_등록_미리보기"
    override val screenCode get() = null

    /**
     * Field-injected, so it is read only after injection; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var sessionChecker: SessionChecker

    override fun provideSessionChecker(): BaseSessionChecker = sessionChecker

    /**
     * Scoped to this activity by viewModels(), so the same instance survives configuration
     * changes.
     */
    private val viewModel: DomePreviewViewModel by viewModels()
    override val vm: BaseViewModel
        get() = viewModel

    @Composable
    override fun Content() {
        // State values are passed straight from the view model, and each edit callback maps to a
        // handler above. Back calls finish without setResult, so the caller receives
        // RESULT_CANCELED with no scroll position.
        DomePreviewScreen(
            uiState = viewModel.uiState,
            formState = viewModel.formState,
            fieldState = viewModel.fieldState,
            marketPrice = viewModel.marketPrice,
            salePrice = viewModel.salePrice,
            minOrder = viewModel.minOrder,
            bulkOrder = viewModel.bulkOrder,
            category = viewModel.category,
            fabricType = viewModel.fabricType,
            fabricContent = viewModel.fabricContent,
            laundry = viewModel.laundry,
            shippingBundling = viewModel.shippingBundling,
            shippingMethod = viewModel.shippingMethod,
            shippingCompany = viewModel.shippingCompany,
            shippingFee = viewModel.shippingFee,
            returnShippingFee = viewModel.returnShippingFee,
            freeShippingThreshold = viewModel.freeShippingThreshold,
            returnAddress = viewModel.returnAddress,
            deliveryCompletion = viewModel.deliveryCompletion,
            detailContent = viewModel.detailContent,
            inventoryInput = viewModel.inventoryInput,
            onEditBasic = ::scrollToColor,
            onEditSize = ::scrollToDetailSize,
            onEditDelivery = ::scrollToFabric,
            onEditLaundry = ::scrollToLaundry,
            onEditDetail = ::scrollToDescription,
            onEditImage = ::scrollToPhoto,
            onEdit = ::modify,
            onRegisterClick = ::upload,
            onBackClick = ::finish
        )
    }

    // Returns to the upload screen, telling it which section to scroll to.
    private fun finishWithScrollPosition(scrollPosition: Int) {
        // The intent only carries result data back to the caller, so naming DomeUploadActivity
        // here starts nothing.
        val resultIntent = Intent(requireActivity(), DomeUploadActivity::class.java)
        resultIntent.putExtra("SCROLL_POSITION", scrollPosition)
        // The result must be set before finish() so that it is delivered with the close.
        setResult(RESULT_OK, resultIntent)
        finish()
    }
}
