/*
 * Renders a price readout as a Compose function and forwards most of its inputs to
 * PriceSummaryKt.PriceSummary, with a fixed currency and fixed boolean options. Readout works out
 * which arguments changed, fills in remembered no-op lambdas for omitted actions, and skips its
 * body when nothing changed. Before returning, it registers a ReadoutRestart so that the runtime
 * can call it again, and recomposeReadout re-enters Readout for that purpose. setScale, decodeName
 * and sneakyThrow supply the trace-event name. Every method advances the static counters stateA,
 * stateB, cursorA and cursorB.
 */
package app.network;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReadoutPanel {
   private static final byte[] stringData = {};
   private static final int seed = 23;
   /**
    * Each update stores a sum modulo 128, and the counters start at 0 or 1, so they always stay
    * within 0 to 127.
    */
   private static int cursorA;
   private static int cursorB;
   private static int stateA;
   private static int stateB;
   /**
    * Read only by setScale, where they key the two halves of each round.
    */
   private static char keyA;
   private static char keyB;
   private static char keyC;
   private static char keyD;

   static {
      cursorA = 0;
      cursorB = 1;
      stateA = 0;
      stateB = 1;
      keyA = '\u0094';
      keyB = '\u7cb7';
      keyC = '\u91fe';
      keyD = '\u90af';
   }

   /**
    * Each parameter has a 3-bit slot in $changed and dirty, starting at bit 1 for a. $default bits
    * 0x20 and 0x40 mark firstAction and secondAction as omitted. The restart-group key is reused
    * as the trace-event key.
    */
   public static final void Readout(double a, double b, double c, double d, double e, Function0<Unit> firstAction,
         Function0<Unit> secondAction, Composer $composer, int $changed, int $default) {
      int unusedMod = 2 % 2;
      Composer composer = $composer.startRestartGroup(915854272);
      ViewConfiguration.getZoomControlsTimeout();
      int dirty;
      // A zero slot means the caller gave no information about a. Only then does the composer
      // compare a with its stored value; otherwise the caller's bits are kept.
      if (($changed & 6) == 0) {
         int counter = stateA + 89;
         stateB = counter % 128;
         if (counter % 2 == 0) {
            composer.changed(a);
            throw null;
         }
         int flag;
         if (composer.changed(a)) {
            int next = stateB + 29;
            stateA = next % 128;
            int parity = next % 2;
            flag = 4;
         } else {
            flag = 2;
         }
         dirty = flag | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         int counter = stateB + 45;
         stateA = counter % 128;
         int parity = counter % 2;
         // For example, if b differs from the last composition, 32 (binary 10 shifted to bit 4) is
         // set; if it is equal, 16 is set.
         dirty |= composer.changed(b) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         int counter = stateB + 121;
         stateA = counter % 128;
         if (counter % 2 != 0) {
            composer.changed(c);
            throw null;
         }
         dirty |= composer.changed(c) ? 256 : 128;
      }

      if (($changed & 0xc00) == 0) {
         int counter = stateB + 47;
         stateA = counter % 128;
         if (counter % 2 != 0) {
            composer.changed(d);
            throw null;
         }
         dirty |= composer.changed(d) ? 2048 : 1024;
      }

      if (($changed & 0x6000) == 0) {
         dirty |= composer.changed(e) ? 16384 : 8192;
      }

      // When the bit is set, the slot is marked with 0x30000 below and changedInstance is not
      // consulted, because a remembered default replaces the argument.
      int firstDefault = $default & 0x20;
      Function0 first;
      if (firstDefault != 0) {
         int counter = stateA + 9;
         stateB = counter % 128;
         int parity = counter % 2;
         dirty |= 0x30000;
         first = firstAction;
      } else if (($changed & 0x30000) == 0) {
         first = firstAction;
         dirty |= composer.changedInstance(firstAction) ? 131072 : 65536;
      } else {
         first = firstAction;
      }

      int secondDefault = $default & 0x40;
      Function0 second;
      if (secondDefault != 0) {
         int counter = stateB + 15;
         stateA = counter % 128;
         if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
         }
         dirty |= 0x180000;
         second = secondAction;
      } else if (($changed & 0x180000) == 0) {
         second = secondAction;
         int flag;
         if (composer.changedInstance(secondAction)) {
            int counter = stateA + 41;
            stateB = counter % 128;
            int parity = counter % 2;
            flag = 1048576;
            if (parity == 0) {
               int crash = 75 / 0;
            }
         } else {
            flag = 524288;
         }
         dirty |= flag;
      } else {
         second = secondAction;
      }

      boolean shouldExecute;
      // The mask picks bit 0 and the low bit of each of the seven slots. The result equals 599186
      // only when every slot reads unchanged and bit 0 is clear, and only that case lets the
      // composer skip.
      if ((0x92493 & dirty) != 599186) {
         shouldExecute = true;
      } else {
         int counter = stateB + 97;
         stateA = counter % 128;
         int parity = counter % 2;
         shouldExecute = false;
      }

      // dirty & 1 carries the forced-recompose bit that recomposeReadout sets.
      if (composer.shouldExecute(shouldExecute, dirty & 1)) {
         if (firstDefault != 0) {
            TextUtils.indexOf("", '0');
            // The lambda is created once and stored in the slot table, so later compositions reuse
            // the same instance and downstream changedInstance checks stay stable.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = (Function0<Unit>) () -> {
                  int lambdaMod = 2 % 2;
                  int counter = stateA + 117;
                  stateB = counter % 128;
                  if (counter % 2 == 0) {
                     defaultFirstAction();
                     throw null;
                  }
                  return defaultFirstAction();
               };
               composer.updateRememberedValue(remembered);
            }
            first = (Function0) remembered;
         }

         if (secondDefault != 0) {
            TextUtils.indexOf("", '0', 0, 0);
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = (Function0<Unit>) () -> {
                  int lambdaMod = 2 % 2;
                  int counter = stateB + 17;
                  stateA = counter % 128;
                  if (counter % 2 != 0) {
                     defaultSecondAction();
                     ((Object) null).hashCode();
                     throw null;
                  }
                  Unit unit = defaultSecondAction();
                  int next = stateB + 95;
                  stateA = next % 128;
                  if (next % 2 != 0) {
                     throw null;
                  }
                  return unit;
               };
               composer.updateRememberedValue(remembered);
            }
            second = (Function0) remembered;
         }

         // A trace event is emitted only while tracing is active; its name comes back through
         // result[0].
         if (ComposerKt.isTraceInProgress()) {
            int counter = stateA + 61;
            stateB = counter % 128;
            int parity = counter % 2;
            char[] encoded = {};
            int length = 128 - ExpandableListView.getPackedPositionGroup(0L);
            Object[] result = new Object[1];
            setScale(encoded, length, result);
            ComposerKt.traceEventStart(915854272, dirty, -1, ((String) result[0]).intern());
         }

         Currency currency = Currency.JPY;
         int shifted = dirty << 9;
         Double boxedB = b;
         Double boxedC = c;
         int shiftedRight = dirty >> 6;
         // Each slot is moved to the position of its argument in PriceSummary. For example, b's
         // bits 4-6 shifted left by 3 land at 0x380, the third-argument slot, and c's bits shifted
         // left by 6 land at 0xe000, the fifth. The constants give fixed flags to the literal
         // arguments, and 42 (bits 1, 3 and 5) marks the 0.0 and the two null arguments as
         // defaults.
         PriceSummaryKt.PriceSummary(a, 0.0, boxedB, null, boxedC, null, d, e, currency, true, false, true, false, first,
               second, composer,
               dirty << 6 & 0xe000 | (dirty & 0xe | 0x36000000 | dirty << 3 & 0x380) | 0x380000 & shifted
                     | shifted & 0x1c00000,
               shiftedRight & 0x1c00 | 0x1b6 | shiftedRight & 0xe000, 42);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Nothing changed, so the composer keeps the previous output of this group.
         composer.skipToGroupEnd();
      }

      // A null scope means no restart is needed. Otherwise the resolved first and second are
      // captured along with the caller's original flags.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ReadoutRestart(a, b, c, d, e, first, second, $changed, $default));
      }
   }

   /**
    * Default for firstAction: it does nothing beyond advancing the counters and returns
    * Unit.INSTANCE.
    */
   private static final Unit defaultFirstAction() {
      int unusedMod = 2 % 2;
      int counter = stateB + 69;
      stateA = counter % 128;
      int parity = counter % 2;
      Unit unit = Unit.INSTANCE;
      if (parity != 0) {
         ((Object) null).hashCode();
         throw null;
      }
      return unit;
   }

   /**
    * Default for secondAction, and it behaves the same way as defaultFirstAction.
    */
   private static final Unit defaultSecondAction() {
      int unusedMod = 2 % 2;
      int counter = stateA + 21;
      stateB = counter % 128;
      int parity = counter % 2;
      Unit unit = Unit.INSTANCE;
      if (parity == 0) {
         ((Object) null).hashCode();
         throw null;
      }
      return unit;
   }

   // Decodes the chars pair by pair in 16 rounds; the round function is resolved reflectively.
   private static void setScale(char[] encoded, int length, Object[] result) {
      try {
         int unusedMod = 2 % 2;
         DecodeState state = new DecodeState();
         char[] decoded = new char[encoded.length];
         state.index = 0;
         char[] pair = new char[2];
         // The encoded array is consumed two chars at a time, so it needs an even length. This
         // method never advances state.index itself, so progress depends on the method invoked
         // after each pair.
         while (state.index < encoded.length) {
            int counter = cursorA + 115;
            cursorB = counter % 128;
            int parity = counter % 2;
            pair[0] = encoded[state.index];
            pair[1] = encoded[state.index + 1];
            // The round sum starts at 58224 and drops by 40503 after each round.
            int sum = 58224;
            int round = 0;
            while (true) {
               Throwable error;
               fail: {
                  if (round < 16) {
                     char right = pair[1];
                     char left = pair[0];
                     // The right half is replaced by a function of the old right half, this mix of
                     // the left half, left >>> 5 and keyD.
                     int mixed = left + sum ^ (left << 4) + (char) (int) (keyC ^ 0xaa02804bc172a5feL);
                     int shiftedLeft = left >>> 5;
                     char roundKey = keyD;
                     char newRight;
                     try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey;
                        args[2] = shiftedLeft;
                        args[1] = mixed;
                        args[0] = (int) right;
                        // The round function is taken from ReflectionCache and resolved only when
                        // the cache has no entry; the left half then gets the same treatment using
                        // the new right half and keyB.
                        Object method = ReflectionCache.lookup(-962983028);
                        if (method == null) {
                           long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                           method = ReflectionCache.resolve((char) ((packedPositionForChild < 0L ? -1
                                 : packedPositionForChild == 0L ? 0 : 1) + 7541),
                                 67 - KeyEvent.keyCodeFromString(""), 5 - View.combineMeasuredStates(0, 0),
                                 -174991003, false, "",
                                 new Class[]{int.class, int.class, int.class, int.class});
                        }
                        newRight = (Character) ((Method) method).invoke(null, args);
                     } catch (Throwable thrown) {
                        error = thrown;
                        break fail;
                     }
                     pair[1] = newRight;
                     char oldLeft = pair[0];
                     int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (keyA ^ 0xaa02804bc172a5feL);
                     int shiftedNewRight = newRight >>> 5;
                     char nextKey = keyB;
                     char newLeft;
                     try {
                        Object[] args = new Object[4];
                        args[3] = (int) nextKey;
                        args[2] = shiftedNewRight;
                        args[1] = mixedRight;
                        args[0] = (int) oldLeft;
                        Object method = ReflectionCache.lookup(-962983028);
                        if (method == null) {
                           method = ReflectionCache.resolve((char) (7540 - (ViewConfiguration.getTouchSlop() >> 8)),
                                 (ViewConfiguration.getEdgeSlop() >> 16) + 67,
                                 5 - (ViewConfiguration.getFadingEdgeLength() >> 16), -174991003, false, "",
                                 new Class[]{int.class, int.class, int.class, int.class});
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                     } catch (Throwable thrown) {
                        error = thrown;
                        break fail;
                     }
                     pair[0] = newLeft;
                     sum -= 40503;
                     round++;
                     continue;
                  }
                  // After 16 rounds, the pair is written to the output at the current index.
                  decoded[state.index] = pair[0];
                  decoded[state.index + 1] = pair[1];
                  try {
                     // This reflectively resolved call receives state twice and is the only code
                     // that can move state.index forward.
                     Object[] args = {state, state};
                     Object method = ReflectionCache.lookup(-895938823);
                     if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        char id = (char) (-1
                              - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                        int offset = 245 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        int size = 4 - TextUtils.lastIndexOf("", '0', 0);
                        byte negativeOne = (byte) -1;
                        byte zero = (byte) (negativeOne + 1);
                        method = ReflectionCache.resolve(id, offset, size, -107815920, false,
                              decodeName(negativeOne, zero, (byte) zero), new Class[]{Object.class, Object.class});
                     }
                     ((Method) method).invoke(null, args);
                     break;
                  } catch (Throwable thrown) {
                     error = thrown;
                  }
               }
               // A reflective call wraps failures, so the underlying cause is rethrown when there
               // is one, and the wrapper is rethrown only when there is none.
               Throwable cause = error.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw error;
            }
         }
         // Only the first length chars become the result, so length must not exceed the encoded
         // array's length.
         String text = new String(decoded, 0, length);
         int counter = cursorA + 27;
         cursorB = counter % 128;
         int parity = counter % 2;
         result[0] = text;
      } catch (Throwable thrown) {
         // Rethrows any failure, checked or not, without wrapping it.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Setting bit 0 of $changed makes the skip test in Readout fail, so the restarted call always
    * runs its body, with the same arguments and $default.
    */
   static final Unit recomposeReadout(double a, double b, double c, double d, double e, Function0 firstAction,
         Function0 secondAction, int $changed, int $default, Composer composer) {
      int unusedMod = 2 % 2;
      int counter = stateA + 125;
      stateB = counter % 128;
      int parity = counter % 2;
      Readout(a, b, c, d, e, firstAction, secondAction, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1),
            $default);
      return Unit.INSTANCE;
   }

   /**
    * Produces count * 3 + 1 bytes. The first byte is seedByte * 4 + 120, and each later byte adds
    * the next table byte, starting after index start + 4, to a running value.
    */
   private static String decodeName(byte start, int count, byte seedByte) {
      int last = count * 3;
      int index = start + 4;
      int value = seedByte * 4 + 120;
      byte[] table = stringData;
      byte[] out = new byte[last + 1];
      int position = -1;
      if (table == null) {
         position = -1;
         value = index + last;
      }
      while (true) {
         index++;
         position++;
         out[position] = (byte) value;
         // With count 0, one byte is written and the method returns before reading the table.
         if (position == last) {
            // The hibyte constructor turns each byte into a char whose high byte is 0.
            return new String(out, 0);
         }
         value = table[index] + value;
      }
   }

   /**
    * T is erased, so the cast does not check anything at run time, and checked exceptions pass
    * through without being declared. The return type lets callers write throw sneakyThrow(...).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
