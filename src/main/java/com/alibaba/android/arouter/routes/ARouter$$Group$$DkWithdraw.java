/*
 * Puts seven activity routes of the "dkwithdraw" group into a caller-supplied map, keyed by
 * mixed-case path with the lowercased path stored inside each RouteMeta. Three routes declare
 * their parameters as a map from parameter name to an integer type code. The other four pass null,
 * so they declare no parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.renvelia.collage.withdrawal.ui.AccountActivity;
import com.renvelia.collage.withdrawal.ui.AliPayBindActivity;
import com.renvelia.collage.withdrawal.ui.AliPayModifyActivity;
import com.renvelia.collage.withdrawal.ui.AliPayVerifyActivity;
import com.renvelia.collage.withdrawal.ui.BindPhoneActivity;
import com.renvelia.collage.withdrawal.ui.WithDrawActivity;
import com.renvelia.collage.withdrawal.ui.WithdrawDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$DkWithdraw implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/DkWithdraw/BindPhone", RouteMeta.build(RouteType.ACTIVITY, BindPhoneActivity.class, "/dkwithdraw/bindphone", "dkwithdraw", null, -1, Integer.MIN_VALUE));
    atlas.put("/DkWithdraw/account", RouteMeta.build(RouteType.ACTIVITY, AccountActivity.class, "/dkwithdraw/account", "dkwithdraw", null, -1, Integer.MIN_VALUE));
    atlas.put("/DkWithdraw/aliPayBind", RouteMeta.build(RouteType.ACTIVITY, AliPayBindActivity.class, "/dkwithdraw/alipaybind", "dkwithdraw", null, -1, Integer.MIN_VALUE));
    // Double-brace initialization creates an anonymous HashMap subclass holding one entry,
    // "verifySign" with code 8. That exact spelling is the name under which this route declares
    // the parameter.
    atlas.put("/DkWithdraw/aliPayModify", RouteMeta.build(RouteType.ACTIVITY, AliPayModifyActivity.class, "/dkwithdraw/alipaymodify", "dkwithdraw", new HashMap<String, Integer>() {{put("verifySign", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/DkWithdraw/aliPayVerify", RouteMeta.build(RouteType.ACTIVITY, AliPayVerifyActivity.class, "/dkwithdraw/alipayverify", "dkwithdraw", null, -1, Integer.MIN_VALUE));
    // The detail and main routes both declare "accountId" with the same code 3, so the same
    // parameter name and code apply to either screen.
    atlas.put("/DkWithdraw/detail", RouteMeta.build(RouteType.ACTIVITY, WithdrawDetailActivity.class, "/dkwithdraw/detail", "dkwithdraw", new HashMap<String, Integer>() {{put("accountId", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/DkWithdraw/main", RouteMeta.build(RouteType.ACTIVITY, WithDrawActivity.class, "/dkwithdraw/main", "dkwithdraw", new HashMap<String, Integer>() {{put("accountId", 3); }}, -1, Integer.MIN_VALUE));
  }
}
