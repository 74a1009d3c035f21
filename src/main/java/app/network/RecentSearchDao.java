/*
 * Declares recent-search storage grouped by a source string: insert or update, delete one keyword,
 * delete all for a source, and list by source.
 */
package app.network;

import java.util.ArrayList;

public interface RecentSearchDao
{
    void deleteAllBySource(String source);
    void deleteRecent(String source, String keyword);
    ArrayList<ReportEntry> getRecentBySource(String source);
    void insertOrUpdateRecent(String source, String keyword);
}
