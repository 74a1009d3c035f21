package app.network

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Reading the behavior makes the dialog build its container and behavior. */
fun BottomSheetDialog.ensureBehavior() {
    behavior
}

/** The behavior's peek height, set under the name the sheets call. */
fun BottomSheetBehavior<*>.asBinder(peekHeight: Int) {
    this.peekHeight = peekHeight
}

/** The behavior's maximum height, under the name the sheets use. */
var BottomSheetBehavior<*>.MediaDescriptionCompat: Int
    get() = maxHeight
    set(value) {
        maxHeight = value
    }

/** Moves the sheet to [state] (BottomSheetBehavior.STATE_*). */
fun BottomSheetBehavior<*>.onTransact(state: Int) {
    this.state = state
}
