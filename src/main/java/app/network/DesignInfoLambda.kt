package app.network

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Sets the measurer as the DesignInfoProvider of the semantics so that
 * tooling can inspect the constraint layout.
 */
class DesignInfoLambda(
    private val measurer: Measurer2,
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(properties: SemanticsPropertyReceiver) = provide(properties)

    private fun provide(properties: SemanticsPropertyReceiver) {
        properties.designInfoProvider = measurer as DesignInfoProvider
    }
}
