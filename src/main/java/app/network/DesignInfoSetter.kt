/*
 * Acts as a semantics block that exposes the Measurer2 as the node's design-info provider;
 * invoking it forwards to setDesignInfo, which assigns that property on the given receiver.
 */
package app.network

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

class DesignInfoSetter(private val measurer: Measurer2) : (SemanticsPropertyReceiver) -> Unit {
    fun setDesignInfo(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        setDesignInfo(receiver)
    }
}
