/*
 * Adds one activity route to a caller-supplied map. The key path names a task service, but its
 * destination is UpgradeServiceActivity, so a lookup by "/DkTask/TaskService" opens that activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.renvelia.collage.dktask.ui.UpgradeServiceActivity;

import java.util.Map;

public class ARouter$$Group$$DkTask implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/DkTask/TaskService", RouteMeta.build(RouteType.ACTIVITY, UpgradeServiceActivity.class, "/dktask/taskservice", "dktask", null, -1, Integer.MIN_VALUE));
  }
}
