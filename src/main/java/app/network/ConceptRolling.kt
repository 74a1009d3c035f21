package app.network

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.delay

/**
 * The concept card's rolling titles (ConceptInfoCompose): one title at a time with its rank
 * (ConceptRollingItemContent), the next every 2000 ms, back to the first after the last.
 */
@Composable
fun ConceptRolling(
    modifier: Modifier = Modifier,
    items: ImmutableList<String>,
) {
    if (items.isEmpty()) return
    val state = remember(items) { mutableIntStateOf(0) }
    LaunchedEffect(items) {
        while (true) {
            delay(2000)
            state.intValue = (state.intValue + 1) % items.size
        }
    }
    val rowContent = ConceptRollingItemContent(items, state)
    AnimatedContent(
        targetState = items[state.intValue.coerceIn(0, items.lastIndex)],
        modifier = modifier,
        label = "conceptRolling",
        content = { text -> rowContent(this, text) },
    )
}
