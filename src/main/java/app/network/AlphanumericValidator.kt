package app.network

/**
 * 영문/숫자/일부 특수문자로만 된 값이면 통과, 아니면 안내 메시지 표시 (빈 값은 통과)
 */
class AlphanumericValidator(private val next: (String) -> Unit) : (String) -> Unit {
    override fun invoke(value: String) {
        // The pattern is anchored at both ends, so any disallowed character fails; for example
        // "ab1!" passes and "ab c" fails.
        if (value.isNotEmpty() && !Regex("^[a-zA-Z0-9~`!@#\$%\\\\^&*()+=-]+\$").containsMatchIn(value)) {
            ToastUtil.showResId(TextResources.string.loc_text_2040)
        } else {
            next(value)
        }
    }
}
