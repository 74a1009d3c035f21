/*
 * One-argument counterpart of ReadRef that binds the view model's read(String) overload. Its
 * descriptor string names that overload rather than read().
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.editinfo.presentation.global.GlobalMyUserInfoEditViewModel

internal class ReadStringFunctionRef(receiver: Any) : FunctionReferenceImpl(1, receiver, GlobalMyUserInfoEditViewModel::class.java, "read", "read(Ljava/lang/String;)V", 0), Function1<String, Any?> {
    override fun invoke(value: String): Unit {
        read(value)
    }

    fun read(value: String): Unit {
        (receiver as GlobalMyUserInfoEditViewModel).read(value)
    }

}
