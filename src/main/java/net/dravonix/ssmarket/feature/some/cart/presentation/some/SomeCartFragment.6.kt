/*
 * Routes cart item actions through dialogs before the item is processed or continued.
 * showConfirmDialog keeps its dialog in a field so one of its callbacks can dismiss it before
 * handing off to CartDialogs.show. confirmAndContinue asks the view model whether confirmation is
 * needed, then either shows a check dialog or continues at once.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.some

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.util.ArrayList
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.some.cart.presentation.common.CustomCartOptionView
import x.BaseFragment
import x.CartDialogs
import x.CartEntry
import x.CartItem

class SomeCartFragment : BaseFragment(),
    View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, RecyclerListener {
    private var inflater: LayoutInflater? = null

    private var cartOptionView: CustomCartOptionView? = null
    private val items: ArrayList<CartEntry> = arrayListOf()

    private var pending: Boolean = false

    /**
     * Assigned only in showConfirmDialog, so reads must check isInitialized first.
     */
    private lateinit var dialog: AlertDialog

    private fun showConfirmDialog(messageResId: Int, item: CartItem) {
        dialog = CartDialogs.createConfirmDialog(
            this,
            messageResId,
            {
                // Reading an unassigned lateinit property throws, which this check prevents.
                if (this::dialog.isInitialized) {
                    dialog.dismiss()
                }
                CartDialogs.show(this) { processItem(item) }
            },
            { processItem(item) }
        )
        dialog.show()
    }

    // Asks the user first when the view model requires it, then continues with the item.
    private fun confirmAndContinue(item: CartItem) {
        // Runs in the fragment's lifecycle scope, so the work is cancelled when that lifecycle is
        // destroyed.
        lifecycleScope.launch {
            if (viewModel.needsConfirmation()) {
                // Both callbacks save the checked state only when checked is true, but only the
                // second one continues with the item.
                CartDialogs.showCheckDialog(this@SomeCartFragment, true, { checked ->
                    if (checked) {
                        viewModel.saveChecked()
                    }
                }) { checked ->
                    if (checked) {
                        viewModel.saveChecked()
                    }
                    continueWithItem(item)
                }
            } else {
                continueWithItem(item)
            }
        }
    }
}
