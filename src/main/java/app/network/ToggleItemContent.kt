/*
 * Renders a toggle whose checked state is read from the shared expanded flag.
 */
package app.network

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.ToggleItemContent(
    expanded: MutableState<Boolean>
) {
    ToggleContent(
        checked = expanded.value,
        onToggle = { expanded.value = !expanded.value },
        modifier = Modifier.padding(horizontal = 16.dp,vertical = 17.dp)
    )
}
