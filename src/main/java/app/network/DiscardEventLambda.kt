package app.network

/**
 * Filter option callback that deliberately does nothing.
 */
class DiscardEventLambda : Function1<FilterOption, Unit> {
    override fun invoke(param0: app.network.FilterOption) {
        // The filter option is ignored.
    }
}
