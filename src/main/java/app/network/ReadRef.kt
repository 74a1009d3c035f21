/*
 * Bound no-argument reference to the view model's read(). invoke forwards to the read method here,
 * which casts the receiver and calls it.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.editinfo.presentation.global.GlobalMyUserInfoEditViewModel

internal class ReadRef(receiver: Any) : FunctionReferenceImpl(0, receiver, GlobalMyUserInfoEditViewModel::class.java, "read", "read()V", 0), Function0<Any?> {
    override fun invoke(): Unit {
        read()
    }

    fun read(): Unit {
        (receiver as GlobalMyUserInfoEditViewModel).read()
    }

}
