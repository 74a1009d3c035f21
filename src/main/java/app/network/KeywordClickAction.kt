/*
 * Binds one keyword to a click callback as a no-argument action.
 */
package app.network

internal class KeywordClickAction(private val onClick: (String) -> Unit, private val keyword: String) : () -> Unit {
    // 클릭 이벤트 처리
    override fun invoke() {
        onClick(keyword)
    }
}
