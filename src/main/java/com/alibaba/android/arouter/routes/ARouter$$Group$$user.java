/*
 * Loads the four routes of the "user" group into the given map: three activities and one provider.
 * Each key is the route's path, so a put replaces any entry already held under that path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calmevel.zilihjAndroid.common.login.activity.LoginInterface;
import com.calmevel.zilihjAndroid.common.upgrade.activity.SystemNoticeActivity;
import com.calmevel.zilihjAndroid.common.upgrade.activity.VersionUpgradeDialogActivity;
import com.calmevel.zilihjAndroid.user.activity.BindPhoneActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$user implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // No extras are declared here, so the parameter map is null.
        atlas.put("/user/bind/phone", RouteMeta.build(RouteType.ACTIVITY, BindPhoneActivity.class, "/user/bind/phone", "user", null, -1, -2147483648));
        // All five extras share the type code 8.
        atlas.put("/user/common/notice", RouteMeta.build(RouteType.ACTIVITY, SystemNoticeActivity.class, "/user/common/notice", "user", new HashMap<String, Integer>() {{put("cancel", 8); put("commit", 8); put("type", 8); put("title", 8); put("content", 8); }}, -1, -2147483648));
        // updateType has a different type code, 3, from the other five extras, so it is not read
        // the same way as them.
        atlas.put("/user/common/update", RouteMeta.build(RouteType.ACTIVITY, VersionUpgradeDialogActivity.class, "/user/common/update", "user", new HashMap<String, Integer>() {{put("appVersion", 8); put("size", 8); put("title", 8); put("url", 8); put("content", 8); put("updateType", 3); }}, -1, -2147483648));
        // This provider class is also listed by interface name in the app's provider index, so
        // both entries have to change together.
        atlas.put("/user/wx/login", RouteMeta.build(RouteType.PROVIDER, LoginInterface.class, "/user/wx/login", "user", null, -1, -2147483648));
    }
}
