package net.dravonix.ssmarket.feature.dome.upload.presentation.main

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import app.ResourceIds
import app.network.DomeUploadCategoryBottomSheet
import app.network.DomeUploadFabricBottomSheet
import app.network.DomeUploadInputCategoryFragment
import app.network.DomeUploadInputPerfectionFragment
import app.network.DomeUploadInputPhotoFragment
import app.network.DomeUploadOptionPriceBottomSheet
import app.network.GoodsInputField
import app.network.SizeBottomSheetFragment
import app.network.DomeUploadStyleBottomSheet
import net.dravonix.ssmarket.R
import app.network.Inject
import app.network.SessionChecker
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.utils.essential.common.SoftInputUtils
import net.dravonix.ssmarket.feature.dome.upload.databinding.ActivityDomeUploadBinding
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.preview.DomePreviewActivity
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.DomeUploadColorSelectionActivity
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixture.DomeUploadMixtureActivity
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixturerate.DomeUploadMixtureRateActivity
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.tempsave.DomeUploadTempSavedItemsBottomSheet
import app.network.MixtureOption
import x.BaseBindingActivity

/**
 * The seller's goods upload screen, on the upload layout: it hosts the photo and category inputs and
 * the completeness bar, opens the category, size, style, fabric, option-price or temp-saved sheet (the last on the view model's event), the colour selection, the material selector or the mixture-rate screen when that input is chosen, loads the upload option lists ([LoadInitialDataTask]), sends the goods through
 * [DomeUploadViewModel.tryUpload] once its bottom button (upload, or upload_edit for a goods opened
 * by its KEY_WG_IDX) has shown the entries in DomePreviewActivity and the seller registered there (the
 * preview's other answers scroll the form to the section to edit), and closes with RESULT_OK once the server has stored it. Written from its
 * callers: DomeUploadActivityRegisterer, DomeUploadLauncher (its extras), DomePreviewActivity, the
 * pieces beside it (LoadInitialDataTask, the alert listeners) and ActivitySessionCheckerInjector
 * (its one injected member). The screen name is a guess after the preview's "도매_상품_등록_미리보기".
 */
class DomeUploadActivity : BaseBindingActivity<ActivityDomeUploadBinding, DomeUploadViewModel>() {
    override val screenName: String? get() = "도매_상품_등록"
    override val screenCode: String? get() = null

    @Inject
    override lateinit var sessionChecker: SessionChecker

    override val bindingInflater: (LayoutInflater) -> ActivityDomeUploadBinding
        get() = DomeUploadBindingInflater

    /** Activity-scoped, so the input fragments and sheets share it through activityViewModels. */
    val viewModel: DomeUploadViewModel by viewModels()
    override val vm: DomeUploadViewModel get() = viewModel

