/*
 * Maps a report entry to its title as a function object.
 */
package app.network

class ItemTitleGetter : (ReportEntry) -> String {
    override fun invoke(entry: ReportEntry): String = entry.title
}
