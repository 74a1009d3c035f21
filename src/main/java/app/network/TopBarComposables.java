/*
 * Supplies the top-bar composable for a screen. The static block resets the counters, sets seed,
 * creates the singleton and wraps ComposeLambda in a composable lambda under key 326642339, which
 * getContent returns. TopBar skips when the composer reports no work. Otherwise it renders the
 * shared top bar with a localized title. While tracing is active, it brackets that work with trace
 * events whose label is built by transformChars. The counter fields are stepped modulo 128
 * throughout, so each stays within 0..127.
 */
package app.network;

import net.dravonix.ssmarket.R;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.navigation.CommonComposeTopBarKt;

public final class TopBarComposables {
   /**
    * Set by initSeed during class load; transformChars passes it to the per-char transform.
    */
   private static int seed = 0;
   /**
    * Empty table read by decodeString; with deltaMult2 zero the method returns before touching it.
    */
   private static final byte[] encodedBytes = new byte[0];
   private static final int xorKey = 49;
   public static final TopBarComposables INSTANCE;
   /**
    * The counter and flag pairs feed each other modulo 128 and are not used to choose any result
    * except the parity branches that throw.
    */
   private static int counterA;
   private static int counterB;
   private static int flagA;
   private static int flagB;
   private static int flagC;
   private static int flagD;
   /**
    * Built once in the static block and returned unchanged by getContent.
    */
   private static Function2<Composer, Integer, Unit> content;

   static {
      counterA = 0;
      counterB = 1;
      flagA = 0;
      flagB = 1;
      flagC = 0;
      flagD = 1;
      // Must run before anything can call transformChars, because that method reads seed.
      initSeed();
      INSTANCE = new TopBarComposables();
      // The key 326642339 is the same one TopBar passes to traceEventStart, so trace events match
      // this lambda; false marks it as untracked.
      content = (Function2)ComposableLambdaKt.composableLambdaInstance(326642339, false, new ComposeLambda());
      int next = flagD + 15;
      flagC = next % 128;
      int check = next % 2;
   }

