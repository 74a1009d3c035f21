/*
 * Starts two collectors on the given scope for a SomeCartActivity: one feeds a flow from its view
 * model into CartTabTextEmitter, the other runs SomeCartCollectLambda.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation

import kotlinx.coroutines.flow.FlowCollector
import x.bsw
import x.btf
import x.bvQ

internal fun SomeCartActivity.launchCartCollectors(scope: btf) {
    val i = 2 % 2
    bsw.read(scope, null, null, {
        val activity = this@launchCartCollectors
        // The view model fills this slot while dispatch's arguments are evaluated, so it is set
        // before dispatch runs.
        val args = arrayOfNulls<Any>(1)
        // The view model is passed through the args array; the static dispatcher returns the flow to collect.
        val cartFlow = SomeCartViewModel.dispatch(args, -1848072538, 1848072541, System.identityHashCode(activity.viewModelLazy.value.also { args[0] = it })) as bvQ
        val collector: FlowCollector = CartTabTextEmitter(activity)
        cartFlow.collect(collector)
    }, 3)
    bsw.read(scope, null, null, SomeCartCollectLambda(this, null), 3)
    // decodeString stays 0 here, so decodeInt becomes 89 % 128 = 89.
    val counter = decodeString + 89
    decodeInt = counter % 128
    if (counter % 2 == 0) {
        val trap = 33 / 0
    }
}

private var decodeInt = 1

private var decodeString = 0
