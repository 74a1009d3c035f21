/*
 * A suspend function object that closes the given bottom sheet whenever a dismiss event arrives.
 */
package app.network

internal class DismissSuspendLambda(
    private val fragment: TrackingInfoBottomSheetFragment,
) : suspend (DismissEvent) -> Unit {
    override suspend fun invoke(event: DismissEvent) {
        fragment.dismissAllowingStateLoss()
    }
}
