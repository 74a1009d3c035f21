package app.network

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R as DesignR
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable

/** The image search result's top bar: back, the title image, and the given [actions] at the end. */
@Composable
fun SomeLensTopBar(
    titleImage: Int,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {},
    actions: @Composable () -> Unit = {},
) {
    Row(modifier = modifier.height(56.dp).padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Box(modifier = Modifier.size(40.dp).rippleClickable(onClick = onBackClick), contentAlignment = Alignment.Center) {
            Image(painter = painterResource(DesignR.drawable.ic_arrow_left), contentDescription = null)
        }
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
            Image(painter = painterResource(titleImage), contentDescription = null)
        }
        actions()
    }
}
