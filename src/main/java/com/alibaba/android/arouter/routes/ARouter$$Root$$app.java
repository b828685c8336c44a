/*
 * Maps each group name to the class whose loadInto adds that group's routes; the root map holds
 * classes, not instances.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put("base", ARouter$$Group$$base.class);
        routes.put("home", ARouter$$Group$$home.class);
        // The key keeps the capital T of the singleTask atlas key, not the lowercase group stored
        // in its route entry.
        routes.put("singleTask", ARouter$$Group$$singleTask.class);
        routes.put("user", ARouter$$Group$$user.class);
    }
}
