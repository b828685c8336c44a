/*
 * Holds the Rx helpers used with Retrofit calls. io2main moves subscription to the IO scheduler
 * and delivery to the Android main thread. liftHandleResult is an operator, applied with lift,
 * that turns each Retrofit Response<ResponseBean<T>> into the bare ResponseBean<T>. On the way it
 * raises HTTP failures, empty bodies and unknown codes as ApiException errors. It also handles
 * login and route codes itself as side effects: clearing the login, navigating and showing toasts.
 */
package com.calmevel.httpmodule

import android.util.Log
import android.util.MalformedJsonException

import com.blankj.utilcode.util.ActivityUtils
import com.calmevel.zilihj.baseAppModule.LoginTypeManager
import com.calmevel.zilihj.baseAppModule.RouteUtil
import com.calmevel.zilihj.baseAppModule.UserDao
import com.calmevel.zilihj.baseAppModule.bus.BottomTabSelectEvent
import com.calmevel.zilihj.baseModule.App

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.ObservableOperator
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import org.greenrobot.eventbus.EventBus

import retrofit2.Response

object RxSchedulers {

    const val TAG = "http"
    const val NOT_FOUND_HOST = 404
    const val SUCCESS_CODE = 0
    const val RE_LOGIN_CODE = 30003
    const val UN_LOGIN_CODE = 40002
    /**
     * Unlike its neighbours this is a var; it is read on each onNext, so a reassignment applies to
     * later responses.
     */
    var USER_LOGIN_OUT_CODE = 30004
    const val ROUTE_CODE = 1000001

    /**
     * Apply with compose; the subscription, and so the Retrofit call, runs on Schedulers.io(),
     * while downstream events arrive on the main thread.
     */
    fun <T : Any> io2main(): ObservableTransformer<T, T> {
        return ObservableTransformer { observable ->
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }


    /**
     * 过滤code 判断后return出来
     */
    fun <T> liftHandleResult(
        showErrorToast: Boolean? = true
    ): ObservableOperator<ResponseBean<T>, Response<ResponseBean<T>>> {
        return ObservableOperator { observer ->
            object : Observer<Response<ResponseBean<T>>> {
                // Set whenever this operator has already sent onError downstream, so the
                // upstream's later onComplete is dropped and only one terminal event reaches the
                // observer.
                private var done = false

                override fun onNext(response: Response<ResponseBean<T>>) {

                    // Any non-2xx status, including the 504 from a forced-cache miss, becomes
                    // ApiException(-1).
                    if (!response.isSuccessful) {
                        done = true
                        observer.onError(
                            ApiException(
                                ApiException.HTTP_EXCEPTION_CODE,
                                ApiException.HTTP_EXCEPTION_TIPS
                            )
                        )
                        showToast(ApiException.SERVER_EXCEPTION_TIPS)
                        return
                    }

                    val bean = response.body()
                    // A successful response with no body, for example a 204, ends here.
                    if (bean == null) {
                        done = true
                        observer.onError(
                            ApiException(
                                ApiException.NULL_DATA_EXCEPTION_CODE,
                                ApiException.NULL_DATA_EXCEPTION_TIPS
                            )
                        )
                        showToast(ApiException.NULL_DATA_EXCEPTION_TIPS)
                        return
                    }


                    if (bean is ResponseBean<*>) {
                        // The bean is emitted but the stream is not completed here; completion
                        // waits for the upstream onComplete.
                        if (bean.code == SUCCESS_CODE) {
                            observer.onNext(bean)
                        } else if (bean.code == UN_LOGIN_CODE || bean.code == RE_LOGIN_CODE || bean.code == USER_LOGIN_OUT_CODE) {
                            if (UserDao.loginBean != null) {
                                UserDao.saveLoginBean(null)
                                LoginTypeManager.goLogin();
                                EventBus.getDefault().post(BottomTabSelectEvent(0))
                                showToast(bean.desc ?: "")
                            }
                        } else if (bean.code == NOT_FOUND_HOST) {
                            done = true
                            observer.onError(
                                ApiException(
                                    bean.code ?: 0,
                                    ApiException.SERVER_EXCEPTION_TIPS
                                )
                            )
                        } else if (bean.code == ROUTE_CODE) {
                            // desc is handed to RouteUtil as the route for the top activity; as
                            // with the login codes, downstream only gets onComplete.
                            RouteUtil.operateRoute(ActivityUtils.getTopActivity(), bean.desc ?: "")
                        } else {

                            // Example: code 500 with desc "x" gives ApiException(500, "x"), a
                            // toast of "x" when showErrorToast is true, and a log line. A null
                            // flag counts as false.
                            done = true
                            observer.onError(
                                ApiException(bean.code ?: 0, bean.desc ?: "")
                            )

                            if (showErrorToast == true) {
                                showToast(bean.desc)
                            }

                            Log.d(TAG, "网络请求异常${bean.desc}")
                        }
                    }
                }

                override fun onComplete() {
                    if (!done) observer.onComplete()
                }

                // The error is forwarded first. Only host-lookup, connect and timeout failures and
                // MalformedJsonException get a toast; other errors are forwarded and logged
                // without one.
                override fun onError(e: Throwable) {
                    observer.onError(e)
                    if (e is UnknownHostException) {
                        showToast(ApiException.HTTP_EXCEPTION_TIPS)
                    } else if (e is ConnectException) {
                        showToast(ApiException.HTTP_EXCEPTION_TIPS)
                    } else if (e is SocketTimeoutException) {
                        showToast(ApiException.HTTP_EXCEPTION_TIPS)
                    } else if (e is MalformedJsonException) {
                        showToast(ApiException.JSON_EXCEPTION_TIPS)
                    }
                    e.printStackTrace()
                    Log.d(TAG, "网络请求异常$e")
                }

                override fun onSubscribe(d: Disposable) {
                    // The upstream Disposable is passed on unchanged, so disposing downstream
                    // cancels the underlying call.
                    observer.onSubscribe(d)
                }
            }
        }
    }

    private fun showToast(msg: String?) {
        // Null or empty messages, such as a missing desc, show no toast.
        if (msg != null && msg.isNotEmpty()) {
            ToastUtil.showFailureToast(App.mContext, msg)
        }
    }

}
