package app.network

/**
 * 특정 ID와 문자열을 받을 때 사용되는 빈(Empty) 콜백용 함수 클래스입니다.
 */
class NoOpLongStringCallback : (Long?, String) -> Unit {
    /**
     * Ignores both arguments and returns Unit, so it can stand wherever a (Long?, String) callback
     * is required but no action is wanted.
     */
    override fun invoke(id: Long?, text: String) = Unit
}
