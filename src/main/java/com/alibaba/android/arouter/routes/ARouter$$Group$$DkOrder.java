/*
 * Fills a caller-supplied route map with three activity entries for the "dkorder" group. Each key
 * is the mixed-case path, and each RouteMeta carries the lowercased path, the group name and a
 * null parameter map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.renvelia.collage.order.ui.OrderActivity;
import com.renvelia.collage.order.ui.OrderGoodsSearchActivity;
import com.renvelia.collage.order.ui.OrderSearchAcitivity;

import java.util.Map;

public class ARouter$$Group$$DkOrder implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map.put replaces any entry already stored under the same key, so any later put with an equal
    // path would overwrite this one.
    atlas.put("/DkOrder/goods/search", RouteMeta.build(RouteType.ACTIVITY, OrderGoodsSearchActivity.class, "/dkorder/goods/search", "dkorder", null, -1, Integer.MIN_VALUE));
    atlas.put("/DkOrder/main", RouteMeta.build(RouteType.ACTIVITY, OrderActivity.class, "/dkorder/main", "dkorder", null, -1, Integer.MIN_VALUE));
    atlas.put("/DkOrder/search", RouteMeta.build(RouteType.ACTIVITY, OrderSearchAcitivity.class, "/dkorder/search", "dkorder", null, -1, Integer.MIN_VALUE));
  }
}
