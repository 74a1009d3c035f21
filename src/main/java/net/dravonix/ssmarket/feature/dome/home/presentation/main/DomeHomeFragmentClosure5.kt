/*
 * Wraps a producer function and calls it again on each invocation, with no caching.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main

import androidx.lifecycle.ViewModelStoreOwner

class DomeHomeFragmentClosure5(private val producer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = producer.invoke()
}
