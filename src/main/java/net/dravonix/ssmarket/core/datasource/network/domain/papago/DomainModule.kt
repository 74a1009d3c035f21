/*
 * Supplies the shared StringConstants object wherever a TypeSelector is needed.
 */
package net.dravonix.ssmarket.core.datasource.network.domain.papago

import app.network.StringConstants
import app.network.TypeSelector

object DomainModule {

    fun provideTypeSelector(): TypeSelector = StringConstants
}
