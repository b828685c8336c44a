package com.calmevel.zilihjAndroid.store

/**
 * 用户传入的参数
 */
sealed class MottoBookDetailEntry private constructor(val mottoBookId: String) {
    /**
     * 箴言书商城入口
     */
    class Store(val id: String) : MottoBookDetailEntry(id)
    /**
     * 个人：已购买的箴言书入口
     */
    class User(val id: String) : MottoBookDetailEntry(id)
}
