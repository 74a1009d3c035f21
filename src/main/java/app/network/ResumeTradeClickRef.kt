/*
 * A click callback that packs the activity and a string rsIdx into an argument array and routes
 * them through DomeSomeInfoActivity.dispatch.
 */
package app.network

internal class ResumeTradeClickRef(private val receiver: DomeSomeInfoActivity) : Function1<@ParameterName(
    name =
        "rsIdx"
) String, Unit> {
    override fun invoke(rsIdx: String) {
        // The click goes through the activity's keyed call dispatcher
        val args = arrayOf<Any?>(receiver, rsIdx)
        val firstKey = DispatchKeys.next()
        val secondKey = DispatchKeys.next()
        // Kotlin evaluates these arguments left to right, so the third and fourth key draws happen
        // here; firstKey and secondKey fill the fourth and sixth slots.
        DomeSomeInfoActivity.dispatch(DispatchKeys.next(), 1497126020, DispatchKeys.next(), firstKey, args, secondKey, -1497126020)
    }
}
