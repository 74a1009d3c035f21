/*
 * Supplies the shared DBManager stored in DBManagerImpl.instance. It throws IllegalStateException
 * if DatabaseInitializer has not set that instance yet, so that initializer must run first.
 */
package net.dravonix.ssmarket.core.data.database

import x.DBManager
import x.DBManagerImpl
import x.ModuleProvider

object DBMangerModule {
  @ModuleProvider
  fun provideDBManager(): DBManager {
    return DBManagerImpl.instance ?: throw IllegalStateException("DBManager is not initialized")
  }
}
