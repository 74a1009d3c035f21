/*
 * Binds a Uri to a two-argument callback: each invoke calls onResult with the stored uri and
 * Boolean.TRUE, discards the callback's return value, and returns Unit.
 */
package app.network;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UriTrueAction implements Function0 {
   private Function2 onResult;
   private Uri uri;

   @Override
   public final Object invoke() {
      this.onResult.invoke(this.uri, Boolean.TRUE);
      return Unit.INSTANCE;
   }

   public UriTrueAction(Function2 onResult, Uri uri) {
      this.onResult = onResult;
      this.uri = uri;
   }
}
