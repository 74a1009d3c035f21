/*
 * Handles events posted to the sheet by type. A finish event dismisses the sheet. A favorite
 * change logs an add or cancel analytics event carrying viewModel.wsIdx as a string, then applies
 * the new favorite value. Any other type is ignored.
 */
package app.network

import app.network.AnalyticsLogger2 as AnalyticsTracker
import app.network.DispatchKey as ChipSmallDispatchKey

// Reacts to events posted to the sheet; analytics calls go through the tracker's dispatcher.
internal suspend fun ApprovalBottomSheet.handleEvent(event: UiEvent) {
    when (event.type) {
        "EVENT_FINISH" -> {
            dismissAllowingStateLoss()
        }

        "EVENT_CHANGE_FAVORITE" -> {
            // The cast throws at runtime if the event's value is not a non-null Boolean.
            val favorite = event.value as Boolean
            if (favorite) {
                val args = arrayOf<Any?>(AnalyticsTracker.instance, "favoriteClientAdd", viewModel.wsIdx.toString(), null, null, 12)
                val key1 = ChipSmallDispatchKey.next()
                val key2 = ChipSmallDispatchKey.next()
                val key3 = ChipSmallDispatchKey.next()
                // Each dispatch draws four fresh keys, and the two branches differ only in the
                // event name inside args.
                AnalyticsTracker.dispatch(995536125, key2, key1, ChipSmallDispatchKey.next(), -995536122, args, key3)
            } else {
                val args = arrayOf<Any?>(AnalyticsTracker.instance, "favoriteClientCancel", viewModel.wsIdx.toString(), null, null, 12)
                val key1 = ChipSmallDispatchKey.next()
                val key2 = ChipSmallDispatchKey.next()
                val key3 = ChipSmallDispatchKey.next()
                AnalyticsTracker.dispatch(995536125, key2, key1, ChipSmallDispatchKey.next(), -995536122, args, key3)
            }
            // This runs after the analytics dispatch in both branches, so logging always comes
            // before the state change.
            setFavorite(favorite)
        }
    }
}
