/*
 * Binds finishActivity to one activity instance as a no-argument function for use as a plain
 * callback; invoke casts the receiver, so any other type fails when called.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.colorimage

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class FinishActivityFunction(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        DomeUploadColorImageSelectionActivity::class.java,
        "finishActivity",
        "finishActivity()V",
        0
    ),
    Function0<Any?> {
    public override fun invoke() {
        (receiver as DomeUploadColorImageSelectionActivity).finishActivity()
    }
}
