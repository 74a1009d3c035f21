/*
 * Bound function value for SomeCategoryViewModel.onTransact that takes a Long.
 * FunctionReferenceImpl stores the receiver, and every invoke casts it back to the view model, so
 * the receiver must be that view model.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.some.categorymenu.presentation.SomeCategoryViewModel

/**
 * CallableReference implementation for SomeCategoryViewModel::onTransact
 */
internal class CategoryViewModelLongCallback(receiver: Any) :
    FunctionReferenceImpl(1, receiver, SomeCategoryViewModel::class.java, "onTransact", "onTransact(J)V", 0),
    Function1<Long, Unit> {
    override operator fun invoke(p1: Long) {
        (receiver as SomeCategoryViewModel).onTransact(p1)
    }
}
