package app.network

/**
 * Missing keys fall back to empty lists and false, so an absent section reads as no benefits
 * selected and no change allowed.
 */
data class BenefitStatusResult(
    @JsonField(name = "content") val content: BenefitSelection = BenefitSelection(),
) : ApiResponse() {

    data class BenefitSelection(
        @JsonField(name = "current") val current: CurrentBenefits = CurrentBenefits(),
        @JsonField(name = "next") val next: NextBenefits = NextBenefits(),
    ) {

        data class CurrentBenefits(
            @JsonField(name = "changeable") val changeable: Boolean = false,
            @JsonField(name = "selectedBenefits") val selectedBenefits: List<String> = listOf(),
        )

        /**
         * hasReservation defaults to false, so a missing next section reads as no reservation.
         */
        data class NextBenefits(
            @JsonField(name = "hasReservation") val hasReservation: Boolean = false,
            @JsonField(name = "selectedBenefits") val selectedBenefits: List<String> = listOf(),
        )
    }
}
