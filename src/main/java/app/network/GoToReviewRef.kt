/*
 * A function object that calls goToReview on the held DomeSomeInfoActivity each time it is
 * invoked.
 */
package app.network

internal class GoToReviewRef(private val receiver: DomeSomeInfoActivity) : Function0<Unit> {
    override fun invoke() =
        receiver.goToReview()
}
