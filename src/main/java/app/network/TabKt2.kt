/*
 * Draws a horizontal row of text tabs above a thin full-width divider line. TabLayout turns each
 * item into a Tab, passing its label and selected flag, and reports clicks through onSelect. It
 * keeps no selection state, so the caller must supply updated items to move the highlight. A
 * selected Tab shows bold text and a 2.dp G100 underline; otherwise the text is regular and the
 * underline is transparent.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import kotlinx.collections.immutable.ImmutableList
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.click.noRippleClickable

/**
 * 탭 항목
 */
@Composable
private fun Tab(
    text: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // The click modifier is applied after the caller's modifier, so the whole constrained area
    // responds to taps with no ripple.
    ConstraintLayout(
        modifier
            .noRippleClickable(onClick = onClick),
    ) {
        // Creates two references, one for the label and one for the underline, which is placed
        // through its own constraint block.
        val (ref, divRef) = createRefs()
        DravonixText(
            text = text,
            modifier =
            Modifier
                .constrainAs(ref = ref) {
                    top.linkTo(parent.top, margin = 2.dp)
                    centerHorizontallyTo(parent)
                },
            style = if (selected) DravonixFont.b1sb15 else DravonixFont.b1r15,
            color = DravonixColor.G100,
        )

        // The constraint block is remembered with ref as its key, so it is rebuilt only when the
        // label reference changes.
        HorizontalDivider(
            modifier = Modifier.constrainAs(
                ref = divRef,
                constrainBlock = remember(ref) { ConstrainedLayoutBlock(ref) },
            ),
            thickness = 2.dp,
            color = if (selected) DravonixColor.G100 else DravonixColor.Transparent,
        )
    }
}

/**
 * 탭 레이아웃
 */
@Composable
fun TabLayout(
    items: ImmutableList<EstablishmentByLocation>,
    modifier: Modifier = Modifier,
    onSelect: (EstablishmentByLocation) -> Unit = {},
) {
    // The grey divider is declared first, so the tab row is drawn on top of it and a selected
    // tab's underline can cover it.
    Box(modifier = modifier) {
        HorizontalDivider(
            modifier = Modifier.align(alignment = Alignment.BottomCenter),
            color = DravonixColor.G20,
        )

        // Tabs keep their own widths and sit 24.dp apart from the start edge.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(24.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Each item becomes one Tab, and its click passes that same item to onSelect. An empty
            // list shows only the divider.
            items.forEach { item ->
                Tab(
                    text = item.label,
                    selected = item.selected,
                    onClick = { onSelect(item) },
                )
            }
        }
    }
}
