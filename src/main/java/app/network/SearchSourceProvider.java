/*
 * Two calls keyed by the same String keyword, each returning a Flow of ResultWrapper over a
 * different list type.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

public interface SearchSourceProvider {
    Flow<ResultWrapper<? extends KeywordList>> searchKeywords(String keyword);

    Flow<ResultWrapper<? extends StringList>> getStringList(String keyword);
}
