/*
 * Chooses which AppPrefs implementation to supply based on whether the JVM class path text
 * contains "junit". For example, a path that includes junit.jar yields TestPrefs.
 */
package net.dravonix.ssmarket.core.data.datasource.preferences

import x.AppPrefs
import x.DefaultPrefs
import x.ModuleProvider
import x.TestPrefs

class PrefsModule {

  /**
   * Uses test prefs when running under JUnit.
   */
  @ModuleProvider
  fun provideAppPrefs(): AppPrefs {
    // A missing property gives null, and null is not equal to true, so DefaultPrefs is used.
    return if (System.getProperty("java.class.path")?.contains("junit") == true) {
      TestPrefs()
    } else {
      DefaultPrefs()
    }
  }

  interface PrefsProvider {
    fun provide(): AppPrefs
  }

}
