// Stand-in for Alibaba number auth PreLoginResultListener.
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);
    void onTokenFailed(String vendor, String ret);
}
