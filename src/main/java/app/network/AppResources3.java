package app.network;

/**
 * Resource ids grouped by kind; the values must match the ids assigned in the built resource
 * table.
 */
public final class AppResources3 {
  public static final class IdRes {
    public static final int clBottomNavi = 0x7f0b00de;

    public static final int flBack = 0x7f0b029b;

    public static final int flForward = 0x7f0b02b9;

    public static final int flGoBrowser = 0x7f0b02bb;

    public static final int flOut = 0x7f0b02df;

    public static final int flRefresh = 0x7f0b02ea;

    public static final int swipeRefreshLayout = 0x7f0b0651;

    public static final int tvResult = 0x7f0b084d;

    public static final int webView = 0x7f0b0951;
  }

  /**
   * Layout ids used by the web view screens; changing a value without the matching resource breaks
   * inflation.
   */
  public static final class LayoutRes {
    public static final int activity_default_webview = 0x7f0e003d;

    public static final int activity_default_webview_nested = 0x7f0e003e;

    public static final int activity_navi_web = 0x7f0e005b;

    public static final int activity_pass_auth_test_webview = 0x7f0e005c;
  }
}
