/*
 * Shows the recent-search section for true; for false, GONE removes it from layout.
 */
package app.network

import android.view.View

internal class VisibilitySuspendLambda(
    private val fragment: SomeIntegratedSearchInputDefaultFragment
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(isVisible: Boolean) {
        fragment.binding.clRecentLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
