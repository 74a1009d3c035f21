/*
 * Suspending callback that dismisses the wrapped bottom sheet when run; its scope argument is
 * unused.
 */
package app.network

import kotlinx.coroutines.CoroutineScope

internal class DismissAction(private val sheet: DomeUploadOptionPriceBottomSheet) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.dismiss()
    }
}
