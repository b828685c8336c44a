/*
 * List access that returns null or an empty list instead of throwing.
 */
package com.vallario.expand


fun <T> List<T>.safeGet(index: Int): T? {
    return try{
        // A negative index passes this check. get then throws, and the catch returns null, so
        // safeGet(-1) gives null.
        if(index < size){
            return get(index)
        }else{
            null
        }
    }catch (e: Exception){
        e.printStackTrace()
        null
    }
}

fun <T> List<T>.safeGetFront(size: Int): List<T> {
    return try{
        // On a 5-item list, 3 gives a subList view of items 0 to 2. A negative argument makes
        // subList throw and yields an empty list.
        if(this.size > size){
            this.subList(0, size)
        }else{
            this
        }
    }catch (e: Exception){
        e.printStackTrace()
        arrayListOf()
    }
}
