/*
 * A function object that calls fetch on the held DomeSomeInfoActivity each time it is invoked.
 */
package app.network

internal class FetchRef(private val receiver: DomeSomeInfoActivity) : Function0<Unit> {
    override fun invoke() =
        receiver.fetch()
}
