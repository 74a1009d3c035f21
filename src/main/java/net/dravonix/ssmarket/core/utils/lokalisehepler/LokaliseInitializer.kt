/*
 * Registers LokaliseHelper.init with Jetpack App Startup and passes it the context it receives,
 * with GlobalSettingInitializer declared as its only dependency.
 */
package net.dravonix.ssmarket.core.utils.lokalisehepler

import android.content.Context
import androidx.startup.Initializer
import net.dravonix.ssmarket.core.utils.globalsetting.GlobalSettingInitializer

// LokaliseHelper 초기화 작업
// GlobalSettingInitializer 다음에 진행한다.
class LokaliseInitializer : Initializer<Unit> {
    
    override fun create(context: Context) {
        LokaliseHelper.init(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>?>> {
        return listOf(GlobalSettingInitializer::class.java)
    }
}
