/*
 * Binds the view model's no-argument onTransact as a Function0; invoke delegates through the local
 * onTransact to the stored view model.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.videothumbnail

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The "onTransact()V" signature selects the no-argument overload, not the Float one.
 */
internal class OnTransactAction(private val receiver: DomeVideoThumbnailSettingViewModel) :
    FunctionReferenceImpl(
        0, receiver, DomeVideoThumbnailSettingViewModel::class.java, "onTransact",
        "onTransact()V", 0
    ),
    Function0<Any?> {
    override fun invoke() {
        onTransact()
    }

    fun onTransact() {
        receiver.onTransact()
    }
}
