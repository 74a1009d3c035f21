/*
 * Collects a clock, context and session info through chained setters, then build() checks that all
 * three are set and passes them to a new ServiceComponent. Setters may be called in any order and
 * repeated; the last value set is the one used.
 */
package app.network;

import android.content.Context;

public final class ComponentBuilder2 implements ComponentBuilder {
  private Clock3 clock;
  private Context context;
  private SessionInfo4 sessionInfo;

  @Override
  public final ComponentBuilder clock(Clock3 clock) {
    this.clock = clock;
    return this;
  }

  @Override
  public final ComponentBuilder context(Context context) {
    this.context = context;
    return this;
  }

  @Override
  public final ComponentBuilder sessionInfo(SessionInfo4 sessionInfo) {
    this.sessionInfo = sessionInfo;
    return this;
  }

  @Override
  public final ComponentApi build() {
    // Checked in the order context, clock, session info, so with several missing the message names
    // the first, e.g. "android.content.Context must be set".
    if (context == null) {
      throw new IllegalStateException(
          String.valueOf(Context.class.getCanonicalName()).concat(" must be set"));
    }
    if (clock == null) {
      throw new IllegalStateException(
          String.valueOf(Clock3.class.getCanonicalName()).concat(" must be set"));
    }
    if (sessionInfo == null) {
      throw new IllegalStateException(
          String.valueOf(SessionInfo4.class.getCanonicalName()).concat(" must be set"));
    }
    return new ServiceComponent(context, clock, sessionInfo);
  }

  private ComponentBuilder2() {
    throw null;
  }

  public ComponentBuilder2(byte b) {}
}
