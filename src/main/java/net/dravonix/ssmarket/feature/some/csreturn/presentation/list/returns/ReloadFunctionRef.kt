/*
 * Zero-argument callable bound to one view model instance, where each call triggers that
 * instance's reload.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.list.returns

// Bound function reference to the view model's reload function.
internal class ReloadFunctionRef(
    receiver: Any,
) : kotlin.jvm.internal.FunctionReferenceImpl(
        0,
        receiver,
        SomeCsReturnReturnViewModel::class.java,
        "MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver",
        "MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver()V",
        0,
    ),
    kotlin.jvm.functions.Function0<Any?> {
    /**
     * The receiver given to the constructor must be a SomeCsReturnReturnViewModel, or this cast
     * throws ClassCastException on every call.
     */
    override fun invoke() {
        (this.receiver as SomeCsReturnReturnViewModel).reload()
    }
}
