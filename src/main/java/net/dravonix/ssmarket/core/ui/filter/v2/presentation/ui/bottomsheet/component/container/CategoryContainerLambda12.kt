package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import common.OptionList

class CategoryContainerLambda12(
    private val optionList: OptionList,
    private val modifier: Modifier,
    private val onPopUp: (Long) -> Unit,
    private val changed: Int,
    private val changed1: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Forwards the captured changed and changed1 values and ignores changedValue.
     */
    override fun invoke(composer: Composer, changedValue: Int) {
        BreadCrumb(
            optionList = optionList,
            modifier = modifier,
            popUpToOption = onPopUp,
            composer = composer,
            changed = changed,
            changed1 = changed1,
        )
    }
}
