/*
 * Registers the only route of the "base" group: when this group is loaded, its one web-view
 * activity entry is added to the given map under its path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calmevel.zilihjAndroid.base.BaseWebViewActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$base implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The anonymous HashMap names the two extras this activity takes, keepScreenOn and url,
        // and gives each an integer type code; -1 and Integer.MIN_VALUE fill the last two build
        // arguments.
        atlas.put("/base/app/web", RouteMeta.build(RouteType.ACTIVITY, BaseWebViewActivity.class, "/base/app/web", "base", new HashMap<String, Integer>() {{put("keepScreenOn", 0); put("url", 8); }}, -1, -2147483648));
    }
}
