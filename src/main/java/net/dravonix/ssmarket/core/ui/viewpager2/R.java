package net.dravonix.ssmarket.core.ui.viewpager2;

public final class R {
  private R() {
  }
}
