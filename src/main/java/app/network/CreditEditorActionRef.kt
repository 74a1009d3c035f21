package app.network

import net.dravonix.ssmarket.feature.common.credit.presentation.editor.main.SomeCreditEditorViewModel

/**
 * Function object that hands each credit field the user leaves to the view model (which normalises it), so it can be passed
 * where a lambda is expected.
 */
internal class CreditEditorActionRef(
    private val receiver: SomeCreditEditorViewModel,
) : (CreditField) -> Unit {

    override operator fun invoke(field: CreditField) {
        receiver.clearField(field)
    }
}
