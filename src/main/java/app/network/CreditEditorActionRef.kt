package app.network

import net.dravonix.ssmarket.feature.common.credit.presentation.editor.main.SomeCreditEditorViewModel

/**
 * Function object that forwards each changed credit field to the view model, so it can be passed
 * where a lambda is expected.
 */
internal class CreditEditorActionRef(
    private val receiver: SomeCreditEditorViewModel,
) : (CreditField) -> Unit {

    override operator fun invoke(field: CreditField) {
        receiver.onCreditFieldChanged(field)
    }
}
