/*
 * An App Startup initializer that creates the DBManagerImpl singleton from the given context, but
 * only if none exists yet, and then returns it. Its dependency list is empty, so no other
 * initializer has to run before it.
 */
package net.dravonix.ssmarket.core.data.database

import android.content.Context
import androidx.startup.Initializer

import x.DBManagerImpl

class DatabaseInitializer : Initializer<Any> {
  override fun create(context: Context): Any {
    if (DBManagerImpl.instance == null)
      DBManagerImpl.instance = DBManagerImpl(context)

    return DBManagerImpl.instance!!
  }

  override fun dependencies(): List<Class<out Initializer<*>>> {
    return emptyList()
  }
}
