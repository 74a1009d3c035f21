package net.dravonix.ssmarket.core.navigation

import android.content.Context
import androidx.startup.Initializer
import app.network.ActivityClassResolver
import app.network.ActivityRegistryEntry

/**
 * Activity 등록 공통 로직을 제공하는 베이스 초기화 클래스
 *
 * 상속받는 클래스는 getActivityRegistryEntries 를 구현해야 한다.
 */
abstract class ActivityRegisterer : Initializer<Unit> {
    /**
     * 등록할 Activity들을 반환하도록 구현해야 한다
     */
    abstract fun getActivityRegistryEntries(): List<ActivityRegistryEntry>

    /**
     * Final so every subclass registers exactly the entries it returns; the context argument is
     * not used, and an empty list registers nothing.
     */
    final override fun create(context: Context) {
        getActivityRegistryEntries().forEach { entry ->
            ActivityClassResolver.registerActivity(entry.route, entry.activityClass)
        }
    }

    /**
     * No dependencies, so androidx.startup may run this initializer in any order relative to
     * others.
     */
    final override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
