package app.network

import android.content.DialogInterface
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import net.dravonix.ssmarket.feature.common.popupbanner.presentation.AdminPopupBottomSheetViewModel

/**
 * The seller home's popup banners (the popup_banners answer) in a bottom sheet: the banners page
 * by themselves, a tap opens the banner's link, and the listener hears when the sheet goes.
 */
class ListDialog : BaseHiltBottomSheetFragment<AdminPopupBottomSheetViewModel>() {

    abstract class Listener {
        open fun onDismiss() {}
    }

    override val vm: AdminPopupBottomSheetViewModel by viewModels()

    private var banners: List<BannerItem2> = emptyList()

    private var listener: Listener? = null

    @Composable
    override fun ComposeContent() {
        BottomPopupsContent(
            pages = banners,
            pagerState = rememberPagerState(pageCount = { banners.size }),
            onItemClick = { LinkRouter.route(requireActivity(), it) },
            onPrimaryClick = { dismissAllowingStateLoss() },
            onSecondaryClick = { dismissAllowingStateLoss() },
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager, banners: List<BannerItem2>, listener: Listener) {
            val dialog = ListDialog()
            dialog.banners = banners
            dialog.listener = listener
            dialog.show(fragmentManager, "PopupBannerDialog")
        }
    }
}
