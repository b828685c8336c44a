/*
 * Fills the route map for the "home" group with one provider entry, so the path /home/share/book
 * resolves to the share-book service implementation.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calmevel.zilihjAndroid.common.widget.IShareBookServiceImpl;

import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The parameter map is null because this provider declares no extras.
        atlas.put("/home/share/book", RouteMeta.build(RouteType.PROVIDER, IShareBookServiceImpl.class, "/home/share/book", "home", null, -1, -2147483648));
    }
}
