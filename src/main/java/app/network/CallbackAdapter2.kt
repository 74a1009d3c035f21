package app.network

/**
 * 전달받은 콜백을 그대로 호출한다.
 */
internal class CallbackAdapter2(
    private val callback: () -> Unit,
) : () -> Unit {
    override fun invoke() = callback()
}
