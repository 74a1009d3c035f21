package app.network

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The goods "up" (bump) actions a view model hands on to (the sales research goods page): the view
 * model it reports to, the bump request for one goods, the screen that edits a goods, and the
 * dialog that answers a bump event.
 */
interface GoodsUpCallback {
    fun attach(viewModel: BaseViewModel)

    fun selectItem(id: Long)

    fun openDetail(
        activity: Activity,
        launcher: ActivityResultLauncher<Intent>?,
        position: Long,
        filters: Long?,
        isOnPreviews: Boolean,
    )

    fun showDialog(fragmentManager: FragmentManager, uiEvent: KeyedRequest)

    companion object {
        /** The bump answer asked to edit the goods first ("MOVE_EVENT_GO_MODIFY"): opens its edit screen. */
        fun openModify(callback: GoodsUpCallback, activity: Activity, goodsId: Long) =
            callback.openDetail(activity, null, 0L, goodsId, false)
    }
}
