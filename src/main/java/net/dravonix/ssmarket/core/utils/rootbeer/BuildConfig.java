package net.dravonix.ssmarket.core.utils.rootbeer;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import x.IndexHolder2;
import x.MethodResolver;

public final class BuildConfig {
  private static int stateA = 0;
  private static int stateB = 1;
  private static int offsetA = 0;
  private static int offsetB = 1;

  // Decodes one string from the character table; the result is stored in out[0].
  private static void decodeString(boolean flip, int[] lengths, byte[] flags, Object[] out) {
    try {
      int offA = 2 % 2;
      IndexHolder2 idx = new IndexHolder2();
      int keyOff = lengths[0];
      int len = lengths[1];
      int twist = lengths[2];
      int shift = lengths[3];
      char[] table = charTable;
      if(table != null) {
        int tableLen = table.length;
        char[] decoded = new char[tableLen];
        int i = 0;
        while(i < tableLen) {
          int sum = stateB + 39;
          stateA = sum % 128;
          if(sum % 2 != 0) {
            char c = table[i];
            char value;
            try {
              Object[] args = {(int) c};
              Object method = MethodResolver.lookup(525666198);
              if(method == null) {
                method = MethodResolver.resolve(Color.blue(0) + 5, (char) (KeyEvent.getDeadChar(0, 0) + 4582), 188 - KeyEvent.keyCodeFromString(""), 880359862, false, decodeLiteral((byte) 0, (byte) 0, (byte) 1), new Class[]{int.class});
              }
              value = (Character) ((Method) method).invoke(null, args);
            } catch(Throwable e) {
              Throwable cause = e.getCause();
              if(cause != null) {
                throw cause;
              }
              throw e;
            }
            decoded[i] = value;
            i %= 0;
            continue;
          }
          char c = table[i];
          char value;
          try {
            Object[] args = {(int) c};
            Object method = MethodResolver.lookup(525666198);
            if(method == null) {
              float complexToFloat = TypedValue.complexToFloat(0);
              method = MethodResolver.resolve(5 - KeyEvent.keyCodeFromString(""), (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4582), 188 - (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)), 880359862, false, decodeLiteral((byte) 0, (byte) 0, (byte) 1), new Class[]{int.class});
            }
            value = (Character) ((Method) method).invoke(null, args);
          } catch(Throwable e) {
            Throwable cause = e.getCause();
            if(cause != null) {
              throw cause;
            }
            throw e;
          }
          decoded[i] = value;
          i++;
        }
        table = decoded;
      }
      char[] data = new char[len];
      System.arraycopy(table, keyOff, data, 0, len);
      if(flags != null) {
        char[] dataP = new char[len];
        idx.index = 0;
        char prev = 0;
        while(idx.index < len) {
          int inx = stateB + 43;
          stateA = inx % 128;
          int parity = inx % 2;
          if(flags[idx.index] == 1) {
            int pos = idx.index;
            char c = data[idx.index];
            char value;
            try {
              Object[] args = new Object[2];
              args[1] = (int) prev;
              args[0] = (int) c;
              Object method = MethodResolver.lookup(1538916861);
              if(method == null) {
                method = MethodResolver.resolve(Color.argb(0, 0, 0, 0) + 5, (char) ((ViewConfiguration.getTapTimeout() >> 16) + 56926), 132 - TextUtils.lastIndexOf("", '0'), 1888894941, false, decodeLiteral((byte) 0, (byte) 0, (byte) 0), new Class[]{int.class, int.class});
              }
              value = (Character) ((Method) method).invoke(null, args);
            } catch(Throwable e) {
              Throwable cause = e.getCause();
              if(cause != null) {
                throw cause;
              }
              throw e;
            }
            dataP[pos] = value;
          } else {
            int pos = idx.index;
            char c = data[idx.index];
            char value;
            try {
              Object[] args = new Object[2];
              args[1] = (int) prev;
              args[0] = (int) c;
              Object method = MethodResolver.lookup(-2065060259);
              if(method == null) {
                method = MethodResolver.resolve(5 - Color.green(0), (char) Drawable.resolveOpacity(0, 0), View.getDefaultSize(0, 0) + 532, -1346006915, false, "", new Class[]{int.class, int.class});
              }
              value = (Character) ((Method) method).invoke(null, args);
            } catch(Throwable e) {
              Throwable cause = e.getCause();
              if(cause != null) {
                throw cause;
              }
              throw e;
            }
            dataP[pos] = value;
          }
          prev = dataP[idx.index];
          try {
            Object[] args = {idx, idx};
            Object method = MethodResolver.lookup(2088590582);
            if(method == null) {
              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              float maxVolume = AudioTrack.getMaxVolume();
              method = MethodResolver.resolve((elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)) + 4, (char) (1 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1))), Color.rgb(0, 0, 0) + 16777241, 1464951510, false, "", new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
          } catch(Throwable e) {
            Throwable cause = e.getCause();
            if(cause != null) {
              throw cause;
            }
            throw e;
          }
          int next = stateA + 69;
          stateB = next % 128;
          int nextParity = next % 2;
        }
        data = dataP;
      }
      if(shift > 0) {
        int in = stateA + 69;
        stateB = in % 128;
        int parity = in % 2;
        char[] dataN = new char[len];
        System.arraycopy(data, 0, dataN, 0, len);
        int rest = len - shift;
        System.arraycopy(dataN, 0, data, rest, shift);
        System.arraycopy(dataN, shift, data, 0, rest);
      }
      if(flip) {
        int sum = stateA + 103;
        stateB = sum % 128;
        int parity = sum % 2;
        char[] dataP = new char[len];
        for(idx.index = 0; idx.index < len; idx.index++) {
          int curLen = stateA + 91;
          stateB = curLen % 128;
          int curParity = curLen % 2;
          dataP[idx.index] = data[len - idx.index - 1];
        }
        data = dataP;
      }
      if(twist > 0) {
        int result = stateA + 83;
        stateB = result % 128;
        int parity = result % 2;
        for(idx.index = 0; idx.index < len; idx.index++) {
          data[idx.index] = (char) (data[idx.index] - lengths[2]);
        }
      }
      out[0] = new String(data);
    } catch(Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  static void initChars() {
    charTable = new char[] {};
  }
  private static char[] charTable;
  private static final byte[] byteTable = {};
  private static final int modulus = 13;

  private static String decodeLiteral(short length, int offset, byte key) {
    int startIdx = offset * 2;
    int term = (length * 3) + 4;
    int current = 120 - key;
    byte[] data = byteTable;
    byte[] dataP = new byte[1 - startIdx];
    final int limit = 0 - startIdx;
    int k = -1;
    if(data == null) {
      current = term + -current;
      term++;
    }
    for(;;) {
      ++k;
      dataP[k] = (byte) current;
      if(k == limit) {
        return new String(dataP, 0);
      }
      current += -data[term];
      term++;
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME;
  public static final String BUILD_TYPE;
  static {
    initChars();
    Object[] out = new Object[1];
    int[] lengths = {};
    byte[] flags = {};
    decodeString(true, lengths, flags, out);
    LIBRARY_PACKAGE_NAME = ((String) out[0]).intern();
    lengths = new int[] {};
    flags = new byte[] {1,0,0,0,1,1,1};
    decodeString(true, lengths, flags, out);
    BUILD_TYPE = ((String) out[0]).intern();
    int offA = offsetA + 21;
    offsetB = offA % 128;
    if((offA % 2) == 0) {
      throw null;
    }
  }
}
