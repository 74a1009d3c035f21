/*
 * Adapts a FocusState callback to SearchInputFocusChanged, passing the captured isFocused state
 * along with each FocusState received.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import java.util.Random

class SearchInputLambda22(
    private val isFocused: MutableState<Boolean>
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        SearchInputFocusChanged(isFocused, focusState)
    }

    companion object {
        @JvmField
        var asInterface: Int = 0

        @JvmField
        var onTransact: Int = 0

        /**
         * The first call sees count 0, so it stores a new random value. Later calls return that
         * value until count is again a multiple of 8367303, which first happens on call 8367304.
         */
        @JvmStatic
        fun asBinder(): Int {
            val count = onTransact
            val remainder = count % 8367303
            onTransact = count + 1
            if (remainder != 0) {
                return asInterface
            }
            asInterface = Random().nextInt()
            return asInterface
        }
    }
}
