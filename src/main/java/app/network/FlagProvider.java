/*
 * Gives static access to the values in FlagSet3. Initializing the class builds one shared
 * instance, whose field wraps a FlagSetFactory in Providers.memoize; each static accessor asks
 * that instance for flagSet(), which casts the wrapper's result to FlagSet3, and returns one
 * getter's value. Accessor and getter numbers mostly differ, so an accessor's number says nothing
 * about which getter it reads; its return type is that getter's own.
 */
package app.network;

import org.checkerframework.dataflow.qual.SideEffectFree;

/**
 * Static accessors that each read one value from the memoized flag set.
 */
public final class FlagProvider implements HermeticFileOverrides {
  /**
   * Because new FlagSetFactory() is evaluated as this field is set, constructing the shared
   * instance also constructs the factory, so that work runs when the first static accessor
   * initializes this class.
   */
  private final HermeticFileOverrides flagSetProvider =
      Providers.memoize(new FlagSetFactory());

  /**
   * The cast runs on every call; if the wrapper returned anything other than a FlagSet3, every
   * accessor would fail with ClassCastException.
   */
  public final FlagSet3 flagSet() {
    return (FlagSet3) flagSetProvider.get();
  }

  @SideEffectFree
  public static long flagValue1() {
    return instance.flagSet().flagValue3();
  }

  @SideEffectFree
  public static long flagValue2() {
    return instance.flagSet().flagValue2();
  }

  /**
   * Returns a String because the getter it reads, the set's flagValue75, is declared as String.
   */
  @SideEffectFree
  public static String flagValue3() {
    return instance.flagSet().flagValue75();
  }

  /**
   * Reads the set's flagValue6, while flagValue6 below reads flagValue4: the pair is swapped, so
   * retargeting one means checking the other.
   */
  @SideEffectFree
  public static long flagValue4() {
    return instance.flagSet().flagValue6();
  }

  /**
   * Swapped with flagValue7 the same way flagValue4 and flagValue6 are: this String accessor reads
   * the set's flagValue7.
   */
  @SideEffectFree
  public static String flagValue5() {
    return instance.flagSet().flagValue7();
  }

  @SideEffectFree
  public static long flagValue6() {
    return instance.flagSet().flagValue4();
  }

  @SideEffectFree
  public static String flagValue7() {
    return instance.flagSet().flagValue5();
  }

  /**
   * flagValue8, 9 and 10 form a cycle: this reads the set's flagValue10, flagValue9 reads
   * flagValue8 and flagValue10 reads flagValue9.
   */
  @SideEffectFree
  public static long flagValue8() {
    return instance.flagSet().flagValue10();
  }

  @SideEffectFree
  public static long flagValue9() {
    return instance.flagSet().flagValue8();
  }

  @SideEffectFree
  public static long flagValue10() {
    return instance.flagSet().flagValue9();
  }

  /**
   * One of the accessors whose number matches its getter's; flagValue2, 17, 19 and 29 are others.
   */
  @SideEffectFree
  public static long flagValue11() {
    return instance.flagSet().flagValue11();
  }

  @SideEffectFree
  public static long flagValue12() {
    return instance.flagSet().flagValue13();
  }

  @SideEffectFree
  public static long flagValue13() {
    return instance.flagSet().flagValue12();
  }

  @SideEffectFree
  public static long flagValue14() {
    return instance.flagSet().flagValue63();
  }

  /**
   * Swapped with flagValue16, which reads the set's flagValue15; this one reads flagValue16.
   */
  @SideEffectFree
  public static long flagValue15() {
    return instance.flagSet().flagValue16();
  }

  @SideEffectFree
  public static long flagValue16() {
    return instance.flagSet().flagValue15();
  }

  @SideEffectFree
  public static long flagValue17() {
    return instance.flagSet().flagValue17();
  }

  @SideEffectFree
  public static String flagValue18() {
    return instance.flagSet().flagValue71();
  }

  @SideEffectFree
  public static long flagValue19() {
    return instance.flagSet()
        .flagValue19();
  }

  @SideEffectFree
  public static long flagValue20() {
    return instance.flagSet().flagValue21();
  }

  @SideEffectFree
  public static String flagValue21() {
    return instance.flagSet().flagValue28();
  }

  @SideEffectFree
  public static long flagValue22() {
    return instance.flagSet().flagValue20();
  }

  @SideEffectFree
  public static long flagValue23() {
    return instance.flagSet().flagValue25();
  }

  @SideEffectFree
  public static long flagValue24() {
    return instance.flagSet().flagValue27();
  }

  @SideEffectFree
  public static long flagValue25() {
    return instance.flagSet().flagValue24();
  }

  @SideEffectFree
  public static long flagValue26() {
    return instance.flagSet().flagValue23();
  }

  @SideEffectFree
  public static long flagValue27() {
    return instance.flagSet().flagValue26();
  }

  @SideEffectFree
  public static long flagValue28() {
    return instance.flagSet().flagValue22();
  }

  @SideEffectFree
  public static long flagValue29() {
    return instance.flagSet().flagValue29();
  }

  @SideEffectFree
  public static String flagValue30() {
    return instance.flagSet().flagValue69();
  }

  @SideEffectFree
  public static String flagValue31() {
    return instance.flagSet().flagValue31();
  }

  @SideEffectFree
  public static long flagValue32() {
    return instance.flagSet().flagValue32();
  }

  @SideEffectFree
  public static long flagValue33() {
    return instance.flagSet().flagValue34();
  }

