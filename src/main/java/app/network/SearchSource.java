/*
 * Declares one search taking a query, src and tgt strings and a package name, returning wrapped
 * TranslationResponseHolder results.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

public interface SearchSource
{
    public Flow<ResultWrapper<? extends TranslationResponseHolder>> search(String query, String src, String tgt, String pkgName);
}
