package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class CategoryContainerLambda16(
    private val title: String,
    private val expanded: Boolean,
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The changed and changed1 values fixed at construction are forwarded, and the changedValue
     * supplied at call time is discarded.
     */
    override fun invoke(composer: Composer, changedValue: Int) {
        sectionTitleExpanded(
            title = title,
            expanded = expanded,
            modifier = modifier,
            onClick = onClick,
            composer = composer,
            changed = changed,
            changed1 = changed1,
        )
    }
}
