/*
 * Adds the single "login" group route to a caller-supplied map. It points "/Login/TaobaoAuth" at
 * the auth activity imported above, declares no parameters and stores the lowercased path
 * "/login/taobaoauth" inside.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.renvelia.collage.login.ui.TaobaoAuthActivity;

import java.util.Map;

public class ARouter$$Group$$Login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Login/TaobaoAuth", RouteMeta.build(RouteType.ACTIVITY, TaobaoAuthActivity.class, "/login/taobaoauth", "login", null, -1, Integer.MIN_VALUE));
  }
}
