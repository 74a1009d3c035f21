package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

// Item content lambdas of the detail cut detail list.
object DetailCutDetailComposables {
    /**
     * The compiler plugin gives each lambda its fixed key, so the composer treats it as the same
     * group across recompositions.
     */
    val verticalSpacerLambda: @Composable LazyItemScope.() -> Unit = {
        // The height is static and the modifier is left at its default.
        VerticalSpacer(Dp(4.0f))
        // The top section follows the 4 dp gap, so it sits just below the list's first edge.
        TopCompose()
    }
    val goodsTitleLambda: @Composable LazyItemScope.() -> Unit = {
        // The 24 dp gap separates the goods title from the section above. The same height is
        // used before the mid title, so keep the two in step.
        VerticalSpacer(Dp(24.0f))
        // The modifier argument is static; the trailing parameters take their defaults.
        DravonixText(stringResource(R.string.loc_goods_3), DravonixFont.Sh3sb16, Modifier.padding(horizontal = Dp(16.0f)), DravonixColor.g100)
    }
    val midTitleLambda: @Composable LazyItemScope.() -> Unit = {
        VerticalSpacer(Dp(24.0f))
        // MidTitleCompose takes no arguments, so it checks its own changes with no hint from this
        // caller.
        MidTitleCompose()
    }
    val bottomSpacerLambda: @Composable LazyItemScope.() -> Unit = {
        // The 40 dp spacer is the only content of the last item and leaves room at the bottom
        // of the list.
        VerticalSpacer(Dp(40.0f))
    }
}
