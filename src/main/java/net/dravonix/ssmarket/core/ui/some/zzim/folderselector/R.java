package net.dravonix.ssmarket.core.ui.some.zzim.folderselector;

public final class R {
  private R() {
  }
}
