/*
 * Bundles one MediaRecord with its selection callback as a no-argument function that hands the
 * record over; its companion caches the runtime's maximum heap size, shared by all instances.
 */
package app.network

class OptionClickAction(
    private val onSelect: (MediaRecord) -> Unit,
    private val record: MediaRecord,
) : () -> Unit {

    companion object {
        var counter: Int = 0
        var cachedMemory: Int = 0

        // Re-reads the maximum heap size only once every 7279004 calls
        @JvmStatic
        fun deviceMemory(): Int {
            // The post-increment tests the old count, so the first call (counter 0) always reads
            // the heap size.
            if ((counter++) % 7279004 == 0) {
                cachedMemory = Runtime.getRuntime().maxMemory().toInt()
            }
            return cachedMemory
        }
    }

    override fun invoke() {
        onSelect(record)
    }
}
