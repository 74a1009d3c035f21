/*
 * Declares the raw flag reads behind FlagProvider's static accessors: 77 getters, 15 returning
 * String, three boolean and the rest long. Their numbers mostly differ from the accessors that
 * call them, so match each accessor to its getter by the call it makes, not by number.
 */
package app.network;

/**
 * The flag values read by {@link FlagProvider}.
 */
public interface FlagSet3 {
  /**
   * Declared in the order FlagProvider calls them, so this first getter serves the accessor
   * flagValue1 and the last, flagValue40, serves flagValue78.
   */
  long flagValue3();
  long flagValue2();
  String flagValue75();
  long flagValue6();
  String flagValue7();
  long flagValue4();
  String flagValue5();
  long flagValue10();
  long flagValue8();
  long flagValue9();
  long flagValue11();
  long flagValue13();
  long flagValue12();
  long flagValue63();
  long flagValue16();
  long flagValue15();
  long flagValue17();
  String flagValue71();
  long flagValue19();
  long flagValue21();
  String flagValue28();
  long flagValue20();
  long flagValue25();
  long flagValue27();
  long flagValue24();
  long flagValue23();
  long flagValue26();
  long flagValue22();
  long flagValue29();
  String flagValue69();
  String flagValue31();
  long flagValue32();
  long flagValue34();
  String flagValue38();
  long flagValue35();
  long flagValue62();
  String flagValue37();
  String flagValue33();
  long flagValue61();
  long flagValue41();
  long flagValue42();
  /**
   * One of the three boolean getters; FlagProvider's flagValue43 returns it.
   */
  boolean flagValue70();
  long flagValue66();
  String flagValue46();
  long flagValue47();
  boolean flagValue49();
  long flagValue45();
  long flagValue48();
  long flagValue50();
  String flagValue60();
  long flagValue55();
  long flagValue58();
  long flagValue52();
  long flagValue73();
  long flagValue56();
  long flagValue57();
  long flagValue53();
  long flagValue51();
  String flagValue59();
  long flagValue39();
  long flagValue36();
  long flagValue77();
  long flagValue65();
  String flagValue64();
  long flagValue44();
  long flagValue67();
  boolean flagValue68();
  long flagValue30();
  long flagValue43();
  long flagValue18();
  long flagValue72();
  long flagValue54();
  long flagValue74();
  String flagValue76();
  long flagValue1();
  long flagValue14();
  long flagValue40();
}
