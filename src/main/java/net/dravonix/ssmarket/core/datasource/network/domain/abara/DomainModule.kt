/*
 * Exposes the ConfigKeys object as the TypeSelector whose baseUrl() other modules read.
 */
package net.dravonix.ssmarket.core.datasource.network.domain.abara

import app.network.ConfigKeys
import app.network.TypeSelector

object DomainModule {

    fun provideTypeSelector(): TypeSelector = ConfigKeys
}
