package app.network

/**
 * Dismisses the sheet when run; the scope argument is unused.
 */
internal class DelayedDismissAction(private val sheet: DomeUploadOptionPriceBottomSheet) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        sheet.dismiss()
    }
}
