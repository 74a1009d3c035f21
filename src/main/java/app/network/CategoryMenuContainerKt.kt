/*
 * Lays out a two-pane category menu in one row, with a fixed-width main list and a sub list beside
 * it, each passing a clicked item's id to its own callback.
 */
package app.network

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList

@Composable
fun CategoryMenuContainer(mainItems: ImmutableList<CategoryItem2>, subItems: ImmutableList<CategoryItem2>, modifier: Modifier = Modifier, onMainItemClick: (Long) -> Unit, onSubItemClick: (Long) -> Unit): Unit {
    Row(modifier = modifier) {
        CategoryMainMenu(mainItems, Modifier.width(137.dp), onMainItemClick)
        // The weight gives the sub menu all width left over after the 137dp main menu.
        CategorySubMenu(subItems, Modifier.weight(1.0f), onSubItemClick)
    }
}
