package app.network

import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.ssmarket.R

/** The store-order tab's dialogs (StoreOrderCartFragment) and its checkout log. */
object StoreOrderCartHelper {
    /**
     * A store's order was refused ([type]: the server's code, shown with the message): [onLeft] sends it again
     * after a confirmation, [onRight] at once.
     */
    @JvmStatic
    fun createOrderDialog(fragment: Fragment, type: Int, onLeft: () -> Unit, onRight: () -> Unit): AlertDialog =
        AlertDialog.DoubleButtonAlertBuilder(fragment.requireContext())
            .setMessage(fragment.getString(R.string.store_order_cart_order_refused, type))
            .setButtonText(fragment.getString(R.string.loc_text_2844), fragment.getString(R.string.loc_text_3085))
            .setAlertListener(object : AlertDialog.DoubleButtonAlertListener() {
                override fun onLeftButtonClick(dialog: AlertDialog) = onLeft()

                override fun onRightButtonClick(dialog: AlertDialog) {
                    dialog.dismiss()
                    onRight()
                }
            }).build()

    /** Asks once more before an order goes out; [onConfirm] on the right button. */
    @JvmStatic
    fun showConfirmDialog(fragment: Fragment, onConfirm: () -> Unit) {
        AlertDialog.DoubleButtonAlertBuilder(fragment.requireContext())
            .setMessage(fragment.getString(R.string.store_order_cart_order_confirm))
            .setButtonText(fragment.getString(R.string.loc_text_2844), fragment.getString(R.string.loc_text_3085))
            .setAlertListener(object : AlertDialog.DoubleButtonAlertListener() {
                override fun onLeftButtonClick(dialog: AlertDialog) = dialog.dismiss()

                override fun onRightButtonClick(dialog: AlertDialog) {
                    dialog.dismiss()
                    onConfirm()
                }
            }).build().show()
    }

    /**
     * The store order notice, as a bottom sheet with a "don't show again" box ([isChecked] at first): closing it
     * hands the box to [onDismiss], its button to [onConfirm].
     */
    @JvmStatic
    fun showOrderNoticeBottomSheet(
        fragment: Fragment,
        isChecked: Boolean,
        onDismiss: (Boolean) -> Unit,
        onConfirm: (Boolean) -> Unit,
    ) {
        val context = fragment.requireContext()
        val sheet = BottomSheetDialog(context)
        val hide = CheckBox(context).apply {
            text = context.getString(R.string.store_order_cart_notice_hide)
            this.isChecked = isChecked
        }
        var confirmed = false
        val confirm = TextView(context).apply {
            text = context.getString(R.string.store_order_cart_order)
            setOnClickListener {
                confirmed = true
                sheet.dismiss()
                onConfirm(hide.isChecked)
            }
        }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            val padding = (24 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { text = context.getString(R.string.store_order_cart_order_notice) })
            addView(hide)
            addView(confirm)
        }
        sheet.setContentView(content)
        sheet.setOnDismissListener { if (!confirmed) onDismiss(hide.isChecked) }
        sheet.show()
    }

    /** The checkout's log: the selected option lines and their total. */
    @JvmStatic
    fun logCheckout(eventName: String, selectedItems: List<StoreOrderCartUiState.Item>, totalPrice: Long) {
        AnalyticsLogger.logEvent(eventName, selectedItems.map { it.cartItemId }, totalPrice)
    }
}
