/*
 * Carries one package name string, which the constructor stores without checks.
 */
package com.calmevel.zilihjAndroid.main.bean;

public class TrafficStartCmdBus {
    public String packageName;

    public TrafficStartCmdBus(String packageName) {
        this.packageName = packageName;
    }
}
