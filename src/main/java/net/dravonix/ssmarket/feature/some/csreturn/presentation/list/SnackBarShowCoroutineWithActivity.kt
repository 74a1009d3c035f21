/*
 * Behaves exactly like SnackBarShowCoroutine: it hands the message to showCommonSnackBar on the
 * activity, and as a suspend function type it needs a coroutine caller.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.list

import net.dravonix.ssmarket.core.ui.snackbar.common.util.showCommonSnackBar

internal class SnackBarShowCoroutineWithActivity(
    private val activity: net.dravonix.ssmarket.feature.some.csreturn.presentation.list.SomeCsReturnListActivity,
) : suspend (String) -> Unit {
     
    override suspend fun invoke(message: String) {
        activity.showCommonSnackBar(message)
    }
}
