/*
 * A field-less marker whose type alone carries meaning; @Keep stops shrinking from removing it.
 */
package com.calmevel.zilihjAndroid.main.bean;

import androidx.annotation.Keep;

@Keep
public class SignSuccessBus {
}
