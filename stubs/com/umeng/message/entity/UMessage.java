// Stand-in for Umeng U-Push UMessage: a push message with its raw JSON.
package com.umeng.message.entity;

import org.json.JSONObject;

public class UMessage {
    public final JSONObject raw;
    public UMessage(JSONObject raw) { this.raw = raw; }
}
