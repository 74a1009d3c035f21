/*
 * Supplies a data-binding mapper that never builds a binding itself. Both getDataBinder overloads
 * check whether the layout id has a positive entry in bindingIds and whether the root view lacks a
 * tag, and throw in that case; every other path returns null. getLayoutId reads names from
 * LayoutIds, convertBrIdToString reads ResourceNames, and collectDependencies hands four other
 * module mappers to the framework. Text is produced by decodeString and ResourceNames.decodeChars,
 * which run chars through staged transforms and call helper methods fetched through
 * ReflectionCache. Static counters shared by all methods are rewritten modulo 128 on most calls.
 */
package net.dravonix.ssmarket.core.datasource.database;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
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

import app.network.DecodeState;
import app.network.IndexHolder2;
import app.network.ReflectionCache;

/**
 * Covers the unchecked generic casts in the rethrow helpers, where the throwable is cast to the
 * type parameter T.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Source table for decodeString. initChars sets it to a non-null empty array, so decodeString
   * always enters its per-char transform loop, which runs zero times while the table is empty.
   */
  private static char[] chars;
  /**
   * Byte source walked by decodeConstant. Because it is non-null, decodeConstant never takes its
   * null branch.
   */
  private static final byte[] emptyBytes = {};

  private static final int keyLength;

  /**
   * Each update adds a non-negative constant to one counter and stores the result modulo 128 in
   * the other, so both counters stay within 0..127.
   */
  private static int stateCounterA;

  private static int stateCounterB;

  /**
   * stateA and stateB are updated in alternation by the public methods, always as (other +
   * constant) % 128. They start at 0 and 1, so they stay within 0..127.
   */
  private static int stateA;

  private static int stateB;

  private static int stateC;

  private static int stateD;

  /**
   * Maps a layout id to a positive marker. It is created empty, and SparseIntArray.get returns 0
   * for a missing key, so every "> 0" test fails for an id that was never put.
   */
  private static final SparseIntArray bindingIds;

  static {
    keyLength = 85;
    stateCounterA = 0;
    stateCounterB = 1;
    stateA = 0;
    stateB = 1;
    stateC = 0;
    stateD = 1;
    // Must run in the static block, before bindingIds is created, so that any later decodeString
    // call finds a non-null table.
    initChars();
    bindingIds = new SparseIntArray(0);
    int i = stateD + 25;
    stateC = i % 128;
    if (i % 2 != 0) {
      int k = 7 / 0;
    }
  }

  /**
   * Single-root lookup. Its only outcomes are null or an exception, so this mapper never supplies
   * a binding object for a layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
    int i = 2 % 2;
    int j = stateA + 103;
    stateB = j % 128;
    SparseIntArray sparseIntArray = bindingIds;
    if (j % 2 == 0) {
      sparseIntArray.get(layoutId);
      ((Object) null).hashCode();
      throw null;
    }
    // A registered layout whose root view has no tag is rejected: the method ends by throwing
    // instead of returning null.
    if (sparseIntArray.get(layoutId) > 0 && view.getTag() == null) {
      byte[] arrby = new byte[0];
      int[] arrn = new int[0];
      Object[] arrobject = new Object[1];
      decodeString(arrby, arrn, true, arrobject);
      throw new RuntimeException(((String)arrobject[0]).intern());
    }
    int stack_size = stateA + 99;
    stateB = stack_size % 128;
    if (stack_size % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] arrview, int n) {
    int j = 2 % 2;
    if (arrview != null && arrview.length != 0) {
      int n2 = stateB + 93;
      stateA = n2 % 128;
      boolean bl;
      if (n2 % 2 != 0) {
        int value = bindingIds.get(n);
        int k = 44 / 0;
        bl = value > 0;
      } else {
        bl = bindingIds.get(n) > 0;
      }
      // The same rule as the single-view overload, applied to the first root only. Later roots in
      // the array are never inspected.
      if (bl && arrview[0].getTag() == null) {
        byte[] arrby = new byte[]{};
        int[] arrn = new int[]{};
        Object[] arrobject = new Object[1];
        decodeString(arrby, arrn, true, arrobject);
        throw new RuntimeException(((String)arrobject[0]).intern());
      }
    }
    int i1 = stateA + 21;
    stateB = i1 % 128;
    if (i1 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return null;
  }

  /**
   * Returns 0 for a null name without touching the map. It also returns 0 when the name is absent,
   * because HashMap.get returns null for it. Otherwise it unboxes the stored id.
   */
  @Override
  public int getLayoutId(String string2) {
    int i = 2 % 2;
    int j = stateA;
    int k = j + 57;
    stateB = k % 128;
    int k2 = k % 2;
    if (string2 == null) {
      j += 93;
      stateB = j % 128;
      int j2 = j % 2;
      return 0;
    }
    // A null key never reaches the map, because the null case has already returned.
    Integer n = LayoutIds.lookup.get(string2);
    if (n == null)
    {
      return 0;
    }
    int value = n.intValue();
    int m = stateB + 105;
    stateA = m % 128;
    int m2 = m % 2;
    return value;
  }

  /**
   * SparseArray.get yields null for an unknown id. The first call triggers the static initializer
   * of ResourceNames, which decodes the single entry stored under key 0.
   */
  @Override
  public String convertBrIdToString(int n) {
    int i2 = 2 % 2;
    int i = stateA + 15;
    stateB = i % 128;
    int i3 = i % 2;
    String string2 = ResourceNames.lookup.get(n);
    int i4 = stateB + 81;
    stateA = i4 % 128;
    int i5 = i4 % 2;
    return string2;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    int i = 2 % 2;
    // Capacity 4 matches the four adds below. A new list is built on every call, in a fixed order
    // that the framework receives unchanged.
    ArrayList<DataBinderMapper> object = new ArrayList<>(4);
    object.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    object.add(new net.dravonix.ssmarket.core.datasource.preferences.DataBinderMapperImpl());
    object.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    object.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    int k = stateA + 55;
    stateB = k % 128;
    int k2 = k % 2;
    return object;
  }

  // Builds a string from the shared char table: slice, per-char transform, rotate, optional reverse and shift.
  private static void decodeString(byte[] arrby, int[] arrn, boolean bl, Object[] arrobject) {
    try {
      int i = 2 % 2;
      // One index object is shared with the reflective helpers, which read and advance
      // holder.index.
      IndexHolder2 holder = new IndexHolder2();
      // Layout of arrn: [0] is the start in the table, [1] the slice length, [2] both the gate for
      // the final subtraction and the amount subtracted, and [3] the left-rotation amount. The
      // array needs at least four elements.
      int count = arrn[0];
      int length = arrn[1];
      int crcIdx = arrn[2];
      int offset = arrn[3];
      char[] target = DataBinderMapperImpl.chars;
      // Stage one maps every table char through helper 468139777, which takes an int and returns a
      // Character. The mapped copy replaces only the local target, so the static chars array
      // itself is left unchanged.
      if (target != null) {
        int targetLength = target.length;
        char[] arrc = new char[targetLength];
        for (int j2 = 0; j2 < targetLength; ++j2) {
          int i2 = stateCounterA + 45;
          stateCounterB = i2 % 128;
          int i3 = i2 % 2;
          char c3 = target[j2];
          char charValue;
          try {
            Object[] obj = new Object[]{(int) c3};
            // When the helper is not yet cached, ReflectionCache.create builds it from arguments
            // computed by platform calls, and later calls reuse the cached entry.
            Object m = ReflectionCache.get(468139777);
            if (m == null) {
              char c1 = (char) Drawable.resolveOpacity(0, 0);
              int i8 = Color.blue(0) + 193;
              int i9 = AndroidCharacter.getMirror('0') - 43;
              byte b1 = (byte) -1;
              byte b2 = (byte) (b1 + 1);
              m = ReflectionCache.create(c1, i8, i9, 686616040, false, decodeConstant(b1, b2, (byte) (b2 + 1)),
                  new Class[]{int.class});
            }
            charValue = (Character) ((Method) m).invoke(null, obj);
          } catch (Throwable e) {
            // A reflective invoke wraps the helper's own exception in InvocationTargetException.
            // Rethrowing the cause surfaces the real error, and anything without a cause is
            // rethrown as it is.
            Throwable th = e.getCause();
            if (th != null) throw th;
            throw e;
          }
          arrc[j2] = charValue;
          int i4 = stateCounterB + 85;
          stateCounterA = i4 % 128;
          int i5 = i4 % 2;
        }
        target = arrc;
      }

      char[] dst = new char[length];
      // Slices length chars starting at arrn[0]. System.arraycopy throws IndexOutOfBoundsException
      // if start + length exceeds the table length.
      System.arraycopy(target, count, dst, 0, length);

      // Per position, a byte of 1 in arrby selects helper 213176364, and any other value selects
      // -281300307. Both helpers receive the current char together with the previously decoded
      // char, which starts at 0, so each output depends on the one before it.
      if (arrby != null) {
        char[] decoded = new char[length];
        holder.index = 0;
        char previousCipher = 0;
        // The loop position is advanced by the looked-up helper called at the end of each pass.
        while (holder.index < length) {
          int index = holder.index;
          char current = dst[holder.index];
          char charValue;
          if (arrby[holder.index] == 1) {
            try {
              Object[] obj = new Object[2];
              obj[1] = (int) previousCipher;
              obj[0] = (int) current;
              Object todo_method = ReflectionCache.get(213176364);
              if (todo_method == null) {
                char c = (char) (android.os.Process.myPid() >> 22);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                todo_method = ReflectionCache.create(c,
                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 225,
                    5 - Drawable.resolveOpacity(0, 0), 1069482693, false, "",
                    new Class[]{int.class, int.class});
              }
              charValue = (Character) ((Method) todo_method).invoke(null, obj);
            }
            catch (Throwable throwable) {
              Throwable e = throwable.getCause();
              if (e != null) throw e;
              throw throwable;
            }
          } else {
            try {
              Object[] obj = new Object[2];
              obj[1] = (int) previousCipher;
              obj[0] = (int) current;
              Object todo_method = ReflectionCache.get(-281300307);
              if (todo_method == null) {
                char c = (char) Color.red(0);
                int n2 = ExpandableListView.getPackedPositionGroup(0L) + 77;
                int n3 = (ViewConfiguration.getTapTimeout() >> 16) + 5;
                byte start = (byte) -1;
                byte next = (byte) (start + 1);
                todo_method = ReflectionCache.create(c, n2, n3, -600809404, false, decodeConstant(start, next, (byte) next),
                    new Class[]{int.class, int.class});
              }
              charValue = (Character) ((Method) todo_method).invoke(null, obj);
            }
            catch (Throwable throwable) {
              Throwable e = throwable.getCause();
              if (e != null) throw e;
              throw throwable;
            }
          }
          decoded[index] = charValue;
          // Read before the advancing helper runs, so it holds the char just written at this
          // position.
          previousCipher = decoded[holder.index];
          try {
            // The same holder is passed as both arguments to the advancing helper.
            Object[] arrobject3 = new Object[]{holder, holder};
            Object method = ReflectionCache.get(-2065653792);
            if (method == null) {
              double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
              method = ReflectionCache.create((char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                  View.MeasureSpec.makeMeasureSpec(0, 0) + 25,
                  5 - (ViewConfiguration.getEdgeSlop() >> 16), -1209316087, false, "",
                  new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, arrobject3);
          }
          catch (Throwable throwable) {
            Throwable throwable5 = throwable.getCause();
            if (throwable5 != null) throw throwable5;
            throw throwable;
          }
        }
        dst = decoded;
      }

      // Rotates left by offset. For example, with "abcde" and offset 2, t is 3, "ab" is copied to
      // positions 3..4 and "cde" to positions 0..2, giving "cdeab". An offset greater than length
      // makes t negative, and the copy then throws.
      if (offset > 0) {
        int u = stateCounterA + 31;
        stateCounterB = u % 128;
        int u2 = u % 2;

        char[] p = new char[length];
        System.arraycopy(dst, 0, p, 0, length);

        int t = length - offset;
        System.arraycopy(p, 0, dst, t, offset);
        System.arraycopy(p, offset,  dst, 0, t);

        int i11 = stateCounterA + 87;
        stateCounterB = i11 % 128;
        int i12 = i11 % 2;
      }
      // Reverses the slice, so "abc" becomes "cba". Both callers in this class pass true.
      if (bl) {
        int j = 0;
        char[] p = new char[length];
        while (true) {
          holder.index = j;
          if (holder.index < length) {
            int i20 = stateCounterA + 77;
            stateCounterB = i20 % 128;
            int i21 = i20 % 2;
            p[holder.index] = dst[length - holder.index - 1];
            j = holder.index + 1;
          } else {
            break;
          }
        }

        dst = p;
      }
      // Subtracts arrn[2] from every char. The char cast wraps modulo 65536, so 'a' (97) minus 100
      // gives 65533.
      if (crcIdx > 0) {
        int i15 = stateCounterA + 73;
        stateCounterB = i15 % 128;
        int i16 = i15 % 2;
        int n21 = 0;
        while (true) {
          holder.index = n21;
          if (holder.index >= length) break;
          dst[holder.index] = (char)(dst[holder.index] - arrn[2]);
          n21 = holder.index + 1;
        }
      }
      // The result is returned through arrobject[0], which the caller supplies as a one-element
      // out-parameter.
      arrobject[0] = new String(dst);
    }
    catch (Throwable throwable) {
      // Propagates any Throwable, checked ones included, unchanged and unwrapped.
      throw DataBinderMapperImpl.rethrow(throwable);
    }
  }

  /**
   * Installs the empty table. Because it runs from the static block, chars is set before any
   * instance method can call decodeString.
   */
  static void initChars() {
    DataBinderMapperImpl.chars = new char[]{};
  }

  /**
   * Builds end + 1 bytes. The first byte comes from 3 * i1 + 107, and each later byte subtracts
   * the next source byte. With i equal to 0, as both callers pass, end is 0: one byte is written
   * and the method returns before source is indexed. new String(bytes, 0) turns each byte into one
   * char whose high byte is 0.
   */
  private static String decodeConstant(short s, int i, int i1) {
    int end = i * 4;
    int pos = s + 4;
    int value = i1 * 3 + 107;
    byte[] source = emptyBytes;
    byte[] array = new byte[end + 1];
    int i2;
    if (source == null) {
      i2 = 0;
      value += -end;
    } else {
      i2 = 0;
    }
    while (true)  {
      pos++;
      array[i2] = (byte) value;
      if (i2 == end) return new String(array, 0);
      byte b = source[pos];
      i2++;
      value += -b;
    }
  }

  /**
   * Because T is erased, the cast has no effect at run time and th itself is thrown. The
   * RuntimeException return type only lets callers write "throw rethrow(...)".
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
    throw (T)th;
  }

  /**
   * Name-to-layout-id table read by getLayoutId. It is created with capacity 0.
   */
  static final class LayoutIds {
    static final HashMap<String,Integer> lookup = new HashMap<>(0);
  }

  /**
   * Holds the id-to-name table, which is filled in its own static initializer. That initializer
   * runs on first access to the class.
   */
  static final class ResourceNames {
    /**
     * Set by initKeys. keyA and keyB feed the mixing terms in decodeChars, and keyC and keyD are
     * passed to its helper.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    private static final byte[] encodedBytes = {};
    private static final int keyLength;
    private static int stateCounterA;
    private static int stateCounterB;
    private static int stateE;
    private static int stateF;
    static final SparseArray<String> lookup;

    static {
      keyLength = 47;
      stateCounterA = 0;
      stateCounterB = 1;
      stateE = 0;
      stateF = 1;
      // Must run before decodeChars, because the rounds read the four keys.
      initKeys();
      lookup = new SparseArray<>(1);
      char[] arrc = {};
      float scrollFriction = ViewConfiguration.getScrollFriction();
      // Count is 3 plus the sign of the scroll friction, so a positive friction gives 4, zero
      // gives 3 and a negative value gives 2.
      int i = 3 + (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1));
      Object[] arrobject = new Object[1];
      decodeChars(arrc, i, arrobject);
      // Stored interned under key 0, the only key this initializer puts.
      ResourceNames.lookup.put(0, ((String) arrobject[0]).intern());
      int n = stateE + 19;
      stateF = n % 128;
      if (n % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
    }

    // Decodes pairs of chars with 16 rounds each, then keeps the first count chars.
    private static void decodeChars(char[] arrc, int count, Object[] arrobject) {
      try {
        int i1 = 2 % 2;
        DecodeState state = new DecodeState();
        // Input is processed in pairs, so arrc.length must be even. Otherwise reading arrc[index +
        // 1] throws.
        char[] decoded = new char[arrc.length];
        state.index = 0;
        char[] currentPair = new char[2];
        int length = stateCounterB + 117;
        stateCounterA = length % 128;
        int i3 = length % 2;

        while (state.index < arrc.length) {
          currentPair[0] = arrc[state.index];
          currentPair[1] = arrc[state.index + 1];
          // Round constant: it starts at 58224 and drops by 40503 after each round, reaching
          // -589824 after 16 rounds. This stays well within int range.
          int i = 58224;

          for (int j = 0; j < 16; ++j) {
            char second = currentPair[1];
            char first = currentPair[0];
            // Since + binds tighter than ^, this is (first + i) ^ ((first << 4) + the low 16 bits
            // of keyB XOR the constant).
            int mixed = first + i ^ (first << 4) + (char) (int) (keyB ^ 0xaa02804bc172a5feL);
            int shifted = first >>> 5;
            char secondPlain;
            try {
              Object[] obj = new Object[4];
              obj[3] = (int) keyC;
              obj[2] = shifted;
              obj[1] = mixed;
              obj[0] = (int) second;
              // Both halves use the same helper, -962983028, with four int arguments: the char
              // being updated, the mix, the shift and a key.
              Object todo_method = ReflectionCache.get(-962983028);
              if (todo_method == null) {
                char c = (char) (7539 - TextUtils.indexOf("", '0', 0, 0));
                int n2 = (KeyEvent.getMaxKeyCode() >> 16) + 67;
                float maxVolume = AudioTrack.getMaxVolume();
                todo_method = ReflectionCache.create(c, n2, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4,
                    -174991003, false, "",
                    new Class[]{int.class, int.class, int.class, int.class});
              }
              secondPlain = (Character) ((Method) todo_method).invoke(null, obj);
            }
            catch (Throwable throwable) {
              Throwable throwable2 = throwable.getCause();
              if (throwable2 != null) throw throwable2;
              throw throwable;
            }
            // The second half is updated first, and its new value drives the update of the first
            // half. Swapping the order changes every result.
            currentPair[1] = secondPlain;
            char firstCipher = currentPair[0];
            int mixed2 = secondPlain + i ^ (secondPlain << 4) + (char) (int) (keyA ^ 0xaa02804bc172a5feL);
            int shifted2 = secondPlain >>> 5;
            char firstPlain;
            try {
              Object[] obj = new Object[4];
              obj[3] = (int) keyD;
              obj[2] = shifted2;
              obj[1] = mixed2;
              obj[0] = (int) firstCipher;
              Object todo_method = ReflectionCache.get(-962983028);
              if (todo_method == null) {
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                todo_method = ReflectionCache.create((char) (7540
                        - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)),
                    View.MeasureSpec.getSize(0) + 67,
                    5 - (android.os.Process.myTid() >> 22), -174991003, false, "",
                    new Class[]{int.class, int.class, int.class, int.class});
              }
              firstPlain = (Character) ((Method) todo_method).invoke(null, obj);
            }
            catch (Throwable throwable) {
              Throwable throwable3 = throwable.getCause();
              if (throwable3 != null) throw throwable3;
              throw throwable;
            }
            currentPair[0] = firstPlain;
            i -= 40503;
          }
          // After 16 rounds the pair is written back to the same two positions in decoded.
          decoded[state.index] = currentPair[0];
          decoded[state.index + 1] = currentPair[1];

          // The looked-up helper moves state.index to the next pair.
          try {
            Object[] arrobject3 = new Object[]{state, state};
            Object method = ReflectionCache.get(-895938823);
            if (method == null) {
              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              char c = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
              int n8 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 245;
              int n9 = 5 - View.getDefaultSize(0, 0);
              byte by2 = (byte) 0;
              byte by3 = (byte) by2;
              method = ReflectionCache.create(c, n8, n9, -107815920, false, decodeBytes(by2, by3, (byte) by3),
                  new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, arrobject3);
          }
          catch (Throwable throwable) {
            Throwable throwable4 = throwable.getCause();
            if (throwable4 != null) throw throwable4;
            throw throwable;
          }
        }
        // Keeps the first count chars. A count larger than arrc.length makes the String
        // constructor throw.
        String result = new String(decoded, 0, count);
        int n12 = stateCounterB + 113;
        stateCounterA = n12 % 128;
        int n13 = n12 % 2;
        arrobject[0] = result;
      }
      catch (Throwable throwable) {
        throw ResourceNames.rethrow(throwable);
      }
    }

    static void initKeys() {
      keyA = '\u56ca';
      keyD = '\u70a5';
      keyB = '\u125d';
      keyC = '\ue483';
    }

    /**
     * Same scheme as decodeConstant. The caller passes n3 = 0, so end is 0 and the method writes
     * one byte and returns before encodedBytes is indexed.
     */
    private static String decodeBytes(int n, short n2, short n3) {
      int n4 = n * 2 + 4;
      int n6 = n3 * 2;
      int n5 = n2 * 3 + 120;
      byte[] arrby = encodedBytes;
      // Array length is 1 - 2 * n3. Any positive n3 makes it zero or negative, and a negative
      // length throws NegativeArraySizeException.
      byte[] arrby2 = new byte[1 - n6];
      int end = 0 - n6;
      int n7;
      if (arrby == null) {
        int next = n4;
        next++;
        n7 = 0;
        n5 = -n4 + end;
        n4 = next;
      } else {
        n7 = 0;
      }
      while (true) {
        arrby2[n7] = (byte) n5;
        if (n7 == end) {
          return new String(arrby2, 0);
        }
        n7++;
        byte b = arrby[n4];
        n4++;
        n5 = -b + n5;
      }
    }

    /**
     * Same erased-cast rethrow as in the outer class, so any throwable leaves decodeChars
     * unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
      throw (T)th;
    }
  }
}
