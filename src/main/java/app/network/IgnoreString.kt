package app.network

// 전달된 문자열을 무시하는 함수
internal object IgnoreString : (String) -> Unit {
    /**
     * No-op callback for callers that must pass a String handler.
     */
    override fun invoke(value: String) {
    }
}
