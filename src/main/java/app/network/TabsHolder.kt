/*
 * Exposes the same injected `HomeDataSource` under three more property names.
 */
package app.network

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TabsHolder @Inject constructor(
    val repository: HomeDataSource
) {
    /**
     * This getter, `source` and `reader` all return the one `repository` instance.
     */
    val store: HomeDataSource get() = repository
    val source: HomeDataSource get() = repository
    val reader: HomeDataSource get() = repository
}