  @SideEffectFree
  public static String flagValue34() {
    return instance.flagSet().flagValue38();
  }

  @SideEffectFree
  public static long flagValue35() {
    return instance.flagSet().flagValue35();
  }

  @SideEffectFree
  public static long flagValue36() {
    return instance.flagSet().flagValue62();
  }

  @SideEffectFree
  public static String flagValue37() {
    return instance.flagSet().flagValue37();
  }

  @SideEffectFree
  public static String flagValue38() {
    return instance.flagSet().flagValue33();
  }

  @SideEffectFree
  public static long flagValue39() {
    return instance.flagSet().flagValue61();
  }

  @SideEffectFree
  public static long flagValue40() {
    return instance.flagSet().flagValue41();
  }

  @SideEffectFree
  public static long flagValue41() {
    return instance.flagSet().flagValue42();
  }

  /**
   * First of three boolean accessors, with flagValue47 and flagValue68; this one reads the set's
   * flagValue70.
   */
  @SideEffectFree
  public static boolean flagValue43() {
    return instance.flagSet().flagValue70();
  }

  @SideEffectFree
  public static long flagValue44() {
    return instance.flagSet().flagValue66();
  }

  @SideEffectFree
  public static String flagValue45() {
    return instance.flagSet().flagValue46();
  }

  @SideEffectFree
  public static long flagValue46() {
    return instance.flagSet().flagValue47();
  }

  @SideEffectFree
  public static boolean flagValue47() {
    return instance.flagSet().flagValue49();
  }

  @SideEffectFree
  public static long flagValue48() {
    return instance.flagSet().flagValue45();
  }

  @SideEffectFree
  public static long flagValue49() {
    return instance.flagSet().flagValue48();
  }

  @SideEffectFree
  public static long flagValue50() {
    return instance.flagSet().flagValue50();
  }

  @SideEffectFree
  public static String flagValue51() {
    return instance.flagSet().flagValue60();
  }

  @SideEffectFree
  public static long flagValue52() {
    return instance.flagSet().flagValue55();
  }

  @SideEffectFree
  public static long flagValue53() {
    return instance.flagSet().flagValue58();
  }

  @SideEffectFree
  public static long flagValue54() {
    return instance.flagSet().flagValue52();
  }

  @SideEffectFree
  public static long flagValue55() {
    return instance.flagSet().flagValue73();
  }

  @SideEffectFree
  public static long flagValue56() {
    return instance.flagSet().flagValue56();
  }

  @SideEffectFree
  public static long flagValue57() {
    return instance.flagSet().flagValue57();
  }

  @SideEffectFree
  public static long flagValue58() {
    return instance.flagSet().flagValue53();
  }

  @SideEffectFree
  public static long flagValue59() {
    return instance.flagSet().flagValue51();
  }

  @SideEffectFree
  public static String flagValue60() {
    return instance.flagSet().flagValue59();
  }

  @SideEffectFree
  public static long flagValue61() {
    return instance.flagSet().flagValue39();
  }

  @SideEffectFree
  public static long flagValue62() {
    return instance.flagSet().flagValue36();
  }

  @SideEffectFree
  public static long flagValue63() {
    return instance.flagSet().flagValue77();
  }

  @SideEffectFree
  public static long flagValue64() {
    return instance.flagSet().flagValue65();
  }

  @SideEffectFree
  public static String flagValue65() {
    return instance.flagSet().flagValue64();
  }

  @SideEffectFree
  public static long flagValue66() {
    return instance.flagSet().flagValue44();
  }

  @SideEffectFree
  public static long flagValue67() {
    return instance.flagSet().flagValue67();
  }

  @SideEffectFree
  public static boolean flagValue68() {
    return instance.flagSet().flagValue68();
  }

  /**
   * A long accessor reading the set's flagValue30, while the String accessor flagValue30 reads
   * flagValue69, so equal numbers can differ even in type.
   */
  @SideEffectFree
  public static long flagValue69() {
    return instance.flagSet().flagValue30();
  }

  @SideEffectFree
  public static long flagValue70() {
    return instance.flagSet().flagValue43();
  }

  @SideEffectFree
  public static long flagValue71() {
    return instance.flagSet().flagValue18();
  }

  @SideEffectFree
  public static long flagValue72() {
    return instance.flagSet().flagValue72();
  }

  @SideEffectFree
  public static long flagValue73() {
    return instance.flagSet().flagValue54();
  }

  @SideEffectFree
  public static long flagValue74() {
    return instance.flagSet().flagValue74();
  }

  @SideEffectFree
  public static String flagValue75() {
    return instance.flagSet().flagValue76();
  }

  /**
   * Reads the set's flagValue1, the getter that the accessor flagValue1 does not use.
   */
  @SideEffectFree
  public static long flagValue76() {
    return instance.flagSet().flagValue1();
  }

  @SideEffectFree
  public static long flagValue77() {
    return instance.flagSet().flagValue14();
  }

  @SideEffectFree
  public static long flagValue78() {
    return instance.flagSet().flagValue40();
  }

  /**
   * Set during class initialization, which completes before an outside caller's first static
   * accessor runs, so placing it after the accessors does not leave it null for them.
   */
  private static final FlagProvider instance = new FlagProvider();

  /**
   * Lets this provider itself be passed on as a HermeticFileOverrides; get() returns the same cast
   * flag set the static accessors read.
   */
  @Override
  public final Object get() {
    return flagSet();
  }
}
