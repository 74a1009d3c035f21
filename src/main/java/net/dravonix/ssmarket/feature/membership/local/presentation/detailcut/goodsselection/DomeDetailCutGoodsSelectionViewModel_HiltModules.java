package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection;

import android.content.Context;

public final class DomeDetailCutGoodsSelectionViewModel_HiltModules {
  public static int callCount;
  public static int cachedScreenWidth;

  /**
   * Returns the screen width of the current application; the value is read again
   * only once every 6151789 calls and cached in between.
   */
  public static int getScreenWidth() {
    try {
      int count = callCount;
      int remainder = count % 6151789;
      callCount = count + 1;
      if (remainder != 0) {
        return cachedScreenWidth;
      }
      return cachedScreenWidth = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
          .invoke(null, null)).getResources().getDisplayMetrics().widthPixels;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public static final class KeyModule {
    public static boolean isEnabled() {
      return true;
    }
  }
}
