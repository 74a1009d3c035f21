package app.network

internal class VideoPolicyChecker(private val levelHolder: LevelHolder) : UploadValidator {

    // Rejects the size when either dimension is given in pixels and is 100 or less.
    override fun isAllowed(size: StatePair): Boolean {
        // Non-pixel dimensions always pass; exactly 100 pixels fails, 101 passes.
        val w = size.first
        if (w is Dimension.Pixels && w.value <= 100) return false
        val h = size.second
        return when (h) {
            is Dimension.Pixels -> h.value > 100
            else -> true
        }
    }

    /**
     * Delegates the descriptor check to FdLimitGuard, using the held level.
     */
    override fun checkFdLimit(): Boolean = FdLimitGuard.checkLimit(levelHolder)

    companion object
}
