package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class CategoryContainerLambda13(
    private val title: String,
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * changedValue is ignored, and the captured changed and changed1 are passed on unchanged.
     */
    override fun invoke(composer: Composer, changedValue: Int) {
        sectionTitleAction(
            title = title,
            modifier = modifier,
            onClick = onClick,
            composer = composer,
            changed = changed,
            changed1 = changed1,
        )
    }
}
