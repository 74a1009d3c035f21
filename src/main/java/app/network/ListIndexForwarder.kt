package app.network

// Index mapper over a List<Any?> (same as ListIndexMapper).
class ListIndexForwarder(
    private val function: Function1<Any?, Any?>,
    private val list: List<Any?>,
) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? {
        return function(list[(index as Number).toInt()])
    }
}
