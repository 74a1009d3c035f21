package app.network

/**
 * A no-op handler for [BenefitType] events.
 *
 * This class can be used in scenarios where the handling of these events is not required.
 */
class IgnoreSheetStateEvent : (BenefitType) -> Unit {
    /**
     * Lets callers pass a handler where events are ignored.
     */
    override fun invoke(type: BenefitType) {
        // Do nothing
    }
}
