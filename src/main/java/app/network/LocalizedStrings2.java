package app.network;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import java.util.Locale;

/** Looks up string resources in the override locale when one is set. */
public final class LocalizedStrings2 {
  
  /**
   * Gets the localized string for a string resource id.
   *
   * @param context A context that is used to get the localized string from.
   * @param resId A string resource id.
   */
  public static String getLocalizedString(Context context, int resId) {
    Resources resources = context.getResources();
    Configuration configuration = resources.getConfiguration();
    // Takes the first configured locale, falling back to the JVM default when the list gives none.
    Locale currentLocale = ConfigurationCompat.getLocales(configuration).get(0);
    if (currentLocale == null) {
      currentLocale = Locale.getDefault();
    }
    
    Locale locale;
    // The override wins only while enabled; otherwise the configured locale is used and the plain
    // lookup below runs.
    if (LocaleOverride.isEnabled()) {
      locale = LocaleOverride.getInstance().getLocale();
    } else {
      locale = currentLocale;
    }

    // An equal locale needs no new context, which avoids creating one on every call.
    if (locale.equals(currentLocale)) {
      // In case the override locale is the same with current locale, return the string from
      // current context.

      return context.getString(resId);
    } else {
      // Otherwise, return the string from a remote context from override locale.
      LocaleListCompat locales =
          LocaleListCompat.forLanguageTags(locale.toLanguageTag());
      // Copies the configuration so the original context's configuration is left unchanged.
      Configuration overrideConfiguration = new Configuration(configuration);
      ConfigurationCompat.setLocales(overrideConfiguration, locales);
      // A configuration context resolves resources for the override locale.
      return context.createConfigurationContext(overrideConfiguration).getString(resId);
    }
  }
}
