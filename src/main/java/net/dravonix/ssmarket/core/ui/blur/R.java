package net.dravonix.ssmarket.core.ui.blur;

public final class R {
  private R() {
  }
}
