/*
 * Holds prebuilt composable row contents as single shared lambda instances, so every caller passes
 * the same object. Each lambda is a RowScope extension, which lets label texts use Modifier.weight
 * to fill the row's leftover width and push later siblings to the end. Icon variants draw a 12dp
 * ic_depth icon, a 4dp gap and a smaller grey label. Plain text variants only differ in string
 * resource, font and colour.
 */
package app.network

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/** Row contents shared by the fee container rows. */
internal object FeeContainerSingletons {
    /**
     * The weight(1f) text takes all remaining horizontal space. Any composable placed after it in
     * the same Row is therefore pushed to the row's end.
     */
    @JvmField
    val feeLabelWeightedLambda: @Composable RowScope.() -> Unit = {
        DravonixText(
            text = stringResource(FeatureR.string.loc_text_1372),
            style = DravonixFont.b2r14,
            modifier = Modifier.weight(1.0f),
            color = DravonixColor.g100
        )
    }

    /**
     * The icon gets g80 tint and the label g70 colour, one step lighter than the g100 used by the
     * plain labels.
     */
    @JvmField
    val feeIconLabelLambda: @Composable RowScope.() -> Unit = {
        Icon(
            id = R.drawable.ic_depth,
            size = 12.0f.dp,
            tint = DravonixColor.g80
        )
        HorizontalSpacer(
            width = 4.0f.dp
        )
        DravonixText(
            text = stringResource(FeatureR.string.loc_text_1372),
            style = DravonixFont.b3r13,
            modifier = Modifier.weight(1.0f),
            color = DravonixColor.g70
        )
    }

    /**
     * The label is the literal "VAT" rather than a string resource, so it is not localised.
     */
    @JvmField
    val vatIconLabelLambda: @Composable RowScope.() -> Unit = {
        Icon(
            id = R.drawable.ic_depth,
            size = 12.0f.dp,
            tint = DravonixColor.g80
        )
        HorizontalSpacer(
            width = 4.0f.dp
        )
        DravonixText(
            text = "VAT",
            style = DravonixFont.b3r13,
            modifier = Modifier.weight(1.0f),
            color = DravonixColor.g70
        )
    }

    /**
     * Same icon, spacing and style as feeIconLabelLambda. Only the string resource differs.
     */
    @JvmField
    val feeIconLabelAltLambda: @Composable RowScope.() -> Unit = {
        Icon(
            id = R.drawable.ic_depth,
            size = 12.0f.dp,
            tint = DravonixColor.g80
        )
        HorizontalSpacer(
            width = 4.0f.dp
        )
        DravonixText(
            text = stringResource(FeatureR.string.loc_text_1038),
            style = DravonixFont.b3r13,
            modifier = Modifier.weight(1.0f),
            color = DravonixColor.g70
        )
    }

    /**
     * The shown code for this lambda is identical to vatIconLabelLambda.
     */
    @JvmField
    val vatIconLabelAltLambda: @Composable RowScope.() -> Unit = {
        Icon(
            id = R.drawable.ic_depth,
            size = 12.0f.dp,
            tint = DravonixColor.g80
        )
        HorizontalSpacer(
            width = 4.0f.dp
        )
        DravonixText(
            text = "VAT",
            style = DravonixFont.b3r13,
            modifier = Modifier.weight(1.0f),
            color = DravonixColor.g70
        )
    }

    /**
     * Carries no weight modifier, so the text takes only its own width and the caller's Row
     * arrangement decides its position.
     */
    @JvmField
    val orderTextLambda: @Composable RowScope.() -> Unit = {
        DravonixText(
            text = stringResource(FeatureR.string.loc_order_26),
            style = DravonixFont.b2r14,
            color = DravonixColor.g100
        )
    }

    /**
     * The only lambda here with the sh3sb16 style, larger than the b2r14 body labels.
     */
    @JvmField
    val text2824Lambda: @Composable RowScope.() -> Unit = {
        DravonixText(
            text = stringResource(FeatureR.string.loc_text_2824),
            style = DravonixFont.sh3sb16,
            color = DravonixColor.g100
        )
    }

    @JvmField
    val text2855Lambda: @Composable RowScope.() -> Unit = {
        DravonixText(
            text = stringResource(FeatureR.string.loc_text_2855),
            style = DravonixFont.b2r14,
            color = DravonixColor.g100
        )
    }

    @JvmField
    val text1805Lambda: @Composable RowScope.() -> Unit = {
        DravonixText(
            text = stringResource(FeatureR.string.loc_text_1805),
            style = DravonixFont.b2r14,
            color = DravonixColor.g100
        )
    }

    /**
     * Uses the b1sb15 style, placing it between the sh3sb16 heading and the b2r14 labels.
     */
    @JvmField
    val titleTextLambda: @Composable RowScope.() -> Unit = {
        DravonixText(
            text = stringResource(FeatureR.string.loc_jennie_17),
            style = DravonixFont.b1sb15,
            color = DravonixColor.g100
        )
    }
}
