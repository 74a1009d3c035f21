package app.network

/**
 * Suspend task that dismisses the sheet; the scope argument is ignored.
 */
internal class DismissAction(private val sheet: DomeUploadOptionPriceBottomSheet) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        sheet.dismiss()
    }
}
