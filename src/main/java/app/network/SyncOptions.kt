/*
 * Holds an immutable sync-state snapshot whose statuses default to Loading and whose lists default
 * to empty; callers change it through data-class copy.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import app.network.Status2 as Status

public data class SyncOptions(
    val status: Status = Status.Loading,
    val pendingStatus: Status = Status.Loading,
    val events: ImmutableList<ActivityEvent> = persistentListOf(),
    val timestamp: Long = 0L,
    val count: Int = 0,
    val folders: ImmutableList<ZzimFolderItem> = persistentListOf(),
    val isEnabled: Boolean = false,
    val isExpanded: Boolean = false,
) {
    public
    /**
     * Returns null when events is empty or none is selected; with several selected, the earliest
     * in list order wins.
     */
    fun firstActive(): ActivityEvent? =
        events.firstOrNull { it.isSelected }

    /**
     * Each property prints under the fixed label shown, not its own name.
     */
    override fun toString(): String =
        "hdd(asInterface=$status, onTransact=$pendingStatus, read=$events, asBinder=$timestamp, " +
            "RemoteActionCompatParcelizer=$count, onConnectionSuspended=$folders, " +
            "IconCompatParcelizer=$isEnabled, onConnected=$isExpanded)"
}
