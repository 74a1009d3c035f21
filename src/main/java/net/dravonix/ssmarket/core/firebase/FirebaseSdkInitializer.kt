package net.dravonix.ssmarket.core.firebase

import android.content.Context
import com.google.firebase.FirebaseApp
import androidx.startup.Initializer as AppInitializer

/**
 * Initializes the default FirebaseApp from the context; declares no dependencies, so it may run
 * first.
 */
class FirebaseSdkInitializer: AppInitializer<Unit> {

    override fun create(context: Context) {
        FirebaseApp.initializeApp(context)
    }

    override fun dependencies(): List<Class<out AppInitializer<*>>> {
        return emptyList()
    }
}
