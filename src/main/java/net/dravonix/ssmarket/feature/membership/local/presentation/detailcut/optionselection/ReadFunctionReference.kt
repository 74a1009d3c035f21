/*
 * Wraps the view model's read as a two-int function object, so a group index and item index can be
 * passed straight to it.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.optionselection

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ReadFunctionReference(receiver: Any?) : FunctionReferenceImpl(2, receiver, DomeDetailCutOptionSelectionViewModel::class.java, "read", "read(II)V", 0), (Int, Int) -> Any? {
    override operator fun invoke(p1: Int, p2: Int) {
        (receiver as DomeDetailCutOptionSelectionViewModel).read(p1, p2)
    }
}
