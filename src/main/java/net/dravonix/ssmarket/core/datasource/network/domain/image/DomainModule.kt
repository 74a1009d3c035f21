/*
 * Hands out the ConfigKeyStore object wherever this package's wiring asks for a TypeSelector.
 */
package net.dravonix.ssmarket.core.datasource.network.domain.image

import app.network.ConfigKeyStore
import app.network.TypeSelector

object DomainModule {
    fun provideTypeSelector(): TypeSelector = ConfigKeyStore
}
