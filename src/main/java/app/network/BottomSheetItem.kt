package app.network

/**
 * The business type picked in the certification form's bottom sheet. Written from its callers
 * (SomeCertViewModel: setCheckedText, isCorporate(), and toString() sent as StoreInfoBundle's
 * businessType, null when empty; the selector composable's restart lambdas take one). Guess: the
 * values and the strings sent.
 */
enum class BottomSheetItem(private val value: String) {
    NONE(""),
    INDIVIDUAL("individual"),
    CORPORATE("corporate");

    fun isCorporate(): Boolean = this == CORPORATE

    override fun toString(): String = value

    companion object {
        /** The type a saved form names, [NONE] for an unknown one. */
        fun of(value: String?): BottomSheetItem = entries.firstOrNull { it.value == value } ?: NONE
    }
}
