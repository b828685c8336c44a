/*
 * ARouter provider showing a share dialog, called from RouteTo.userShareBook.
 */
package com.calmevel.zilihj.baseAppModule

import androidx.annotation.Keep

import com.alibaba.android.arouter.facade.template.IProvider

@Keep
interface IShareBookService : IProvider {

    fun showDialog(shareCode:String)

}
