package app.network

data class LabelFlags(
    val label: String = "",
    val enabled: Boolean = false, 
    val visible: Boolean = false
) {
    companion object {
        /**
         * Copies flags, replacing only the label; enabled and visible are kept.
         */
        fun withLabel(flags: LabelFlags, label: String) =
            LabelFlags(label, flags.enabled, flags.visible)
    }
}
