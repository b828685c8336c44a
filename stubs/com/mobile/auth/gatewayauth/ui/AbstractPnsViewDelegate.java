// Stand-in for Alibaba number auth AbstractPnsViewDelegate: binds a custom view on the login page.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);
}
