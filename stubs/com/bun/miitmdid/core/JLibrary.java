// Stand-in for the MSA OAID SDK JLibrary: holds the application context given to InitEntry; no OAID is provided here.
package com.bun.miitmdid.core;

import android.content.Context;

public class JLibrary {
    public static Context context;

    public static void InitEntry(Context ctx) { context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx; }
}
