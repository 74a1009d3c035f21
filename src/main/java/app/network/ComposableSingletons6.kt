package app.network

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Reusable item content lambdas for a lazy list of temp-saved items, kept as fixed values rather
 * than recreated inline.
 */
object TempSavedItemsContentLambdas {

    // lazy-list item showing the empty state of the temp-saved list
    val emptyItem: @Composable LazyItemScope.() -> Unit = {
        EmptyTempSavedItems()
    }

    // lazy-list item adding 12dp of vertical space
    val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(12.dp))
    }
}
