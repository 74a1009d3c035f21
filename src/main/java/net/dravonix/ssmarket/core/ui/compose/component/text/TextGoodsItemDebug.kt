package net.dravonix.ssmarket.core.ui.compose.component.text

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Debug information of a goods item (ids, scores, ad data), drawn over a dark strip. Callers
 * pass it only in debug mode; an empty text draws nothing.
 */
@Composable
fun TextGoodsItemDebug(modifier: Modifier = Modifier, text: String?) {
    DebugText(modifier, text, 11.sp)
}

/** [TextGoodsItemDebug] at a middle size, for mid-sized cards. */
@Composable
fun TextGoodsItemDebugMedium(modifier: Modifier = Modifier, text: String?) {
    DebugText(modifier, text, 10.sp)
}

/** [TextGoodsItemDebug] at the smallest size, for narrow cards. */
@Composable
fun TextGoodsItemDebugSmall(modifier: Modifier = Modifier, text: String?) {
    DebugText(modifier, text, 9.sp)
}

@Composable
private fun DebugText(modifier: Modifier, text: String?, fontSize: TextUnit) {
    if (text.isNullOrEmpty()) return
    BasicText(
        text = text,
        modifier = modifier
            .background(Color.Black.copy(alpha = 0.6f))
            .padding(horizontal = 2.dp, vertical = 1.dp),
        style = TextStyle(color = Color.White, fontSize = fontSize, lineHeight = fontSize * 1.3f),
    )
}
