/*
 * Paints the full-screen backdrop of the my-page screen: a primary04 fill, an optional blurred
 * image from the given URL, a b70 dark overlay, and a 246dp gradient at the bottom. The gradient
 * runs from transparent to primary05. The composable takes only the raw image URL and resolves it
 * through AppUtils.toImageUrl before showing it.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.image.BlurImage

object DomeBackgrounds {
    @JvmStatic
    @Composable
    fun DomeMyPageBackground(
        imageUrl: String
    ) {
        // Box children draw in declaration order, so the blur sits under the overlay and the
        // bottom fade draws over both. Reordering them changes which layer shows through.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(DravonixColor.primary04)
        ) {
            // An empty URL skips the image entirely and leaves the plain primary04 fill under the
            // overlay.
            if (imageUrl.isNotEmpty()) {
                BlurImage(
                    Modifier.fillMaxWidth(),
                    AppUtils.toImageUrl(imageUrl)
                )
            }

            // dark overlay
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(DravonixColor.b70)
            )

            // bottom fade
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(246.dp)
                    .align(Alignment.BottomCenter)
                    .background(
                        Brush.verticalGradient(
                            listOf(DravonixColor.transparent, DravonixColor.primary05)
                        )
                    )
            )
        }
    }
}
