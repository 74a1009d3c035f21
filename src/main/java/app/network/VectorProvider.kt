package app.network

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import net.dravonix.ssmarket.R

/** The icons the goods detail info screen draws. */
object VectorProvider {
    /** The close (X) icon of the top bar. */
    val ic_close_2px: Painter
        @Composable get() = painterResource(R.drawable.ic_x)
}
