package app.network

import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Two behavior flags under the names the sheets use (DomeHomeStoreInfoBottomSheetFragment and
 * others set both to false when forcing a sheet open). The names came down without their meaning:
 * the property is written as a plain field (a setter that only stores, as isDraggable's does) and is
 * taken as isDraggable; the call is taken as isHideable.
 */
fun BottomSheetBehavior<*>.asInterface(hideable: Boolean) {
    isHideable = hideable
}

var BottomSheetBehavior<*>.RemoteActionCompatParcelizer: Boolean
    get() = isDraggable
    set(value) {
        isDraggable = value
    }
