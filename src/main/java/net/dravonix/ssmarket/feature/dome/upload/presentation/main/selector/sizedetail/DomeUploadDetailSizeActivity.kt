/*
 * Shows a screen for entering a detail measurement for each pairing of a selected size with a
 * category size field, and returns the filled-in values to the caller. start packs the inputs into
 * intent extras and launches through the caller's ActivityResultLauncher. onCreate either restores
 * the view model from the SavedStateHandle keys that onPause writes, or on first entry builds the
 * grid from the extras. ComposeContent renders the view model's flows and routes edits to
 * updatePrice, and finishWithData returns the entered values with RESULT_OK.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.sizedetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import app.network.ColorItem
import app.network.DetailSize
import app.network.DetailSizeInputScreen
import app.network.SessionChecker
import app.network.SizeDetailActivityBase
import app.network.SizeOption.SizeCategory
import javax.inject.Inject

@AndroidEntryPoint
class DomeUploadDetailSizeActivity : SizeDetailActivityBase<BaseViewModel>() {
    companion object {
        private const val KEY_CD_IDX = "KEY_CD_IDX"
        private const val KEY_CATEGORY_ID = "KEY_CATEGORY_ID"
        private const val KEY_SIZES = "KEY_SIZES"
        private const val KEY_CATEGORY_SIZE_OPTION = "KEY_CATEGORY_SIZE_OPTION"
        private const val KEY_DETAIL_SIZES = "KEY_DETAIL_SIZES"

        fun start(activity: Activity,
                  cdIdx: Long,
                  categoryId: String,
                  sizes: List<ColorItem>,
                  categorySizeOption: SizeCategory,
                  detailSizes: List<DetailSize>,
                  onResult: ActivityResultLauncher<Intent>) {
            val intent = Intent(activity, DomeUploadDetailSizeActivity::class.java).apply {
                putExtra(KEY_CD_IDX, cdIdx)
                putExtra(KEY_CATEGORY_ID, categoryId)
                // Both lists are copied into ArrayList so they can be stored as list extras;
                // onCreate reads them back with the same keys.
                putExtra(KEY_SIZES, ArrayList(sizes))
                putExtra(KEY_CATEGORY_SIZE_OPTION, categorySizeOption)
                putExtra(KEY_DETAIL_SIZES, ArrayList(detailSizes))
            }
            onResult.launch(intent)
            ActivityAnimation.activityAnimateEnter(activity)
        }
    }

    override val screenCode: String? get() = null

    private val viewModel: DomeUploadDetailSizeViewModel by viewModels()

    override val vm: BaseViewModel
        get() = viewModel

    @Inject
    lateinit var sessionChecker: SessionChecker
    override fun provideSessionChecker(): SessionChecker = sessionChecker

    override val screenName: String get() {
        return "도매_상품_등록_상세사이즈입력"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // SavedStateHandle 이 사용되는 케이스인지 먼저 체크
        val cdIdx = viewModel.savedStateHandle.get<Long>("cdIdx") ?: 0L
        val detailSizeInfos = viewModel.savedStateHandle.get<ArrayList<DetailSize>>("detailSizeInfos") ?: arrayListOf()

        // A missing cdIdx reads as 0, not -1, so this branch runs whenever a non-empty list was
        // saved. Otherwise the screen is treated as a first entry and built from the intent.
        if (cdIdx != -1L && detailSizeInfos.isNotEmpty()) {
            // SavedStateHandle
            with(viewModel) {
                this.mutableSelectedId.update { savedStateHandle.get<Long>("cdIdx")!! }
                this.mutableSelectedCode.update { savedStateHandle.get<String>("categoryName")!! }
                this.mutableSizes.update { savedStateHandle.get<List<DetailSize>>("detailSizeInfos")!! }
            }
        } else {
            // normal : activity 진입
            val cdIdx = intent.getLongExtra(KEY_CD_IDX, 0L)
            val categoryId = intent.getStringExtra(KEY_CATEGORY_ID) ?: ""
            val sizes = intent.getParcelableArrayListExtra<ColorItem>(KEY_SIZES)!!
            val categorySizeOption = intent.getParcelableExtra<SizeCategory>(KEY_CATEGORY_SIZE_OPTION)!!
            val detailSizes = intent.getParcelableArrayListExtra<DetailSize>(KEY_DETAIL_SIZES)!!

            with(viewModel) {
                this.mutableSelectedId.update { cdIdx }
                this.mutableSelectedCode.update { categoryId }

                // 넘어온 사이즈 initial 값 주입
                for (size in sizes) {
                    // The grid is size-major: sizes S and M with fields chest and length give
                    // S/chest, S/length, M/chest and M/length.
                    for (subCat in categorySizeOption.sizeFields) {
                        // Matching by both field key and size name reuses a previously entered
                        // value. A cell with no earlier entry gets -1.0, which stands for "not
                        // entered".
                        val found = detailSizes.firstOrNull { it.key == subCat.key && it.size == size.name }

                        this.mutableSizes.addItem(
                            DetailSize(
                                size = size.name,
                                desc = subCat.desc,
                                key = subCat.key,
                                value = found?.value ?: -1.0
                            )
                        )
                    }
                }

                // deep copy list
                this.initialData = this.sizes.value.map { it.copy() }
            }
        }
    }

    @Composable
    override fun ComposeContent() {
        val isEdited by viewModel.selectionValid.collectAsState()
        // On first entry selectedCode holds the category id passed to start, and that string is
        // shown as the category.
        val categoryName by viewModel.selectedCode.collectAsState("")
        val detailSizeInfos by viewModel.sizes.collectAsState(emptyList())

        DetailSizeInputScreen(
            isEdited = isEdited,
            category = categoryName,
            sizes = detailSizeInfos,
            onValueChanged = viewModel::updatePrice,
            onDone = ::finishWithData
        )
    }

    fun finishWithData() {
        val result = Intent().apply {
            // The filter drops negative values, including the -1.0 placeholders, so the caller
            // receives only entered measurements; if nothing was entered, an empty list is still
            // returned with RESULT_OK.
            val data = viewModel.sizes.value.filter { it.value >= 0.0 } // 값을 입력한 것만 data 전달
            putExtra(KEY_DETAIL_SIZES, ArrayList(data))
        }
        setResult(RESULT_OK, result)
        finish()
    }

    // SavedStateHandle 사용을 위해 설정해주는 곳
    override fun onPause() {
        with(viewModel) {
            // These three keys are exactly the ones onCreate reads back, and they are written
            // before super.onPause.
            savedStateHandle["cdIdx"] = selectedId.value
            savedStateHandle["categoryName"] = selectedCode.value
            // The list is copied into an ArrayList so the handle stores a list type that can be
            // saved, rather than whatever list the flow currently holds.
            savedStateHandle["detailSizeInfos"] = ArrayList(sizes.value)
        }

        super.onPause()
    }
}
