/*
 * Holds label lambdas for a fee section, typed as RowScope extensions so a Row can take them as
 * content. Each one resolves its text with stringResource during composition, so the text follows
 * the current configuration. The title uses font sh3sb16 and every other label uses b2r14, all in
 * color g100.
 */
package app.network

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

object FeeContainerSingletons2 {
    val titleLabel: @Composable RowScope.() -> Unit = {
        DravonixText(
            stringResource(ResourceIds2.StringIds.loc_text_2824),
            DravonixFont.sh3sb16,
            color = DravonixColor.g100
        )
    }

    /**
     * The fee labels below differ from each other only in their string resource.
     */
    val firstFeeLabel: @Composable RowScope.() -> Unit = {
        DravonixText(
            stringResource(ResourceIds2.StringIds.loc_text_1372),
            DravonixFont.b2r14,
            color = DravonixColor.g100
        )
    }

    val secondFeeLabel: @Composable RowScope.() -> Unit = {
        DravonixText(
            stringResource(ResourceIds2.StringIds.loc_text_1298),
            DravonixFont.b2r14,
            color = DravonixColor.g100
        )
    }

    val thirdFeeLabel: @Composable RowScope.() -> Unit = {
        DravonixText(
            stringResource(ResourceIds2.StringIds.loc_jennie_2),
            DravonixFont.b2r14,
            color = DravonixColor.g100
        )
    }

    /**
     * Modifier.align(Alignment.Top) is reachable only through the RowScope receiver. It pins this
     * label to the top of the row, which shows when a neighbouring cell is taller than one line.
     */
    val firstTopAlignedFeeLabel: @Composable RowScope.() -> Unit = {
        DravonixText(
            stringResource(ResourceIds2.StringIds.loc_text_1784),
            DravonixFont.b2r14,
            Modifier.align(Alignment.Top),
            DravonixColor.g100
        )
    }

    val secondTopAlignedFeeLabel: @Composable RowScope.() -> Unit = {
        DravonixText(
            stringResource(ResourceIds2.StringIds.loc_order_25),
            DravonixFont.b2r14,
            Modifier.align(Alignment.Top),
            DravonixColor.g100
        )
    }
}
