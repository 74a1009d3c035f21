/*
 * No-argument Kotlin function that routes the captured SomeSearchMainActivity through
 * SomeSearchMainActivity.dispatch and casts the result to Unit. The call carries four values from
 * DeclarationDescriptorVisitorEmptyBodies.onTransact and two fixed constants.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.DeclarationDescriptorVisitorEmptyBodies;

import net.dravonix.ssmarket.feature.some.search.presentation.main.SomeSearchMainActivity;

public final class MainActivityLambda implements Function0 {
  private SomeSearchMainActivity activity;

  public MainActivityLambda(SomeSearchMainActivity someSearchMainActivity) {
    this.activity = someSearchMainActivity;
  }

  public final Object invoke() {
    final Object[] args = {this.activity};
    // Two onTransact results are stored first, and the other two are evaluated inline in argument
    // order. Unlike the fragment lambdas, the args array is the fifth dispatch parameter.
    final int key1 = DeclarationDescriptorVisitorEmptyBodies.onTransact();
    final int key2 = DeclarationDescriptorVisitorEmptyBodies.onTransact();
    return (Unit)SomeSearchMainActivity.dispatch(key1, DeclarationDescriptorVisitorEmptyBodies.onTransact(), 1576861237, key2, args, DeclarationDescriptorVisitorEmptyBodies.onTransact(), -1576861230);
  }
}
