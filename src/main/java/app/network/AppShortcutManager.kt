package app.network

import android.content.Context
import androidx.core.content.pm.ShortcutManagerCompat
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The launcher's app shortcuts belong to the member signed in: when another member (or the same
 * member by another sign-in type) signs in, the dynamic shortcuts set for the previous one go.
 */
@Singleton
class AppShortcutManager @Inject constructor(
    private val context: Context,
    private val keyValueStore: KeyValueStore
) {
    fun update(loginType: String, memberId: String) {
        val owner = "$loginType:$memberId"
        if (keyValueStore.getString(KEY_SHORTCUT_OWNER, "") == owner) return
        ShortcutManagerCompat.removeAllDynamicShortcuts(context)
        keyValueStore.putString(KEY_SHORTCUT_OWNER, owner)
    }

    private companion object {
        const val KEY_SHORTCUT_OWNER = "KEY_SHORTCUT_OWNER"
    }
}
