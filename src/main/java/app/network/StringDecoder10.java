/*
 * Builds one string while the class loads and publishes it, interned, in the static field value.
 * The static initializer first calls initTables, then derives five decode parameters from
 * framework calls and runtime values and passes them to decode. decode gets a length, a start
 * position and the first character from static methods that ReflectionCache looks up by numeric id
 * or resolves on a miss. Each later character is the previous one plus a masked table entry.
 * Shared counters are kept modulo 128. Failures from the reflective calls are unwrapped and
 * rethrown unchecked.
 */
package app.network;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.common.join.presentation.local.step3.JoinStep3CEOViewModel;

public final class StringDecoder10 {
   private static int xorKey;
   private static int keyOffset;
   private static int baseValue;
   static JoinStep3CEOViewModel keepFieldType;
   private static short[] shortTable;
   private static byte[] byteTable;
   private static final byte[] pool = new byte[]{};
   private static final int keyBase = 207;
   private static int counterA = 0;
   private static int counterB = 1;
   private static int stateA = 0;
   private static int stateB = 1;
   public static String value;

   static {
      // This must run first. decode reads xorKey, keyOffset, baseValue and byteTable, which are
      // zero or null until initTables assigns them.
      initTables();
      // The byte cast keeps mask in -128..127. decode XORs it into every table entry after the
      // first character.
      byte mask = (byte)TextUtils.indexOf("", "");
      int offsetA = -116 - (byte)KeyEvent.getModifierMetaStateMask();
      float maxVolume = AudioTrack.getMaxVolume();
      // The comparison maps maxVolume to -1, 0 or 1. A positive volume therefore gives offsetB =
      // -19194519. decode passes offsetB to the first-character method.
      int offsetB = -19194520 + (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
      long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
      // step is the sign of the elapsed CPU time minus one: 0 when the time is positive, -1 when
      // it is zero, -2 when it is negative. It is added to each raw entry before masking.
      short step = (short)((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
      // start is the first argument of the reflected position lookup and the base index into
      // shortTable.
      int start = -922381090 - MotionEvent.axisFromString("");
      Object[] out = new Object[1];
      decode(mask, offsetA, offsetB, step, start, out);
      // decode writes out[0] on its only normal return and throws on every other path, so this
      // cast sees the built string.
      value = ((String)out[0]).intern();
      // stateA takes stateB plus 121 modulo 128. With stateB at its initial 1, next is 122, which
      // is even, so loading continues past the branch.
      int next = stateB + 121;
      stateA = next % 128;
      if(next % 2 != 0) {
         ((Object)null).hashCode();
         throw null;
      }
   }

   // Rebuilds a string from the lookup tables, using helper methods resolved through ReflectionCache.
   private static void decode(byte mask, int offsetA, int offsetB, short step, int start, Object[] out) {
      // Every failure, including the unwrapped causes further down, ends in rethrow, so it leaves
      // as an unchecked throw.
      try {
         int unused = 2 % 2;
         // state carries index, previous, current and count between the first-character call and
         // the per-character loop.
         DecodeState3 state = new DecodeState3();
         StringBuilder sb = new StringBuilder();
         int key = xorKey;
         Throwable failure;
         // Each reflective failure breaks out of this labelled block to the unwrapping code after
         // it. The success path returns from inside the block.
         decoding: {
            int length;
            try {
               Object[] args = new Object[2];
               args[1] = key;
               args[0] = offsetA;
               // The length method comes from ReflectionCache by id and is resolved with two int
               // parameters on a miss. The position lookup further down uses the same id and
               // signature.
               Object method = ReflectionCache.lookup(-1118253316);
               if(method == null) {
                  char id = (char)(38521 - TextUtils.lastIndexOf("", '0'));
                  int from = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 198;
                  int width = TextUtils.getCapsMode("", 0, 0) + 5;
                  byte zero = (byte)0;
                  byte zeroCopy = (byte)zero;
                  method = ReflectionCache.resolve(id, from, width, -1907155947, false,
                        unpackString(zero, zeroCopy, (byte)zeroCopy), new Class[]{int.class, int.class});
               }
               // It is invoked statically with offsetA and xorKey. A result of -1 selects the
               // table path; any other value is used directly as the character count.
               length = (Integer)((Method)method).invoke(null, args);
            } catch(Throwable e) {
               failure = e;
               break decoding;
            }

            int useTable;
            if(length == -1) {
               useTable = 1;
            } else {
               useTable = 0;
            }

            if(useTable != 0) {
               // Each byte goes through a reflected single-int method. The converted copy replaces
               // only the local table; byteTable itself is not reassigned.
               byte[] table = byteTable;
               if(table != null) {
                  int tableLength = table.length;
                  byte[] decoded = new byte[tableLength];
                  for(int j = 0; j < tableLength; j++) {
                     byte raw = table[j];
                     byte converted;
                     try {
                        Object[] args = {(int)raw};
                        Object method = ReflectionCache.lookup(983226167);
                        if(method == null) {
                           method = ReflectionCache.resolve((char)(TextUtils.indexOf("", '0', 0) + 1),
                                 (ViewConfiguration.getEdgeSlop() >> 16) + 559,
                                 (ViewConfiguration.getTouchSlop() >> 8) + 5, 160499166, false, "",
                                 new Class[]{int.class});
                        }
                        converted = (Byte)((Method)method).invoke(null, args);
                     } catch(Throwable e) {
                        failure = e;
                        break decoding;
                     }
                     decoded[j] = converted;
                  }
                  table = decoded;
               }

               if(table != null) {
                  byte[] source = byteTable;
                  int offset = keyOffset;
                  int position;
                  try {
                     Object[] args = new Object[2];
                     args[1] = offset;
                     args[0] = start;
                     Object method = ReflectionCache.lookup(-1118253316);
                     if(method == null) {
                        char id = (char)(38521 - (byte)KeyEvent.getModifierMetaStateMask());
                        int from = 198 - View.combineMeasuredStates(0, 0);
                        int width = 5 - KeyEvent.getDeadChar(0, 0);
                        byte zero = (byte)0;
                        byte zeroCopy = (byte)zero;
                        method = ReflectionCache.resolve(id, from, width, -1907155947, false,
                              unpackString(zero, zeroCopy, (byte)zeroCopy), new Class[]{int.class, int.class});
                     }
                     position = (Integer)((Method)method).invoke(null, args);
                  } catch(Throwable e) {
                     failure = e;
                     break decoding;
                  }
                  // The outer byte cast keeps the length in -128..127. A sum that wraps past 127
                  // turns negative, so the loop below never runs.
                  length = (byte)((byte)(int)(source[position] ^ 0x9dfbff10ce834aebL)
                        + (int)(xorKey ^ 0x9dfbff10ce834aebL));
               } else {
                  // Without a byte table, the length comes from shortTable at start plus keyOffset
                  // XORed with the constant. The short cast bounds it to -32768..32767.
                  length = (short)((short)(int)(shortTable[start
                        + (int)(keyOffset ^ 0x9dfbff10ce834aebL)] ^ 0x9dfbff10ce834aebL)
                        + (int)(xorKey ^ 0x9dfbff10ce834aebL));
                  int counter = counterB + 125;
                  counterA = counter % 128;
                  int parity = counter % 2;
               }
            }

            // Only a positive length produces characters. A zero or negative length leaves sb
            // empty, and decode returns an empty string.
            if(length > 0) {
               // counterB takes counterA plus 47 modulo 128. The same value plus 61, taken modulo
               // 128, later decides adjust on the table path.
               int counter = counterA + 47;
               int next = counter % 128;
               counterB = next;
               int parity = counter % 2;
               // Reading starts at start + length - 2 plus the XORed keyOffset and moves downward.
               // The entries are therefore consumed from the highest index to the lowest.
               int position = start + length - 2 + (int)(keyOffset ^ 0x9dfbff10ce834aebL);
               int adjust;
               if(useTable != 0) {
                  next += 61;
                  counterA = next % 128;
                  if(next % 2 == 0) {
                     adjust = 1;
                  } else {
                     adjust = 0;
                  }
               } else {
                  adjust = 0;
               }
               state.index = position + adjust;
               int base = baseValue;
               Object result;
               try {
                  // The first-character method receives state, offsetB, baseValue and sb and
                  // returns the builder. The value it leaves in state.current becomes the first
                  // character.
                  Object[] args = new Object[4];
                  args[3] = sb;
                  args[2] = base;
                  args[1] = offsetB;
                  args[0] = state;
                  Object method = ReflectionCache.lookup(472781643);
                  if(method == null) {
                     char id = (char)(TextUtils.indexOf("", '0', 0) + 48807);
                     int from = 239 - MotionEvent.axisFromString("");
                     long threadTime = SystemClock.currentThreadTimeMillis();
                     int width = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 4;
                     // keyBase is odd, so low is 1 and lowMinusOne is 0.
                     byte low = (byte)(keyBase & 1);
                     byte lowMinusOne = (byte)(low - 1);
                     method = ReflectionCache.resolve(id, from, width, 791003554, false,
                           unpackString(low, lowMinusOne, (byte)lowMinusOne),
                           new Class[]{Object.class, int.class, int.class, Object.class});
                  }
                  result = ((Method)method).invoke(null, args);
               } catch(Throwable e) {
                  failure = e;
                  break decoding;
               }
               ((StringBuilder)result).append(state.current);
               state.previous = state.current;
               byte[] table = byteTable;
               if(table != null) {
                  int tableCounter = counterA + 107;
                  counterB = tableCounter % 128;
                  int tableParity = tableCounter % 2;
                  int tableLength = table.length;
                  byte[] decoded = new byte[tableLength];
                  for(int j = 0; j < tableLength; j++) {
                     int copyCounter = counterA + 63;
                     counterB = copyCounter % 128;
                     int copyParity = copyCounter % 2;
                     // Each entry is XORed with the same long constant and truncated to a byte.
                     // Only the local copy holds the result.
                     decoded[j] = (byte)(int)(table[j] ^ 0x9dfbff10ce834aebL);
                  }
                  table = decoded;
               }

               // tableAvailable is fixed before the loop, so every character in one call comes
               // from the same table.
               int tableAvailable = table != null ? 1 : 0;
               state.count = 1;
               // count starts at 1 because the reflected call already supplied the first
               // character. The loop adds length - 1 more.
               while(state.count < length) {
                  if(tableAvailable != 0) {
                     byte raw = (byte)(int)(byteTable[state.index--] ^ 0x9dfbff10ce834aebL);
                     // Each character is the previous one plus (raw + step) ^ mask, and the char
                     // cast wraps modulo 65536. For example, previous 97, raw 3, step 0 and mask 0
                     // give 100.
                     state.current = (char)(state.previous + ((byte)(raw + step) ^ mask));
                     int charCounter = counterA + 9;
                     counterB = charCounter % 128;
                     int charParity = charCounter % 2;
                  } else {
                     short raw = (short)(int)(shortTable[state.index--] ^ 0x9dfbff10ce834aebL);
                     state.current = (char)(state.previous + ((short)(raw + step) ^ mask));
                  }
                  sb.append(state.current);
                  state.previous = state.current;
                  state.count++;
               }
            }

            out[0] = sb.toString();
            return;
         }

         // Method.invoke wraps a callee's exception in InvocationTargetException. So the cause is
         // thrown when present, and the failure itself otherwise.
         Throwable cause = failure.getCause();
         if(cause != null) {
            throw cause;
         }
         throw failure;
      } catch(Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Sets the three int parameters and makes byteTable an empty array. shortTable is not assigned
    * here.
    */
   static void initTables() {
      keyOffset = -126279222;
      xorKey = -830256487;
      baseValue = -811095570;
      byteTable = new byte[0];
   }

   /**
    * Produces a string of 1 - 3*shortB bytes. The first byte is seed*5 + 104, and each later byte
    * subtracts the next pool entry from the running value. Every call in decode passes shortB as
    * 0, so the array has one slot, and the loop returns after writing it without reading pool.
    */
   private static String unpackString(int seed, short shortA, short shortB) {
      int usei = shortB * 3;
      byte[] useBytes = pool;
      int acc = shortA * 2 + 4;
      int i = seed * 5 + 104;
      // shortB must be zero or negative for a valid size. For example, -1 gives four bytes, while
      // a positive shortB throws NegativeArraySizeException.
      byte[] outBytes = new byte[1 - usei];
      int last = 0 - usei;
      int pos;
      if(useBytes == null) {
         int previous = acc;
         acc++;
         i = -i + previous;
         pos = 0;
      } else {
         pos = 0;
      }

      while(true) {
         outBytes[pos] = (byte)i;
         if(pos == last) {
            // The String(byte[], int) constructor uses 0 as the high byte of every character, so
            // each char is just its byte's low eight bits.
            return new String(outBytes, 0);
         }

         pos++;
         byte temp = useBytes[acc];
         acc++;
         i = -temp + i;
      }
   }

   /**
    * The unchecked generic cast lets a checked Throwable escape without a throws clause. The
    * method always throws; its return type exists only so callers can write throw rethrow(e).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
