/*
 * A url callback that packs the activity and the url into an argument array and hands them to
 * DomeSomeInfoActivity.dispatch.
 */
package app.network

internal class GoToWebsiteRef(private val receiver: DomeSomeInfoActivity) : Function1<@ParameterName(
    name =
        "url"
) String, Unit> {
    override fun invoke(url: String) {
        // The call goes through the activity's keyed call dispatcher
        val args = arrayOf<Any?>(receiver, url)
        val firstKey = DispatchKeys.next()
        val secondKey = DispatchKeys.next()
        // Arguments are evaluated left to right, so this call makes the third and fourth
        // DispatchKeys draws; the first and second draws go in fourth and sixth.
        DomeSomeInfoActivity.dispatch(DispatchKeys.next(), -706782189, DispatchKeys.next(), firstKey, args, secondKey, 706782193)
    }
}
