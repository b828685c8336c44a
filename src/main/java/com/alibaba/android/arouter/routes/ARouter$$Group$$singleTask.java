/*
 * Adds the "singleTask" group's one route, a web-view activity, to the given map; it mirrors the
 * base group's entry but points at a different activity class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calmevel.zilihjAndroid.base.SingleTaskWebViewActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$singleTask implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The extras and type codes match the base web route, while the path and group stored
        // inside the entry are the lowercase form of the map key.
        atlas.put("/singleTask/app/web", RouteMeta.build(RouteType.ACTIVITY, SingleTaskWebViewActivity.class, "/singletask/app/web", "singletask", new HashMap<String, Integer>() {{put("keepScreenOn", 0); put("url", 8); }}, -1, -2147483648));
    }
}
