/*
 * Supplies the content of the quick-add chip row by pairing five label resources with the amounts
 * 1000 to 20000 and rendering each pair through PriceChipItem.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaKt

class PriceChipList(private val onSelect: (Any?) -> Unit) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // Label resource paired with the amount it adds
        val amounts = listOf(
            R.string.upload_plus_1000_won to 1000,
            R.string.upload_plus_3000_won to 3000,
            R.string.upload_plus_5000_won to 5000,
            R.string.upload_plus_10000_won to 10000,
            R.string.upload_plus_20000_won to 20000
        )
        // The item count is written as 5, so it must stay equal to amounts.size or PriceChipItem
        // indexes past the list or leaves chips out.
        lazyListScope.items(5, itemContent = ComposableLambdaKt.composableLambdaInstance(-1061860370, true, PriceChipItem(amounts, onSelect)))
    }
}
