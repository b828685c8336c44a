// Stand-in for Alibaba number auth AuthUIControlClickListener: clicks on the one-click login page.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener { void onClick(String code, Context context, String jsonString); }
