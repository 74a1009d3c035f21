package net.dravonix.ssmarket.core.ui.storeorderlist;

public final class R {
  private R() {
  }
}
