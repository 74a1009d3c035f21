package app.network

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlinx.collections.immutable.ImmutableList

// Two sheets of the seller's account-add screen in the compiled form its sheet content
// (DomeAccountAddContent) calls them: explicit composer, changed and default masks. Written from
// that caller; each hands on to the source-form sheet that draws it.

/** The bank list with [selectedBank] marked; a pick reports the bank's name, then [onDone] closes. */
fun SelectBankBottomSheet(
    bankList: ImmutableList<BankItem>,
    selectedBank: String,
    onNameChange: (String) -> Unit,
    onDone: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val content: @Composable () -> Unit = {
        SelectBankBottomSheetCompose(bankList, selectedBank, onNameChange, onDone)
    }
    // The masks describe this call's own parameters, so the sheet's group is entered with none set.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** The notice that the account limit is reached; its button calls [onDone]. */
fun MaxAccountBottomSheet(
    onDone: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val content: @Composable () -> Unit = { MaxAccountBottomSheetCompose(onDone) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
