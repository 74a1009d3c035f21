/*
 * Holds two composable list item lambdas that are created once and reused: an empty-list
 * placeholder and a spacer-divider-spacer separator.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor

/**
 * Shared list item content used by the global delivery address list screen.
 */
object ListScreenSingletons {

    /**
     * The placeholder spans the full width, inset 40dp left and right and 72dp top and bottom.
     */
    val placeholderLambda: @Composable LazyItemScope.() -> Unit = {
        AddressListPlaceholder(
            title = stringResource(ResourceIds2.StringIds.loc_jennie_51),
            subtitle = stringResource(ResourceIds2.StringIds.loc_jennie_52),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.dp, vertical = 72.dp),
        )
    }

    /**
     * Adds 20dp, then the divider, then 20dp, so items sit 40dp apart plus the divider's own
     * height.
     */
    val dividerLambda: @Composable LazyItemScope.() -> Unit = {
        VerticalSpacer(20.dp)
        HorizontalDivider(DravonixColor.G20)
        VerticalSpacer(20.dp)
    }
}