    /** The material selector hands back its list, the chosen materials marked (on completion and on back alike). */
    private val mixtureLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.let { DomeUploadMixtureActivity.getSelectableItems(it) }?.let(viewModel::setMaterials)
    }

    /** The mixture-rate screen hands back every chosen material with its rate once completed. */
    private val mixtureRateLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.let { DomeUploadMixtureActivity.getMaterials(it) }?.let(viewModel::setMixtureRates)
    }

    /** The colour selection hands back the favourites, and the chosen colours when it was completed. */
    private val colorLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.let { data ->
            viewModel.setColors(
                if (result.resultCode == RESULT_OK) data.getParcelableArrayListExtra(DomeUploadColorSelectionActivity.INTENT_KEY_SELECTED_COLORS) else null,
                data.getParcelableArrayListExtra(DomeUploadColorSelectionActivity.INTENT_KEY_FAVORITE_COLORS),
            )
        }
    }

    /** The preview hands back where to go: 100 registers the goods, 1 (photos) to 5 scroll to that part of the form. */
    private val previewLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val position = result.data?.getIntExtra("SCROLL_POSITION", 0) ?: 0
        when {
            result.resultCode != RESULT_OK -> Unit
            position == 100 -> viewModel.tryUpload()
            position == 1 -> binding.nestedScrollView.smoothScrollTo(0, findViewById<View>(R.id.flPhoto).top)
            position > 1 -> binding.nestedScrollView.smoothScrollTo(0, binding.frameLayout1.top)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // frameLayout1 is the layout's flCategory
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.flPhoto, DomeUploadInputPhotoFragment())
                .replace(binding.frameLayout1.id, DomeUploadInputCategoryFragment())
                .replace(R.id.flPerfection, DomeUploadInputPerfectionFragment())
                .commit()
        }
        val isEdit = intent.getLongExtra("KEY_WG_IDX", 0L) > 0L
        // composeView1 is the layout's cvBottomButtons
        binding.composeView1.setSSMContent {
            btnFilledLarge01(
                text = stringResource(if (isEdit) ResourceIds.StringIds.upload_edit else ResourceIds.StringIds.upload),
                onClick = { DomePreviewActivity.start(this, viewModel.previewGoods(), previewLauncher) },
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            )
        }
        viewModel.selectedField.observe(this) { field ->
            when (field) {
                GoodsInputField.CATEGORY -> DomeUploadCategoryBottomSheet.show(supportFragmentManager)
                GoodsInputField.SIZE -> SizeBottomSheetFragment.show(supportFragmentManager)
                GoodsInputField.COLOR -> DomeUploadColorSelectionActivity.launch(this, colorLauncher, viewModel.defaultColors(),
                    viewModel.favoriteColors(), viewModel.selectedColors.value, null, null, null, false)
                GoodsInputField.MATERIAL -> viewModel.selectableMaterials().let { selectable ->
                    DomeUploadMixtureActivity.start(this, viewModel.cdIdx(), selectable,
                        selectable.filter { it.selected }.map { MixtureOption(it.key, 0, it.name) }, mixtureLauncher)
                }
                GoodsInputField.MIXTURE_RATE -> DomeUploadMixtureRateActivity.start(this, viewModel.mixtureOptions(), mixtureRateLauncher)
                GoodsInputField.STYLE -> DomeUploadStyleBottomSheet.show(supportFragmentManager)
                GoodsInputField.FABRIC -> DomeUploadFabricBottomSheet.show(supportFragmentManager)
                GoodsInputField.OPTION_PRICE -> {
                    viewModel.setOptions()
                    DomeUploadOptionPriceBottomSheet.show(supportFragmentManager)
                }
                else -> Unit
            }
        }
        lifecycleScope.launch {
            viewModel.eventFlow.collect { event ->
                if (event.name == DomeUploadViewModel.EVENT_TEMP_SAVED_ITEMS_BOTTOM_SHEET) {
                    DomeUploadTempSavedItemsBottomSheet.show(supportFragmentManager)
                }
            }
        }
        viewModel.uploadResult.observe(this) {
            setResult(RESULT_OK)
            finish()
        }
        lifecycleScope.launch(block = LoadInitialDataTask(this))
    }
}

// UI layer 의 유틸 함수: 소프트키보드 보이기
fun Activity.showInputFocus(viewId: Int?) {
    // viewId must not be null: the !! throws NullPointerException before any lookup, so callers
    // need a real id.
    findViewById<View>(viewId!!).apply {
        requestFocus()
        SoftInputUtils.showSoftInput(this)
    }
}

// 뷰모델 함수를 (Int) -> Unit 으로 넘기는 함수 참조
private class RemoveOptionPrice(val viewModel: DomeUploadViewModel) : (Int) -> Unit {
    /**
     * The function type's invoke forwards to the named method, so a (Int) -> Unit parameter
     * receives the view model call with the same position.
     */
    override fun invoke(p1: Int) = removeOptionPrice(p1)
    fun removeOptionPrice(pos: Int) = viewModel.removeOptionPrice(pos)
}
private class DeleteSize(val viewModel: DomeUploadViewModel) : (Int) -> Unit {
    override fun invoke(p1: Int) = deleteSize(p1)
    fun deleteSize(pos: Int) = viewModel.deleteSize(pos)
}
