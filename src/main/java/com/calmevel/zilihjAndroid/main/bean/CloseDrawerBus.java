package com.calmevel.zilihjAndroid.main.bean;

import androidx.annotation.Keep;

/**
 * @Describe 关闭抽屉事件
 */

@Keep
public class CloseDrawerBus {
}
