// Stand-in for Alibaba number auth AuthRegisterXmlConfig: a custom layout for the login page.
package com.mobile.auth.gatewayauth;

import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

public class AuthRegisterXmlConfig {
    public final int layoutId;
    public final AbstractPnsViewDelegate delegate;

    private AuthRegisterXmlConfig(Builder b) { layoutId = b.layoutId; delegate = b.delegate; }

    public static class Builder {
        private int layoutId;
        private AbstractPnsViewDelegate delegate;
        public Builder setLayout(int layoutId, AbstractPnsViewDelegate delegate) { this.layoutId = layoutId; this.delegate = delegate; return this; }
        public AuthRegisterXmlConfig build() { return new AuthRegisterXmlConfig(this); }
    }
}
