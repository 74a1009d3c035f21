/*
 * Supplies a ComposerService and leaves all of its construction to the nested
 * ComposerServiceFactory.create call.
 */
package net.dravonix.ssmarket.core.data.datasource.network.repository.ip.composer

import x.ComposerService
import x.ModuleProvider

object RetrofitServiceComposerModule {
   @ModuleProvider
   fun provideComposerService(): ComposerService {
     return ComposerService.ComposerServiceFactory.create()
   }
}
