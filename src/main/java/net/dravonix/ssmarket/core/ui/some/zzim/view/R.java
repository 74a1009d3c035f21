package net.dravonix.ssmarket.core.ui.some.zzim.view;

public final class R {
  private R() {
  }

  public static final class attr {
    public static final int isWish=0x7f0402e5;

    private attr() {
    }
  }

  public static final class drawable {
    public static final int ic_staralpha=0x7f0803ae;

    public static final int ic_stargradient=0x7f0803af;

    private drawable() {
    }
  }

  public static final class raw {
    public static final int ic_mozzim=0x7f130011;

    private raw() {
    }
  }

  public static final class styleable {
    public static final int[] ZzimView={
            0x010100d5, 0x010100d6, 0x010100d7, 0x010100d8,
            0x010100d9, 0x7f0402e5
    };

    public static final int ZzimView_android_padding=0;

    public static final int ZzimView_android_paddingBottom=4;

    public static final int ZzimView_android_paddingLeft=1;

    public static final int ZzimView_android_paddingRight=3;

    public static final int ZzimView_android_paddingTop=2;

    public static final int ZzimView_isWish=5;

    private styleable() {
    }
  }
}
