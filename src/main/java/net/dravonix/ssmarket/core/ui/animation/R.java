package net.dravonix.ssmarket.core.ui.animation;

public final class R {
  private R() {
  }

  public static final class anim {
    public static final int anim_expand_in = 0x7f01000c;

    public static final int fade_in = 0x7f01001d;

    public static final int fade_out = 0x7f01001e;

    public static final int from_down_to_up = 0x7f010020;

    public static final int from_up_to_down = 0x7f010021;

    public static final int hold_transition = 0x7f010022;

    public static final int pull_in_left_fast = 0x7f010032;

    public static final int pull_in_right_fast = 0x7f010033;

    public static final int push_out_left_fast = 0x7f010034;

    public static final int push_out_right_fast = 0x7f010035;

    public static final int slide_down_acc = 0x7f010036;

    public static final int slide_down_transition = 0x7f010037;

    public static final int slide_up_dsc = 0x7f010038;

    public static final int slide_up_transition = 0x7f010039;

    private anim() {
    }
  }
}
