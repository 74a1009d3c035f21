/*
 * Chooses the bDm constructor arguments from the runtime type of the activity. Login and emergency
 * screens get fixed values, and any other activity is cast to bDv and bDB.
 */
package net.dravonix.ssmarket.view.common

import android.app.Activity
import net.dravonix.ssmarket.appbase.emergency.EmergencyActivity
import net.dravonix.ssmarket.view.login.LoginActivity
import o.bDB
import o.bDm
import o.bDv
import o.ctm

class DevUtilsModule {
    fun provideDevUtils(activity: Activity) : bDm {
        // LoginActivity is checked before EmergencyActivity, and the emergency case passes null
        // and 0.
        return when(activity){
            is LoginActivity -> bDm(activity, activity.read, ctm.read(181))
            is EmergencyActivity -> bDm(activity, null, 0)
            else -> {
                // Any other activity must be both a bDv and a bDB, or these casts throw
                // ClassCastException.
                val base = activity as bDv
                bDm(base as bDB, base.MediaDescriptionCompat(), ctm.read(56) + ctm.read(45))
            }
        }
    }
}
