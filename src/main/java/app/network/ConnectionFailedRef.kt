/*
 * Bound one-argument reference that passes a string straight to the view model's
 * onConnectionFailed. invoke and callViewModel have the same effect, and a receiver of another
 * type fails the cast.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.editinfo.presentation.global.GlobalMyUserInfoEditViewModel

internal class ConnectionFailedRef(receiver: Any) : FunctionReferenceImpl(1, receiver, GlobalMyUserInfoEditViewModel::class.java, "onConnectionFailed", "onConnectionFailed(Ljava/lang/String;)V", 0), Function1<String, Any?> {
  override fun invoke(value: String): Unit = callViewModel(value)

  fun callViewModel(value: String): Unit = (receiver as GlobalMyUserInfoEditViewModel).onConnectionFailed(value)
}
