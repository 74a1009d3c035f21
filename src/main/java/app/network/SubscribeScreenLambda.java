/*
 * Captures all twenty-two arguments of one MembershipInfoCompose call: a long key, three booleans,
 * four strings, eleven callbacks and three ints. It replays them against the Composer supplied on
 * each invocation. The fields, the constructor and the forwarding call share one fixed order, so
 * adding or reordering a parameter means changing all three together.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SubscribeScreenLambda implements Function2 {
  private long key;

  private boolean enabled;

  private boolean selected;

  private boolean visible;

  private String title;

  private String subtitle;

  private String description;

  private String buttonText;

  private Function0 onClick;

  /**
   * The only one-argument callback here; the other ten are Function0.
   */
  private Function1 onSelect;

  private Function0 onDismiss;

  private Function0 onAction;

  private Function0 onConfirm;

  private Function0 onCancel;

  private Function0 onDetail;

  private Function0 onRetry;

  private Function0 onClose;

  private Function0 onHelp;

  private Function0 onMore;

  /**
   * index, count and flags are forwarded as raw ints, without updateChangedFlags, just before the
   * composer.
   */
  private int index;

  private int count;

  private int flags;

  /**
   * Stores each argument as given with no checks, so null strings or callbacks reach
   * MembershipInfoCompose as they are.
   */
  public SubscribeScreenLambda(long key, boolean enabled, boolean selected, boolean visible,
      String title, String subtitle, String description, String buttonText, Function0 onClick,
      Function1 onSelect, Function0 onDismiss, Function0 onAction, Function0 onConfirm,
      Function0 onCancel, Function0 onDetail, Function0 onRetry, Function0 onClose, Function0 onHelp,
      Function0 onMore, int index, int count, int flags) {
    this.key = key;
    this.enabled = enabled;
    this.selected = selected;
    this.visible = visible;
    this.title = title;
    this.subtitle = subtitle;
    this.description = description;
    this.buttonText = buttonText;
    this.onClick = onClick;
    this.onSelect = onSelect;
    this.onDismiss = onDismiss;
    this.onAction = onAction;
    this.onConfirm = onConfirm;
    this.onCancel = onCancel;
    this.onDetail = onDetail;
    this.onRetry = onRetry;
    this.onClose = onClose;
    this.onHelp = onHelp;
    this.onMore = onMore;
    this.index = index;
    this.count = count;
    this.flags = flags;
  }

  /**
   * Each field is copied to a local first. The Integer argument is cast but never passed on, and
   * MembershipInfoCompose's return value is returned directly.
   */
  @Override
  public final Object invoke(final Object o0, final Object o1) {
    long key = this.key;
    boolean enabled = this.enabled;
    boolean selected = this.selected;
    boolean visible = this.visible;
    String title = this.title;
    String subtitle = this.subtitle;
    String description = this.description;
    String buttonText = this.buttonText;
    Function0 onClick = this.onClick;
    Function1 onSelect = this.onSelect;
    Function0 onDismiss = this.onDismiss;
    Function0 onAction = this.onAction;
    Function0 onConfirm = this.onConfirm;
    Function0 onCancel = this.onCancel;
    Function0 onDetail = this.onDetail;
    Function0 onRetry = this.onRetry;
    Function0 onClose = this.onClose;
    Function0 onHelp = this.onHelp;
    Function0 onMore = this.onMore;
    int i0 = this.index;
    int i1 = this.count;
    int i2 = this.flags;
    Composer composer = (Composer) o0;
    Integer integer = (Integer) o1;
    return MembershipInfoComposeKt.MembershipInfoCompose(key,enabled,selected,visible,title,
        subtitle,description,buttonText,onClick,onSelect,onDismiss,onAction,onConfirm,onCancel,
        onDetail,onRetry,onClose,onHelp,onMore,i0,i1,i2,composer);
  }
}
