/*
 * Carries one int reward amount, which the constructor assigns and which stays publicly mutable
 * afterwards.
 */
package com.calmevel.zilihjAndroid.main.bean;

import androidx.annotation.Keep;

@Keep
public class GetCoinWithAnimBus {

    public int rewardValue;

    public GetCoinWithAnimBus(int rewardValue) {
        this.rewardValue = rewardValue;
    }
}
