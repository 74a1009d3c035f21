package app.network

/**
 * 선택된 item index를 함께 전달하는 item 클릭 람다
 *
 * @param action 이벤트를 전달받을 람다
 * @param index 선택된 item index
 */
internal class ReadIndexAction(
    private val action: (index: Int) -> Unit,
    private val index: Int
) : () -> Unit {

    /**
     * Invokes the action with the index captured when this item was built.
     */
    override fun invoke() {
        action.invoke(index)
    }
}
