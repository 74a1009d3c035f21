/*
 * Supplies the StringResolver object wherever a TypeSelector domain is requested.
 */
package net.dravonix.ssmarket.core.datasource.network.domain.soplus

import app.network.StringResolver
import app.network.TypeSelector

object DomainModule {
    fun provideDomain(): TypeSelector = StringResolver
}
