/*
 * Renders one group's header as a lazy list item. When the change flags call for work, it passes
 * the group's title, subtitle and caption to SectionHeader. Otherwise it skips to the end of its
 * group and keeps the earlier output.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt

public class SectionHeaderItem(
    private val group: OptionGroup
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, i: Int) {
        if (composer.shouldExecute(i and 17 != 16, i and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -2061334540,
                    i,
                    -1,
                    "net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.optionselection.DomeDetailCutOptionSelectionScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DomeDetailCutOptionSelectionScreen.kt:66)"
                )
            }

            // The header only reads the OptionGroup captured at construction, so a changed group
            // shows up only after OptionListBuilder is rebuilt and creates a new
            // SectionHeaderItem.
            GoodsComposeKt.SectionHeader(
                group.title,
                group.subtitle,
                group.caption,
                composer,
                0,
                0
            )

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
