/*
 * Registers the single key fg_welfare for WelFareFragment, the fragment that hosts the welfare web
 * page.
 */
package com.chenenyu.router.apt;

import com.ralvavex.app.welfare.WelFareFragment;
import com.chenenyu.router.template.RouteTable;

import java.util.Map;

public class App_welfareRouteTable implements RouteTable {
    @Override
    public void handle(Map<String, Class<?>> routeMap) {
        routeMap.put("fg_welfare", WelFareFragment.class);
    }
}
