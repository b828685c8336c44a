/*
 * ARouter provider contract for opening customer-service screens; entry is nullable.
 */
package com.calmevel.zilihj.baseAppModule

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface IBaseService : IProvider {
    fun startMeiQia(context: Context)

    fun startCustomerService(context: Context,entry:Int?)
}
