/*
 * Paints a soft two-colour glow behind drawn content by drawing two blurred rounded rectangles
 * into the scope's canvas. They are offset in opposite horizontal directions. A single paint with
 * a 32 dp blur mask is reused for both draws, and only its colour changes between them.
 */
package app.network

import android.graphics.BlurMaskFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp

// Both colors are packed Compose color values
public class GlowDrawer(
  private val startColor: Long,
  private val endColor: Long,
) : (DrawScope) -> Unit {

  override operator fun invoke(drawScope: DrawScope): Unit {
      fun DrawScope.drawGlow() {
        drawIntoCanvas { canvas ->
          val paint = Paint().apply {
          asFrameworkPaint().apply {
          // toULong reinterprets the Long's bits as Compose's packed colour value, which is then
          // converted to an ARGB int for the framework paint.
          color = Color(startColor.toULong()).toArgb()
          // Dp-to-pixel conversion uses the scope's density, so at density 2.0 the blur radius is
          // 64 px and the glow spreads well past the rectangle edges.
          maskFilter = BlurMaskFilter(32.dp.toPx(), BlurMaskFilter.Blur.NORMAL)
          }
          }

          // The first rectangle is shifted 4 dp right and 2 dp down; at density 1 with a 100x50 px
          // size it spans x 4..104 and y 2..52.
          canvas.drawRoundRect(
          left = 4.dp.toPx(),
          top = 2.dp.toPx(),
          right = size.width + 4.dp.toPx(),
          bottom = size.height + 2.dp.toPx(),
          radiusX = 40.dp.toPx(),
          radiusY = 40.dp.toPx(),
          paint = paint,
          )

          // The mask filter stays on the paint. The second rectangle is shifted 4 dp left and
          // drawn last, so endColor overlaps startColor where the two meet.
          paint.asFrameworkPaint().color = Color(endColor.toULong()).toArgb()
          canvas.drawRoundRect(
          left = -4.dp.toPx(),
          top = 0f,
          right = size.width - 4.dp.toPx(),
          bottom = size.height,
          radiusX = 40.dp.toPx(),
          radiusY = 40.dp.toPx(),
          paint = paint,
          )
        }
      }

      drawScope.drawGlow()
  }
}
