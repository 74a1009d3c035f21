package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.runtime.Composer
import common.OptionList

class CategoryContainerLambda7(
    private val optionList: OptionList,
    private val onPopUp: (Long) -> Unit,
) : Function2<Composer, Int, Unit> {
    /**
     * With no captured changed values, the caller's changedValue is forwarded as is.
     */
    override fun invoke(composer: Composer, changedValue: Int) {
        breadCrumbHandler(
            optionList = optionList,
            onPopUp = onPopUp,
            composer = composer,
            changed = changedValue,
        )
    }
}
