/*
 * Shows the message through showCommonSnackBar on the activity; because it implements a suspend
 * function type, it can only be invoked from a coroutine or another suspend function.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.list

import net.dravonix.ssmarket.core.ui.snackbar.common.util.showCommonSnackBar

internal class SnackBarShowCoroutine(
    private val activity: net.dravonix.ssmarket.feature.some.csreturn.presentation.list.SomeCsReturnListActivity,
) : suspend (String) -> Unit {
     
    override suspend fun invoke(message: String) {
        activity.showCommonSnackBar(message)
    }
}
