package shared

import app.network.MethodDispatcher
import app.network.SeedGenerator

// The trend store row's keyed call (the store image's address) and the keys it passes, as the
// goods detail's (GoodsDetailCallKeys): a key is a value read from the runtime; the call goes to
// MethodDispatcher, which holds no table.

fun nextCallKey(): Int = SeedGenerator.nextSeed()

fun dispatchCall(first: Int, second: Int, third: Int, args: Array<Any?>, fourth: Int, selector: Int, check: Int): Any? =
    MethodDispatcher.dispatch(first, second, args, third, fourth, selector, check)
