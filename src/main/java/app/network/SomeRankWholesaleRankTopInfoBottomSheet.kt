/*
 * Shows a bottom sheet with a title, a subtitle and one primary button, all from string resources,
 * and the primary button dismisses it. The companion adds the sheet under a fixed tag, so dismiss
 * can later find it again through the same FragmentManager.
 */
package app.network

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import net.dravonix.designsystem.component.BottomSheet
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.bottomsheet.R

class SomeRankWholesaleRankTopInfoBottomSheet : HiltBottomSheetDialogFragment2<BaseViewModel>() {

    override val vm: BaseViewModel by viewModels()

    companion object {
        const val TAG = "SomeRankWholesaleRankTopInfoBottomSheet"

        // The new instance is returned after show commits its transaction, so a dismiss call made
        // right away may not yet find it by TAG.
        fun show(manager: FragmentManager): SomeRankWholesaleRankTopInfoBottomSheet {
            return SomeRankWholesaleRankTopInfoBottomSheet().also {
                it.show(manager, TAG)
            }
        }

        // Does nothing when no fragment carries TAG or it has another type, and state loss is
        // allowed so it can run after the host saved its state.
        fun dismiss(manager: FragmentManager) {
            (manager.findFragmentByTag(TAG) as? SomeRankWholesaleRankTopInfoBottomSheet)?.dismissAllowingStateLoss()
        }
    }

    @Composable
    override fun ComposeContent() {
        BottomSheet(
            title = stringResource(id = StringIds.loc_rank_87),
            subTitle = stringResource(id = StringIds.loc_rank_88),
            primaryButton = stringResource(id = StringIds.loc_text_3085),
            onPrimaryClick = {
                dismissAllowingStateLoss()
            },
            showCloseButton = true
        ) {}
    }

    /**
     * The style comes from the bottom sheet module's R, imported above.
     */
    override fun getTheme(): Int = R.style.BottomSheetDialogTheme
}
