/*
 * Declares ranking loading keyed by a page string, and phrase loading with no arguments, both as
 * flows of wrapped results.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

public interface ListingSource
{
    Flow<ResultWrapper<? extends RankingResult>> loadRanking(String page);
    Flow<ResultWrapper<? extends PhraseResult>> loadPhrases();
}
