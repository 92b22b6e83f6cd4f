/*
 * Turns log lists into UTF-8 JSON bytes with the shared Gson, and hashes strings with SHA-1 into
 * uppercase hex; on any exception it logs through BranchLog and returns an empty array or null.
 */
package co.dorrevia.core.util;

import co.dorrevia.core.data.model.LogItem;

import com.google.gson.Gson;

import java.security.MessageDigest;
import java.util.List;

/**
 * Serializes logs and computes digests of them
 */
public class LogDigester {

    private Gson gson;

    public LogDigester(Gson gson) {
        this.gson = gson;
    }

    private String toHex(byte[] bytes) {
        StringBuilder buffer = new StringBuilder();
        int halfOctet;

        // The do-while runs twice per byte, high half first, so 0xA5 gives "a5" and a 20-byte
        // SHA-1 digest gives 40 characters.
        for (byte b : bytes) {
            halfOctet = (b >>> 4) & 0x0f;
            int twoHalfs = 0;
            do {
                buffer.append((0 <= halfOctet) && (halfOctet <= 9) ? (char) ('0' + halfOctet) : (char) ('a' + (halfOctet - 10)));
                halfOctet = b & 0x0f;
            } while (twoHalfs++ < 1);
        }

        return buffer.toString();
    }

    public byte[] serialize(List<? extends LogItem> logs) {
        byte[] bytes = new byte[0];
        try {
            bytes = gson.toJson(logs).getBytes("UTF-8");
        } catch (Exception e) {
            BranchLog.exception(getClass(), e);
        }

        return bytes;
    }

    public String sha1Hex(String logs) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            byte[] sha1hash = md.digest(logs.getBytes("UTF-8"));
            return toHex(sha1hash).toUpperCase();
        } catch (Exception e) {
            BranchLog.exception(getClass(), e);
        }
        // Null means hashing failed.
        return null;
    }

    public Gson getGson() {
        return gson;
    }
}
