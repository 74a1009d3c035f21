package app.network

import java.util.Date

/**
 * Keeps entries whose date falls within the last ten minutes; 600,000 ms.
 */
class RecentTimestampFilter : (ReportEntry) -> Boolean {
    // Keeps entries dated within the last ten minutes
    override fun invoke(lambda: ReportEntry) = lambda.date().time > Date().time - 1000 * 60 * 10
}
