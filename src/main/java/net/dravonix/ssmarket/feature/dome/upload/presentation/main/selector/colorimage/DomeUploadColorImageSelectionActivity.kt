package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.colorimage

import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import app.network.ColorImageSelectionBaseActivity
import app.network.DomeUploadColorImageSelectionScreen
import app.network.OverlayFeature
import app.network.SessionChecker
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.DomeUploadColorSelectionActivity

/**
 * The goods upload's colour-image screen, opened from the colour selection with its chosen colours,
 * their chip images and the goods images: the seller picks a colour, then the images that show it.
 * Done hands the images with their colours back (RESULT_OK, under INTENT_KEY_GOODS_IMAGES); closing
 * after a change asks first ([AlertDialogListener]). Written from its pieces: ColorImageSelectionBaseActivity,
 * ColorImageActivityInjector, ColorImageActivityMembersInjector (its one injected member),
 * FinishActivityFunction, AlertDialogListener and DomeUploadColorImageSelectionScreen.
 */
class DomeUploadColorImageSelectionActivity : ColorImageSelectionBaseActivity<BaseViewModel>() {
    @Inject
    lateinit var sessionChecker: SessionChecker

    override fun provideSessionChecker(): OverlayFeature = sessionChecker

    private val viewModel: DomeUploadColorImageSelectionViewModel by viewModels()
    override val vm: BaseViewModel get() = viewModel

    override val screenName: String get() = "도매_상품_등록_색상별_이미지"
    override val screenCode: String? get() = null

    @Composable
    override fun ComposeContent() {
        val colors by viewModel.colors.observeAsState(emptyList())
        val images by viewModel.images.observeAsState(emptyList())
        DomeUploadColorImageSelectionScreen(
            colorList = colors,
            colorHexMap = viewModel.colorHexMap,
            imageList = images,
            isColorScreen = colors.isNotEmpty(),
            isProceed = true,
            selectedColor = colors.firstOrNull { it.isSelected },
            imageCount = IMAGES_PER_ROW,
            onColorItemSelect = viewModel::selectColor,
            onImageItemSelect = viewModel::selectImage,
            onProceed = ::finishWithResult,
            onClose = ::finishActivity,
            onExpand = ::finishWithResult,
        )
    }

    /** Closes; after a change, only once the seller confirms leaving it. */
    fun finishActivity() {
        if (viewModel.isChanged()) {
            CommonAlertDialogFragment.showForNormal(
                supportFragmentManager, false, true, null, "변경한 내용이 저장되지 않아요. 나가시겠어요?", AlertDialogListener(this),
            )
        } else {
            finish()
        }
    }

    private fun finishWithResult() {
        setResult(RESULT_OK, Intent().putParcelableArrayListExtra(DomeUploadColorSelectionActivity.INTENT_KEY_GOODS_IMAGES, viewModel.result()))
        finish()
    }

    companion object {
        /** The row's image count that its spacing is worked out for (the screen's worked example). */
        private const val IMAGES_PER_ROW = 4
    }
}
