/*
 * Empty marker class; @Keep stops code shrinking from removing or renaming it.
 */
package com.calmevel.zilihjAndroid.common.login.bean

import androidx.annotation.Keep

@Keep
class LoginPageCloseBus
