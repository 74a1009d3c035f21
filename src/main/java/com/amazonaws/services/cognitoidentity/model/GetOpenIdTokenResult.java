/*
 * Holds the identity id and token returned with an OpenID token, and gives value-style toString,
 * hashCode and equals built on the getters. Accessors advance two static counters, accessCounter
 * and accessToggle, each stored mod 128 from the other plus a constant; this state is shared by
 * all instances. toString gets one piece of its text from decodeString. That method maps chars of
 * a static table to longs through reflectively resolved methods, combines each long with its
 * position, decodeKey and a char key, and builds a string from the low 16 bits of each result.
 */
package com.amazonaws.services.cognitoidentity.model;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.Serializable;
import java.lang.reflect.Method;

import app.network.IndexHolder;
import app.network.ReflectionCache;

public class GetOpenIdTokenResult implements Serializable {
  private static int decodeCounter;
  
  private static int decodeToggle = 1;
  
  private static int accessCounter;
  
  private static int accessToggle = 1;
  
  /**
   * One-entry table. decodeString reads entries start through start+count-1, so start + count must
   * not exceed its length.
   */
  private static char[] decodeTable = new char[] { '\u5007' };
  
  /**
   * Passed unchanged as the third argument of the per-char combine step in decodeString.
   */
  private static long decodeKey = -6931089183182610359L;
  
  private String identityId;
  
  private String token;
  
