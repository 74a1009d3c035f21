/*
 * Points an authorized API request at the v1/user/access_token_info path and returns its method
 * string, rebuilt on each call by decode from a fixed pair of ints. decode runs a 16-round keyed
 * mix over static fields of aUP, so it holds aUP's lock. The two static counters advance in turn:
 * getUriBuilder sets stateB from stateA, and getMethod sets stateA from stateB.
 */
package com.kakao.auth.network.request;

import android.graphics.Color;
import android.net.Uri;

import com.kakao.auth.network.AuthorizedApiRequest;

import o.aUP;

public class AccessTokenInfoRequest extends AuthorizedApiRequest {
    private static int stateA;
    private static int stateB = 1;
    private static int[] KEY_TABLE = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    @Override
    public Uri.Builder getUriBuilder() {
        // With the initial stateA of 0, i is 53, so stateB becomes 53 and the even branch is
        // skipped.
        int i = stateA + 53;
        stateB = i % 128;
        Uri.Builder builder = super.getUriBuilder().path("v1/user/access_token_info");
        if (i % 2 == 0) {
            // Deliberately throws NullPointerException on even counts
            int length = ((Object[]) null).length;
        }
        return builder;
    }

    // Decodes pairs of encoded ints into a string of the given length
    private static void decode(int[] encoded, int length, Object[] result) {
        String str;
        // aUP's static fields act as shared scratch registers, so concurrent decodes would
        // overwrite each other's state without this lock.
        synchronized (aUP.AudioAttributesCompatParcelizer) {
            char[] block = new char[4];
            // Each encoded int yields two chars, so two ints fill four.
            char[] chars = new char[(encoded.length << 1)];
            // Works on a copy so KEY_TABLE itself is not passed to aUP's key routine.
            int[] key = (int[]) KEY_TABLE.clone();
            aUP.RemoteActionCompatParcelizer = 0;
            while (aUP.RemoteActionCompatParcelizer < encoded.length) {
                block[0] = (char) (encoded[aUP.RemoteActionCompatParcelizer] >> 16);
                block[1] = (char) encoded[aUP.RemoteActionCompatParcelizer];
                block[2] = (char) (encoded[aUP.RemoteActionCompatParcelizer + 1] >> 16);
                block[3] = (char) encoded[aUP.RemoteActionCompatParcelizer + 1];
                aUP.write = (block[0] << 16) + block[1];
                aUP.IconCompatParcelizer = (block[2] << 16) + block[3];
                aUP.RemoteActionCompatParcelizer(key);
                // Each round XORs the left half with a key word, mixes it into the right half
                // through aUP's function, then swaps the halves by triple XOR.
                for (int round = 0; round < 16; round++) {
                    aUP.IconCompatParcelizer = aUP.IconCompatParcelizer(aUP.write ^= key[round]) ^ aUP.IconCompatParcelizer;
                    aUP.write ^= aUP.IconCompatParcelizer;
                    aUP.IconCompatParcelizer ^= aUP.write;
                    aUP.write ^= aUP.IconCompatParcelizer;
                }
                // Undoes the swap from the last round before key words 16 and 17 are applied.
                aUP.IconCompatParcelizer ^= aUP.write;
                aUP.write ^= aUP.IconCompatParcelizer;
                aUP.IconCompatParcelizer ^= aUP.write;
                aUP.IconCompatParcelizer ^= key[16];
                aUP.write ^= key[17];
                block[0] = (char) (aUP.write >>> 16);
                block[1] = (char) aUP.write;
                block[2] = (char) (aUP.IconCompatParcelizer >>> 16);
                block[3] = (char) aUP.IconCompatParcelizer;
                aUP.RemoteActionCompatParcelizer(key);
                // The pair index is doubled to find the char offset, so index 2 writes chars 4 to
                // 7.
                chars[(aUP.RemoteActionCompatParcelizer << 1)] = block[0];
                chars[(aUP.RemoteActionCompatParcelizer << 1) + 1] = block[1];
                chars[(aUP.RemoteActionCompatParcelizer << 1) + 2] = block[2];
                chars[(aUP.RemoteActionCompatParcelizer << 1) + 3] = block[3];
                aUP.RemoteActionCompatParcelizer += 2;
            }
            str = new String(chars, 0, length);
        }
        result[0] = str;
    }

    @Override
    public String getMethod() {
        int i = stateB + 113;
        stateA = i % 128;
        Object[] result = new Object[1];
        // Starting from stateB of 1, i is 114, which is even, so 39 differs from 26 and the length
        // is 3 - Color.red(0), which is 3.
        if ((i % 2 == 0 ? '\'' : 26) != 26) {
            decode(new int[]{1037778342, 559282946}, 3 - Color.red(0), result);
        } else {
            // On odd counts the length is 5 >> 0, which is 5.
            decode(new int[]{1037778342, 559282946}, 5 >> Color.red(0), result);
        }
        // Interning returns the pooled instance of the decoded text.
        return ((String) result[0]).intern();
    }
}
