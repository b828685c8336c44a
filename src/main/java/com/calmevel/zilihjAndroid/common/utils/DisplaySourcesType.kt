/*
 * Tags the source of a displayed game, with code() giving each variant's numeric source code.
 */
package com.calmevel.zilihjAndroid.common.utils

sealed class DisplaySourcesType(val gameId: String?) {
    fun code(): Int {
        return when (this) {
            is HomeList -> 2000
            is HomeListLaunchGame -> 2002
            is HomeListOpenDetail -> 2003
        }
    }

    class HomeList(val index: Int, gameId: String?) : DisplaySourcesType(gameId) {
        /**
         * Only HomeList has value equality, on index and gameId; the other variants compare by
         * identity, so each instance is distinct.
         */
        override fun equals(other: Any?): Boolean {
            return if (other is HomeList) {
                other.index == this.index && other.gameId == this.gameId
            } else {
                false
            }
        }
    }

    class HomeListLaunchGame(gameId: String?) : DisplaySourcesType(gameId)
    class HomeListOpenDetail(gameId: String?) : DisplaySourcesType(gameId)
}
