/*
 * Bound zero-argument reference that calls the view model method with the long
 * MediaControllerCompat name directly on the receiver. invoke only forwards to callViewModel.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.editinfo.presentation.global.GlobalMyUserInfoEditViewModel

/**
 * The name and signature strings are what this reference reports for reflection and equality, so
 * they describe the method that callViewModel invokes.
 */
internal class MediaControllerRef(receiver: Any) : FunctionReferenceImpl(0, receiver, GlobalMyUserInfoEditViewModel::class.java, "MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver", "MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver()V", 0), Function0<Any?> {
    override fun invoke(): Unit {
        callViewModel()
    }

    fun callViewModel(): Unit {
        (receiver as GlobalMyUserInfoEditViewModel).MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver()
    }

}
