/*
 * Bound Long function for SomeCategoryViewModel.asInterface. The constructor records the receiver,
 * name and JVM signature, and invoke casts the receiver and forwards the value.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.some.categorymenu.presentation.SomeCategoryViewModel

internal class CategoryViewModelSelectCallback(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    SomeCategoryViewModel::class.java,
    "asInterface",
    "asInterface(J)V",
    0
), Function1<Long, Unit> {
    override fun invoke(p1: Long) {
        (receiver as SomeCategoryViewModel).asInterface(p1)
    }
}
