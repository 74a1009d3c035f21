/*
 * Maps a ReportEntry to whatever its value() call returns.
 */
package app.network

class LazyValueMapper : (ReportEntry) -> Any? {
    override fun invoke(lambda: ReportEntry) = lambda.value()
}