  public final String getIdentityId() {
    int i = 2 % 2;
    int j = accessCounter + 27;
    accessToggle = j % 128;
    int k = j % 2;
    String str = this.identityId;
    j = accessToggle + 23;
    accessCounter = j % 128;
    if (j % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return str;
  }
  
  // Decodes an encoded string from the lookup table and stores it in result[0].
  private static void decodeString(char key, int start, int count, Object[] result) {
    try {
      int i = 2 % 2;
      IndexHolder holder = new IndexHolder();
      // count sizes both passes. A count of 0 skips straight to building an empty string.
      long[] values = new long[count];
      holder.index = 0;
      Throwable failure;
      while (true) {
        if (holder.index >= count) {
          char[] chars = new char[count];
          holder.index = 0;
          int step = decodeToggle + 101;
          decodeCounter = step % 128;
          int parity = step % 2;
          while (true) {
            if (holder.index >= count) {
              String s = new String(chars);
              int step1 = decodeCounter + 1;
              decodeToggle = step1 % 128;
              int parity1 = step1 % 2;
              result[0] = s;
              return;
            }
            // The cast to char keeps the low 16 bits of the combined long.
            chars[holder.index] = (char) (int) values[holder.index];
            // holder.index is not changed in this loop. The method invoked with (holder, holder)
            // must advance it so that the pass ends.
            try {
              Object[] args = { holder, holder };
              Object method = ReflectionCache.lookup(1756743286);
              if (method == null) {
                char c1 = (char) (TextUtils.getCapsMode("", 0, 0) + 62663);
                float maxVolume = AudioTrack.getMaxVolume();
                long uptimeMillis = SystemClock.uptimeMillis();
                method = ReflectionCache.resolve(c1, 11 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                    6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), 1539183775, false,
                    "", new Class[] { Object.class, Object.class });
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e1) {
              failure = e1;
              break;
            }
          }
          break;
        }
        int index = holder.index;
        // start offsets into decodeTable, while index counts from 0 within this call.
        char c1 = decodeTable[start + index];
        long mappedValue;
        try {
          Object[] args = { (int) c1 };
          Object method = ReflectionCache.lookup(1068011353);
          if (method == null) {
            method = ReflectionCache.resolve((char) (android.os.Process.myPid() >> 22), 5 - View.MeasureSpec.getMode(0),
                (ViewConfiguration.getPressedStateDuration() >> 16) + 5, 212032944, false, "",
                new Class[] { int.class });
          }
          // The resolved static method maps the char's int value to a Long. A null result fails on
          // unboxing and is handled as a failure.
          mappedValue = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable e1) {
          failure = e1;
          break;
        }
        long position = index;
        long seed = decodeKey;
        long decodedValue;
        try {
          // The arguments are filled last to first but placed to match the (long, long, long, int)
          // signature: mapped value, position, decodeKey, key.
          Object[] args = new Object[4];
          args[3] = (int) key;
          args[2] = seed;
          args[1] = position;
          args[0] = mappedValue;
          Object method = ReflectionCache.lookup(-1811229657);
          if (method == null) {
            method = ReflectionCache.resolve((char) (-1 - TextUtils.indexOf("", '0', 0, 0)), 532 - View.MeasureSpec.getSize(0),
                -16777211 - Color.rgb(0, 0, 0), -1493104946, false, "",
                new Class[] { long.class, long.class, long.class, int.class });
          }
          decodedValue = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable e1) {
          failure = e1;
          break;
        }
        values[index] = decodedValue;
        try {
          Object[] args = { holder, holder };
          Object method = ReflectionCache.lookup(1756743286);
          if (method == null) {
            method = ReflectionCache.resolve((char) (62662 - TextUtils.lastIndexOf("", '0', 0)),
                10 - (ViewConfiguration.getPressedStateDuration() >> 16),
                5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 1539183775, false, "",
                new Class[] { Object.class, Object.class });
          }
          ((Method) method).invoke(null, args);
          // continue starts the next char of the first pass; control reaches the code below only
          // if the step call threw.
          continue;
        } catch (Throwable e1) {
          failure = e1;
        }
        break;
      }
      // A reflective failure arrives wrapped, so its cause is thrown when there is one; otherwise
      // the caught Throwable itself is thrown.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  
  public final void setIdentityId(String paramString) {
    int i1 = 2 % 2;
    int i = accessCounter + 87;
    accessToggle = i % 128;
    int i2 = i % 2;
    // Stores the reference as given; toString, hashCode and equals treat a null as an absent id.
    this.identityId = paramString;
    if (i2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }
  
  public final String getToken() {
    int i = 2 % 2;
    int j = accessToggle + 81;
    accessCounter = j % 128;
    int k = j % 2;
    String str = this.token;
    j = accessCounter + 63;
    accessToggle = j % 128;
    int m = j % 2;
    return str;
  }
  
  public final void setToken(String paramString) {
    int i = 2 % 2;
    int j = accessCounter + 7;
    accessToggle = j % 128;
    int k = j % 2;
    this.token = paramString;
    if (k == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    j = accessToggle + 123;
    accessCounter = j % 128;
    if (j % 2 != 0) {
      int m = 63 / 0;
    }
  }
  
  @Override
  public String toString() {
    int i = 2 % 2;
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("{");
    if (getIdentityId() != null) {
      StringBuilder identityBuilder = new StringBuilder("IdentityId: ").append(getIdentityId());
      float minVolume = AudioTrack.getMinVolume();
      // key depends on the sign of AudioTrack.getMinVolume(). It is 52445 when that volume is 0
      // and one more or one less otherwise.
      char key = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 52445);
      int start = TextUtils.indexOf("", "");
      // If getKeyRepeatDelay() is below 65536, the shift is 0 and count is 1, matching the
      // one-entry table.
      int count = 1 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
      Object[] arrayOfObject = new Object[1];
      decodeString(key, start, count, arrayOfObject);
      stringBuilder.append(identityBuilder.append(((String) arrayOfObject[0]).intern()).toString());
      int j = accessCounter + 113;
      accessToggle = j % 128;
      int k = j % 2;
    } 
    if (getToken() != null) {
      // The token is rendered by concatenation. When both fields are null, the result is just the
      // two braces.
      stringBuilder.append("Token: " + getToken());
    } 
    stringBuilder.append("}");
    String str = stringBuilder.toString();
    int m = accessToggle + 19;
    accessCounter = m % 128;
    int n = m % 2;
    return str;
  }
  
  @Override
  public int hashCode() {
    int i = 2 % 2;
    // The result is (idHash + 31) * 31 + tokenHash, using 0 for a null field. For example, id "a"
    // (hash 97) with no token gives 128 * 31 = 3968.
    int tokenHash = 0;
    int j;
    if (getIdentityId() == null) {
      int k = accessCounter + 67;
      accessToggle = k % 128;
      int m = k % 2;
      k = accessToggle + 19;
      accessCounter = k % 128;
      m = k % 2;
      j = 0;
    } else {
      j = getIdentityId().hashCode();
    } 
    if (getToken() != null) {
      tokenHash = getToken().hashCode();
      int k = accessToggle + 111;
      accessCounter = k % 128;
      int m = k % 2;
    } 
    j += 31;
    return j * 31 + tokenHash;
  }
  
  @Override
  public boolean equals(Object paramObject) {
    int i = 2 % 2;
    if (this == paramObject) {
      int j = accessCounter + 91;
      accessToggle = j % 128;
      int k = j % 2;
      return true;
    } 
    if (paramObject == null) {
      int j = accessToggle + 119;
      accessCounter = j % 128;
      int k = j % 2;
      return false;
    } 
    // instanceof also accepts subclasses; any other type falls through to return false.
    if (paramObject instanceof GetOpenIdTokenResult) {
      GetOpenIdTokenResult getOpenIdTokenResult = (GetOpenIdTokenResult)paramObject;
      // This is 1 when the other id is null. XOR with this object's flag makes a one-sided null
      // return false.
      i = (getOpenIdTokenResult.getIdentityId() == null) ? 1 : 0;
      int j;
      if (getIdentityId() == null) {
        int n = accessCounter + 87;
        accessToggle = n % 128;
        int m = n % 2;
        j = 1;
      } else {
        j = 0;
      }
      if ((i ^ j) != 0) {
        return false;
      } 
      // Ids are compared by content only when both are set; two null ids pass.
      if (getOpenIdTokenResult.getIdentityId() != null && 
        !getOpenIdTokenResult.getIdentityId().equals(getIdentityId())) {
        j = accessCounter + 3;
        accessToggle = j % 128;
        int k = j % 2;
        return false;
      } 
      int otherTokenNull;
      if (getOpenIdTokenResult.getToken() == null) {
        otherTokenNull = 1;
      } else {
        int k = accessCounter + 19;
        accessToggle = k % 128;
        int m = k % 2;
        otherTokenNull = 0;
      }
      int thisTokenNull;
      if (getToken() == null) {
        int k = accessToggle + 93;
        accessCounter = k % 128;
        int m = k % 2;
        thisTokenNull = 1;
      } else {
        thisTokenNull = 0;
      }
      // Tokens follow the same rule: a one-sided null is unequal, two nulls match, and otherwise
      // String.equals decides.
      if ((otherTokenNull ^ thisTokenNull) != 0) {
        return false;
      } 
      if (getOpenIdTokenResult.getToken() != null && 
        !getOpenIdTokenResult.getToken().equals(getToken())) {
        return false;
      } 
      j = accessCounter + 33;
      accessToggle = j % 128;
      if (j % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return true;
    } 
    i = accessToggle + 113;
    accessCounter = i % 128;
    int j = i % 2;
    return false;
  }
  
  /**
   * The unchecked cast to the erased T lets decodeString throw any caught Throwable without
   * declaring it.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
