package app.network

/**
 * The probe that BadgeCounterImpl and BadgeCounterDelegate consult before their hidden-dispatch
 * calls. The table those calls are resolved through is not part of this project: [invoke] and
 * [isReady] answer that no table is held, and [flag] (the dispatch itself) throws, saying so.
 */
object MemoryProbe {
    /** Whether a dispatch table is held: never. */
    @JvmStatic
    operator fun invoke(): Boolean = false

    /** Whether the probe's table is loaded: never. */
    @JvmStatic
    fun isReady(): Boolean = false

    /** The hidden-dispatch entry: callers pass an encoded key and the arguments. */
    @JvmStatic
    fun flag(vararg keyAndArgs: Any?): Any? =
        throw UnsupportedOperationException("MemoryProbe holds no table to resolve a call")
}

/** The seeds the probe's dispatch calls add to their keys; like DispatchSeed, read from the runtime. */
object ProbeToken {
    @JvmStatic
    fun next(): Int = SeedGenerator.nextSeed()
}
