/*
 * Bound reference that takes a string meant for the view model's asInterface but does not call
 * that method directly. Instead, callViewModel packs the receiver and the string into an argument
 * array and hands the array to the view model's static dispatch.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.editinfo.presentation.global.GlobalMyUserInfoEditViewModel

internal class AsInterfaceStringRef(receiver: Any) : FunctionReferenceImpl(1, receiver, GlobalMyUserInfoEditViewModel::class.java, "asInterface", "asInterface(Ljava/lang/String;)V", 0), Function1<String, Any?> {
    override fun invoke(value: String): Unit {
        callViewModel(value)
    }

    // Routed through the view model's keyed dispatcher
    fun callViewModel(value: String): Unit {
        // The array order is receiver first, then the string.
        val args = arrayOf<Any?>(receiver as GlobalMyUserInfoEditViewModel, value)
        // ViewModelDispatchSeed.value() is read four times per call: two results are held in seed
        // and seed1, and two more are read inline as the fourth and fifth arguments.
        val seed = ViewModelDispatchSeed.value()
        val seed1 = ViewModelDispatchSeed.value()
        GlobalMyUserInfoEditViewModel.dispatch(-1965675646, 1965675652, seed, ViewModelDispatchSeed.value(), ViewModelDispatchSeed.value(), args, seed1)
    }

}
