/*
 * Holds a bottom sheet's value in Compose snapshot state, so composables reading currentState or
 * isVisible recompose when it changes. Only subclasses can set it, and they supply the suspending
 * show and hide. onStateChange is stored as given.
 */
package net.dravonix.ssmarket.core.ui.compose.component.bottomsheet

import androidx.compose.runtime.mutableStateOf

abstract class AbstractBottomSheetState constructor(
    initialValue: BottomSheetValue,
    onStateChange: Function1<BottomSheetValue, Unit>,
) {
    internal val onStateChange = onStateChange
    private val currentStateHolder = mutableStateOf(initialValue)
    // current (stable) state of the bottom sheet.
    var currentState: BottomSheetValue
        get() = this.currentStateHolder.value
        protected set(value) {
            this.currentStateHolder.value = value
        }

    /**
     * Whether the bottom sheet is expanded.
     */
    val isVisible: Boolean
        get() = this.currentState == BottomSheetValue.Expanded

    abstract suspend fun show()

    abstract suspend fun hide()
}
