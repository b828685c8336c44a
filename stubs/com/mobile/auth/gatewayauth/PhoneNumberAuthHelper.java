// Stand-in for Alibaba number auth PhoneNumberAuthHelper: no carrier gateway is reachable here, so every check and token request fails with "no SIM" (600007) and the app falls back to phone login.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class PhoneNumberAuthHelper {
    public static final String CODE_NO_SIM = "600007";
    private static PhoneNumberAuthHelper sInstance;
    private TokenResultListener listener;
    private String sdkInfo;
    private AuthUIConfig uiConfig;
    private AuthUIControlClickListener uiClickListener;
    private final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (sInstance == null) sInstance = new PhoneNumberAuthHelper();
        sInstance.listener = listener;
        return sInstance;
    }

    private static String failure() { return "{\"code\":\"" + CODE_NO_SIM + "\",\"msg\":\"未检测到sim卡\",\"requestCode\":0}"; }

    public void setAuthSDKInfo(String info) { sdkInfo = info; }
    public void checkEnvAvailable(int type) { if (listener != null) listener.onTokenFailed(failure()); }
    public void accelerateLoginPage(int timeout, PreLoginResultListener l) { if (l != null) l.onTokenFailed("", failure()); }
    public void getLoginToken(Context context, int timeout) { if (listener != null) listener.onTokenFailed(failure()); }
    /**
     * Empty because this stub never opens a login page; the stored UI config, click listener and
     * XML layouts are kept but never used.
     */
    public void quitLoginPage() {}
    public void hideLoginLoading() {}
    public void setUIClickListener(AuthUIControlClickListener l) { uiClickListener = l; }
    public void setAuthUIConfig(AuthUIConfig config) { uiConfig = config; }
    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) { xmlConfigs.add(config); }
    public void removeAuthRegisterXmlConfig() { xmlConfigs.clear(); }
}
