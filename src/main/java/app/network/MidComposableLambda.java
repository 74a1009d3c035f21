/*
 * Captures every argument of one MidKt.MidComposable call so Compose can run it again: a Modifier,
 * nine strings, a RefundOption, two booleans and a nullable Boolean, six more strings, fourteen
 * callbacks, five change-flag words and an index. Invoke copies each field into a local, casts its
 * first argument to the Composer and forwards everything in a fixed order. Each field is assigned
 * only in the constructor.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MidComposableLambda implements Function2 {
  private Modifier modifier;

  private String title;

  private String subtitle;

  private String description;

  private String hint;

  private String caption;

  private String placeholder;

  private String footer;

  private String note;

  private String error;

  private RefundOption option;

  private boolean enabled;

  private boolean checked;

  /**
   * Unlike enabled and checked, this is a boxed Boolean, so a null value is carried through to
   * MidComposable.
   */
  private Boolean selected;

  private String code;

  private String name;

  private String value;

  private String extra;

  private String start;

  private String end;

  /**
   * onCheck and the Function0 fields from onCancel onward take no argument, while each Function1
   * field between them receives a String.
   */
  private Function0<Unit> onCheck;

  private Function1<String, Unit> onClose;

  private Function1<String, Unit> onChange;

  private Function1<String, Unit> onInput;

  private Function1<String, Unit> onSelect;

  private Function1<String, Unit> onDelete;

  private Function1<String, Unit> onSubmit;

  private Function0<Unit> onCancel;

  private Function0<Unit> onNext;

  private Function0<Unit> onPrevious;

  private Function0<Unit> onRetry;

  private Function0<Unit> onReset;

  private Function0<Unit> onHelp;

  private Function0<Unit> onDismiss;

  /**
   * This is the first change-flag word, and invoke sets its bit 0 before passing it through
   * updateChangedFlags.
   */
  private int flags;

  /**
   * changed1, changed3 and changed4 follow flags in that order, and each goes through
   * updateChangedFlags without other changes.
   */
  private int changed1;

  private int changed3;

  private int changed4;

  /**
   * This field is filled from the constructor's s2, its fifth int parameter, and is passed after
   * changed4 without going through updateChangedFlags.
   */
  private int changed2;

  /**
   * Passed last and unchanged, like changed2.
   */
  private int index;

  @Override
  public final Object invoke(Object p0, Object p1) {
    Modifier modifier1 = modifier;

    String title1 = title;

    String subtitle1 = subtitle;

    String description1 = description;

    String hint1 = hint;

    String caption1 = caption;

    String placeholder1 = placeholder;

    String footer1 = footer;

    String note1 = note;

    String error1 = error;

    RefundOption option1 = option;

    boolean enabled1 = enabled;

    boolean checked1 = checked;

    Boolean selected1 = selected;

    String code1 = code;

    String name1 = name;

    String value1 = value;

    String extra1 = extra;

    String start1 = start;

    String end1 = end;

    Function0<Unit> onCheck1 = onCheck;

    Function1<String, Unit> onClose1 = onClose;

    Function1<String, Unit> onChange1 = onChange;

    Function1<String, Unit> onInput1 = onInput;

    Function1<String, Unit> onSelect1 = onSelect;

    Function1<String, Unit> onDelete1 = onDelete;

    Function1<String, Unit> onSubmit1 = onSubmit;

    Function0<Unit> onCancel1 = onCancel;

    Function0<Unit> onNext1 = onNext;

    Function0<Unit> onPrevious1 = onPrevious;

    Function0<Unit> onRetry1 = onRetry;

    Function0<Unit> onReset1 = onReset;

    Function0<Unit> onHelp1 = onHelp;

    Function0<Unit> onDismiss1 = onDismiss;

    int flags1 = flags;

    int s1 = changed1;

    int s3 = changed3;

    int s4 = changed4;

    int s2 = changed2;

    int index1 = index;

    // Compose supplies the Composer as the first argument, and the second argument is cast to
    // Integer but not read.
    final Composer $composer = (Composer) (p0);

    Integer $force = (Integer) (p1);

    // The argument order must match MidComposable's parameter list exactly, because many
    // neighbouring parameters share a type and a swap would still compile. Only the first four
    // flag words are rewritten by updateChangedFlags.
    MidKt.MidComposable(modifier1,title1,subtitle1,description1,hint1,caption1,placeholder1,footer1,note1,error1,option1,enabled1,checked1,selected1,code1,name1,value1,extra1,start1,end1,onCheck1,onClose1,onChange1,onInput1,onSelect1,onDelete1,onSubmit1,onCancel1,onNext1,onPrevious1,onRetry1,onReset1,onHelp1,onDismiss1,$composer,RecomposeScopeImplKt.updateChangedFlags(flags1 | 1),RecomposeScopeImplKt.updateChangedFlags(s1),RecomposeScopeImplKt.updateChangedFlags(s3),RecomposeScopeImplKt.updateChangedFlags(s4),s2,index1);
    return Unit.INSTANCE;
  }

  /**
   * The parameters s1, s3, s4 and s2 arrive in that order and land in changed1, changed3, changed4
   * and changed2, so invoke forwards them in the order they were received.
   */
  public MidComposableLambda(Modifier modifier1, String title1, String subtitle1, String description1,
      String hint1, String caption1, String placeholder1, String footer1, String note1, String error1,
      RefundOption option1, boolean enabled1, boolean checked1, Boolean selected1, String code1,
      String name1, String value1, String extra1, String start1, String end1,
      Function0<Unit> onCheck1, Function1<String, Unit> onClose1,
      Function1<String, Unit> onChange1, Function1<String, Unit> onInput1,
      Function1<String, Unit> onSelect1, Function1<String, Unit> onDelete1,
      Function1<String, Unit> onSubmit1, Function0<Unit> onCancel1, Function0<Unit> onNext1,
      Function0<Unit> onPrevious1, Function0<Unit> onRetry1, Function0<Unit> onReset1,
      Function0<Unit> onHelp1, Function0<Unit> onDismiss1, int flags1, int s1, int s3, int s4,
      int s2, int index1) {
    this.modifier = modifier1;

    this.title = title1;

    this.subtitle = subtitle1;

    this.description = description1;

    this.hint = hint1;

    this.caption = caption1;

    this.placeholder = placeholder1;

    this.footer = footer1;

    this.note = note1;

    this.error = error1;

    this.option = option1;

    this.enabled = enabled1;

    this.checked = checked1;

    this.selected = selected1;

    this.code = code1;

    this.name = name1;

    this.value = value1;

    this.extra = extra1;

    this.start = start1;

    this.end = end1;

    this.onCheck = onCheck1;

    this.onClose = onClose1;

    this.onChange = onChange1;

    this.onInput = onInput1;

    this.onSelect = onSelect1;

    this.onDelete = onDelete1;

    this.onSubmit = onSubmit1;

    this.onCancel = onCancel1;

    this.onNext = onNext1;

    this.onPrevious = onPrevious1;

    this.onRetry = onRetry1;

    this.onReset = onReset1;

    this.onHelp = onHelp1;

    this.onDismiss = onDismiss1;

    this.flags = flags1;

    this.changed1 = s1;

    this.changed3 = s3;

    this.changed4 = s4;

    this.changed2 = s2;

    this.index = index1;

  }
}
