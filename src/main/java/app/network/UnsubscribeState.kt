/*
 * Holds the screen state for unsubscribing staff: enablement, progress and completion flags, three
 * alert models, a timestamp, the listed items and a count. Defaults give a disabled state with a
 * null flag, ItemVector.EMPTY items and a zero count.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList

data class UnsubscribeState(
    val isEnabled: Boolean = false,
    val statusAlert: StaffStatusAlertUiModel = StaffStatusAlertUiModel(),
    val confirmAlert: SubscribeConfirmAlert = SubscribeConfirmAlert(),
    val staffConfirmAlert: StaffConfirmAlertUiModel = StaffConfirmAlertUiModel(),
    val timestamp: FlagTimestamp = FlagTimestamp(),
    val isUnsubscribing: Boolean = false,
    val isUnsubscribed: Boolean = false,
    val flag: Boolean? = null,
    val items: ImmutableList<ListViewType> = ItemVector.EMPTY,
    val count: Int = 0,
)
