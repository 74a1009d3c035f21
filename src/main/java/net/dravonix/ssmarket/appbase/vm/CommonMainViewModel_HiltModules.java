/*
 * Supplies a one-element XN array holding a new bCO from both overridden methods, and exposes a
 * constant class-name string through the nested KeyModule.
 */
package net.dravonix.ssmarket.appbase.vm;

import android.net.Uri;

import java.util.Map;

import o.XN;
import o.XR;
import o.bCO;

public class CommonMainViewModel_HiltModules implements XR{
  private CommonMainViewModel_HiltModules() {}
  /**
   * firstId and secondId are public and mutable; nothing in this class reads them.
   */
  public CommonMainViewModel_HiltModules(long firstId, long secondId) {
    this.firstId = firstId;
    this.secondId = secondId;
  }

  public long firstId;
  public long secondId;

  @Override
  public final XN[] IconCompatParcelizer() {
    return new XN[] {
        new bCO(

        )
        ,
    };
  }

  @Override
  public final XN[] write(
		  Uri deepLinkUri,
		  Map queryParams) {
    // deepLinkUri and queryParams are ignored; each call builds a fresh array.
    return IconCompatParcelizer();
  }

public static final class KeyModule {

  public static String key() {
    return "net.dravonix.ssmarket.appbase.vm.CommonMainViewModel";
  }
}
}
