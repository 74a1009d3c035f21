/*
 * A bottom sheet fragment that shows a subtitle, a full-width image whose path comes from a string
 * resource, and one primary button that closes the sheet. The companion's show creates an instance
 * and shows it under a fixed tag. The companion's dismiss looks the sheet up by that same tag, so
 * the two strings must stay equal. The fragment uses a BaseViewModel from viewModels() and the
 * bottom sheet dialog theme.
 */
package app.network

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels

import net.dravonix.designsystem.component.BottomSheet
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.bottomsheet.R
import net.dravonix.ssmarket.R as LocalizationR
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeImage

class SomeRankWholesaleConceptInfoBottomSheet :
    HiltBottomSheetFragment7<BaseViewModel>() {

    override val vm: BaseViewModel by viewModels()

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    companion object {
        fun show(fm: FragmentManager) : SomeRankWholesaleConceptInfoBottomSheet {
            val b = SomeRankWholesaleConceptInfoBottomSheet()
            b.show(fm, "SomeRankWholesaleConceptInfoBottomSheet")
            return b
        }

        fun dismiss(fm: FragmentManager) {
            // If no fragment has this tag, or it is of another type, the as? cast gives null and
            // nothing is dismissed.
            val f = fm.findFragmentByTag("SomeRankWholesaleConceptInfoBottomSheet")
            (f as? SomeRankWholesaleConceptInfoBottomSheet)?.dismissAllowingStateLoss()
        }
    }


    @Composable
    override fun ComposeContent() {
        val title = stringResource(LocalizationR.string.loc_rank_85)
        val url = stringResource(LocalizationR.string.loc_rank_86)
        val body = stringResource(LocalizationR.string.loc_text_3085)
        // Remembered with the fragment as key, so the same function reference is passed to
        // BottomSheet across recompositions.
        val action =
            remember(this) {
                ::dismissAllowingStateLoss
            }

        BottomSheet(
            primaryButton = body,
            onPrimaryClick = action,
            subTitle = title,
        ) { CommonComposeImage(filePath = url, modifier = Modifier.fillMaxWidth()) }
    }
}
