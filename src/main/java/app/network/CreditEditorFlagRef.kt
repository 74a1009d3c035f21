package app.network

import net.dravonix.ssmarket.feature.common.credit.presentation.editor.main.SomeCreditEditorViewModel

/**
 * Function object that forwards each change of the excluded-from-balance flag to the view model.
 */
internal class CreditEditorFlagRef(
    private val receiver: SomeCreditEditorViewModel,
) : (Boolean) -> Unit {

    override operator fun invoke(flag: Boolean) {
        receiver.updateExcludedFromBalance(flag)
    }
}
