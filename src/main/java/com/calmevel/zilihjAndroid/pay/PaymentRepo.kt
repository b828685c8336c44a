/*
 * Wraps three store payment requests as Observables: loading a payment confirmation, creating a
 * payment for a pay type, and checking a charge's status. Each method builds a new request from
 * HttpManager's ApiServiceStore, composes it with RxSchedulers.io2main() and lifts it through
 * liftHandleResult(); nothing is sent until a caller subscribes.
 */
package com.calmevel.zilihjAndroid.pay

import com.calmevel.httpmodule.HttpManager
import com.calmevel.httpmodule.ResponseBean
import com.calmevel.httpmodule.RxSchedulers
import com.calmevel.zilihjAndroid.common.api.ApiServiceStore
import io.reactivex.rxjava3.core.Observable

class PaymentRepo {

    fun getPayConfirm(payId: String): Observable<ResponseBean<PayConfirmBean>> {
        return HttpManager.getApiService<ApiServiceStore>().getPayConfirm(payId)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }

    fun postPayment(payType: Int, payId: String): Observable<ResponseBean<PaymentInfoBean>> {
        return HttpManager.getApiService<ApiServiceStore>().postPayment(payType, payId)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }

    /**
     * The payload is a bare Int for the given trade number, so callers interpret the status value
     * themselves.
     */
    fun getChargeStatus(tradeNo: String): Observable<ResponseBean<Int>> {
        return HttpManager.getApiService<ApiServiceStore>().getChargeStatus(tradeNo)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }

}
