/*
 * Declares a lookup by numeric id that emits wrapped StaffRefreshState results as a Flow.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

public interface LookupSource
{
    public Flow<ResultWrapper<? extends StaffRefreshState>> lookup(long id);
}
