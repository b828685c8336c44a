/*
 * Holds two int flags, agree and authStatus. Its boolean helpers count only the value 1 as true,
 * so 0 or any other number reads as false.
 */
package com.calmevel.zilihjAndroid.user.bean;

public class GameLaunchConfigBean {

    private int agree;
    private int authStatus;

    public int getAgree() {
        return agree;
    }

    public void setAgree(int agree) {
        this.agree = agree;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public boolean isAgree() {
        return agree == 1;
    }

    public boolean isAuthPassed() {
        return authStatus == 1;
    }
}
