package app.network

data class LabelFlags(
    val label: String = "",
    val enabled: Boolean = false, 
    val visible: Boolean = false
) {
    /** The buyer settings view model's names for the two flags, in the same order. */
    constructor(isEnvironmentMatched: Boolean, developmentEnabled: Boolean) : this("", isEnvironmentMatched, developmentEnabled)

    /** The buyer settings screen's names for the same fields. */
    val showVerificationItem: Boolean get() = enabled
    val isVerified: Boolean get() = visible
    val statusText: String get() = label

    companion object {
        /**
         * Copies flags, replacing only the label; enabled and visible are kept.
         */
        fun withLabel(flags: LabelFlags, label: String) =
            LabelFlags(label, flags.enabled, flags.visible)
    }
}
