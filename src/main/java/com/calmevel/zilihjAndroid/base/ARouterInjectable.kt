package com.calmevel.zilihjAndroid.base

/**
 * Marker interface with no members; it only tags the types that implement it.
 */
interface ARouterInjectable
