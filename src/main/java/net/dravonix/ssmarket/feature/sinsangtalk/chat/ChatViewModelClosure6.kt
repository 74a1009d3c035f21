/*
 * Singleton error handler that prints the stack trace of any Throwable passed to invoke.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

internal object ChatViewModelClosure6 : Function1<Throwable, Unit> {
    override operator fun invoke(p: Throwable): Unit = throwable(p)
    fun throwable(e: Throwable) {
        return e.printStackTrace()
    }
}
