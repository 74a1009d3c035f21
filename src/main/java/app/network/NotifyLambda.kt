package app.network

/**
 * Suspend function over a holder; with a null callback the holder is never read.
 */
internal class NotifyLambda(
    private val callback: RequestLauncher.ResultCallback?,
) : suspend (ShortLinkHolder) -> Unit {
    // Reports a successful result carrying the holder's value.
    override suspend fun invoke(holder: ShortLinkHolder) {
        callback?.onResult(true, holder.response().value())
    }
}
