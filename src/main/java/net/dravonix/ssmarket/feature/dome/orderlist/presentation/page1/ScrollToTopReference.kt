/*
 * Wraps a TopBarScrollDelegate receiver as a zero-argument function reference that calls
 * scrollToTop on it; a receiver of any other type throws ClassCastException when invoked.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.page1

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import app.network.TopBarScrollDelegate

internal class ScrollToTopReference(receiver: Any?) : FunctionReferenceImpl(0, receiver, TopBarScrollDelegate::class.java, "scrollToTop", "scrollToTop()V", 0), Function0<Any?> {
  override operator fun invoke() {
    (receiver as TopBarScrollDelegate).scrollToTop()
  }
}
