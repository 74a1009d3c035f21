/*
 * Binds the view model's onTransact(Float) overload as a one-argument function, so a caller that
 * supplies a float reaches the view model through invoke.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.videothumbnail

import kotlin.jvm.internal.FunctionReferenceImpl

internal class TransactFloatAction(private val receiver: DomeVideoThumbnailSettingViewModel) :
    FunctionReferenceImpl(
        1, receiver, DomeVideoThumbnailSettingViewModel::class.java, "onTransact",
        "onTransact(F)V", 0
    ),
    Function1<Float, Any?> {
    override fun invoke(f: Float) {
        onTransact(f)
    }

    fun onTransact(f: Float) {
        receiver.onTransact(f)
    }
}
