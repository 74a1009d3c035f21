/*
 * Callback2 built from a view provider and a content reference. Its execute() branches on the
 * content's runtime type: a SuccessResult has customSetting() called, a Failure has its bitmap
 * read, and any other value throws NoWhenBranchMatchedException. The nested factory creates one
 * action per provider and content pair.
 */
package app.network;

import kotlin.NoWhenBranchMatchedException;

public final class DomeOrderStateAction implements Callback2 {
  private final RootViewProvider provider;

  private final ContentRefProvider contentRef;

  public DomeOrderStateAction(RootViewProvider provider,
      ContentRefProvider contentRef) {
    this.provider = provider;
    this.contentRef = contentRef;
  }

  @Override
  public final void execute() {
    ContentRefProvider content = this.contentRef;
    if (content instanceof SuccessResult) {
      ((SuccessResult) content).customSetting();
    } else {
      // A null content fails both instanceof tests and ends in this throw.
      if (!(content instanceof Failure)) {
        throw new NoWhenBranchMatchedException();
      }

      Bitmap2 bitmap = ((Failure) content).bitmap;
    }

  }

  public static final class DomeOrderStateActionFactory implements Callback2.Factory {
    @Override
    public final Callback2 create(RootViewProvider provider, ContentRefProvider content) {
      return (Callback2)(new DomeOrderStateAction(provider, content));
    }
  }
}
