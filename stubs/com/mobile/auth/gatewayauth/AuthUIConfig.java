// Stand-in for Alibaba number auth AuthUIConfig: the login page's look, kept as named values.
package com.mobile.auth.gatewayauth;

import java.util.HashMap;
import java.util.Map;

/**
 * Values are only recorded under their names; the PhoneNumberAuthHelper stub never opens a login
 * page, so none of them styles any view, unlike the library, which applies them to its page.
 */
public class AuthUIConfig {
    public final Map<String, Object> values;

    private AuthUIConfig(Map<String, Object> values) { this.values = values; }

    public static class Builder {
        private final Map<String, Object> v = new HashMap<>();
        private Builder put(String key, Object value) { v.put(key, value); return this; }
        public Builder setLightColor(boolean b) { return put("lightColor", b); }
        public Builder setNavColor(int c) { return put("navColor", c); }
        public Builder setNavText(String s) { return put("navText", s); }
        public Builder setNavReturnImgPath(String s) { return put("navReturnImgPath", s); }
        public Builder setNavReturnImgWidth(int i) { return put("navReturnImgWidth", i); }
        public Builder setNavReturnImgHeight(int i) { return put("navReturnImgHeight", i); }
        public Builder setLogoImgPath(String s) { return put("logoImgPath", s); }
        public Builder setLogoWidth(int i) { return put("logoWidth", i); }
        public Builder setLogoHeight(int i) { return put("logoHeight", i); }
        public Builder setLogoOffsetY(int i) { return put("logoOffsetY", i); }
        public Builder setNumFieldOffsetY(int i) { return put("numFieldOffsetY", i); }
        public Builder setNumberSize(int i) { return put("numberSize", i); }
        public Builder setSloganTextSize(int i) { return put("sloganTextSize", i); }
        public Builder setSloganTextColor(int c) { return put("sloganTextColor", c); }
        public Builder setSloganOffsetY(int i) { return put("sloganOffsetY", i); }
        public Builder setLogBtnText(String s) { return put("logBtnText", s); }
        public Builder setLogBtnTextColor(int c) { return put("logBtnTextColor", c); }
        public Builder setLogBtnBackgroundPath(String s) { return put("logBtnBackgroundPath", s); }
        public Builder setLogBtnWidth(int i) { return put("logBtnWidth", i); }
        public Builder setLogBtnHeight(int i) { return put("logBtnHeight", i); }
        public Builder setLogBtnOffsetY(int i) { return put("logBtnOffsetY", i); }
        public Builder setSwitchAccHidden(boolean b) { return put("switchAccHidden", b); }
        public Builder setPrivacyBefore(String s) { return put("privacyBefore", s); }
        public Builder setPrivacyTextSize(int i) { return put("privacyTextSize", i); }
        public Builder setAppPrivacyOne(String name, String url) { return put("appPrivacyOne", new String[]{name, url}); }
        public Builder setAppPrivacyTwo(String name, String url) { return put("appPrivacyTwo", new String[]{name, url}); }
        public Builder setAppPrivacyColor(int base, int color) { return put("appPrivacyColor", new int[]{base, color}); }
        public Builder setProtocolLayoutGravity(int g) { return put("protocolLayoutGravity", g); }
        public Builder setProtocolGravity(int g) { return put("protocolGravity", g); }
        public Builder setPrivacyState(boolean b) { return put("privacyState", b); }
        public Builder setPrivacyOffsetY(int i) { return put("privacyOffsetY", i); }
        public Builder setCheckBoxWidth(int i) { return put("checkBoxWidth", i); }
        public Builder setCheckBoxHeight(int i) { return put("checkBoxHeight", i); }
        public Builder setCheckedImgPath(String s) { return put("checkedImgPath", s); }
        public Builder setUncheckedImgPath(String s) { return put("uncheckedImgPath", s); }
        public AuthUIConfig create() { return new AuthUIConfig(new HashMap<>(v)); }
    }
}
