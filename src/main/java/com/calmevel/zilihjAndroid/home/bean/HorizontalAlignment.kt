package com.calmevel.zilihjAndroid.home.bean

// 定义 HorizontalAlignment 枚举
enum class HorizontalAlignment {
    LEADING,
    CENTER,
    TRAILING
}
