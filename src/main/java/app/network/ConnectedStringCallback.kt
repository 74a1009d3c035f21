package app.network

/**
 * 선택된 item index를 함께 전달하는 item 이벤트 람다
 *
 * @param callback 이벤트를 전달받을 람다
 * @param index 선택된 item index
 */
internal class ConnectedStringCallback(
    private val callback: (index: Int, value: String) -> Unit,
    private val index: Int
) : (String) -> Unit {

    /**
     * Forwards the value together with the index captured when this item was built.
     */
    override fun invoke(p1: String) {
        callback.invoke(index, p1)
    }
}
