/*
 * Renders a lazy-list item showing the total price, which is computed from contents on each
 * composition.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class PayListHeader(private val contents: Contents) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        PayListTotalPrice(
            count = contents.totalPrice(),
        )
    }
}
