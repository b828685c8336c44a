/*
 * Declares customer-service entry points as an ARouter IProvider, so implementations can be
 * obtained through the router.
 */
package com.calmevel.basemodule

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface IBaseService : IProvider {
    /**
     * 美洽客服
     */
    fun startMeiQia(context: Context)

    /**
     * 客服
     */
    fun startCustomerService(context:Context,type : Int?)
}
