/*
 * Suspending action that dismisses the held option-price bottom sheet and ignores the coroutine
 * scope it receives.
 */
package app.network

import kotlinx.coroutines.CoroutineScope

internal class DelayedDismissAction(private val sheet: DomeUploadOptionPriceBottomSheet) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.dismiss()
    }
}
