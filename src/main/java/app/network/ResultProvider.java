/*
 * Exposes a Flow that emits ContentRefProvider values to its collectors.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

public interface ResultProvider {
    Flow<ContentRefProvider> provide();
}
