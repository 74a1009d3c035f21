/*
 * Wraps the fragment's change-all-status dialog action as a () -> Unit bound to one fragment.
 */
package app.network

import com.google.firebase.messaging.MessagingKt
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowChangeAllStatusDialogReference(rece : Object) : FunctionReferenceImpl(0, rece, OrderChatFragment::class.java, "showChangeAllStatusDialog", "showChangeAllStatusDialog()V", 0), () -> Unit {

    override fun invoke(): Unit = showChangeAllStatusDialog()

    fun showChangeAllStatusDialog(){
        // The receiver goes to dispatch inside a one-element array, after the cast checks that it
        // is an OrderChatFragment.
        val os = arrayOf<Any>(receiver as OrderChatFragment)
        // Four separate MessagingKt.asBinder() results are passed; the fourth is fetched inline
        // after these three and goes first in the argument list.
        val first = MessagingKt.asBinder()
        val second = MessagingKt.asBinder()
        val third = MessagingKt.asBinder()
        // goes through the fragment's static dispatcher instead of a direct call
        OrderChatFragment.dispatch(MessagingKt.asBinder(), third, first, -1257742311, 1257742311, second, os)
    }

}
