/*
 * Data binding mapper for this module that binds no layout of its own. Its tag table and layout
 * map are empty, so getDataBinder only checks tags and returns null, and getLayoutId returns 0.
 * Binding work is left to the nine mappers listed by collectDependencies. Binding resource names
 * come from BrIdTable, which is filled once at class load. Its entry 1 is produced by decodeChars,
 * whose rounds call methods looked up in ReflectionCache.
 */
package net.dravonix.ssmarket.feature.dome.adcenter;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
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

import app.network.DecodeState;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Marks layouts whose root view must carry a tag, using a positive value. Nothing is ever put
   * here, so get returns SparseIntArray's default 0 for every id.
   */
  private static final SparseIntArray tagRequired = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A marked layout without a tag cannot be bound, so this fails at once instead of returning a
    // half-made binding.
    if (tagRequired.get(layoutId) > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array has no root to check, so this returns before reading views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    // For merged roots only the first view's tag is checked.
    if (tagRequired.get(layoutId) > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag cannot be looked up, and 0 stands for "no layout".
    if (tag == null) {
      return 0;
    }
    // The map is empty, so any tag gives null and the method returns 0.
    final Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, 1 or 2.
    return BrIdTable.brIds.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the nine mappers added below, and they are returned in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.common.webview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of binding resource names indexed by id, built once in the static block. The char and
   * int fields hold the keys and counters that decodeChars reads and updates.
   */
  static final class BrIdTable {
    /**
     * These four keys are read in every decodeChars round, so initKeys must run before
     * decodeChars.
     */
    private static char secondCallKey;
    private static char firstMixKey;
    private static char secondMixKey;
    private static char firstCallKey;
    private static final byte[] encodedBytes = {};
    private static final int stringSeed;
    /**
     * stepCounter and stepSeed are updated modulo 128 on each pass, and their parity picks a
     * branch in decodeChars.
     */
    private static int stepCounter;
    private static int stepSeed;
    private static int initCounter;
    private static int initSeed;
    static final SparseArray<String> brIds;

    static {
      // The seeds and counters are set before initKeys and decodeChars run, because the rounds
      // read them.
      stringSeed = 162;
      stepCounter = 0;
      stepSeed = 1;
      initCounter = 0;
      initSeed = 1;
      initKeys();
      brIds = new SparseArray<String>(3);
      brIds.put(0, "_all");
      char[] encoded = {};
      Object[] decoded = new Object[1];
      // The length is 4 minus the long-press timeout shifted right 16 bits; for any timeout under
      // 65536 ms the shift is 0, giving 4.
      decodeChars(encoded, 4 - (ViewConfiguration.getLongPressTimeout() >> 16), decoded);
      // intern makes the decoded name share identity with equal string literals.
      brIds.put(1, ((String) decoded[0]).intern());
      brIds.put(2, "");
      // With initSeed 1, step is 126 and initCounter is 126 % 128 = 126. 126 is even, so the
      // branch below is not taken.
      int step = initSeed + 125;
      initCounter = step % 128;
      if (step % 2 != 0) {
        int ignored = 46 / 0;
      }
    }

    // Decodes src in 16-round passes over character pairs and stores the first length chars in dst[0].
    private static void decodeChars(char[] src, int length, Object[] dst) {
      try {
        int ignored = 2 % 2;
        // The shared read position lives in state. Only the reflective call after each pair moves
        // it, and the while loop depends on that call to end.
        final DecodeState state = new DecodeState();
        // The output array is as long as src, but only its first length chars become the result.
        final char[] chars = new char[src.length];
        state.index = 0;
        final char[] tmpChars = new char[2];
        while (state.index < src.length) {
          // On the first pass stepSeed is 1, so step is 28. Because 28 is even, both chars of the
          // pair are loaded and the rounds start at 0. An odd step loads only tmpChars[0] and
          // starts at round 1.
          int step = stepSeed + 27;
          stepCounter = step % 128;
          int key = 58224;
          int round;
          if (step % 2 != 0) {
            tmpChars[0] = src[state.index];
            tmpChars[0] = src[state.index];
            round = 1;
          } else {
            tmpChars[0] = src[state.index];
            tmpChars[1] = src[state.index + 1];
            round = 0;
          }

          for (; round < 16; round++) {
            int mix = stepCounter + 39;
            stepSeed = mix % 128;
            int unusedParity = mix % 2;
            char right = tmpChars[1];
            char left = tmpChars[0];
            // The addition binds tighter than ^, so this is (left + key) ^ ((left << 4) + k). Here
            // k is the low 16 bits of firstMixKey XOR the long constant, kept by the char cast.
            int mixed = left + key ^ (left << 4) + (char) (int) (firstMixKey ^ 0xaa02804bc172a5feL);
            int shifted = left >>> 5;
            char callKey = firstCallKey;
            char newRight;
            try {
              Object[] args = new Object[4];
              args[3] = (int) callKey;
              args[2] = shifted;
              args[1] = mixed;
              args[0] = (int) right;
              // The round method is looked up by id in ReflectionCache. On a miss it is resolved
              // with a four-int signature, then invoked statically, and its Character result is
              // unboxed.
              Object method = ReflectionCache.lookup(-962983028);
              if (method == null) {
                char id = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 7540);
                int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 68;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                method = ReflectionCache.resolve(id, offset,
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4,
                    -174991003, false, "",
                    new Class[]{int.class, int.class, int.class, int.class});
              }
              newRight = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable ex) {
              // Reflection wraps the callee's exception in InvocationTargetException. Rethrowing
              // the cause surfaces the original exception rather than the wrapper.
              Throwable cause = ex.getCause();
              if(cause != null) {
                throw cause;
              }
              throw ex;
            }
            // The new right half feeds the second half-round, so each half is updated from the
            // other in turn.
            tmpChars[1] = newRight;

            char oldLeft = tmpChars[0];
            int mixed2 = newRight + key ^ (newRight << 4) + (char) (int) (secondMixKey ^ 0xaa02804bc172a5feL);
            int shifted2 = newRight >>> 5;
            char callKey2 = secondCallKey;
            char newLeft;
            try {
              Object[] args = new Object[4];
              args[3] = (int) callKey2;
              args[2] = shifted2;
              args[1] = mixed2;
              args[0] = (int) oldLeft;
              Object method = ReflectionCache.lookup(-962983028);
              if (method == null) {
                method = ReflectionCache.resolve((char) (7539 - TextUtils.lastIndexOf("", '0')),
                    66 - MotionEvent.axisFromString(""), TextUtils.getTrimmedLength("") + 5,
                    -174991003, false, "",
                    new Class[]{int.class, int.class, int.class, int.class});
              }
              newLeft = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable ex) {
              Throwable cause = ex.getCause();
              if(cause != null) {
                throw cause;
              }
              throw ex;
            }
            tmpChars[0] = newLeft;
            // The key shifts by a fixed amount after every round, so each round mixes with a
            // different key.
            key -= 40503;
          }

          // After the rounds the pair is written back at the current position, which must happen
          // before the position advances.
          chars[state.index] = tmpChars[0];
          chars[state.index + 1] = tmpChars[1];

          try {
            // Advances the decode position.
            Object[] args = {state, state};
            // On a miss this is resolved with a two-Object signature whose name string comes from
            // decodeString.
            Object method = ReflectionCache.lookup(-895938823);
            if (method == null) {
              // lastIndexOf returns -1 when the char is absent, so id is 0. Color.green(0) is 0,
              // so offset is 245.
              char id = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
              int offset = Color.green(0) + 245;
              long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
              int size = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                  + 6;
              // Both bytes are 0, so decodeString builds a single byte and returns before it reads
              // encodedBytes.
              byte first = (byte) 0;
              byte second = (byte) first;
              method = ReflectionCache.resolve(id, offset, size, -107815920, false,
                  decodeString(first, second, (byte) second),
                  new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable ex) {
            Throwable cause = ex.getCause();
            if(cause != null) {
              throw cause;
            }
            throw ex;
          }
        }

        // length must be at most src.length, or the String constructor throws.
        dst[0] = new String(chars, 0, length);
      } catch (Throwable thrown) {
        // Rethrows any Throwable, checked ones included, without declaring it. The throw keyword
        // satisfies the compiler, because sneakyThrow never returns normally.
        throw sneakyThrow(thrown);
      }
    }

    static void initKeys() {
      secondMixKey = '\u3211';
      secondCallKey = '\ud7b4';
      firstMixKey = '\u2810';
      firstCallKey = '\u55c4';
    }

    /**
     * Builds halfLength * 2 + 1 bytes. It starts from 120 - valueSeed * 3 and subtracts successive
     * encodedBytes entries, beginning at index indexSeed * 4 + 4.
     */
    private static String decodeString(short halfLength, int valueSeed, byte indexSeed) {
      final byte[] srcBytes = encodedBytes;
      int value = 120 - valueSeed * 3;
      int last = halfLength * 2;
      int srcIndex = indexSeed * 4 + 4;
      final byte[] tmpBytes = new byte[last + 1];
      int i = 0;
      if(srcBytes == null) {
        value = last + -srcIndex;
        srcIndex++;
      }
      while (true) {
        tmpBytes[i] = (byte) value;
        if (i == last) {
          // The hibyte constructor with 0 turns each byte into the char holding its unsigned
          // value.
          return new String(tmpBytes, 0);
        }
        value += -srcBytes[srcIndex];
        srcIndex++;
        i++;
      }
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * Maps tags to layout ids. It is empty, so getLayoutId returns 0 for every tag.
   */
  static final class LayoutIdMap {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
