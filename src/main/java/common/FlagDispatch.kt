package common

import app.network.SeedGenerator

/** The seeds the search result's hidden filter-flag call adds to its keys; like app.network's DispatchSeed, it reads them from the runtime. */
object FlagDispatch {
    object Keys {
        @JvmStatic fun seed(): Int = SeedGenerator.nextSeed()
    }
}

/**
 * The keyed call the integrated search result's goods request reads one filter flag through (the goods' single-buy
 * flag, the eleventh argument of the search). The table that maps its keys to a method is not in the app's sources,
 * so every call stops here.
 */
fun dispatchFlag(args: Array<Any?>, seed: Int, first: Int, second: Int, third: Int, fourth: Int, key: Int): Any? =
    throw UnsupportedOperationException("dispatchFlag holds no dispatch table (key $key)")
