/*
 * A (String) -> Unit function object that ignores its argument entirely.
 */
package app.network

class NonNullStringConsumer : (String) -> Unit {
    override fun invoke(p1: String) {
        // 빈 함수
    }
}
