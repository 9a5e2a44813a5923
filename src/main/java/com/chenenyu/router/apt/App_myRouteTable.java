/*
 * Registers six route keys in the caller's map, covering notification, voucher and address screens
 * and two fragment classes; put order only matters if another table reuses one of these keys.
 */
package com.chenenyu.router.apt;

import com.ralvavex.app.my.MyFragment;
import com.ralvavex.app.my.MyFragmentNew;
import com.ralvavex.app.my.ui.AddressAddActivity;
import com.ralvavex.app.my.ui.NotificationActivity;
import com.ralvavex.app.my.ui.NotificationDetailsActivity;
import com.ralvavex.app.my.ui.VoucherActivity;
import com.chenenyu.router.template.RouteTable;

import java.util.Map;

public class App_myRouteTable implements RouteTable {
    @Override
    public void handle(Map<String, Class<?>> routeMap) {
        // fg_my and fg_my_new are separate keys, so both fragment classes stay reachable by name.
        routeMap.put("fg_my_new", MyFragmentNew.class);
        routeMap.put("act_notice_detail", NotificationDetailsActivity.class);
        routeMap.put("act_voucher", VoucherActivity.class);
        routeMap.put("act_notice", NotificationActivity.class);
        routeMap.put("fg_my", MyFragment.class);
        routeMap.put("act_address_add", AddressAddActivity.class);
    }
}
