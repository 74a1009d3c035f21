package app.network

/**
 * Missing keys fall back to empty lists and false, so an absent section reads as no benefits
 * selected and no change allowed.
 */
data class BenefitStatusResult(
    @JsonField(value = "content") val content: BenefitSelection = BenefitSelection(),
) : ApiResponse() {

    data class BenefitSelection(
        @JsonField(value = "current") val current: CurrentBenefits = CurrentBenefits(),
        @JsonField(value = "next") val next: NextBenefits = NextBenefits(),
    ) {

        data class CurrentBenefits(
            @JsonField(value = "changeable") val changeable: Boolean = false,
            @JsonField(value = "selectedBenefits") val selectedBenefits: List<String> = listOf(),
        )

        /**
         * hasReservation defaults to false, so a missing next section reads as no reservation.
         */
        data class NextBenefits(
            @JsonField(value = "hasReservation") val hasReservation: Boolean = false,
            @JsonField(value = "selectedBenefits") val selectedBenefits: List<String> = listOf(),
        )
    }
}
