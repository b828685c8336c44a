// Stand-in for Umeng U-Push UPushRegisterCallback.
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);
    void onFailure(String errCode, String errDesc);
}
