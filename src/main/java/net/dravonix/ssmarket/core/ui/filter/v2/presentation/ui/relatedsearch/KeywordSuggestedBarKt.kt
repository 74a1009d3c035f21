/*
 * Defines the composable lambda for the start of the related-keyword bar inside a layout scope: a
 * 16 dp gap, the label "연관" in the B3 13 font and g70 color, then a 6 dp gap before whatever the
 * row places next.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.relatedsearch

import net.dravonix.designsystem.component.SpacerKt
import net.dravonix.designsystem.component.TextKt
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

import x.ComposableLambdas
import x.Dimension
import x.LayoutScope
import x.UiComposer

internal val KeywordSuggestedBarKt: Function3<LayoutScope, UiComposer, Int, Unit> =
    ComposableLambdas.lambdaInstance(-1067876599, false) { rowScope: LayoutScope, composer: UiComposer, i: Int ->
        // Skip when the change flags report no changes and the composer allows skipping
        if ((i and 0x51) != 16 || !composer.isSkipping()) {
            SpacerKt.HorizontalSpacer__orJrPs(Dimension.ofDp(16.0f), null, composer, 6, 2)
            // The label text is fixed here, and the font style is read from the composer at
            // composition time.
            TextKt.DravonixText_vRvBrcw("연관", DravonixFont.getB3r13(composer, DravonixFont.`$stable`), DravonixColor.g70_0d7_KjU, null, 0, 0, null, composer, 6, 120)
            SpacerKt.HorizontalSpacer__orJrPs(Dimension.ofDp(6.0f), null, composer, 6, 2)
        } else {
            // When skipping, the composer keeps the spacers and label emitted last time.
            composer.skipToGroupEnd()
        }
    }
