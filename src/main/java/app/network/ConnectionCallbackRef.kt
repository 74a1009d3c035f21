/*
 * Bound zero-argument function reference that calls setInternalConnectionCallback on a
 * GlobalMyUserInfoEditViewModel receiver. invoke goes straight to callViewModel.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.editinfo.presentation.global.GlobalMyUserInfoEditViewModel

/**
 * The arity 0 and the signature string are the metadata this reference reports for reflection and
 * equality.
 */
internal class ConnectionCallbackRef(receiver: Any) : FunctionReferenceImpl(0, receiver, GlobalMyUserInfoEditViewModel::class.java, "setInternalConnectionCallback", "setInternalConnectionCallback()V", 0), Function0<Any?> {
    override fun invoke(): Unit {
        callViewModel()
    }

    fun callViewModel(): Unit {
        (receiver as GlobalMyUserInfoEditViewModel).setInternalConnectionCallback()
    }

}
