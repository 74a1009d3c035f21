/*
 * Shows one string from the list at a time, moving to the next item every two seconds and wrapping
 * back to the start, with an animated transition each time. Each item is drawn as a bold white
 * label on a translucent dark rounded surface. The current index and the list's hash are kept with
 * rememberSaveable, so they survive recreation. When the hash changes, the index resets to zero
 * and the timer loop restarts.
 */
package app.network

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.ranges.coerceIn

@Composable
fun ConceptRollingCompose(
    modifier: Modifier = Modifier,
    itemList: ImmutableList<String> = Defaults.BinderDefaults.defaultItems(),
) {
    // An empty list draws nothing, which also keeps the modulo and index below from working on a
    // size of zero.
    if(itemList.isEmpty()) return
    var currentPage by rememberSaveable { mutableIntStateOf(0) }
    var lastItemId by rememberSaveable { mutableIntStateOf(itemList.hashCode()) }
    // Start over from the first item whenever the list changes.
    if(lastItemId != itemList.hashCode()){
        currentPage = 0
        lastItemId = itemList.hashCode()
    }

    // Keying on the hash cancels the old loop and starts a fresh one for a new list; with three
    // items the index goes 0, 1, 2, 0.
    LaunchedEffect(key1 = itemList.hashCode()) {
        while (isActive){
            delay(2000)
            currentPage = (currentPage + 1) % itemList.size
        }
    }

    // The clamp keeps a restored index within range, so index 5 with three items reads item 2.
    val currentItem = itemList[currentPage.coerceIn(0, itemList.lastIndex)]
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ){
        AnimatedContent(
            targetState = currentItem,
            transitionSpec = RecentGoodsTransform()
        ) { innerValue ->
            RoundedSurface3(
                shape = RoundedCornerShape(5.dp),
                color = Color.Black.copy(.2f),
                contentPadding = PaddingValues(vertical = 4.dp, horizontal = 7.dp),
                fontSize = 13.sp,
                text = innerValue,
                fontWeight = FontWeight.Bold,
                textColor = Color.White
            )
        }
    }
}
