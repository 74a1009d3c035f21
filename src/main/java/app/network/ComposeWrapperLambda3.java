/*
 * Two-argument Kotlin function that renders content by calling
 * SearchInputWhileTypingFragment.renderContent with the captured fragment, the stored int and the
 * first argument cast to Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeWrapperLambda3 implements Function2 {
  private SearchInputWhileTypingFragment host;

  /**
   * Set once at construction and passed unchanged on every invocation.
   */
  private int key;

  public ComposeWrapperLambda3(SearchInputWhileTypingFragment searchInputWhileTypingFragment, int n) {
    this.host = searchInputWhileTypingFragment;
    this.key = n;
  }

  /**
   * The second argument is ignored; only the first is used, as the Composer.
   */
  public final Object invoke(Object value, Object value2) {
    return SearchInputWhileTypingFragment.renderContent(this.host, this.key, (Composer)value);
  }
}
