package app.network

/**
 * The packed recorder call SomeMainActivity makes when a pending action completes (selector pair
 * -1126603461 / 1126603468, args [ActionRecorder]). It holds no dispatch table, so a call records
 * nothing and answers null.
 */
object ActionRecorder {
    @JvmStatic
    fun record(
        noiseA: Int,
        args: Array<Any?>,
        selectorHigh: Int,
        noiseB: Int,
        noiseC: Int,
        noiseD: Int,
        selectorLow: Int,
    ): Any? = null
}