   /**
    * Writes its result into out[0]; chars must hold at least length entries, and offset must not
    * exceed length or the rotation copies fail.
    */
   private static void transformChars(int offset, int stateSeed, boolean reverse, int length, char[] chars, Object[] out) {
      try {
         int modResult = 2 % 2;
         DecodeState4 state = new DecodeState4();
         char[] buffer = new char[length];
         state.index = 0;

         Throwable throwable;
         // The labelled block lets a failure in the reverse loop jump straight to the shared
         // unwrap-and-rethrow code after the main loop.
         decode: {
            while (true) {
               // Runs once every char has been processed: rotate, optionally reverse, then publish
               // the string.
               if (state.index >= length) {
                  // Rotate the buffer left by the given offset
                  if (offset > 0) {
                     state.shift = offset;
                     char[] temp = new char[length];
                     System.arraycopy(buffer, 0, temp, 0, length);
                     // Example with length 5 and offset 2: temp[0..1] move to buffer[3..4], and
                     // the next line moves temp[2..4] to buffer[0..2].
                     System.arraycopy(temp, 0, buffer, length - state.shift, state.shift);
                     System.arraycopy(temp, state.shift, buffer, 0, length - state.shift);
                  }

                  if (reverse) {
                     int nextB = counterB + 15;
                     counterA = nextB % 128;
                     int check = nextB % 2;
                     char[] reversed = new char[length];
                     state.index = 0;
                     int nextA = counterA + 41;
                     counterB = nextA % 128;
                     if (nextA % 2 == 0) {
                        modResult = 4 % 3;
                     }

                     while (state.index < length) {
                        // Mirrors positions; with length 5, reversed[0] takes buffer[4] and
                        // reversed[4] takes buffer[0].
                        reversed[state.index] = buffer[length - state.index - 1];

                        try {
                           // This call advances state.index; without it the loop would not
                           // progress.
                           Object[] args = new Object[]{state, state};
                           Object method = ReflectionCache.get(-890660369);
                           if (method == null) {
                              long uptime = SystemClock.elapsedRealtime();
                              long timeoutL = ViewConfiguration.getGlobalActionKeyTimeout();
                              long tid = android.os.Process.myTid();
                              char keyChar = (char)(1 - (uptime < 0L ? -1 : (uptime == 0L ? 0 : 1)));
                              int timeoutDelta = 159 - (timeoutL < 0L ? -1 : (timeoutL == 0L ? 0 : 1));
                              int threadDelta = 5 - (int)(tid >> 22);
                              byte seedA = (byte)0;
                              byte seedB = (byte)((seedA * 1));
                              byte seedC = (byte)(seedB - 0);
                              method = ReflectionCache.find(keyChar, timeoutDelta, threadDelta, -102610170, false, decodeString(seedA, seedB, seedC), new Class[]{Object.class, Object.class});
                           }

                           ((Method)method).invoke(null, args);
                        } catch (Throwable error) {
                           throwable = error;
                           // Leaves both loops at once, skipping the write to out.
                           break decode;
                        }
                     }

                     int nextAfter = counterA + 109;
                     counterB = nextAfter % 128;
                     int finalCheck = nextAfter % 2;
                     // Replaced only after the whole mirror is built, since the loop reads buffer
                     // while filling reversed.
                     buffer = reversed;
                  }

                  out[0] = new String(buffer);
                  return;
               }

               int nextLoop = counterA + 75;
               counterB = nextLoop % 128;
               int loopCheck = nextLoop % 2;
               state.current = chars[state.index];
               // Each input char is shifted by stateSeed; for example, 10 plus a stateSeed of 180
               // gives 190, and sums above 65535 wrap when cast to char.
               buffer[state.index] = (char)(stateSeed + state.current);
               int index = state.index;
               char currentChar = buffer[index];
               int currentSeed = seed;

               try {
                  // The char goes in as a boxed int together with the seed read just above.
                  Object[] args = new Object[]{(int)currentChar, currentSeed};
                  Object method = ReflectionCache.get(1004919567);
                  if (method == null) {
                     int packedType = ExpandableListView.getPackedPositionType(0L);
                     int deadChar = KeyEvent.getDeadChar(0, 0);
                     char keyChar = (char)packedType;
                     int typeDelta = deadChar + 5;
                     int greenDelta = 5 - Color.green(0);
                     method = ReflectionCache.find(keyChar, typeDelta, greenDelta, 149817830, false, "", new Class[]{Integer.TYPE, Integer.TYPE});
                  }

                  // The transform's return value replaces the shifted char in place.
                  buffer[index] = ((Character)((Method)method).invoke(null, args)).charValue();
               } catch (Throwable error) {
                  throwable = error;
                  break;
               }

               try {
                  Object[] args = new Object[]{state, state};
                  // Same cache id as the reverse loop's advance call, so both paths share one
                  // resolved method.
                  Object method = ReflectionCache.get(-890660369);
                  if (method == null) {
                     char keyChar = (char)Gravity.getAbsoluteGravity(0, 0);
                     double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                     int quartDelta = 158 - (quartSec > 0.0D ? 1 : (quartSec == 0.0D ? 0 : -1));
                     int flingVelocity = ViewConfiguration.getMaximumFlingVelocity();
                     int velocityDelta = 5 - (flingVelocity >> 16);
                     byte seedA = (byte)0;
                     byte seedB = (byte)seedA;
                     byte seedC = (byte)seedB;
                     method = ReflectionCache.find(keyChar, quartDelta, velocityDelta, -102610170, false, decodeString(seedA, seedB, seedC), new Class[]{Object.class, Object.class});
                  }

                  ((Method)method).invoke(null, args);
               } catch (Throwable error) {
                  throwable = error;
                  break;
               }
            }
         }

         // Reached only through a break; the cause is rethrown when present because Method.invoke
         // wraps the callee's exception.
         Throwable cause = throwable.getCause();
         if (cause != null) {
            throw cause;
         }

         throw throwable;
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Follows the Compose calling convention: changed carries change flags, and the return is
    * always Unit.INSTANCE.
    */
   static final Unit TopBar(Composer composer, int changed) {
      int modResult = 2 % 2;
      int next = flagA + 77;
      flagB = next % 128;
      int check = next % 2;
      // These three results are discarded.
      MotionEvent.axisFromString("");
      ViewConfiguration.getZoomControlsTimeout();
      TypedValue.complexToFraction(0, 0.0F, 0.0F);
      boolean shouldRun;
      // Execution is requested unless the low two bits equal 2; for example, changed 2 gives false
      // and changed 3 gives true.
      if ((changed & 3) != 2) {
         int nextRun = flagA + 69;
         flagB = nextRun % 128;
         int nextCheck = nextRun % 2;
         shouldRun = true;
      } else {
         shouldRun = false;
      }

      // The composer decides between running the body and skipping the group, using shouldRun and
      // bit 0 of changed.
      if (composer.shouldExecute(shouldRun, changed & 1)) {
         int nextExec = flagA + 11;
         flagB = nextExec % 128;
         int check2 = nextExec % 2;
         // The label is built only while a trace is being recorded, so normal renders avoid
         // transformChars.
         if (ComposerKt.isTraceInProgress()) {
            int nextTrace = flagA + 39;
            flagB = nextTrace % 128;
            int check3 = nextTrace % 2;
            int offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 86;
            int stateSeed = 180 - TextUtils.indexOf("", "", 0);
            int length = 155 - Gravity.getAbsoluteGravity(0, 0);
            char[] chars = new char[0];
            Object[] out = new Object[1];
            transformChars(offset, stateSeed, false, length, chars, out);
            String label = ((String)out[0]).intern();
            // The -1 passes no dirty-flag details; the label comes from transformChars.
            ComposerKt.traceEventStart(326642339, changed, -1, label);
         }

         // The title is resolved through the composer from a string resource.
         String title = StringResources_androidKt.stringResource(R.string.loc_text_1869, composer, 0);

         // The trailing 253 is 11111101 in binary: every one of the low eight bits is set except
         // bit 1, the position of title, which is the only argument given a real value.
         CommonComposeTopBarKt.DravonixTopBar_tUrWTGE(
            null,
            title,
            0L,
            0L,
            0,
            0L,
            null,
            null,
            composer,
            0,
            253
         );

         // Closes the trace section opened before rendering, so the start and end calls stay
         // paired.
         if (ComposerKt.isTraceInProgress()) {
            int nextEnd = flagB + 9;
            flagA = nextEnd % 128;
            int check4 = nextEnd % 2;
            if (check4 != 0) {
               ComposerKt.traceEventEnd();
               throw null;
            }

            ComposerKt.traceEventEnd();
         }
      } else {
         // No work is requested, so the composer jumps past this group and keeps its previous
         // output.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Returns the single lambda instance built at class load, so every caller receives the same
    * object.
    */
   public static Function2<Composer, Integer, Unit> getContent() {
      int check = 2 % 2;
      int next = flagB + 75;
      flagA = next % 128;
      int check2 = next % 2;
      if (check2 != 0) {
         throw null;
      }

      return content;
   }

   static void initSeed() {
      seed = 30751692;
   }

   /**
    * Writes deltaMult2 * 4 + 1 bytes, adding successive encodedBytes entries to seed. When
    * deltaMult2 is zero, one byte is written and the method returns before reading encodedBytes.
    */
   private static String decodeString(int deltaMult, byte deltaMult2, int deltaMult3) {
      int totalLen = deltaMult2 * 4;
      byte[] data = encodedBytes;
      int seed = 99 - deltaMult3 * 2;
      int delta = 4 - deltaMult * 2;
      byte[] result = new byte[totalLen + 1];
      int i = 0;

      int d;
      if (data == null) {
         seed += totalLen;
         d = delta + 1;
      } else {
         d = delta;
      }

      while (true) {
         result[i] = (byte)seed;
         if (i == totalLen) {
            return new String(result, 0);
         }

         i++;
         seed += data[d];
         d++;
      }
   }

   /**
    * The unchecked generic cast lets any throwable escape without a throws clause; callers write
    * throw rethrow(t) only to satisfy the compiler's flow checks.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      throw (T)throwable;
   }
}
