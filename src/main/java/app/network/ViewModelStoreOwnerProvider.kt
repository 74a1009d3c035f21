/*
 * Wraps another owner-returning function and calls it again on each invocation, without caching
 * the result.
 */
package app.network

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(
    private val provider: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke() = provider()
}
