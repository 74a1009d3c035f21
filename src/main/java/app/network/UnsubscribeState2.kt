package app.network

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The staff unsubscribe screen's state, written from SomeStaffUnsubscribeViewModel (which builds it:
 * the title, when the cancellation applies, the period, the policy lines, the submit button and the
 * confirmation dialog) and ComposableStockBlock (UnsubscribeScreen's restart block, which hands it on).
 */
data class UnsubscribeState2(
    val title: String = "",
    val label: String = "",
    val period: String = "",
    val policy: ImmutableList<String> = persistentListOf(),
    val button: ButtonState = ButtonState(),
    val unsubscribeDialog: UnsubscribeDialogState = UnsubscribeDialogState(),
)
