/*
 * ARouter provider contract for showing a dialog for a share code.
 */
package com.calmevel.basemodule

import com.alibaba.android.arouter.facade.template.IProvider

interface IShareBookService : IProvider {
    fun showDialog(shareCode: String)
}
