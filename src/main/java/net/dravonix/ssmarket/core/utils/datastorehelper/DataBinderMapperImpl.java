/*
 * Maps data-binding layout ids, view tags and binding-resource ids for this module and lists the
 * mappers of the modules it depends on. getDataBinder looks a layout id up in
 * INTERNAL_LAYOUT_ID_LOOKUP and, when the id is known but the view has no tag, throws a
 * RuntimeException whose message is decoded at run time by decryptString. getLayoutId and
 * convertBrIdToString read the nested holder tables; BrIdStringHolder fills its table in its
 * static initializer by decoding one name with decryptChars. Almost every method also steps the
 * shared static counters with a modulo-128 update, without synchronization. The static initializer
 * must call initKeys before any decoding, because decryptString mixes those keys into every round.
 */
package net.dravonix.ssmarket.core.utils.datastorehelper;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.KeyEvent;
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

import app.network.CipherState;
import app.network.DecodeState;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Shared counters that the methods overwrite as (another counter + constant) % 128, so after the
   * first update each lies in 0..127; their parity decides branches in collectDependencies and
   * decryptString.
   */
  private static int step = 1;

    private static int writeIndex = 0;

    private static int counter = 1;

    private static int lastCounter = 0;

    private static int guardIndex = 1;

    private static int guardCounter = 0;


    private static final int stringSeed = 62;

    private static final byte[] stringData = {};

    /**
     * keyA to keyD are set by initKeys. decryptString XORs keyA and keyC with a 64-bit constant
     * and keeps only the low 16 bits, and passes keyB and keyD as the fourth argument of each
     * reflective round.
     */
    private static char keyA;

    private static char keyB;

    private static char keyC;

    private static char keyD;

  /**
   * Maps public layout ids to internal ones. SparseIntArray.get returns 0 for an absent key, so
   * callers treat only values above 0 as known layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

  static {
    // Must run before anything else here, since decryptString reads the keys that initKeys
    // assigns.
    initKeys();
    INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
    int next = step + 51;
    writeIndex = next % 128;
    int parity = next % 2;
  }

  /**
   * Returns a binding only by throwing or by falling through: an unknown layout id gives null, a
   * known id on a tagged view also gives null, and a known id on an untagged view throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
  int __uid__ = 2 % 2;
  int next = counter + 7;
  lastCounter = next % 128;
  int parity = next % 2;

    // An id missing from the table yields 0, which skips the tag check and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      next = lastCounter + 11;
      counter = next % 128;
      parity = next % 2;
      final Object tag = view.getTag();
      if(tag == null) {
        char[] __data__ = {};
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The sign of the global action-key timeout picks the decoded length: a positive timeout
        // gives 21 - 1 = 20, zero gives 21, a negative value gives 22.
        int __start__ = 21 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1);
        Object[] __keys__ = new Object[1];
        decryptString(__data__, __start__, __keys__);
        String __key__ = (String) __keys__[0];
        // The decoded text is interned and used as the exception message, so the failure carries a
        // readable reason while the text does not sit in the code as a literal.
        throw new RuntimeException(__key__.intern());
      }
    }
    return null;
  }

  /**
   * Array variant of the binder lookup. It checks the tag of the first view only, and it returns
   * null for a null or empty array before it reads the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
  int __uid__ = 2 % 2;
  int current = counter;
  int next = current + 65;
  lastCounter = next % 128;
  int parity = next % 2;

    // Check for a valid view array.
    if (views == null || views.length == 0) {
      return null;
    }
    current += 113;
    lastCounter = current % 128;
    parity = current % 2;
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        char[] __data__ = {};
        // The thread priority lies in -20..19, so adding 20 gives 0..39 and shifting right by 6
        // gives 0, which makes the length 20 for any legal priority.
        int __start__ = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 20;
        Object[] __keys__ = new Object[1];
        decryptString(__data__, __start__, __keys__);
        String __key__ = (String) __keys__[0];
        throw new RuntimeException(__key__.intern());
      }
    }
    return null;
  }

  /**
   * Resolves a layout tag through InnerLayoutIdLookup. Both a null tag and a tag that is not in
   * the map give 0, so 0 means "no layout" to callers.
   */
  @Override
  public int getLayoutId(String tag) {
  int __uid__ = 2 % 2;
  int next = counter + 91;
  lastCounter = next % 128;
  int parity = next % 2;

    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    if(tmpVal == null) {
      next = lastCounter + 21;
      counter = next % 128;
      parity = next % 2;
      return 0;
    }
    // The Integer from the map is auto-unboxed here; it cannot be null because the null case
    // returned earlier.
    return tmpVal;
  }

  /**
   * Touching BrIdStringHolder.sKeys runs that holder's static initializer on first use, which
   * decodes its stored name. SparseArray.get returns null for any id that was never put, and the
   * initializer puts only id 0.
   */
  @Override
  public String convertBrIdToString(int localId) {
  int __uid__ = 2 % 2;
  int next = lastCounter + 61;
  counter = next % 128;
  int parity = next % 2;

    String tmpVal = BrIdStringHolder.sKeys.get(localId);
    next = lastCounter + 95;
    counter = next % 128;
    parity = next % 2;
    return tmpVal;
  }

  /**
   * The three dependency mappers are added in a fixed order, and the list capacity of 3 matches
   * that count.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
  int __uid__ = 2 % 2;
  ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    int next = counter + 17;
    lastCounter = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return result;
  }

  /**
   * A nested holder, so the tag map is created only when getLayoutId first reads it. The initial
   * capacity is 0 and grows as entries are added.
   */
  static final class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  // Decodes the data pairwise, running sixteen reflective rounds on every pair.
  private static void decryptString(char[] data, int length, Object[] out) {
    // The whole body is wrapped so that any Throwable, checked ones included, leaves through
    // rethrow with its original type.
    try {
      int __uid__ = 2 % 2;
      // Nothing in this loop increments state.index directly. Progress through the data comes from
      // the reflective call made after each pair, which receives the state object.
      CipherState state = new CipherState();
      char[] fConsts = new char[data.length];
      state.index = 0;
      char[] sConsts = new char[2];
        // Each step reads data[index + 1], so the input is expected to hold an even number of
        // chars.
        while (state.index < data.length) {
          sConsts[0] = data[state.index];
          sConsts[1] = data[state.index + 1];
          int next = guardCounter + 45;
          guardIndex = next % 128;
          int parity = next % 2;
          // sum starts at 58224 and falls by 40503 each round, so the rounds see 58224, 17721,
          // -22782 and so on as plain int values.
          int sum = 58224;
          final int delta = 40503;
          int x = 0;
          while (x < 16) {
          next = guardCounter + 125;
          guardIndex = next % 128;
          parity = next % 2;
              char right = sConsts[1];
              char left = sConsts[0];
              // Java precedence groups this as (left + sum) XOR ((left << 4) + k), with k the low
              // 16 bits of keyA XOR the constant; the addition is done before the XOR.
              int mixed = left + sum ^ (left << 4) + (char) (int) (keyA ^ 0xAA02804BC172A5FEL);
              int shifted = left >>> 5;
              char result;
              try {
                Object[] args = new Object[4];
                args[3] = (int) keyB;
                args[2] = shifted;
                args[1] = mixed;
                args[0] = (int) right;
                // The cached Method is reused once present. Only a cache miss computes the resolve
                // arguments, and complexToFraction(0, 0, 0) yields 0, so the first of them is
                // 7540.
                Object method = ReflectionCache.get(-962983028);
                if (method == null) {
                  float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  method = ReflectionCache.resolve((char) (7540
                          - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)),
                          66 - (byte) KeyEvent.getModifierMetaStateMask(),
                          5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), -174991003, false,
                          "", new Class[]{int.class, int.class, int.class, int.class});
                }
                // The method is invoked as a static method with four int arguments, and its boxed
                // Character result becomes the new right half.
                result = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                // Reflection wraps a failure inside the invoked method, so the cause is thrown
                // when present; otherwise the reflection error itself is thrown.
                Throwable cause = thrown.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw thrown;
              }
              sConsts[1] = result;
              char current = sConsts[0];
              // The second half-round mixes the freshly computed right half with keyC and passes
              // keyD, so within each round the two halves update one after the other.
              int mixedNext = result + sum ^ (result << 4) + (char) (int) (keyC ^ 0xAA02804BC172A5FEL);
              int shiftedNext = result >>> 5;
              char resultNext;
              try {
                Object[] args = new Object[4];
                args[3] = (int) keyD;
                args[2] = shiftedNext;
                args[1] = mixedNext;
                args[0] = (int) current;
                Object method = ReflectionCache.get(-962983028);
                if (method == null) {
                  char lookupChar = (char) (7539 - ExpandableListView.getPackedPositionChild(0L));
                  int lookupOffset = 67 - TextUtils.indexOf("", "", 0);
                  long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                  method = ReflectionCache.resolve(lookupChar, lookupOffset,
                          5 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                          -174991003, false, "",
                          new Class[]{int.class, int.class, int.class, int.class});
                }
                resultNext = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw thrown;
              }
              sConsts[0] = resultNext;
              // Lowers sum once per round, so all 16 rounds use different sums.
              sum -= delta;
            x++;
          }
          // After all 16 rounds the two halves are written back at the positions they were read
          // from.
          fConsts[state.index] = sConsts[0];
          fConsts[state.index + 1] = sConsts[1];
          try {
            // The state is passed twice as Object, and this call runs once for each pair after its
            // rounds finish.
            Object[] args = {state, state};
            Object method = ReflectionCache.get(-895938823);
            if (method == null) {
              char lookupChar = (char) ExpandableListView.getPackedPositionGroup(0L);
              int lookupOffset = 245 - TextUtils.getOffsetAfter("", 0);
              float maxVolume = AudioTrack.getMaxVolume();
              int lookupLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4;
              byte base = (byte) 0;
              byte offset = (byte) (base - 1);
              method = ReflectionCache.resolve(lookupChar, lookupOffset, lookupLength, -107815920, false,
                      buildKeyString(base, offset, (byte) (offset + 1)),
                      new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
        }
        // Only the first length chars become the string, so the decoded buffer can be longer than
        // the result; the value goes back through out[0] because the method returns void.
        String cs = new String(fConsts, 0, length);
        int next = guardCounter + 47;
        guardIndex = next % 128;
        if (next % 2 == 0) {
          int unused = 66 / 0;
          out[0] = cs;
          return;
        }
        out[0] = cs;
    } catch (Throwable g) {
      // rethrow rethrows g unchanged; writing it as throw keeps the compiler satisfied that
      // control ends here.
      throw rethrow(g);
    }
  }

  /**
   * Assigns the four key chars. The order does not matter, but all four must be set before
   * decryptString runs.
   */
  static void initKeys() {
    keyC = '\u68f1';
    keyD = '\uca39';
    keyA = '\ube74';
    keyB = '\u47ad';
  }

  /**
   * Holds the names for binding-resource ids and decodes them in its static initializer, so the
   * decoding runs only on the first use of sKeys.
   */
  static final class BrIdStringHolder {
      /**
       * These fields hide the outer fields of the same names inside this class; its methods use
       * these copies, not the outer counters.
       */
      private static int step = 1;

      private static int seed = 0;

      private static int guardIndex = 1;

      private static int guardCounter = 0;


      /**
       * Only its low three bits are read: 169 & 7 gives the base of 1 used for one method lookup
       * in decryptChars.
       */
      private static final int stringSeed = 169;

      private static final byte[] stringData = {};

      /**
       * keyA is the lookup table and keyB its width. decryptChars first converts both through a
       * reflective method, then indexes the table as row * width + column.
       */
      private static char[] keyA;

      private static char keyB;

      static final SparseArray<String> sKeys;

      static {
          // Must run first, because decryptChars reads keyA and keyB.
          initDecodeTable();
          sKeys = new SparseArray<String>(1);
          // makeMeasureSpec with size 0 and mode 0 yields 0, so the decoded count is 4.
          int __start__ = 4 - View.MeasureSpec.makeMeasureSpec(0, 0);
          char[] __pairs__ = {};
          byte __column__ = (byte) (103 - KeyEvent.getDeadChar(0, 0));
          Object[] __keys__ = new Object[1];
          decryptChars(__start__, __pairs__, __column__, __keys__);
          String __key__ = (String) __keys__[0];
          // Only id 0 is registered, under the interned decoded name.
          sKeys.put(0, __key__.intern());
          int next = seed + 3;
          step = next % 128;
          int parity = next % 2;
      }

      // Decodes char pairs through the lookup table; a trailing odd char is only shifted.
      private static void decryptChars(int count, char[] data, byte shift, Object[] out) {
          try {
        int __uid__ = 2 % 2;
      DecodeState state = new DecodeState();
              // When a table is present, each of its chars is replaced by the reflective
              // conversion before any lookup. A null table skips this step, and any later table
              // lookup would then fail.
              char[] __key_map = keyA;
              if (__key_map != null) {
                  int length = __key_map.length;
                  char[] entry_keys = new char[length];
                  for (int index = 0; index < length; index++) {
                      char __key = __key_map[index];
                      char converted;
                      try {
                          Object[] args = {(int) __key};
                          Object method = ReflectionCache.get(38851467);
                          if (method == null) {
                              char lookupChar = (char) (TextUtils.getCapsMode("", 0, 0) + 32616);
                              int lookupOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 128;
                              int lookupLength = (ViewConfiguration.getTouchSlop() >> 8) + 5;
                              byte base = (byte) 3;
                              byte offset = (byte) (base - 4);
                              method = ReflectionCache.resolve(lookupChar, lookupOffset, lookupLength, 828047714,
                                      false, buildKeyString(base, offset, (byte) (offset + 1)),
                                      new Class[]{int.class});
                          }
                          converted = (Character) ((Method) method).invoke(null, args);
                      } catch (Throwable thrown) {
                          Throwable cause = thrown.getCause();
                          if (cause != null) {
                              throw cause;
                          }
                          throw thrown;
                      }
                      entry_keys[index] = converted;
                  }
                  __key_map = entry_keys;
              }
              // The converted keyB serves as the table width in every row-and-column index below.
              char sConsts;
              try {
                  Object[] args = {(int) keyB};
                  Object method = ReflectionCache.get(38851467);
                  if (method == null) {
                      char lookupChar = (char) (32616 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                      int lookupOffset = ExpandableListView.getPackedPositionType(0L) + 128;
                      int lookupLength = (android.os.Process.myPid() >> 22) + 5;
                      byte base = (byte) 3;
                      byte offset = (byte) (base - 4);
                      method = ReflectionCache.resolve(lookupChar, lookupOffset, lookupLength, 828047714, false,
                              buildKeyString(base, offset, (byte) (offset + 1)), new Class[]{int.class});
                  }
                  sConsts = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                      throw cause;
                  }
                  throw thrown;
              }
              int len = count;
              char[] fConsts = new char[len];
              int pairEnd;
              // For example, a count of 5 gives pairEnd 4, so positions 0..3 are decoded as two
              // pairs and position 4 only has the shift subtracted.
              if (len % 2 != 0) {
                  pairEnd = len - 1;
                  fConsts[pairEnd] = (char) (data[pairEnd] - shift);
              } else {
                  pairEnd = len;
              }
              // A count of 0 or 1 leaves no full pair, so the pair loop is skipped.
              if (pairEnd > 1) {
                  int next = guardIndex + 75;
                  guardCounter = next % 128;
                  int parity = next % 2;
                  state.index = 0;
                  while (state.index < pairEnd) {
                      state.first = data[state.index];
                      state.second = data[state.index + 1];
                      // A pair of equal chars bypasses the table; both chars are only shifted.
                      if (state.first == state.second) {
                          fConsts[state.index] = (char) (state.first - shift);
                          fConsts[state.index + 1] = (char) (state.second - shift);
                      } else {
                          int column;
                          try {
                              // The returned int is compared with state.secondColumn, which
                              // selects one of three table rules for the pair.
                              Object[] args = {state, state, (int) sConsts, state, state, (int) sConsts, state,
                                      state, (int) sConsts, state, state, (int) sConsts, state};
                              Object method = ReflectionCache.get(-1224004776);
                              if (method == null) {
                                  char lookupChar = (char) Color.green(0);
                                  long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                  int lookupOffset = (currentThreadTimeMillis < -1L ? -1
                                          : currentThreadTimeMillis == -1L ? 0 : 1) + 214;
                                  int lookupLength = 5 - TextUtils.getCapsMode("", 0, 0);
                                  byte base = (byte) 0;
                                  byte offset = (byte) (base - 1);
                                  method = ReflectionCache.resolve(lookupChar, lookupOffset, lookupLength,
                                          -2080310863, false, buildKeyString(base, offset, (byte) (offset + 1)),
                                          new Class[]{Object.class, Object.class, int.class, Object.class,
                                          Object.class, int.class, Object.class, Object.class, int.class,
                                          Object.class, Object.class, int.class, Object.class});
                              }
                              column = (Integer) ((Method) method).invoke(null, args);
                          } catch (Throwable thrown) {
                              Throwable cause = thrown.getCause();
                              if (cause != null) {
                                  throw cause;
                              }
                              throw thrown;
                          }
                          // Same-column case: a second reflective call computes the first index,
                          // while the second index comes straight from the second char's row and
                          // column.
                          if (column == state.secondColumn) {
                              int firstIndex;
                              try {
                                  Object[] args = {state, state, (int) sConsts, (int) sConsts, state, state,
                                          (int) sConsts, (int) sConsts, state, (int) sConsts, state};
                                  Object method = ReflectionCache.get(-863649263);
                                  if (method == null) {
                                      long uptimeMillis = SystemClock.uptimeMillis();
                                      char lookupChar = (char) ((uptimeMillis < 0L ? -1
                                              : uptimeMillis == 0L ? 0 : 1) - 1);
                                      long uptimeMillisAgain = SystemClock.uptimeMillis();
                                      int lookupOffset = (uptimeMillisAgain < 0L ? -1
                                              : uptimeMillisAgain == 0L ? 0 : 1) + 254;
                                      long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                      int lookupLength = 6 - (zoomControlsTimeout < 0L ? -1
                                              : zoomControlsTimeout == 0L ? 0 : 1);
                                      byte base = (byte) (stringSeed & 7);
                                      byte offset = (byte) -base;
                                      method = ReflectionCache.resolve(lookupChar, lookupOffset, lookupLength,
                                              -7466760, false, buildKeyString(base, offset, (byte) (offset + 1)),
                                              new Class[]{Object.class, Object.class, int.class, int.class,
                                              Object.class, Object.class, int.class, int.class, Object.class,
                                              int.class, Object.class});
                                  }
                                  firstIndex = (Integer) ((Method) method).invoke(null, args);
                              } catch (Throwable thrown) {
                                  Throwable cause = thrown.getCause();
                                  if (cause != null) {
                                      throw cause;
                                  }
                                  throw thrown;
                              }
                              // For example, row 2 and column 3 in a table 5 wide give index 2 * 5
                              // + 3 = 13.
                              int secondIndex = state.secondRow * sConsts + state.secondColumn;
                              fConsts[state.index] = __key_map[firstIndex];
                              fConsts[state.index + 1] = __key_map[secondIndex];
                          } else if (state.firstRow == state.secondRow) {
                              int rowNext = guardCounter + 65;
                              guardIndex = rowNext % 128;
                              int rowParity = rowNext % 2;
                              // Same-row case: each column moves one step left and wraps around;
                              // with width 5, column 0 becomes (0 + 5 - 1) % 5 = 4. Adding the
                              // width first keeps the value from going negative.
                              state.firstColumn = ((state.firstColumn + sConsts) - 1) % sConsts;
                              state.secondColumn = ((state.secondColumn + sConsts) - 1) % sConsts;
                              int firstIndex = (state.firstRow * sConsts) + state.firstColumn;
                              int secondIndex = (state.secondRow * sConsts) + state.secondColumn;
                              fConsts[state.index] = __key_map[firstIndex];
                              fConsts[state.index + 1] = __key_map[secondIndex];
                          } else {
                              // Any other pair takes the corners of its rectangle: each char keeps
                              // its own row and takes the other char's column.
                              int firstIndex = (state.firstRow * sConsts) + state.secondColumn;
                              int secondIndex = (state.secondRow * sConsts) + state.firstColumn;
                              fConsts[state.index] = __key_map[firstIndex];
                              fConsts[state.index + 1] = __key_map[secondIndex];
                          }
                      }
                      // Moves to the next pair, which is why pairEnd must be even.
                      state.index += 2;
                  }
              }
              // Every char is XORed with 13722 last, including an odd trailing char that was only
              // shifted.
              for (int i = 0; i < len; i++) {
                  fConsts[i] = (char) (fConsts[i] ^ 13722);
              }
              out[0] = new String(fConsts);
          } catch (Throwable m) {
              throw rethrow(m);
          }
    }

      /**
       * Sets the lookup table and its width. decryptChars converts both before use and does not
       * change these fields.
       */
      static void initDecodeTable() {
          keyA = new char[]{};
          keyB = '\u1078';
      }

      /**
       * The buffer size is 1 - 2 * half, and callers pass half = offset + 1; for example, offset
       * -1 gives half 0 and a one-byte buffer, while offset -4 gives half -3 and seven bytes.
       */
      private static String buildKeyString(int base, byte offset, byte half) {
        int size = 1 - half * 2;
        final byte[] caches = stringData;
        int value = base + 112;
        int cookie = offset + 4;
        byte [] buf = new byte[size];
        int index;
        if (caches == null) {
          value = -value + size;
          index = 0;
        } else {
          index = 0;
        }
        while(true) {
          // Each byte after the first comes from the previous value minus the next table entry,
          // with the table position moving up by one each time.
          int nextIndex = index + 1;
          buf[index] = (byte) value;
          if(nextIndex == size) {
            // The String(byte[], int) constructor uses its second argument as the high byte of
            // each char, so 0 maps each byte straight to a char.
            return new String(buf, 0);
          }
          cookie += 1;
          value = -caches[cookie] + value;
          index = nextIndex;
        }
      }

      /**
       * The unchecked cast to the type parameter lets a checked Throwable be thrown without
       * declaring it, and the RuntimeException return type lets callers write throw rethrow(...).
       */
      private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
          throw ((T) th);
      }
  }

  /**
   * Called from decryptString with byte arguments, which widen to short and int. The buffer length
   * is 1 - 3 * scale, so a scale of 0 gives a single byte and returns on the first pass.
   */
  private static String buildKeyString(short base, int offset, short scale) {
    int delta = base * 2 + 120;
    int position = scale * 3;
    final byte[] caches = stringData;
    int cursor = offset + 4;
    // bound is the last index to fill; the loop writes one byte, returns once i reaches bound, and
    // otherwise adds the next table entry to delta.
    final byte[] buf = new byte[1 - position];
    int bound = 0 - position;
    int i;
    if (caches == null) {
      i = 0;
      delta = bound + delta;
    } else {
      i = 0;
    }
    while(true) {
      buf[i] = (byte) delta;
      cursor += 1;
      if(i == bound) { return new String(buf, 0);}
      i++;
      delta = (delta + caches[cursor]);
    }
  }

  /**
   * Same rethrow helper as the nested holder's, used by decryptString to pass any failure out
   * unchanged.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable i) throws T {
            throw ((T) i);
        }
}
