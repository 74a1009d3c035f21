package net.dravonix.ssmarket.core.ui.phonenumber;

public final class R {
  private R() {
  }
}
