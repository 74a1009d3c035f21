package app.network

import net.dravonix.ssmarket.feature.common.credit.presentation.editor.main.SomeCreditEditorViewModel

/**
 * Function object that forwards each flag change to the view model's onFlagChanged.
 */
internal class CreditEditorFlagRef(
    private val receiver: SomeCreditEditorViewModel,
) : (Boolean) -> Unit {

    override operator fun invoke(flag: Boolean) {
        receiver.onFlagChanged(flag)
    }
}
