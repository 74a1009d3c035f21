/*
 * Supplies the data binding runtime with this module's mapper. It turns layout tags into ids and
 * binding resource ids into names through two nested lookup tables, and lists three other module
 * mappers as dependencies. Both getDataBinder forms return null when they finish; they can only
 * reject a view with a null tag whose layout id has a positive entry in bindingIds, and the
 * exception message is decoded at that moment. Strings come from decodeString and
 * InnerBrLookup.decodeNames, which combine static keys set by the initKeys methods with helper
 * methods looked up through ReflectionCache. Each public method also steps static counters modulo
 * 128, and some branches depend on the counters' parity.
 */
package net.dravonix.ssmarket.core.utils.globalsetting;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import x.CharCursor;
import app.network.CipherState;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper 
{
  /**
   * keyChar, keyInt and keyLong are set by initKeys, and each is combined with a fixed mask and
   * XORed into every character that decodeString produces.
   */
  private static char keyChar;
  
  private static int keyInt;
  
  private static long keyLong;
  
  /**
   * Byte deltas read by decodeLiteral: after the first output byte, each byte adds the next entry
   * to a running value.
   */
  private static final byte[] encodedBytes = {};
  /**
   * Only its low bits are used, masked in decodeString to build decodeLiteral arguments. For
   * example, 83 & 5 = 1 and 83 & 0xf = 3.
   */
  private static final int encodedLength;
  // Counters that only drive the control-flow predicates.
  private static int counterA;
  private static int counterB;
  /**
   * Two more counter pairs, stepped modulo 128 by the public methods. Each step writes one member
   * of a pair from the other plus a fixed increment.
   */
  private static int stateA;
  private static int stateB;
  private static int stateC;
  private static int stateD;
  /**
   * Maps layout ids to positive values for layouts that must have a tagged view. It is created
   * empty, and SparseIntArray.get yields 0 for absent ids, so the tag checks in getDataBinder fire
   * only for ids given a positive entry.
   */
  private static final SparseIntArray bindingIds;
  
  static 
  {
    encodedLength = 83;
    counterA = 0;
    counterB = 1;
    stateA = 0;
    stateB = 1;
    stateC = 0;
    stateD = 1;
    // The keys are assigned inside the static initializer, so they already hold their values
    // before any getDataBinder call can reach decodeString.
    initKeys();
    bindingIds = new SparseIntArray(0);
    // Advances stateD from stateC: with stateC at 0, this gives 37 % 128 = 37.
    int next = stateC + 37;
    stateD = next % 128;
    int parity = next % 2;
  }
  
  /**
   * Returns null on every path that completes. Its only other effect is to reject a view whose tag
   * is null when its layout id has a positive entry in bindingIds, throwing a RuntimeException
   * whose message decodeString builds on demand.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) 
  {
    int zero = 2 % 2;
    if (bindingIds.get(layoutId) > 0) {
      // Counter step: from the initial stateB of 1, next is 30, which is even, so the branch below
      // is skipped.
      int next = stateB + 29;
      stateA = next % 128;
      if (next % 2 != 0) {
        view.getTag();
        ((Object) null).hashCode();
        throw null;
      }
      if (view.getTag() == null) {
        // The key and mask arguments are computed from platform calls rather than literals.
        // decodeString writes its result into the single slot of out, which result also refers to.
        int key = 48 - AndroidCharacter.getMirror('0');
        char[] firstKey = {};
        char[] secondKey = {};
        char mask = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        char[] cipher = {};
        Object[] out;
        Object[] result = out = new Object[1];
        decodeString(key, firstKey, secondKey, mask, cipher, out);
        // intern() returns the canonical pooled instance of the decoded text.
        String message = ((String) result[0]).intern();
        throw new RuntimeException(message);
      }
    }
    int next = stateA + 105;
    stateB = next % 128;
    int parity = next % 2;
    return null;
  }
  
  /**
   * Array form of getDataBinder. Only the first view's tag is checked, and only when the array is
   * non-null and non-empty. Like the single-view form, it returns null whenever it completes
   * normally.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) 
  {
    int zero = 2 % 2;
    if (views != null) {
      int next = stateB + 99;
      int counter = next % 128;
      stateA = counter;
      int parity = next % 2;
      if (views.length != 0) {
        // The counter is carried forward: the value just stored in stateA, plus 9, becomes stateB,
        // so the two updates chain within one call.
        counter += 9;
        stateB = counter % 128;
        int secondParity = counter % 2;
        if (bindingIds.get(layoutId) > 0 && views[0].getTag() == null) {
          // Same throw path as the single-view form, with the key and mask taken from different
          // platform constants.
          int key = (byte) KeyEvent.getModifierMetaStateMask() + 1;
          char[] firstKey = {};
          char[] secondKey = {};
          char mask = (char) Color.red(0);
          char[] cipher = {};
          Object[] out;
          Object[] result = out = new Object[1];
          decodeString(key, firstKey, secondKey, mask, cipher, out);
          String message = ((String) result[0]).intern();
          throw new RuntimeException(message);
        }
      }
    }
    int next = stateA + 19;
    stateB = next % 128;
    if (next % 2 == 0) {
      int unreachable = 51 / 0;
    }
    return null;
  }
  
  /**
   * Looks the tag up in InnerLayoutIdLookup.sKeys. A null tag returns 0 before the map is touched,
   * and a tag with no entry also returns 0, so 0 is the answer for any unknown tag.
   */
  @Override
  public int getLayoutId(String tag) 
  {
    int zero = 2 % 2;
    int next = stateB + 17;
    stateA = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here triggers its class initialization. The map
    // starts empty, so get returns null until entries exist.
    Number tmpVal = (Integer) InnerLayoutIdLookup.sKeys.get(tag);
    if (tmpVal == null) {
      // The miss path takes two counter steps: stateB gets (stateA + 27) % 128, then stateA gets
      // that value plus 79, modulo 128.
      int step = stateA + 27;
      int counter = stateB = step % 128;
      int parity = step % 2;
      int secondStep = counter + 79;
      stateA = secondStep % 128;
      int secondParity = secondStep % 2;
      return 0;
    }
    return tmpVal.intValue();
  }
  
  /**
   * Returns the name registered for a binding resource id, or null for ids absent from
   * InnerBrLookup.sKeys, since SparseArray.get yields null for a missing key. Id 0 is the only
   * entry put there, so the first call also runs the decoding in InnerBrLookup's static
   * initializer.
   */
  @Override
  public String convertBrIdToString(int localId) 
  {
    int zero = 2 % 2;
    int next = stateB + 93;
    stateA = next % 128;
    int parity = next % 2;
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    int secondNext = stateB + 13;
    stateA = secondNext % 128;
    int secondParity = secondNext % 2;
    return tmpVal;
  }
  
  /**
   * Builds a new list of three mapper instances on each call, in a fixed order: the library's base
   * adapters mapper, then the preferences data source mapper, then the lint checker mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() 
  {
    int zero = 2 % 2;
    ArrayList<DataBinderMapper> result = new ArrayList<>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.preferences.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    int next = stateB + 15;
    stateA = next % 128;
    if (next % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return result;
  }
  
  // Decodes an encrypted string into out[0] using methods resolved at runtime.
  private static void decodeString(int key1, char[] key2,
      char[] key3, char key4, char[] cipher, Object[] out) {
    try
    {
      int zero = 2 % 2;
      // The cursor carries the current index, and it is passed to the reflective calls. The value
      // it holds after the third call is copied into the first key.
      CharCursor cursor = new CharCursor();
      int firstLength = key2.length;
      char[] firstKey = new char[firstLength];
      int secondLength = key3.length;
      char[] secondKey = new char[secondLength];
      // Both key arrays are copied, so the in-place updates below change only the copies and never
      // the caller's arrays.
      System.arraycopy(key2, 0, firstKey, 0, firstLength);
      System.arraycopy(key3, 0, secondKey, 0, secondLength);
      // Position 0 of the first key is XORed with key4 and position 2 of the second key is offset
      // by key1, so both copies need at least those lengths.
      firstKey[0] ^= key4;
      secondKey[2] += (char) key1;
      int cipherLength = cipher.length;
      char[] plain = new char[cipherLength];
      cursor.index = 0;
      int next = counterA + 71;
      counterB = next % 128;
      int parity = next % 2;
      // Produces one output character per cipher character. cursor.index advances only at the end
      // of a successful iteration, so plain ends up the same length as cipher.
      while (cursor.index < cipherLength) {
        int step = counterB + 63;
        counterA = step % 128;
        int stepParity = step % 2;
        Throwable error;
        // Any throwable from a reflective call breaks out of this block with error set. The code
        // after the block unwraps the cause, because Method.invoke wraps a target's exception in
        // InvocationTargetException.
        decode: {
          int keyIndex;
          int slot;
          try {
            Object[] args = {cursor};
            // ReflectionCache.find returns a method already resolved for the id, or null. On null,
            // load resolves it with parameter types that match the args array, here a single
            // Object for the cursor.
            Object method = ReflectionCache.find(1954374505);
            if (method == null) {
              method = ReflectionCache.load((char) (41583 - ExpandableListView.getPackedPositionChild(0L)),
                  40 - (KeyEvent.getMaxKeyCode() >> 16), View.resolveSizeAndState(0, 0, 0) + 5,
                  1198961024, false, "", new Class[]{Object.class});
            }
            // The first reflective result picks a position in the second key. The second result is
            // the slot whose entries in both keys are replaced in this iteration.
            keyIndex = (Integer) ((Method) method).invoke(null, args);
            Object[] secondArgs = {cursor};
            Object secondMethod = ReflectionCache.find(852409275);
            if (secondMethod == null) {
              char seed = (char) (KeyEvent.getMaxKeyCode() >> 16);
              int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 83;
              float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              int size = 5 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
              byte count = (byte) 0;
              byte start = (byte) count;
              secondMethod = ReflectionCache.load(seed, offset, size, 29714770, false,
                  decodeLiteral(count, start, (byte) start), new Class[]{Object.class});
            }
            slot = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
          } catch (Throwable thrown) {
            error = thrown;
            break decode;
          }
          // The first key is indexed by cursor.index % 4, so it needs at least four entries. For
          // example, index 6 reads firstKey[2].
          int scaled = firstKey[cursor.index % 4] * 32718;
          char shifted = secondKey[keyIndex];
          try {
            Object[] args = new Object[3];
            args[2] = (int) shifted;
            args[1] = scaled;
            args[0] = cursor;
            Object method = ReflectionCache.find(-1895476707);
            if (method == null) {
              long cpuTime = android.os.Process.getElapsedCpuTime();
              char seed = (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1);
              int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 94;
              int size = Color.alpha(0) + 5;
              // With encodedLength 83, 83 & 5 is 1 and start is 0. decodeLiteral is therefore
              // called with key 1, start 0 and count 0, which yields a one-character name.
              byte count = (byte) (encodedLength & 5);
              byte start = (byte) (count - 1);
              method = ReflectionCache.load(seed, offset, size, -1139900172, false,
                  decodeLiteral(count, start, (byte) start),
                  new Class[]{Object.class, int.class, int.class});
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            error = thrown;
            break decode;
          }
          // The fourth call combines the scaled first-key entry at slot with the chosen second-key
          // character and returns the char stored back into the second key.
          int secondScaled = firstKey[slot] * 32718;
          char secondShifted = secondKey[keyIndex];
          char mixed;
          try {
            Object[] args = new Object[2];
            args[1] = (int) secondShifted;
            args[0] = secondScaled;
            Object method = ReflectionCache.find(-2005756997);
            if (method == null) {
              char seed = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 38522);
              int offset = (android.os.Process.myPid() >> 22) + 198;
              int size = 4 - MotionEvent.axisFromString("");
              // 83 & 0xf is 3, so start is 3 - 3 = 0, and the count passed to decodeLiteral is
              // again 0.
              byte count = (byte) (encodedLength & 0xf);
              byte start = (byte) (count - 3);
              method = ReflectionCache.load(seed, offset, size, -1149681326, false,
                  decodeLiteral(count, start, (byte) start),
                  new Class[]{int.class, int.class});
            }
            mixed = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            error = thrown;
            break decode;
          }
          // Both keys are updated at slot before the output character is formed. firstKey[slot]
          // below is therefore the fresh cursor.value, and later iterations see the changed keys,
          // so the result depends on processing in order.
          secondKey[slot] = mixed;
          firstKey[slot] = cursor.value;
          int position = cursor.index;
          char cipherChar = cipher[cursor.index];
          // The output is the XOR of the updated key entry, the cipher character and the three
          // masked static keys, truncated to a char.
          plain[position] = (char) (int) (firstKey[slot] ^ cipherChar ^ (keyLong ^ 0x85912742d13fc933L)
              ^ (int) (keyInt ^ 0x85912742d13fc933L)
              ^ (char) (int) (keyChar ^ 0x85912742d13fc933L));
          cursor.index++;
          continue;
        }
        // Unwraps one level: the cause is thrown if there is one, otherwise the throwable itself.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      }
      out[0] = new String(plain);
    }
    catch (Throwable thrown)
    {
      // rethrow lets checked throwables escape a method that has no throws clause.
      throw rethrow(thrown);
    }
  }
  
  /**
   * Changing any of these values changes every character decodeString yields, since all three are
   * XORed into each output character.
   */
  static void initKeys() {
    keyLong = 4583972321352109872L;
    keyInt = -784348877;
    keyChar = '\uc933';
  }
  
  /**
   * Builds a string of length 1 - 2 * count from a running byte value. The first byte is 106 - key
   * (plus index when the table is null), and each later byte adds the next encodedBytes entry,
   * starting at start * 3 + 4. Every call site passes count 0, so the length is 1 and the loop
   * returns after one byte without reading the table.
   */
  private static String decodeLiteral(int key, short start, int count) {
    byte[] cipher = encodedBytes;
    int length = 1 - count * 2;
    int index = start * 3 + 4;
    int value = 106 - key;
    byte[] data = new byte[length];
    int position;
    if (cipher == null) {
      int previous = index;
      position = 0;
      index++;
      value += previous;
    } else {
      position = 0;
    }
    while (true) {
      data[position] = (byte) value;
      if (++position == length) {
        // new String(bytes, 0) is the hibyte constructor: each byte becomes a char whose high 8
        // bits are zero.
        return new String(data, 0);
      }
      byte delta = cipher[index];
      index++;
      value += delta;
    }
  }
  
  // Throws any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so no check happens at runtime and the original
    // throwable is thrown unchanged.
    throw (T) thrown;
  }
  
  /**
   * Holds the id-to-name table. Its static initializer decodes the single name on first access, so
   * that cost falls on the first convertBrIdToString call.
   */
  static final class InnerBrLookup 
  {
    private static char keyChar;
    
    /**
     * Grid of characters for the pair substitution, laid out row by row with key32 columns.
     * decodeNames maps each entry through a reflective call before using it.
     */
    private static char[] keys;
    
    private static final byte[] encodedBytes = {};
    private static final int encodedLength;
    private static int counterA;
    private static int counterB;
    private static int stateA;
    private static int stateB;
    static final SparseArray<String> sKeys;
    
    static 
    {
      encodedLength = 101;
      counterA = 0;
      counterB = 1;
      stateA = 0;
      stateB = 1;
      // initKeys has to run before decodeNames, which reads keys and keyChar.
      initKeys();
      sKeys = new SparseArray<>(1);
      // length is the number of characters to decode. shift is subtracted from characters that
      // skip the grid lookup.
      int length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 4;
      char[] cipher = {};
      byte shift = (byte) (85 - TextUtils.indexOf("", "", 0, 0));
      Object[] out = new Object[1];
      decodeNames(length, cipher, shift, out);
      // Interned and stored at id 0, the only entry in the table.
      sKeys.put(0, ((String) out[0]).intern());
      int next = stateB + 27;
      stateA = next % 128;
      int parity = next % 2;
    }
    
    // Decodes a pair-substituted string into out[0].
    private static void decodeNames(int key1, char[] cipher,
        byte key3, Object[] out) {
      try
      {
        int zero = 2 % 2;
        // CipherState holds the current position and the characters, rows and columns of the pair
        // being decoded. It is passed by reference to the reflective lookups.
        CipherState state = new CipherState();
        char[] table = InnerBrLookup.keys;
        Throwable error;
        decode: {
          // Each grid character is replaced by the result of the reflective call, building a new
          // array so that keys itself stays as stored.
          if (table != null) {
            int length = table.length;
            char[] decoded = new char[length];
            for (int i = 0; i < length; i++) {
              char encoded = table[i];
              char plainChar;
              try {
                Object[] args = {(int) encoded};
                Object method = ReflectionCache.find(38851467);
                if (method == null) {
                  char seed = (char) (AndroidCharacter.getMirror('0') + 32568);
                  long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                  int offset = 128
                      - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1);
                  long secondPackedGroup = ExpandableListView.getPackedPositionForGroup(0);
                  int size = 5 - (secondPackedGroup < 0L ? -1
                      : secondPackedGroup == 0L ? 0 : 1);
                  byte count = (byte) 0;
                  byte start = (byte) count;
                  method = ReflectionCache.load(seed, offset, size, 828047714, false,
                      decodeLiteral(count, start, (byte) start), new Class[]{int.class});
                }
                plainChar = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                error = thrown;
                break decode;
              }
              decoded[i] = plainChar;
            }
            table = decoded;
          }
          // keyChar goes through the same reflective mapping (same id) and becomes key32, the grid
          // width used in every row * key32 + column index below.
          char rawKey = InnerBrLookup.keyChar;
          char key32;
          try {
            Object[] args = {(int) rawKey};
            Object method = ReflectionCache.find(38851467);
            if (method == null) {
              char seed = (char) (Color.blue(0) + 32616);
              int offset = TextUtils.getOffsetAfter("", 0) + 128;
              float distance = PointF.length(0.0F, 0.0F);
              int size = (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 5;
              byte count = (byte) 0;
              byte start = (byte) count;
              method = ReflectionCache.load(seed, offset, size, 828047714, false,
                  decodeLiteral(count, start, (byte) start), new Class[]{int.class});
            }
            key32 = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            error = thrown;
            break decode;
          }
          char[] data = new char[key1];
          int realLength;
          // An odd length leaves one character unpaired. On the key1 - 1 path, that last character
          // is decoded alone by subtracting key3. For example, key1 = 5 gives realLength 4, pairs
          // (0,1) and (2,3), and data[4] = cipher[4] - key3.
          if (key1 % 2 != 0) {
            int next = counterA + 97;
            counterB = next % 128;
            if (next % 2 == 0) {
              realLength = key1 + 13;
              data[realLength] = (char) (cipher[realLength] >> key3);
            } else {
              realLength = key1 - 1;
              data[realLength] = (char) (cipher[realLength] - key3);
            }
          } else {
            realLength = key1;
          }
          if (realLength > 1) {
            int next = counterA + 31;
            counterB = next % 128;
            int parity = next % 2;
            state.position = 0;
            int step = counterA + 123;
            counterB = step % 128;
            int stepParity = step % 2;
            // The loop reads cipher[position + 1], so realLength must be even to stay inside the
            // array; the odd-length branch above ensures this on the key1 - 1 path.
            while (state.position < realLength) {
              state.first = cipher[state.position];
              state.second = cipher[state.position + 1];
              // A pair of equal characters is decoded by subtracting key3 from each, with no grid
              // lookup.
              if (state.first == state.second) {
                int same = counterB + 103;
                counterA = same % 128;
                int sameParity = same % 2;
                data[state.position] = (char) (state.first - key3);
                data[state.position + 1] = (char) (state.second - key3);
              } else {
                int column;
                try {
                  Object[] args = new Object[13];
                  args[12] = state;
                  args[11] = (int) key32;
                  args[10] = state;
                  args[9] = state;
                  args[8] = (int) key32;
                  args[7] = state;
                  args[6] = state;
                  args[5] = (int) key32;
                  args[4] = state;
                  args[3] = state;
                  args[2] = (int) key32;
                  args[1] = state;
                  args[0] = state;
                  Object method = ReflectionCache.find(-1224004776);
                  if (method == null) {
                    long uptime = SystemClock.uptimeMillis();
                    char seed = (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1);
                    int offset = 215 - Color.blue(0);
                    long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int size = (actionTimeout < 0L ? -1
                        : actionTimeout == 0L ? 0 : 1) + 4;
                    byte count = (byte) 0;
                    byte start = (byte) count;
                    method = ReflectionCache.load(seed, offset, size, -2080310863, false,
                        decodeLiteral(count, start, (byte) (start + 3)),
                        new Class[]{Object.class, Object.class, int.class, Object.class,
                        Object.class, int.class, Object.class, Object.class, int.class,
                        Object.class, Object.class, int.class, Object.class});
                  }
                  column = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  error = thrown;
                  break decode;
                }
                // Three cases. When the reflective result equals state.secondColumn, a reflective
                // slot gives the first character. When the rows match, each column shifts left by
                // one with wraparound. Otherwise, each character takes the other's column within
                // its own row.
                if (column == state.secondColumn) {
                  int firstSlot;
                  try {
                    Object[] args = new Object[11];
                    args[10] = state;
                    args[9] = (int) key32;
                    args[8] = state;
                    args[7] = (int) key32;
                    args[6] = (int) key32;
                    args[5] = state;
                    args[4] = state;
                    args[3] = (int) key32;
                    args[2] = (int) key32;
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.find(-863649263);
                    if (method == null) {
                      char seed = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                      int offset = 255 - Color.blue(0);
                      int size = View.getDefaultSize(0, 0) + 5;
                      byte count = (byte) 0;
                      byte start = (byte) count;
                      method = ReflectionCache.load(seed, offset, size, -7466760, false,
                          decodeLiteral(count, start, (byte) (start + 2)),
                          new Class[]{Object.class, Object.class, int.class, int.class,
                          Object.class, Object.class, int.class, int.class, Object.class,
                          int.class, Object.class});
                    }
                    firstSlot = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                    error = thrown;
                    break decode;
                  }
                  int secondSlot = state.secondRow * key32 + state.secondColumn;
                  data[state.position] = table[firstSlot];
                  data[state.position + 1] = table[secondSlot];
                } else if (state.firstRow == state.secondRow) {
                  int same = counterA + 77;
                  counterB = same % 128;
                  int sameParity = same % 2;
                  // Adding key32 - 1 before the modulo keeps the result non-negative. With key32 =
                  // 5, column 0 becomes (0 + 4) % 5 = 4, the last column.
                  state.firstColumn = (state.firstColumn + key32 - 1) % key32;
                  state.secondColumn = (state.secondColumn + key32 - 1) % key32;
                  int firstSlot = state.firstRow * key32 + state.firstColumn;
                  int secondSlot = state.secondRow * key32 + state.secondColumn;
                  data[state.position] = table[firstSlot];
                  data[state.position + 1] = table[secondSlot];
                } else {
                  // Rectangle case. For example, first at (row 1, column 0) and second at (row 2,
                  // column 3) decode to (1, 3) and (2, 0).
                  int firstSlot = state.firstRow * key32 + state.secondColumn;
                  int secondSlot = state.secondRow * key32 + state.firstColumn;
                  data[state.position] = table[firstSlot];
                  data[state.position + 1] = table[secondSlot];
                }
              }
              // Advances by two, one pair per iteration.
              state.position += 2;
            }
          }
          // As a final step, every one of the key1 characters, including any unpaired last one, is
          // XORed with the same 16-bit mask.
          for (int i = 0; i < key1; i++) {
            data[i] ^= 0x359a;
          }
          String decodedText = new String(data);
          int next = counterA + 109;
          counterB = next % 128;
          if (next % 2 == 0) {
            int unreachable = 93 / 0;
            out[0] = decodedText;
            return;
          }
          out[0] = decodedText;
          return;
        }
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      }
      catch (Throwable thrown)
      {
        throw rethrow(thrown);
      }
    }
    
    /**
     * Sets the grid and the character that yields its width; the static initializer calls this
     * before decoding.
     */
    static void initKeys() {
      keys = new char[]{};
      keyChar = '\u1078';
    }
    
    /**
     * Same running-byte scheme as the outer decodeLiteral, but the length is 1 - 4 * count and the
     * starting value is 115 - key. Every call site passes count 0, so one byte is produced and
     * encodedBytes is never read.
     */
    private static String decodeLiteral(int count, short start, byte key) {
      byte[] cipher = encodedBytes;
      int length = 1 - count * 4;
      int value = 115 - key;
      int index = start * 3 + 4;
      byte[] data = new byte[length];
      int position;
      if (cipher == null) {
        index++;
        value += length;
        position = 0;
      } else {
        position = 0;
      }
      while (true) {
        int nextPosition = position + 1;
        data[position] = (byte) value;
        if (nextPosition == length) {
          return new String(data, 0);
        }
        byte delta = cipher[index];
        index++;
        value += delta;
        position = nextPosition;
      }
    }
    
    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast is unchecked and erased, so the throwable passes through unchanged.
      throw (T) thrown;
    }
  }
  
  /**
   * Tag-to-layout-id map read by getLayoutId. It is created with no entries.
   */
  static final class InnerLayoutIdLookup 
  {
    static final HashMap<String, Integer> sKeys = new HashMap<>(0);
  }
}
