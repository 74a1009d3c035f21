/*
 * Shows a bottom sheet that explains the search filters with a language-specific image and two
 * buttons. The companion show() adds it only when no fragment with its tag exists, and
 * onViewCreated then opens the sheet fully. The primary button reports a "filterguide" click,
 * opens a web page and dismisses the sheet. The secondary button asks the view model to stop
 * showing the guide and dismisses the sheet.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.guide

import android.os.Bundle
import android.view.View

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import net.dravonix.designsystem.component.BottomSheet
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisDravonixActions
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.utils.essential.common.LanguageUtil

import x.ServerConfig
import app.network.DialogHelper as WebNavigator

@AndroidEntryPoint
class FilterGuideBottomSheet : Hilt_FilterGuideBottomSheet<FilterGuideBottomSheetViewModel>() {

    companion object {
        private const val TAG = "FilterGuideBottomSheet"

        /**
         * 필터 가이드 바텀 시트를 표시 합니다.
         */
        fun show(fragmentManager: FragmentManager) {
            // A fragment found under TAG means the sheet is already shown or pending, so a second
            // call adds nothing; showAllowingStateLoss still shows it after the host's state has
            // been saved.
            fragmentManager.findFragmentByTag(TAG) ?: FilterGuideBottomSheet().showAllowingStateLoss(fragmentManager, TAG)
        }
    }

    override val vm by viewModels<FilterGuideBottomSheetViewModel>()

    /**
     * The sheet is set up only after super.onViewCreated returns; the cast in configureBottomSheet
     * throws if the dialog is null or is not a BottomSheetDialog.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = super.onViewCreated(view, savedInstanceState).also {
        configureBottomSheet()
    }

    /**
     * 바텀 시트를 적절한 방식으로 설정합니다.
     */
    private fun configureBottomSheet() {
        (dialog as BottomSheetDialog).apply {
            behavior.apply {
                // 피크 높이 없이 펼친 상태로 설정
                peekHeight = 0
                // With a peek height of zero and the expanded state, the sheet opens at full
                // height instead of stopping at a partial peek.
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    @Composable
    override fun ComposeContent() {
        val primaryButtonTitle = stringResource(R.string.loc_text_2365)
        val secondaryButtonTitle = stringResource(R.string.loc_text_630)
        // remember without keys keeps the same lambda across recompositions, so BottomSheet
        // receives stable click callbacks.
        val onPrimaryAction = remember {
            {
                openGuide()
                // openGuide calls requireActivity, which throws once the fragment is detached, so
                // it runs before the dismissal.
                dismissAllowingStateLoss()
            }
        }
        val onSecondaryAction = remember {
            {
                vm.setGuideNeverShowAgain()
                dismissAllowingStateLoss()
            }
        }

        BottomSheet(
            primaryButton = primaryButtonTitle,
            secondaryButton = secondaryButtonTitle,
            onPrimaryClick = onPrimaryAction,
            onSecondaryClick = onSecondaryAction,
            showCloseButton = false,
            content = {
                Image(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
                    painter = painterResource(
                        id = when (LanguageUtil.getCurrentLanguage()) {
                            // Japanese and English are matched by bare language code ("ja", "en"),
                            // Chinese by full tag ("zh-CN", "zh-TW"); any other value, such as
                            // plain "zh", gets the default image.
                            Locale.JAPAN.language -> R.drawable.img_searchguide_jp_328
                            Locale.SIMPLIFIED_CHINESE.toLanguageTag() -> R.drawable.img_searchguide_cn_328
                            Locale.TRADITIONAL_CHINESE.toLanguageTag() -> R.drawable.img_searchguide_cn_328_tw
                            Locale.US.language -> R.drawable.img_searchguide_en_328
                            else -> R.drawable.img_searchguide_328
                        }
                    ),
                    contentDescription = "검색 필터 가이드 안내 이미지"
                )
            }
        )
    }

    private fun openGuide() {
        // The click is reported before the page opens, so it is recorded even if opening the page
        // fails.
        KinesisDravonixActions.clickButton("filterguide")
        // The guide URL is the web site's base URL with "/searchUpdate" appended.
        WebNavigator.openUrl(requireActivity(), null, ServerConfig.webBaseUrl() + "/searchUpdate")
    }

}
