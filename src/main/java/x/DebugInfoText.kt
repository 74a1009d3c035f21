package x

import androidx.compose.foundation.background
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import net.dravonix.designsystem.util.tu

/** A debug line over an item: white small text on a translucent black ground. */
@Composable
fun DebugInfoText(modifier: Modifier = Modifier, debugInfo: String) {
    Text(
        text = debugInfo,
        modifier = modifier.background(Color(0x99000000)),
        color = Color.White,
        fontSize = 10.tu,
    )
}
