/*
 * Gives pages shown in an AgentWeb WebView native functions through @JavascriptInterface methods.
 * These methods return user, token, device and title-bar data, set flags on the host activity,
 * close it, launch other apps, save images to the gallery and add a widget. JavaScript calls
 * arrive on a WebView background thread. Methods that touch the UI therefore post to mHandler or
 * use runOnUiThread, and image downloads move on to App.mCachedThreadPool. The image methods
 * follow a fixed order: request storage permissions, download with Glide, save through FileUtils.
 * @Keep stops code shrinking from removing or renaming methods that the page calls by name.
 */
package com.calmevel.zilihjAndroid.base;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.bumptech.glide.Glide;
import com.calmevel.zilihj.baseAppModule.UserDao;
import com.calmevel.zilihj.baseModule.keepBean.LoginBean;
import com.calmevel.zilihjAndroid.App;
import com.calmevel.zilihjAndroid.appWidget.helper.ActivityWidgetManager;
import com.calmevel.zilihjAndroid.common.utils.FileUtils;
import com.calmevel.zilihjAndroid.common.utils.MyToastUtil;
import com.calmevel.zilihjAndroid.common.utils.PermissionUtil;
import com.calmevel.zilihjAndroid.motto.CreateMottoActivity;
import com.just.agentweb.AgentWeb;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class JsApi {
    private static final String TAG = "JsApi";
    private AgentWeb mAgentWeb;
    public BaseActivity mActivity;
    /**
     * Kept at 48 when the two-argument constructor is used; the three-argument constructor
     * replaces it.
     */
    public int mTitleBarHeight = 48;
    public boolean mIsRequireRefresh;
    /**
     * Bound to the main looper so posted runnables run on the UI thread, where permission
     * requests, toasts and startActivity belong.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    public static boolean gameMachineRunning = false;
    public static int gameMachineIndex = -1;


    public JsApi(BaseActivity activity, int titleBarHeight, AgentWeb agentWeb) {
        mActivity = activity;
        mTitleBarHeight = titleBarHeight;
        mAgentWeb = agentWeb;
    }

    public JsApi(BaseActivity activity, AgentWeb agentWeb) {
        mActivity = activity;
        mAgentWeb = agentWeb;
    }

    @JavascriptInterface
    public String getUserInfo() {
        LoginBean loginBean = UserDao.INSTANCE.getLoginBean();
        if (loginBean != null) {
            Log.d(TAG, "getUserInfo" + loginBean.toString());
            // With no stored login the page receives an empty string instead of JSON, so it must
            // check before parsing.
            return GsonUtils.toJson(loginBean);
        }
        return "";
    }

    @JavascriptInterface
    public String getToken() {
        Log.d(TAG, "getToken");
        return UserDao.INSTANCE.getToken();
    }

    @JavascriptInterface
    public String getDeviceInfo() {
        JSONObject deviceInfo = null;
        try {
            deviceInfo = new JSONObject();
            deviceInfo.put("brand", Build.BRAND);
            deviceInfo.put("model", Build.MODEL);
            deviceInfo.put("systemVersion", Build.VERSION.RELEASE);
            deviceInfo.put("appVersion", AppUtils.getAppVersionName());
            // appCheckStatus
            deviceInfo.put("checkStatus", SPStaticUtils.getInt("sp_virtual_check_status", 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return deviceInfo.toString();
    }

    @JavascriptInterface
    public int getTitleBarHeight() {
        Log.d(TAG, "getTitleBarHeight" + mTitleBarHeight);
        return mTitleBarHeight;
    }

    @JavascriptInterface
    public void allowsWebViewBackForwardGestures(String allow) {
        // Calls from pages hosted by any other activity are ignored.
        if (mActivity instanceof BaseWebViewActivity) {
            BaseWebViewActivity webViewActivity = (BaseWebViewActivity) mActivity;
            // Only the exact string "0" disables the back action; any other value, including null,
            // enables it.
            if ("0".equals(allow)) {
                webViewActivity.setAllowBackAction(false);
            } else {
                webViewActivity.setAllowBackAction(true);
            }
        }

    }

    @JavascriptInterface
    public void isRequireRefresh(boolean requireRefresh) {
        Log.d(TAG, "isRequireRefresh" + requireRefresh);
        mIsRequireRefresh = requireRefresh;
    }

    @JavascriptInterface
    public void closeWebView() {
        // Finishes the whole host activity, not just the WebView.
        mActivity.finish();
    }

    @JavascriptInterface
    public void createUserMottoEnd(String resultJson) {

        // Moved to the UI thread because toasts, the loading dialog and finish must run there.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                LogUtils.d("------+++obj__", resultJson);
                // The raw Map parse turns JSON booleans into Boolean and strings into String,
                // which the casts below rely on.
                Map<String, Object> mapJson = GsonUtils.fromJson(resultJson, Map.class);
                Boolean isSuccess = (Boolean) mapJson.get("isSuccess");
                String message = (String) mapJson.get("message");

                // For {"isSuccess":true,"message":"ok"} a success toast shows, a
                // CreateMottoActivity host is told the image was made, and the activity finishes.
                // With isSuccess false the activity stays open.
                if (isSuccess) {
                    if (!message.isEmpty()) {
                        MyToastUtil.INSTANCE.showSuccessToast(mActivity.getContext(), message);
                    }
                    if (mActivity instanceof CreateMottoActivity) {
                        ((CreateMottoActivity) mActivity).imageCreateSuccess();
                    }
                    mActivity.finish();
                } else {
                    if (!message.isEmpty()) {
                        MyToastUtil.INSTANCE.showFailureToast(mActivity.getContext(), message);
                        mActivity.getMLoadingPopDialog().onStart();
                    }

                }
            }

        });

    }

    @JavascriptInterface
    public void openWechat() {

        //打开微信
        Intent intent = mActivity.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        // getLaunchIntentForPackage gives null when the package is missing or has no launcher
        // entry, so nothing happens in that case.
        if (intent != null) {
            mActivity.startActivity(intent);
        }

    }

    @JavascriptInterface
    public void openQQ() {

        // 跳转QQ
        Intent intent = mActivity.getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq");
        if (intent != null) {
            mActivity.startActivity(intent);
        }
    }

    @JavascriptInterface
    public void saveQrCode(String url) {
        Log.d(TAG, "saveQrCode" + url);
        // The permission request is posted to the main thread. After a grant, the download runs on
        // the cached pool because submit().get() blocks until the bitmap is ready and Glide
        // rejects that call on the main thread.
        mHandler.post(() -> PermissionUtil.requestPermission(mActivity, new PermissionUtil.PermissionQuestListener() {
                    @Override
                    public String onAlwaysDeniedData() {
                        return "你需要在“权限管理”中，允许“读写手机存储”权限，否则无法继续。";
                    }

                    @Override
                    public void onGranted() {
                        App.mCachedThreadPool.execute(() -> {
                                    try {
                                        Bitmap bitmap = Glide.with(mActivity)
                                                .asBitmap()
                                                .load(url)
                                                .submit()
                                                .get();
                                        FileUtils.INSTANCE.saveBitmapToGallery(bitmap);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                        );
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        ));
    }

    @JavascriptInterface
    public void saveQrCodeAndScan(String url) {
        Log.d(TAG, "saveQrCodeAndScan" + url);
        mHandler.post(() -> PermissionUtil.requestPermission(mActivity, new PermissionUtil.PermissionQuestListener() {
                    @Override
                    public String onAlwaysDeniedData() {
                        return "你需要在“权限管理”中，允许“读写手机存储”权限，否则无法继续。";
                    }

                    @Override
                    public void onGranted() {
                        App.mCachedThreadPool.execute(() -> {
                                    try {
                                        Bitmap bitmap = Glide.with(mActivity)
                                                .asBitmap()
                                                .load(url)
                                                .submit()
                                                .get();
                                        FileUtils.INSTANCE.saveBitmapToGallery(bitmap);
                                        // Posted back to the main looper because this code is on
                                        // the pool thread, and startActivity and toasts need the
                                        // UI thread.
                                        mHandler.post(() -> {
                                                    // The install check lets a missing app produce a
                                                    // toast; the null check still covers an installed
                                                    // package without a launcher activity.
                                                    if (AppUtils.isAppInstalled("com.tencent.mm")) {
                                                        Intent intent = mActivity.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                                                        if (intent != null) {
                                                            intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
                                                            mActivity.startActivity(intent);
                                                        }
                                                    } else {
                                                        ToastUtils.showShort("您的设备未安装微信客户端");
                                                    }
                                                }
                                        );

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                        );
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        ));
    }

    @JavascriptInterface
    public void customerService() {
        Log.d(TAG, "customerService");
        // Same launch path as the end of saveQrCodeAndScan, without downloading or saving
        // anything.
        mHandler.post(() -> {
            if (AppUtils.isAppInstalled("com.tencent.mm")) {
                Intent intent = mActivity.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                if (intent != null) {
                    intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
                    mActivity.startActivity(intent);
                }
            } else {
                ToastUtils.showShort("您的设备未安装微信客户端");
            }
        });
    }


    @JavascriptInterface
    public void setSpringCoupletWidget(String config) {
        // Runs directly on the JavaScript bridge thread without posting to the main thread; the
        // config string is passed through unchanged.
        ActivityWidgetManager.INSTANCE.addActivityWidget(mActivity,config);

    }

    public void onDestroy() {

    }




}
