/*
 * An empty class with no fields; its type alone carries meaning.
 */
package com.calmevel.zilihjAndroid.common.cbean;

public class MakeCacheEvent {
}
