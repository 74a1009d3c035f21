package app.network;

/**
 * Resource IDs for the main dome screen; values must match the compiled resource table.
 */
public final class DomeMainResources {
  /**
   * Raw icon IDs; 0x7f130016 is skipped, so IDs are not contiguous.
   */
  public static final class DomeRawIds {
    // aapt resource value: 0x7f130012
    public static final int ic_orderlist = 0x7f130012;

    // aapt resource value: 0x7f130013
    public static final int ic_profile = 0x7f130013;

    // aapt resource value: 0x7f130014
    public static final int ic_ssmk = 0x7f130014;

    // aapt resource value: 0x7f130015
    public static final int ic_store_1 = 0x7f130015;

    // aapt resource value: 0x7f130017
    public static final int ic_talk = 0x7f130017;
  }

  /**
   * View IDs within the dome main layout.
   */
  public static final class DomeIdIds {
    // aapt resource value: 0x7f0b0165
    public static final int containerMain = 0x7f0b0165;

    // aapt resource value: 0x7f0b0183
    public static final int cvBottomBar = 0x7f0b0183;

    // aapt resource value: 0x7f0b02c0
    public static final int flGuide = 0x7f0b02c0;
  }

  public static final class DomeLayoutIds {
    // aapt resource value: 0x7f0e0049
    public static final int activity_dome_main = 0x7f0e0049;
  }
}
