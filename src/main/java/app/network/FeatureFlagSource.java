/*
 * One call that takes a boolean refresh argument and returns a Flow of ResultWrapper over
 * ItemList5.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

public interface FeatureFlagSource {
    Flow<ResultWrapper<? extends ItemList5>> getItems(boolean refresh);
}
