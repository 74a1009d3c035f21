/*
 * Hands out the IpTypeSelector object wherever this package's wiring asks for a TypeSelector.
 */
package net.dravonix.ssmarket.core.datasource.network.domain.ip

import app.network.IpTypeSelector
import app.network.TypeSelector

object DomainModuleIp {
    fun provideTypeSelector(): TypeSelector = IpTypeSelector
}
