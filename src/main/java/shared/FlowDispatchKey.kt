package shared

import app.network.SeedGenerator

/**
 * The seeds that sign-up step 3's hidden flow and form dispatches add to their keys, which cancel
 * them out again. Like DispatchSeed, they hand on a value read from the runtime; they hold and decode
 * no table.
 */
object FlowDispatchKey {
    @JvmStatic fun next(): Int = SeedGenerator.nextSeed()
}

/** The form dispatch's seeds: see [FlowDispatchKey]. */
object FormDispatchKey {
    @JvmStatic fun next(): Int = SeedGenerator.nextSeed()
}
