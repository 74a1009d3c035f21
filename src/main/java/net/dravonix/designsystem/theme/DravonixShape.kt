package net.dravonix.designsystem.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

/** The corner shapes of the design system, by radius in dp. */
object DravonixShape {
    val radius2 = RoundedCornerShape(2.dp)
    val radius4 = RoundedCornerShape(4.dp)
    val radius6 = RoundedCornerShape(6.dp)
    val radius8 = RoundedCornerShape(8.dp)
    val radius10 = RoundedCornerShape(10.dp)
    val radius12 = RoundedCornerShape(12.dp)
    val radius16 = RoundedCornerShape(16.dp)
}

/**
 * The lambda takes no input and always supplies the same DravonixShape object.
 */
val LocalShapes: ProvidableCompositionLocal<DravonixShape> = staticCompositionLocalOf { DravonixShape }
