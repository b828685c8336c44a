// Stand-in for the Walle channel reader: reads channel info (a JSON object) from the installed APK's zip comment; null when there is none.
package com.meituan.android.walle;

import android.content.Context;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import org.json.JSONObject;

public final class WalleChannelReader {
    private WalleChannelReader() {}

    public static String getChannel(Context context) { return get(context, "channel"); }

    public static String get(Context context, String key) {
        JSONObject info = readInfo(context);
        return info == null || !info.has(key) ? null : info.optString(key);
    }

    /**
     * Channel info is read from the zip comment that follows the end-of-central-directory record;
     * the Walle library reads it from an entry in the APK Signing Block instead, so an APK written
     * only by the Walle tool gives null here.
     */
    private static JSONObject readInfo(Context context) {
        try (RandomAccessFile f = new RandomAccessFile(context.getApplicationInfo().sourceDir, "r")) {
            long len = f.length();
            int tail = (int) Math.min(len, 22 + 0xFFFF);
            byte[] buf = new byte[tail];
            f.seek(len - tail);
            f.readFully(buf);
            for (int i = tail - 22; i >= 0; i--) {
                if (buf[i] == 0x50 && buf[i + 1] == 0x4b && buf[i + 2] == 0x05 && buf[i + 3] == 0x06) {
                    int n = (buf[i + 20] & 0xff) | (buf[i + 21] & 0xff) << 8;
                    if (n == 0 || i + 22 + n > tail) return null;
                    return new JSONObject(new String(buf, i + 22, n, StandardCharsets.UTF_8));
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }
}
