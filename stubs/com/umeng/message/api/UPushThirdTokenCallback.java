// Stand-in for Umeng U-Push UPushThirdTokenCallback: vendor push token (no vendor channel runs here).
package com.umeng.message.api;

public interface UPushThirdTokenCallback { void onToken(String type, String token); }
