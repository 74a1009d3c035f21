/*
 * Shows a bottom sheet explaining why a video is hidden, built from an optional title and a reason
 * passed in fragment arguments. Callers go through the companion `show`, which packs both strings
 * into the arguments bundle. `ComposeContent` reads them back and falls back to default text when
 * either is empty. `onViewCreated` then forces the sheet fully open.
 */
package net.dravonix.ssmarket.core.ui.bottomsheet

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import net.dravonix.designsystem.component.BottomSheet
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

@AndroidEntryPoint
class VideoRejectionReasonBottomSheet : Hilt_VideoRejectionReasonBottomSheet<BaseViewModel>() {

    override val vm: BaseViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        // Missing arguments or keys become empty strings, so the emptiness checks below handle
        // absent and empty values the same way.
        val title = arguments?.getString(ARG_REJECTION_REASON_TITLE).orEmpty()
        val reason = arguments?.getString(ARG_REJECTION_REASON).orEmpty()
        // A title such as "spam" is appended after the fixed label prefix; an empty title shows
        // the label alone.
        val subtitle = if (title.isNotEmpty()) {
            "비노출 사유: $title"
        } else {
            "비노출 사유"
        }
        // An empty reason shows a fixed placeholder message instead of a blank body.
        val body = reason.ifEmpty { "등록된 사유가 없습니다." }

        // Both the button and outside dismissal use `dismissAllowingStateLoss`, so closing after
        // state has been saved does not throw.
        BottomSheet(
            primaryButton = "확인",
            onPrimaryClick = ::dismissAllowingStateLoss,
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .background(DravonixColor.primary04),
            onDismiss = ::dismissAllowingStateLoss,
            subTitle = subtitle,
            isVerticalButtons = true,
        ) {
            DravonixText(
                text = body,
                style = DravonixFont.b2r14,
                color = DravonixColor.g80,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 4.dp, bottom = 12.dp),
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When no behavior is available, the sheet keeps its default state.
        val behavior = behavior ?: return
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Skipping the collapsed state makes a downward drag hide the sheet instead of stopping
        // halfway.
        behavior.skipCollapsed = true
    }

    companion object {
        private const val TAG = "VideoRejectionReasonBottomSheet"
        private const val ARG_REJECTION_REASON = "rejectionReason"
        private const val ARG_REJECTION_REASON_TITLE = "rejectionReasonTitle"

        fun show(
            fragmentManager: FragmentManager,
            rejectionReason: String,
            rejectionReasonTitle: String = "",
        ) {
            VideoRejectionReasonBottomSheet().apply {
                // The default empty title is stored as is, and the subtitle logic treats it as no
                // title.
                arguments = Bundle().apply {
                    putString(ARG_REJECTION_REASON, rejectionReason)
                    putString(ARG_REJECTION_REASON_TITLE, rejectionReasonTitle)
                }
            }.show(fragmentManager, TAG)
        }
    }
}
