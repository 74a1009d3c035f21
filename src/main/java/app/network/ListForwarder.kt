/*
 * Wraps each received list in a StoreExposureLog event and passes that event to read.
 */
package app.network

class ListForwarder(private val read: (ConceptEvent.StoreExposureLog) -> Unit) :
    Function1<List<Object>, Unit> {
    override fun invoke(p1: List<Object>): Unit = read(ConceptEvent.StoreExposureLog(p1))


}
