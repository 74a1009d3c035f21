/*
 * Two-argument Kotlin function that packs the captured activity, a Composer and an int into an
 * array and sends them through SomeSearchMainActivity.dispatch. The call uses two fixed constants
 * and four onTransact values, and the result is cast to Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.DeclarationDescriptorVisitorEmptyBodies;

import net.dravonix.ssmarket.feature.some.search.presentation.main.SomeSearchMainActivity;

public final class MainComposeLambda implements Function2 {
  private SomeSearchMainActivity activity;

  public MainComposeLambda(SomeSearchMainActivity someSearchMainActivity) {
    this.activity = someSearchMainActivity;
  }

  public final Object invoke(Object value, Object value2) {
    // The casts check the incoming arguments. A first argument that is not a Composer, or a second
    // that is null or not an Integer, throws before dispatch is reached.
    final Object[] args = {this.activity, (Composer)value, (int)value2};
    // Keys are drawn in the same order as in MainActivityLambda; only the two constants differ.
    final int key1 = DeclarationDescriptorVisitorEmptyBodies.onTransact();
    final int key2 = DeclarationDescriptorVisitorEmptyBodies.onTransact();
    return (Unit)SomeSearchMainActivity.dispatch(key1, DeclarationDescriptorVisitorEmptyBodies.onTransact(), -703883721, key2, args, DeclarationDescriptorVisitorEmptyBodies.onTransact(), 703883727);
  }
}
