/*
 * Hands out StringTable4 whenever a TypeSelector is asked for.
 */
package net.dravonix.ssmarket.core.datasource.network.domain.nonmember

import app.network.StringTable4
import app.network.TypeSelector

object DomainModule {
    fun provideTypeSelector(): TypeSelector = StringTable4
}
