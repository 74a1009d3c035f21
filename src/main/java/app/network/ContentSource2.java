/*
 * Supplies short-link results for a string key as coroutine Flows, each item a ResultWrapper
 * around some ShortLinkHolder subtype.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

public interface ContentSource2 {
    Flow<ResultWrapper<? extends ShortLinkHolder>> loadShortLink(String key);

    Flow<ResultWrapper<? extends ShortLinkHolder>> observeShortLink(String key);
}
