/*
 * Bound no-argument reference to the view model's RemoteActionCompatParcelizer(). callViewModel
 * casts the receiver and calls that method, and invoke returns that call's Unit.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.editinfo.presentation.global.GlobalMyUserInfoEditViewModel

internal class RemoteActionRef(receiver: Any) : FunctionReferenceImpl(0, receiver, GlobalMyUserInfoEditViewModel::class.java, "RemoteActionCompatParcelizer", "RemoteActionCompatParcelizer()V", 0), Function0<Any?> {
  override fun invoke(): Unit = callViewModel()

  fun callViewModel(): Unit = (receiver as GlobalMyUserInfoEditViewModel).RemoteActionCompatParcelizer()
}
