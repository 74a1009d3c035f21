/*
 * Data binding mapper for this module that binds no layout of its own. Its tag table and layout
 * map are empty, so getDataBinder only checks tags and returns null, and getLayoutId returns 0.
 * Binding work is left to the thirteen mappers from collectDependencies. BrIdTable fills its names
 * once at class load, and decodeChars produces entry 1 through methods looked up in
 * ReflectionCache.
 */
package net.dravonix.ssmarket.feature.dome.bank;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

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
   * Marks layouts whose root view must carry a tag, using a positive value. It stays empty, so get
   * returns 0 for every id.
   */
  private static final SparseIntArray tagRequired = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A marked layout without a tag cannot be bound, so this throws instead of returning null.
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
    // The map is empty, so every tag gives null and the method returns 0.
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
    // The capacity matches the thirteen mappers added below, and they are returned in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new misario.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of binding resource names indexed by id, filled once in the static block. The other
   * fields are keys and counters used by decodeChars.
   */
  static final class BrIdTable {
    /**
     * decodeChars reads these four keys in every round, so initKeys must run before it.
     */
    private static char secondMixKey;
    private static char secondCallKey;
    private static char firstMixKey;
    private static char firstCallKey;
    private static final byte[] encodedBytes = {};
    private static final int stringSeed;
    /**
     * stepCounter is rewritten modulo 128 on every pass and round. stepSeed is only read here.
     */
    private static int stepCounter;
    private static int stepSeed;
    private static int initCounter;
    private static int initSeed;
    static final SparseArray<String> brIds;

    static {
      // Seeds and counters are set first, because initKeys and decodeChars depend on them being in
      // place.
      stringSeed = 135;
      stepCounter = 0;
      stepSeed = 1;
      initCounter = 0;
      initSeed = 1;
      initKeys();
      brIds = new SparseArray<String>(3);
      brIds.put(0, "_all");
      char[] encoded = {};
      Object[] decoded = new Object[1];
      // The length is 4 minus the long-press timeout shifted right 16 bits; any timeout under
      // 65536 ms gives 4.
      decodeChars(encoded, 4 - (ViewConfiguration.getLongPressTimeout() >> 16), decoded);
      // intern makes the name share identity with equal string literals.
      brIds.put(1, ((String) decoded[0]).intern());
      brIds.put(2, "");
      // With initSeed 1, step is 52 and initCounter is 52 % 128 = 52.
      int step = initSeed + 51;
      initCounter = step % 128;
      int unusedParity = step % 2;
    }

    // Decodes src in 16-round passes over character pairs and stores the first length chars in dst[0].
    private static void decodeChars(char[] src, int length, Object[] dst) {
      try {
        int ignored = 2 % 2;
        // The read position lives in state and is moved only by the reflective call after each
        // pair. The loop ends only once that call has carried it past src.length.
        final DecodeState state = new DecodeState();
        // Sized like src, but only the first length chars are kept.
        final char[] chars = new char[src.length];
        state.index = 0;
        final char[] tmpChars = new char[2];
        while (state.index < src.length) {
          // With stepSeed 1, step is 88, so stepCounter becomes 88. Unlike the other branches,
          // every pass here loads both chars of the pair.
          int step = stepSeed + 87;
          stepCounter = step % 128;
          int unusedParity = step % 2;
          tmpChars[0] = src[state.index];
          tmpChars[1] = src[state.index + 1];
          int key = 58224;

          for (int round = 0; round < 16; round++) {
            // Since stepSeed is never written here, each round sets stepCounter to (1 + 45) % 128
            // = 46.
            int mix = stepSeed + 45;
            stepCounter = mix % 128;
            int unusedMixParity = mix % 2;
            char right = tmpChars[1];
            char left = tmpChars[0];
            // The addition binds tighter than ^, so this is (left + key) ^ ((left << 4) + k),
            // where k is the low 16 bits of firstMixKey XOR the long constant.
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
              // The round method comes from ReflectionCache. On a miss it is resolved with a
              // four-int signature and cached, then invoked statically, and its Character result
              // is unboxed.
              Object method = ReflectionCache.lookup(-962983028);
              if (method == null) {
                // Color.red(0) is 0, so id is 7540.
                char id = (char) (Color.red(0) + 7540);
                int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 67;
                float pointLength = PointF.length(0.0F, 0.0F);
                // PointF.length(0, 0) is 0, so the size argument is 5 - 0 = 5.
                method = ReflectionCache.resolve(id, offset,
                    5 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                    -174991003, false, "",
                    new Class[]{int.class, int.class, int.class, int.class});
              }
              newRight = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable ex) {
              // Rethrowing the cause unwraps the InvocationTargetException that Method.invoke
              // adds, so callers see the callee's own exception.
              Throwable cause = ex.getCause();
              if(cause != null) {
                throw cause;
              }
              throw ex;
            }
            // The updated right half is the input to the second half-round, which updates the left
            // half.
            tmpChars[1] = newRight;

            char oldLeft = tmpChars[0];
            int mixed2 = newRight + key ^ (newRight << 4)
                + (char) (int) (secondMixKey ^ 0xaa02804bc172a5feL);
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
                // lastIndexOf returns -1 for a missing char, so the id is 7540, the same as in the
                // first half-round.
                method = ReflectionCache.resolve((char) (7539 - TextUtils.lastIndexOf("", '0')),
                    67 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5, -174991003, false,
                    "", new Class[]{int.class, int.class, int.class, int.class});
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
            // The key shifts after every round, so no two rounds in a pass mix with the same key.
            key -= 40503;
          }

          // The mixed pair is written at the current position before the advance call moves it.
          chars[state.index] = tmpChars[0];
          chars[state.index + 1] = tmpChars[1];

          try {
            // Advances the decode position.
            Object[] args = {state, state};
            // On a miss this is resolved with a two-Object signature whose name comes from
            // decodeString.
            Object method = ReflectionCache.lookup(-895938823);
            if (method == null) {
              char id = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
              float scrollFriction = ViewConfiguration.getScrollFriction();
              int offset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 244;
              int size = KeyEvent.keyCodeFromString("") + 5;
              byte first = (byte) 0;
              // second is -1 and the third argument is 0. With quarterLength 0, decodeString
              // stores one byte and returns before reading encodedBytes.
              byte second = (byte) (first - 1);
              method = ReflectionCache.resolve(id, offset, size, -107815920, false,
                  decodeString(first, second, (byte) (second + 1)),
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

        // length must not exceed src.length, or the String constructor throws.
        dst[0] = new String(chars, 0, length);
      } catch (Throwable thrown) {
        // Rethrows any Throwable, checked ones included, without declaring it. sneakyThrow never
        // returns, so the throw keyword only satisfies the compiler.
        throw sneakyThrow(thrown);
      }
    }

    static void initKeys() {
      secondMixKey = '\ucd11';
      secondCallKey = '\u5f23';
      firstMixKey = '\u206f';
      firstCallKey = '\u2f56';
    }

    /**
     * Builds quarterLength * 4 + 1 bytes from a start value of 120 - valueSeed * 4, subtracting
     * later encodedBytes entries. srcIndex is raised before each store, so the first byte
     * subtracted sits at indexSeed + 5.
     */
    private static String decodeString(int quarterLength, int indexSeed, byte valueSeed) {
      final byte[] srcBytes = encodedBytes;
      int value = 120 - valueSeed * 4;
      int srcIndex = indexSeed + 4;
      int size = quarterLength * 4 + 1;
      final byte[] tmpBytes = new byte[size];
      int i = 0;
      if(srcBytes == null) {
        value = srcIndex + -value;
      }
      while (true) {
        srcIndex++;
        tmpBytes[i] = (byte) value;
        if (++i == size) {
          // The hibyte constructor with 0 makes each char the unsigned value of its byte.
          return new String(tmpBytes, 0);
        }
        value += -srcBytes[srcIndex];
      }
    }

    /**
     * The cast to T is erased, so the original Throwable leaves unchanged.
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
