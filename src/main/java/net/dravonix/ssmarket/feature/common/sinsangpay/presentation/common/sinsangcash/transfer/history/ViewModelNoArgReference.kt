/*
 * Exposes a view model method with no parameters as a bound Function0, so a plain no-argument
 * callback can trigger it.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangcash.transfer.history

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ViewModelNoArgReference(
    receiver: Any
) : FunctionReferenceImpl(
    0,
    receiver,
    SinsangCashTransferHistoryViewModel::class.java,
    "EGLSurfaceTextureTextureImageListener",
    "EGLSurfaceTextureTextureImageListener()V",
    0
),
    Function0<Unit> {

    /**
     * The receiver is cast to the view model each time the function is invoked.
     */
    override fun invoke() {
        (receiver as SinsangCashTransferHistoryViewModel)
            .EGLSurfaceTextureTextureImageListener()
    }
}
