/*
 * Wraps the one-argument asInterface overload of a captured DomeUploadMixtureViewModel as a
 * Function1, forwarding each MixtureItem given to invoke.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixture

import app.network.MixtureItem
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The name and signature strings are the reference's reflective metadata; calls go through select,
 * not through them.
 */
internal class ItemSelectRef(receiver: Any) :
    FunctionReferenceImpl(1, receiver, DomeUploadMixtureViewModel::class.java, "asInterface", "asInterface(Lx/eze;)V", 0),
    Function1<MixtureItem, Any?> {
    override fun invoke(p1: MixtureItem) {
        select(p1)
    }

    fun select(item: MixtureItem) {
        (receiver as DomeUploadMixtureViewModel).asInterface(item)
    }
}
