/*
 * Registers with AndroidX App Startup so that the default FirebaseApp is initialized from the
 * given context, with no other initializer needed first.
 */
package net.dravonix.ssmarket.core.firebase

import android.content.Context
import androidx.startup.Initializer
import com.google.firebase.FirebaseApp

class FirebaseSdkInitializer: Initializer<Unit> {

    override fun create(context: Context) {
        FirebaseApp.initializeApp(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
