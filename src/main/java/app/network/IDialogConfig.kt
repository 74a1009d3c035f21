package app.network

/**
 * One info row of a seller order detail: a label, its value, an optional hidden part shown under
 * it (an account number) and an optional button. The order detail's view models build them
 * (DomeOrderDetailViewModel as `DialogConfig`, DomeOrderDetailSSDViewModel as `ResultHolder`);
 * the middle-of-top row bindings show them.
 */
class IDialogConfig(
    val description: String = "",
    val message: String = "",
    val buttonText: String = "",
    val buttonFunc: (() -> Unit)? = null,
    val emphasize: Boolean = false,
    val hideStr: String = "",
    val includeHideBtn: Boolean = false,
)
