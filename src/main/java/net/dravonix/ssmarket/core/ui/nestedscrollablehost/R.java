package net.dravonix.ssmarket.core.ui.nestedscrollablehost;

public final class R {
  private R() {
  }
}
