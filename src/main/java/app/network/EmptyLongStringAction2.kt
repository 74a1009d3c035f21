package app.network

/**
 * Ignores both arguments, for use where a (Long, String) callback must not be null.
 */
class EmptyLongStringAction2 : Function2<Long, String, Unit> {

    // 아무 동작도 하지 않습니다.
    override fun invoke(p1: Long, p2: String): Unit {
    }
}
