/*
 * Declares page fetch and refresh operations, each returning a Flow of wrapped page results.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

public interface ViewModelProviderSource {
    Flow<ResultWrapper<? extends PageResult>> fetchPage(String cursor);

    Flow<ResultWrapper<? extends PageResult>> refreshPage(String category);
}
