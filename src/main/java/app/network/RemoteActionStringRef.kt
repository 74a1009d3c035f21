/*
 * Targets the same method name as RemoteActionRef but uses the String overload. This one-argument
 * reference forwards its string to RemoteActionCompatParcelizer(String) on the cast view-model
 * receiver.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.editinfo.presentation.global.GlobalMyUserInfoEditViewModel

internal class RemoteActionStringRef(receiver: Any) : FunctionReferenceImpl(1, receiver, GlobalMyUserInfoEditViewModel::class.java, "RemoteActionCompatParcelizer", "RemoteActionCompatParcelizer(Ljava/lang/String;)V", 0), Function1<String, Any?> {
  override fun invoke(value: String): Unit = callViewModel(value)

  fun callViewModel(value: String): Unit = (receiver as GlobalMyUserInfoEditViewModel).RemoteActionCompatParcelizer(value)
}
