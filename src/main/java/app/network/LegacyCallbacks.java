package app.network;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

@Deprecated
public abstract class LegacyCallbacks {
  /* Backed by a WeakHashMap, so entries do not keep their keys alive. */
  private static final Set REGISTRY =
          Collections.newSetFromMap(
                  new WeakHashMap<>());

  /** Legacy connection callbacks. */
  @Deprecated
  public interface LegacyConnectionCallbacks extends ConnectionCallbacks2 {}

  /** Legacy listener for connection failures. */
  @Deprecated
  public interface LegacyConnectionFailedListener extends ConnectionFailedListener {}
}
