/*
 * Holds a dialog's texts, its confirm callback and its cancel flags as a DialogModel.
 */
package app.network

data class DialogConfig(
    var title: String = "",
    var message: String = "",
    var confirmText: String = "",
    var onConfirm: () -> Unit = {},
    var cancelText: String = "",
    var isCancelable: Boolean = false,
    var isCancelOnTouchOutside: Boolean = false,
) : DialogModel()
