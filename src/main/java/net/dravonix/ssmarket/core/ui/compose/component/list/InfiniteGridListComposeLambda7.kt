/*
 * Holds the twelve arguments of an InfiniteGridList call and its three Int flag words: two change
 * words and a default mask. Invoking it with a Composer calls InfiniteGridList again with exactly
 * those values, in the same order as its fields.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.network.ListViewType

// Restarts InfiniteGridList with the arguments of its last composition.
class InfiniteGridListComposeLambda7(
    val items: List<ListViewType>,
    val columns: Int,
    val onRetry: () -> Unit,
    val modifier: Modifier,
    val header: @Composable LazyGridItemScope.() -> Unit,
    val contentPadding: PaddingValues,
    val horizontalArrangement: Arrangement.Horizontal,
    val verticalArrangement: Arrangement.Vertical,
    val onLoadMore: () -> Unit,
    val threshold: Int,
    val emptyContent: @Composable () -> Unit,
    val itemContent: @Composable LazyGridItemScope.(Int, ListViewType) -> Unit,
    val `$changed`: Int,
    val `$changed1`: Int,
    val `$default`: Int
) : (Composer, Int) -> Unit {
    /**
     * The changed value given to invoke is dropped. The flags recorded at construction are what
     * InfiniteGridList receives.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Only the first change word gets its lowest bit set before updateChangedFlags. $changed1
        // goes through updateChangedFlags untouched, and $default is passed as stored. The two
        // words are needed because this call has more parameters than one Int's flags cover here.
        InfiniteGridList(
            items,
            columns,
            onRetry,
            modifier,
            header,
            contentPadding,
            horizontalArrangement,
            verticalArrangement,
            onLoadMore,
            threshold,
            emptyContent,
            itemContent,
            composer,
            updateChangedFlags(`$changed` or 1),
            updateChangedFlags(`$changed1`),
            `$default`
        )
    }
}
