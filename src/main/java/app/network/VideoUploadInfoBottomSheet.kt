/*
 * Bottom sheet fragment that shows video upload information as Compose content and is opened
 * through the companion show function under a fixed tag. Once its view exists, it forces the sheet
 * fully expanded. The content's policy action opens a web guide page, then dismisses the sheet.
 */
package app.network

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import x.ServerConfig

class VideoUploadInfoBottomSheet : HiltBottomSheetFragmentB<BaseViewModel>() {
    override val vm: BaseViewModel by viewModels()

    companion object {
        fun show(fragmentManager: FragmentManager) {
            VideoUploadInfoBottomSheet().show(fragmentManager, "VideoUploadInfoBottomSheet")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // Starts fully expanded; skipCollapsed makes a downward drag dismiss the sheet instead
            // of stopping at the peek height.
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }
    }

    @Composable
    override fun ComposeContent() {
        VideoInfoBottomSheetContent(
            onPolicyClick = ::openVideoPolicyPage,
            onDismiss = ::dismissAllowingStateLoss,
        )
    }

    private fun openVideoPolicyPage() {
        // The isMembershipActive query value is the literal true or false from comparing the
        // current status with ACTIVE.
        DialogHelper.openUrl(
            requireActivity(),
            null,
            url = "${ServerConfig.webBaseUrl()}/goodsRegistrationGuide?tab=GoodsVideoRules&isMembershipActive=${
                MembershipRepository.membershipStatus == MembershipStatus.ACTIVE
            }"
        )
        dismissAllowingStateLoss()
    }
}
