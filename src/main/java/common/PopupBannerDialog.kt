package common

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import app.network.BannerItem2
import app.network.BottomPopupsContent
import app.network.LinkRouter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The seller home's popup banners (the popup_banners answer) in a bottom sheet: the banners page
 * by themselves, a tap opens the banner's link, and the listener hears when the sheet goes.
 */
class PopupBannerDialog : BottomSheetDialogFragment() {

    abstract class Listener {
        open fun onDismiss() {}
    }

    private var banners: List<BannerItem2> = emptyList()

    private var listener: Listener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                BottomPopupsContent(
                    pages = banners,
                    pagerState = rememberPagerState(pageCount = { banners.size }),
                    onItemClick = { LinkRouter.route(requireActivity(), it) },
                    onPrimaryClick = { dismissAllowingStateLoss() },
                    onSecondaryClick = { dismissAllowingStateLoss() },
                )
            }
        }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager, banners: List<BannerItem2>, listener: Listener) {
            val dialog = PopupBannerDialog()
            dialog.banners = banners
            dialog.listener = listener
            dialog.show(fragmentManager, "PopupBannerDialog")
        }
    }
}
