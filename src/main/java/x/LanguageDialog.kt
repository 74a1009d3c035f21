package x

import android.app.Activity
import android.app.AlertDialog
import java.util.Locale
import net.dravonix.ssmarket.core.utils.essential.common.LanguageUtil

/** A list dialog of the app's languages; the one picked becomes the app's and the screen reloads. */
object LanguageDialog {
    private val LOCALES = listOf(Locale.KOREA, Locale.ENGLISH, Locale.CHINA, Locale.JAPAN)

    @JvmStatic
    fun show(activity: Activity, selected: Locale) {
        val names = LOCALES.map { it.getDisplayLanguage(it) }.toTypedArray()
        val checked = LOCALES.indexOfFirst { it.language == selected.language }
        AlertDialog.Builder(activity)
            .setSingleChoiceItems(names, checked) { dialog, which ->
                dialog.dismiss()
                LanguageUtil.setLanguage(LOCALES[which])
                activity.recreate()
            }
            .show()
    }
}
