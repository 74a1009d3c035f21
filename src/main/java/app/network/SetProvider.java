/*
 * Provider that turns the set supplied by the wrapped provider into a FieldMaskBuilder; get
 * delegates to provideFieldMask.
 */
package app.network;

import java.util.Set;

public final class SetProvider implements ValueProvider {
  private final RawProvider provider;

  @Override
  public final Object get() {
    return provideFieldMask();
  }

  public final FieldMaskBuilder provideFieldMask() {
    // The cast requires the wrapped provider to be a SetRawProvider.
    Set url = ((SetRawProvider) provider).get();
    FieldMaskBuilder staticUrl = FieldMaskBuilder.of(url);
    // A null builder fails here, not at a later use.
    if (staticUrl == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return staticUrl;
  }

  SetProvider(RawProvider provider) {
    this.provider = provider;
  }
}
