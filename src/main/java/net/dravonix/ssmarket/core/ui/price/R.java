package net.dravonix.ssmarket.core.ui.price;

public final class R {
  private R() {
  }
}
