/*
 * A single injected instance that exposes its PreferenceStore and declares no other members.
 */
package app.network

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PopupConfigHolder @Inject constructor(val preferenceStore: PreferenceStore) {


}
