/*
 * Holds a benefit-status response whose content pairs the current period's benefit selection with
 * the next period's. Every field has a default, so each level can be built with no arguments.
 */
package app.network

data class BenefitStatusResult(
    @SerializedName(value = "content") val content: BenefitSelection = BenefitSelection(),
) : ApiResponse() {

    data class BenefitSelection(
        @SerializedName(value = "current") val current: CurrentBenefits = CurrentBenefits(),
        @SerializedName(value = "next") val next: NextBenefits = NextBenefits(),
    ) {

        data class CurrentBenefits(
            @SerializedName(value = "changeable") val changeable: Boolean = false,
            @SerializedName(value = "selectedBenefits") val selectedBenefits: List<String> = listOf(),
        )

        /**
         * Each period carries its own selectedBenefits list of strings, which is empty by default.
         */
        data class NextBenefits(
            @SerializedName(value = "hasReservation") val hasReservation: Boolean = false,
            @SerializedName(value = "selectedBenefits") val selectedBenefits: List<String> = listOf(),
        )
    }
}
