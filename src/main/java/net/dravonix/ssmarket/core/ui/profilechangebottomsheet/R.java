package net.dravonix.ssmarket.core.ui.profilechangebottomsheet;

public final class R {
  private R() {
  }
}
