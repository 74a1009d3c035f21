package app.network

class NoOpStringConsumer6 : (String) -> Unit {

    override fun invoke(value: String) {
        // No-op
    }

    companion object {
        @JvmField
        var counter = 0

        @JvmField
        var cachedFreeMemory = 0

        // 6115367번 호출마다 한 번씩 여유 메모리 값을 새로 읽고, 그 외에는 캐시된 값을 반환한다
        @JvmStatic
        fun readFreeMemory(): Int {
            val current = counter
            // counter starts at 0, so the first call reads memory; calls 2 to 6115367 return the
            // cache.
            val remainder = current % 6115367
            counter = current + 1
            if (remainder != 0) {
                return cachedFreeMemory
            }
            // toInt keeps only the low 32 bits of the byte count from freeMemory.
            cachedFreeMemory = Runtime.getRuntime().freeMemory().toInt()
            return cachedFreeMemory
        }
    }
}
