/*
 * Supplies a TypeSelector by casting the ResourceStrings object to that interface.
 */
package net.dravonix.ssmarket.core.datasource.network.domain.chat

import app.network.ResourceStrings
import app.network.TypeSelector

object DomainModule {
    fun provideTypeSelector():TypeSelector = ResourceStrings as TypeSelector
}
