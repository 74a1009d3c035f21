package net.dravonix.ssmarket.core.ui.bottomsheet;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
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

import app.network.BlockCipher;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.snackbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.crashlyticshelper.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    private static int[] cipherKeys;

    private static final byte[] nameBytes = {};

    private static final int nameSeed;

    private static int branchCounter;

    private static int branchSeed;

    private static int initCounter;

    private static int initSeed;

    static final SparseArray<String> sKeys;

    static {
      nameSeed = 109;
      branchCounter = 0;
      branchSeed = 1;
      initCounter = 0;
      initSeed = 1;
      initKeys();
      sKeys = new SparseArray<String>(3);
      sKeys.put(0, "_all");
      int[] encoded = {-1549571873, 1234989968};
      int length = (ViewConfiguration.getTouchSlop() >> 8) + 4;
      Object[] result = new Object[1];
      decode(encoded, length, result);
      sKeys.put(1, ((String) result[0]).intern());
      sKeys.put(2, "");
      int counter = initSeed + 63;
      initCounter = counter % 128;
      if (counter % 2 != 0) {
        int unused = 85 / 0;
      }
    }

    private InnerBrLookup() {
    }

    /**
     * Decrypts {@code encoded} block by block and stores its first {@code length} chars in
     * {@code result[0]}.
     */
    private static void decode(int[] encoded, int length, Object[] result) {
      try {
        int unusedRemainder = 2 % 2;
        BlockCipher cipher = new BlockCipher();
        char[] block = new char[4];
        char[] chars = new char[encoded.length * 2];
        int[] transformedKeys = cipherKeys;
        if (transformedKeys != null) {
          int keyCount = transformedKeys.length;
          int[] converted = new int[keyCount];
          for (int k = 0; k < keyCount; k++) {
            int key = transformedKeys[k];
            int value;
            try {
              Object[] args = {key};
              Object method = ReflectionCache.cached(1869716954);
              if (method == null) {
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                char type = (char) (26618
                    - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                int offset = 260 - ExpandableListView.getPackedPositionGroup(0L);
                int size = ImageFormat.getBitsPerPixel(0) + 6;
                byte start = (byte) 0;
                byte next = (byte) (start + 1);
                method = ReflectionCache.resolve(type, offset, size, 1551519539, false,
                    reflectionName(start, next, (byte) (next - 1)), new Class[]{int.class});
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            converted[k] = value;
          }
          transformedKeys = converted;
        }
        int keyLength = transformedKeys.length;
        int[] roundKeys = new int[keyLength];
        int[] sourceKeys = cipherKeys;
        if (sourceKeys != null) {
          int keyCount = sourceKeys.length;
          int[] converted = new int[keyCount];
          int k = 0;
          while (k < keyCount) {
            int key = sourceKeys[k];
            int value;
            try {
              Object[] args = {key};
              Object method = ReflectionCache.cached(1869716954);
              if (method == null) {
                char type = (char) (TextUtils.getTrimmedLength("") + 26618);
                int offset = 260 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                int size = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5;
                byte start = (byte) 0;
                byte next = (byte) (start + 1);
                method = ReflectionCache.resolve(type, offset, size, 1551519539, false,
                    reflectionName(start, next, (byte) (next - 1)), new Class[]{int.class});
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            converted[k] = value;
            k++;
            int counter = branchSeed + 17;
            branchCounter = counter % 128;
            int unusedParity = counter % 2;
          }
          sourceKeys = converted;
        }
        System.arraycopy(sourceKeys, 0, roundKeys, 0, keyLength);
        cipher.index = 0;
        while (cipher.index < encoded.length) {
          block[0] = (char) (encoded[cipher.index] >> 16);
          block[1] = (char) encoded[cipher.index];
          block[2] = (char) (encoded[cipher.index + 1] >> 16);
          block[3] = (char) encoded[cipher.index + 1];
          cipher.left = (block[0] << 16) + block[1];
          cipher.right = (block[2] << 16) + block[3];
          BlockCipher.permuteKeys(roundKeys);
          int round = 0;
          while (round < 16) {
            int counter = branchCounter + 23;
            branchSeed = counter % 128;
            if (counter % 2 == 0) {
              cipher.left ^= roundKeys[round];
              int mixed = BlockCipher.roundFunction(cipher.left);
              int value;
              try {
                Object[] args = new Object[4];
                args[3] = cipher;
                args[2] = cipher;
                args[1] = mixed;
                args[0] = cipher;
                Object method = ReflectionCache.cached(109855307);
                if (method == null) {
                  char type = (char) TextUtils.getOffsetAfter("", 0);
                  float complexToFloat = TypedValue.complexToFloat(0);
                  method = ReflectionCache.resolve(type,
                      (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 559,
                      5 - (ViewConfiguration.getTapTimeout() >> 16), 898076834, false,
                      "",
                      new Class[]{Object.class, int.class, Object.class, Object.class});
                }
                value = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              cipher.left = cipher.right;
              cipher.right = value;
              round += 79;
              continue;
            }
            cipher.left ^= roundKeys[round];
            int mixed = BlockCipher.roundFunction(cipher.left);
            int value;
            try {
              Object[] args = new Object[4];
              args[3] = cipher;
              args[2] = cipher;
              args[1] = mixed;
              args[0] = cipher;
              Object method = ReflectionCache.cached(109855307);
              if (method == null) {
                method = ReflectionCache.resolve((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 559,
                    5 - (ViewConfiguration.getFadingEdgeLength() >> 16), 898076834, false,
                    "", new Class[]{Object.class, int.class, Object.class, Object.class});
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            cipher.left = cipher.right;
            cipher.right = value;
            round++;
          }
          int swapped = cipher.left;
          cipher.left = cipher.right;
          cipher.right = swapped;
          cipher.right ^= roundKeys[16];
          cipher.left ^= roundKeys[17];
          int finalLeft = cipher.left;
          int finalRight = cipher.right;
          block[0] = (char) (cipher.left >>> 16);
          block[1] = (char) cipher.left;
          block[2] = (char) (cipher.right >>> 16);
          block[3] = (char) cipher.right;
          BlockCipher.permuteKeys(roundKeys);
          chars[cipher.index * 2] = block[0];
          chars[cipher.index * 2 + 1] = block[1];
          chars[cipher.index * 2 + 2] = block[2];
          chars[cipher.index * 2 + 3] = block[3];
          try {
            Object[] args = {cipher, cipher};
            Object method = ReflectionCache.cached(-1112987834);
            if (method == null) {
              long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              char type = (char) ((globalActionKeyTimeout < 0L ? -1
                  : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
              int offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 280;
              int size = 5 - (ViewConfiguration.getPressedStateDuration() >> 16);
              byte start = (byte) 0;
              byte next = (byte) start;
              method = ReflectionCache.resolve(type, offset, size, -1901922897, false,
                  reflectionName(start, next, (byte) next),
                  new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
        result[0] = new String(chars, 0, length);
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    static void initKeys() {
      cipherKeys = new int[]{};
    }

    private static String reflectionName(int lengthFactor, int start, byte offset) {
      int value = 122 - start * 54;
      byte[] source = nameBytes;
      int position = 4 - offset * 3;
      int last = lengthFactor * 4;
      byte[] out = new byte[last + 1];
      int index;
      if (source == null) {
        value += position;
        position++;
        index = 0;
      } else {
        index = 0;
      }
      while (true) {
        out[index] = (byte) value;
        if (index == last) {
          return new String(out, 0);
        }
        index++;
        value = source[position] + value;
        position++;
      }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {
    }
  }
}
