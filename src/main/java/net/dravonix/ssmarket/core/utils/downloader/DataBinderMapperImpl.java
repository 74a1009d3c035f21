package net.dravonix.ssmarket.core.utils.downloader;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.Gravity;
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

import app.network.IndexHolder2;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static char[] encodedChars;
  private static final byte[] nameBytes = {};
  private static final int nameSeed;
  private static int decodeFlowCounter;
  private static int decodeFlowMirror;
  private static int flowCounter;
  private static int flowMirror;
  private static int initFlowCounter;
  private static int initFlowMirror;
  private static final SparseIntArray layoutIds;

  static {
    nameSeed = 110;
    decodeFlowCounter = 0;
    decodeFlowMirror = 1;
    flowCounter = 0;
    flowMirror = 1;
    initFlowCounter = 0;
    initFlowMirror = 1;
    initChars();
    layoutIds = new SparseIntArray(0);
    int step = initFlowMirror + 87;
    initFlowCounter = step % 128;
    if (step % 2 != 0) {
      int trap = 67 / 0;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int unused = 2 % 2;
    int step = flowCounter + 1;
    flowMirror = step % 128;
    if (step % 2 == 0) {
      int layout = layoutIds.get(layoutId);
      int trap = 77 / 0;
      if (layout <= 0) {
        return null;
      }
    } else if (layoutIds.get(layoutId) <= 0) {
      return null;
    }
    int next = flowCounter + 17;
    flowMirror = next % 128;
    if (next % 2 == 0) {
      view.getTag();
      throw null;
    }
    if (view.getTag() == null) {
      byte[] mask = {};
      int[] params = {};
      Object[] out = new Object[1];
      decodeString(mask, params, true, out);
      String message = ((String) out[0]).intern();
      throw new RuntimeException(message);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    int unused = 2 % 2;
    int mirror = DataBinderMapperImpl.flowMirror;
    int step = mirror + 119;
    flowCounter = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    if (view != null && view.length != 0) {
      mirror += 3;
      flowCounter = mirror % 128;
      int parity = mirror % 2;
      if (layoutIds.get(layoutId) > 0) {
        int next = flowCounter + 95;
        DataBinderMapperImpl.flowMirror = next % 128;
        if (next % 2 == 0 ? view[0].getTag() == null : view[0].getTag() == null) {
          byte[] mask = {};
          int[] params = {};
          Object[] out = new Object[1];
          decodeString(mask, params, true, out);
          String message = ((String) out[0]).intern();
          throw new RuntimeException(message);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    int unused = 2 % 2;
    int fallback = 0;
    if (tag == null) {
      int step = DataBinderMapperImpl.flowCounter + 41;
      flowMirror = step % 128;
      int parity = step % 2;
      return 0;
    }
    Integer layoutId = LayoutIdMap.ids.get(tag);
    if (layoutId == null) {
      int counter = DataBinderMapperImpl.flowCounter;
      int step = counter + 91;
      flowMirror = step % 128;
      int result = step % 2 == 0 ? 1 : fallback;
      counter += 45;
      flowMirror = counter % 128;
      int parity = counter % 2;
      return result;
    }
    return layoutId.intValue();
  }

  @Override
  public String convertBrIdToString(int id) {
    int unused = 2 % 2;
    int step = flowCounter + 87;
    flowMirror = step % 128;
    int parity = step % 2;
    String name = BrIdNames.brIds.get(id);
    int next = flowMirror + 113;
    flowCounter = next % 128;
    int nextParity = next % 2;
    return name;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    int unused = 2 % 2;
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.globalsetting.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.permissionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    int step = flowMirror + 87;
    flowCounter = step % 128;
    int parity = step % 2;
    return result;
  }

  // Decodes a slice of the character table into out[0].
  private static void decodeString(byte[] mask, int[] params, boolean reverse, Object[] out) {
    try {
      int unused = 2 % 2;
      IndexHolder2 index = new IndexHolder2();
      int offset = params[0];
      int size = params[1];
      int shift = params[2];
      int rotation = params[3];
      char[] source = DataBinderMapperImpl.encodedChars;
      Throwable failure;
      decoding: {
        if (source != null) {
          int step = decodeFlowMirror + 37;
          decodeFlowCounter = step % 128;
          int parity = step % 2;
          int length = source.length;
          char[] mapped = new char[length];
          int i = 0;
          while (i < length) {
            char c = source[i];
            char charValue;
            try {
              Object[] args = {(int) c};
              Object method = ReflectionCache.get(468139777);
              if (method == null) {
                char seedChar = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                int seedOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 193;
                int seedLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5;
                byte b1 = (byte) 0;
                byte b2 = (byte) b1;
                method = ReflectionCache.resolve(seedChar, seedOffset, seedLength, 686616040, false,
                    buildName(b1, b2, (byte) b2), new Class[]{int.class});
              }
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decoding;
            }
            mapped[i] = charValue;
            i++;
            int next = decodeFlowCounter + 55;
            decodeFlowMirror = next % 128;
            int nextParity = next % 2;
          }
          source = mapped;
        }
        char[] chars = new char[size];
        System.arraycopy(source, offset, chars, 0, size);
        if (mask != null) {
          char[] decoded = new char[size];
          index.position = 0;
          char previous = '\0';
          while (index.position < size) {
            int step = decodeFlowMirror + 5;
            decodeFlowCounter = step % 128;
            if (step % 2 != 0 ? mask[index.position] == 1 : mask[index.position] == 1) {
              int branch = decodeFlowCounter + 89;
              decodeFlowMirror = branch % 128;
              if (branch % 2 == 0) {
                int slot = index.position;
                char current = chars[index.position];
                char charValue;
                try {
                  Object[] args = new Object[2];
                  args[1] = (int) previous;
                  args[0] = (int) current;
                  Object method = ReflectionCache.get(213176364);
                  if (method == null) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    method = ReflectionCache.resolve((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                        224 - (byte) KeyEvent.getModifierMetaStateMask(),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 5, 1069482693, false, "",
                        new Class[]{int.class, int.class});
                  }
                  charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break decoding;
                }
                decoded[slot] = charValue;
                int trap = 46 / 0;
              } else {
                int slot = index.position;
                char current = chars[index.position];
                char charValue;
                try {
                  Object[] args = new Object[2];
                  args[1] = (int) previous;
                  args[0] = (int) current;
                  Object method = ReflectionCache.get(213176364);
                  if (method == null) {
                    char seedChar = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    int seedOffset = 273 - AndroidCharacter.getMirror('0');
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    method = ReflectionCache.resolve(seedChar, seedOffset,
                        5 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), 1069482693, false, "",
                        new Class[]{int.class, int.class});
                  }
                  charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break decoding;
                }
                decoded[slot] = charValue;
              }
            } else {
              int slot = index.position;
              char current = chars[index.position];
              char charValue;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = ReflectionCache.get(-281300307);
                if (method == null) {
                  char seedChar = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                  int seedOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 77;
                  int seedLength = Color.rgb(0, 0, 0) + 16777221;
                  byte b1 = (byte) 0;
                  byte b2 = (byte) (b1 + 1);
                  method = ReflectionCache.resolve(seedChar, seedOffset, seedLength, -600809404, false,
                      buildName(b1, b2, (byte) (b2 - 1)), new Class[]{int.class, int.class});
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decoding;
              }
              decoded[slot] = charValue;
            }
            previous = decoded[index.position];
            try {
              Object[] args = {index, index};
              Object method = ReflectionCache.get(-2065653792);
              if (method == null) {
                method = ReflectionCache.resolve((char) Gravity.getAbsoluteGravity(0, 0),
                    (ViewConfiguration.getTouchSlop() >> 8) + 25, 5 - TextUtils.indexOf("", "", 0),
                    -1209316087, false, "", new Class[]{Object.class, Object.class});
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
          chars = decoded;
        }
        if (rotation > 0) {
          int step = decodeFlowMirror + 91;
          decodeFlowCounter = step % 128;
          int parity = step % 2;
          char[] copy = new char[size];
          System.arraycopy(chars, 0, copy, 0, size);
          int split = size - rotation;
          System.arraycopy(copy, 0, chars, split, rotation);
          System.arraycopy(copy, rotation, chars, 0, split);
        }
        if (reverse) {
          char[] reversed = new char[size];
          index.position = 0;
          while (index.position < size) {
            reversed[index.position] = chars[size - index.position - 1];
            index.position++;
            int step = decodeFlowMirror + 73;
            decodeFlowCounter = step % 128;
            int parity = step % 2;
          }
          chars = reversed;
        }
        if (shift > 0) {
          int step = decodeFlowCounter + 89;
          decodeFlowMirror = step % 128;
          int parity = step % 2;
          int i = 0;
          while (true) {
            index.position = i;
            if (index.position >= size) {
              break;
            }
            chars[index.position] = (char) (chars[index.position] - params[2]);
            i = index.position + 1;
          }
        }
        out[0] = new String(chars);
        return;
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  static void initChars() {
    encodedChars = new char[]{};
  }

  // Builds a name from the byte table.
  private static String buildName(int length, short base, short start) {
    int value = 110 - base * 3;
    int position = 4 - start * 4;
    int last = length * 2;
    byte[] source = nameBytes;
    byte[] result = new byte[last + 1];
    int i = -1;
    if (source == null) {
      value += position;
      position++;
      i = -1;
    }
    while (true) {
      i++;
      result[i] = (byte) value;
      if (i == last) {
        return new String(result, 0);
      }
      value += source[position];
      position++;
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  static final class BrIdNames {
    private static char[] encodedChars;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeFlowCounter;
    private static int decodeFlowMirror;
    private static int initFlowCounter;
    private static int initFlowMirror;
    static final SparseArray<String> brIds;

    static {
      nameSeed = 77;
      decodeFlowCounter = 0;
      decodeFlowMirror = 1;
      initFlowCounter = 0;
      initFlowMirror = 1;
      initChars();
      brIds = new SparseArray<String>(1);
      int[] params = {};
      Object[] out = new Object[1];
      decodeString(null, params, true, out);
      brIds.put(0, ((String) out[0]).intern());
      int step = initFlowCounter + 51;
      initFlowMirror = step % 128;
      if (step % 2 == 0) {
        throw null;
      }
    }

    // Decodes a slice of the character table into out[0].
    private static void decodeString(byte[] mask, int[] params, boolean reverse, Object[] out) {
      try {
        int unused = 2 % 2;
        IndexHolder2 index = new IndexHolder2();
        int offset = params[0];
        int size = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = BrIdNames.encodedChars;
        Throwable failure;
        decoding: {
          if (source != null) {
            int step = decodeFlowCounter + 109;
            decodeFlowMirror = step % 128;
            int parity = step % 2;
            int length = source.length;
            char[] mapped = new char[length];
            for (int i = 0; i < length; i++) {
              char c = source[i];
              char charValue;
              try {
                Object[] args = {(int) c};
                Object method = ReflectionCache.get(468139777);
                if (method == null) {
                  long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  char seedChar = (char) ((timeout < 0L ? -1 : timeout == 0L ? 0 : 1) - 1);
                  int seedOffset = 193 - Gravity.getAbsoluteGravity(0, 0);
                  int seedLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5;
                  byte b1 = (byte) 0;
                  byte b2 = (byte) b1;
                  method = ReflectionCache.resolve(seedChar, seedOffset, seedLength, 686616040, false,
                      buildName(b1, b2, (byte) b2), new Class[]{int.class});
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decoding;
              }
              mapped[i] = charValue;
            }
            source = mapped;
          }
          char[] chars = new char[size];
          System.arraycopy(source, offset, chars, 0, size);
          if (mask != null) {
            int step = decodeFlowMirror + 43;
            decodeFlowCounter = step % 128;
            char[] decoded;
            char previous;
            if (step % 2 != 0) {
              decoded = new char[size];
              index.position = 0;
              previous = '\u0001';
            } else {
              decoded = new char[size];
              index.position = 0;
              previous = '\0';
            }
            while (true) {
              if (index.position >= size) {
                chars = decoded;
                break;
              }
              if (mask[index.position] == 1) {
                int slot = index.position;
                char current = chars[index.position];
                char charValue;
                try {
                  Object[] args = new Object[2];
                  args[1] = (int) previous;
                  args[0] = (int) current;
                  Object method = ReflectionCache.get(213176364);
                  if (method == null) {
                    method = ReflectionCache.resolve((char) KeyEvent.normalizeMetaState(0),
                        225 - View.combineMeasuredStates(0, 0),
                        5 - TextUtils.getOffsetBefore("", 0), 1069482693, false, "",
                        new Class[]{int.class, int.class});
                  }
                  charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw e;
                }
                decoded[slot] = charValue;
              } else {
                int slot = index.position;
                char current = chars[index.position];
                char charValue;
                try {
                  Object[] args = new Object[2];
                  args[1] = (int) previous;
                  args[0] = (int) current;
                  Object method = ReflectionCache.get(-281300307);
                  if (method == null) {
                    char seedChar = (char) (48 - AndroidCharacter.getMirror('0'));
                    int seedOffset = 77 - View.MeasureSpec.getSize(0);
                    int seedLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5;
                    byte b1 = (byte) (nameSeed & 3);
                    byte b2 = (byte) (b1 - 1);
                    method = ReflectionCache.resolve(seedChar, seedOffset, seedLength, -600809404, false,
                        buildName(b1, b2, (byte) b2), new Class[]{int.class, int.class});
                  }
                  charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break decoding;
                }
                decoded[slot] = charValue;
              }
              previous = decoded[index.position];
              try {
                Object[] args = {index, index};
                Object method = ReflectionCache.get(-2065653792);
                if (method == null) {
                  char seedChar = (char) Gravity.getAbsoluteGravity(0, 0);
                  int seedOffset = (byte) KeyEvent.getModifierMetaStateMask() + 26;
                  float length = PointF.length(0.0F, 0.0F);
                  method = ReflectionCache.resolve(seedChar, seedOffset,
                      (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 5, -1209316087,
                      false, "", new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decoding;
              }
            }
          }
          int start;
          if (rotation > 0) {
            int step = decodeFlowCounter + 87;
            decodeFlowMirror = step % 128;
            int parity = step % 2;
            char[] copy = new char[size];
            start = 0;
            System.arraycopy(chars, 0, copy, 0, size);
            int split = size - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
          } else {
            start = 0;
          }
          if (reverse) {
            char[] reversed = new char[size];
            while (true) {
              index.position = start;
              if (index.position >= size) {
                break;
              }
              reversed[index.position] = chars[size - index.position - 1];
              start = index.position + 1;
            }
            chars = reversed;
          }
          if (shift > 0) {
            int step = decodeFlowCounter + 41;
            decodeFlowMirror = step % 128;
            int parity = step % 2;
            int i = 0;
            while (true) {
              index.position = i;
              if (index.position >= size) {
                break;
              }
              int next = decodeFlowMirror + 59;
              decodeFlowCounter = next % 128;
              int nextParity = next % 2;
              chars[index.position] = (char) (chars[index.position] - params[2]);
              i = index.position + 1;
            }
          }
          out[0] = new String(chars);
          return;
        }
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    static void initChars() {
      encodedChars = new char[]{};
    }

    // Builds a name from the byte table.
    private static String buildName(short base, int length, byte start) {
      int last = length * 4;
      int value = 110 - base * 3;
      int position = 4 - start * 4;
      byte[] source = nameBytes;
      byte[] result = new byte[1 - last];
      int end = 0 - last;
      int i;
      if (source == null) {
        value += position;
        position++;
        i = 0;
      } else {
        i = 0;
      }
      while (true) {
        result[i] = (byte) value;
        int next = i + 1;
        if (i == end) {
          return new String(result, 0);
        }
        value = source[position] + value;
        position++;
        i = next;
      }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  static final class LayoutIdMap {
    static final HashMap<String, Integer> ids;
    static {
      ids = new HashMap<String, Integer>(0);
    }
  }
}
