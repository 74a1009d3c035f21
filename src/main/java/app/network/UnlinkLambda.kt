package app.network

/**
 * Suspend function over a holder; with a null callback nothing is reported.
 */
internal class UnlinkLambda(
    private val callback: RequestLauncher.ResultCallback?,
) : suspend (ShortLinkHolder) -> Unit {
    // Reports a failed result with an empty value; the holder is not read.
    override suspend fun invoke(holder: ShortLinkHolder) {
        callback?.onResult(false, "")
    }
}
