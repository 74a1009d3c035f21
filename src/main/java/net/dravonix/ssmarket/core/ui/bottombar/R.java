package net.dravonix.ssmarket.core.ui.bottombar;

public final class R {
  private R() {
  }
}
