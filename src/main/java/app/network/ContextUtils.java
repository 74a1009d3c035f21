package app.network;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Hilt's fragment getContext() fix flag under the names the Hilt bases call it by; every name
 * asks FragmentGetContextFix.isFragmentGetContextFixDisabled.
 */
public final class ContextUtils {
   private ContextUtils() {
   }

   public static boolean isGetContextFixDisabled(Context context) {
      return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
   }

   public static boolean isHiltContext(Context c) { return isGetContextFixDisabled(c); }
   public static boolean isContextFixDisabled(Context c) { return isGetContextFixDisabled(c); }
   public static boolean isHiltWrapper(Context c) { return isGetContextFixDisabled(c); }
   public static boolean shouldDisableGetContextFix(Context c) { return isGetContextFixDisabled(c); }
   public static boolean shouldDisableGetContext(Context c) { return isGetContextFixDisabled(c); }
   public static boolean keepsContextWrapper(Context c) { return isGetContextFixDisabled(c); }
   public static boolean isComponentContext(Context c) { return isGetContextFixDisabled(c); }
   public static boolean shouldFixContext(Context c) { return isGetContextFixDisabled(c); }
   public static boolean isWrapperContext(Context c) { return isGetContextFixDisabled(c); }
   public static boolean isValid(Context c) { return isGetContextFixDisabled(c); }
   public static boolean isInjectableContext(Context c) { return isGetContextFixDisabled(c); }
   public static boolean isHiltWrapperContext(Context c) { return isGetContextFixDisabled(c); }
   public static boolean isContextValid(Context c) { return isGetContextFixDisabled(c); }
   public static boolean hasValidContext(Context c) { return isGetContextFixDisabled(c); }
   public static boolean shouldUseWrapper(Context c) { return isGetContextFixDisabled(c); }
   public static boolean retainsContext(Context c) { return isGetContextFixDisabled(c); }
   public static boolean readContextFlag(Context c) { return isGetContextFixDisabled(c); }
   public static boolean keepsWrappedContext(Context c) { return isGetContextFixDisabled(c); }
   public static boolean isValidContext(Context c) { return isGetContextFixDisabled(c); }
   public static boolean isLegacyContextEnabled(Context c) { return isGetContextFixDisabled(c); }
   public static boolean isHiltWrapped(Context c) { return isGetContextFixDisabled(c); }
   public static boolean isFragmentContext(Context c) { return isGetContextFixDisabled(c); }
   public static boolean isFallbackContext(Context c) { return isGetContextFixDisabled(c); }
   public static boolean isContextWrapper(Context c) { return isGetContextFixDisabled(c); }
   public static boolean isContextFixed(Context c) { return isGetContextFixDisabled(c); }
   public static boolean isContextFixEnabled(Context c) { return isGetContextFixDisabled(c); }
   public static boolean hasContextFlag(Context c) { return isGetContextFixDisabled(c); }
   public static boolean isInjected(Context c) { return isGetContextFixDisabled(c); }
   public static boolean isContextReady(Context c) { return isGetContextFixDisabled(c); }
   public static boolean hasContextHelper(Context c) { return isGetContextFixDisabled(c); }
   public static boolean checkContext(Context c) { return isGetContextFixDisabled(c); }
   public static boolean useFixedContext(Context c) { return isGetContextFixDisabled(c); }
   public static boolean isContextFlagSet(Context c) { return isGetContextFixDisabled(c); }
   public static boolean hasContext(Context c) { return isGetContextFixDisabled(c); }
}
