/*
 * Androidx Startup initializer that sets up the default FirebaseApp from the given context and
 * needs no other initializer to run first.
 */
package net.dravonix.ssmarket.core.utils.firebase

import android.content.Context
import androidx.startup.Initializer
import com.google.firebase.FirebaseApp

class FirebaseSdkInitializer: Initializer<Any> {
	override fun create(context: Context) {
		FirebaseApp.initializeApp(context)
	}

	override fun dependencies(): List<Class<out Initializer<*>>> = listOf()
}
