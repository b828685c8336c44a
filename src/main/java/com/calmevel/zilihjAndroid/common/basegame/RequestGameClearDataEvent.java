/*
 * An empty marker class with no fields; only its type carries meaning.
 */
package com.calmevel.zilihjAndroid.common.basegame;

import androidx.annotation.Keep;

@Keep
public class RequestGameClearDataEvent {

}
