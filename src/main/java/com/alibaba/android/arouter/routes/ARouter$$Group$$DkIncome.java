/*
 * Registers the one activity route of the "dkincome" group by putting its metadata into a
 * caller-supplied map. The map key keeps the mixed-case path, while the stored RouteMeta carries
 * the lowercased path and the group name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.renvelia.collage.income.ui.IncomeActivity;

import java.util.Map;

public class ARouter$$Group$$DkIncome implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/DkIncome/main", RouteMeta.build(RouteType.ACTIVITY, IncomeActivity.class, "/dkincome/main", "dkincome", null, -1, Integer.MIN_VALUE));
  }
}
