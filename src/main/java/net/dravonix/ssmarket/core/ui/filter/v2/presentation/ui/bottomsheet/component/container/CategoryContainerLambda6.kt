package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class CategoryContainerLambda6(
    private val title: String,
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * changedValue is ignored, and the changed and changed1 values captured at construction are
     * passed through.
     */
    override fun invoke(composer: Composer, changedValue: Int) {
        sectionTitle(
            title = title,
            modifier = modifier,
            onClick = onClick,
            composer = composer,
            changed = changed,
            changed1 = changed1,
        )
    }
}
