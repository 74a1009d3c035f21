package app.network

public class IndexedItemMapper(
    private val transform: (ReadInfo) -> Any?,
    private val items: List<ReadInfo>,
) : Function1<Any?, Any?> {
    // Resolves the index to its item and applies the transform
    public override operator fun invoke(p1: Any?): Any? {
        // The index arrives untyped. A non-Number throws ClassCastException and an out-of-range
        // index throws IndexOutOfBoundsException.
        val index = (p1 as Number).toInt()
        return transform.invoke(items[index])
    }
}
