// Stand-in for MMKV (its native library does not load on the JVM): a key-value store over the app's SharedPreferences.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

/**
 * Backs every instance with one SharedPreferences file; put methods and remove save with apply,
 * while encode saves with commit and returns its result, and a Parcelable is stored as Base64 of
 * its Parcel bytes.
 */
public class MMKV {
    public static final int MULTI_PROCESS_MODE = 2;
    private static Context sContext;
    /** The current application's store, shared by all instances, so one kept across Application restarts reads live data. */
    private static SharedPreferences sp;

    private MMKV() {}

    public static String initialize(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sp = sContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE);
        return sContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    /**
     * Mode and cryptKey are ignored here, so nothing is encrypted, unlike MMKV, which encrypts
     * with a given key.
     */
    public static MMKV defaultMMKV(int mode, String cryptKey) {
        if (sContext == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        return new MMKV();
    }

    public String getString(String key, String defValue) { return sp.getString(key, defValue); }
    public boolean getBoolean(String key, boolean defValue) { return sp.getBoolean(key, defValue); }
    public MMKV putString(String key, String value) { sp.edit().putString(key, value).apply(); return this; }
    public MMKV putBoolean(String key, boolean value) { sp.edit().putBoolean(key, value).apply(); return this; }
    public MMKV remove(String key) { sp.edit().remove(key).apply(); return this; }

    public boolean encode(String key, String value) { return sp.edit().putString(key, value).commit(); }
    public boolean encode(String key, int value) { return sp.edit().putInt(key, value).commit(); }
    public boolean encode(String key, long value) { return sp.edit().putLong(key, value).commit(); }
    public boolean encode(String key, float value) { return sp.edit().putFloat(key, value).commit(); }
    public boolean encode(String key, Parcelable value) {
        Parcel p = Parcel.obtain();
        try {
            value.writeToParcel(p, 0);
            return encode(key, Base64.encodeToString(p.marshall(), Base64.NO_WRAP));
        } finally { p.recycle(); }
    }

    public int decodeInt(String key, int defaultValue) { return sp.getInt(key, defaultValue); }
    public long decodeLong(String key) { return sp.getLong(key, 0L); }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        String s = sp.getString(key, null);
        if (s == null) return null;
        Parcel p = Parcel.obtain();
        try {
            byte[] bytes = Base64.decode(s, Base64.NO_WRAP);
            p.unmarshall(bytes, 0, bytes.length);
            p.setDataPosition(0);
            return ((Parcelable.Creator<T>) tClass.getField("CREATOR").get(null)).createFromParcel(p);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        } finally { p.recycle(); }
    }
}
