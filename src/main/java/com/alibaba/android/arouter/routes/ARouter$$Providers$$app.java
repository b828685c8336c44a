/*
 * Builds the provider index, keyed by the fully qualified service interface name instead of by
 * path, so a service can be found by its type. Each entry repeats the metadata of the matching
 * provider route in the user and home groups.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.calmevel.zilihjAndroid.common.login.activity.LoginInterface;
import com.calmevel.zilihjAndroid.common.widget.IShareBookServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$app implements IProviderGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
        // The path, group and class must stay the same as the /user/wx/login route in the user
        // group, or lookup by type and lookup by path would give different results.
        providers.put("com.calmevel.zilihj.baseAppModule.ILoginService", RouteMeta.build(RouteType.PROVIDER, LoginInterface.class, "/user/wx/login", "user", null, -1, -2147483648));
        providers.put("com.calmevel.zilihj.baseAppModule.IShareBookService", RouteMeta.build(RouteType.PROVIDER, IShareBookServiceImpl.class, "/home/share/book", "home", null, -1, -2147483648));
    }
}
