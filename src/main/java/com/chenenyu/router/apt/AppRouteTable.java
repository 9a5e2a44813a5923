/*
 * Fills the caller's route map with two string keys, each naming the class the router opens for
 * that route.
 */
package com.chenenyu.router.apt;

import com.ralvavex.app.acingstar.MainActivity;
import com.ralvavex.app.acingstar.SplashActivity;
import com.chenenyu.router.template.RouteTable;

import java.util.Map;

public class AppRouteTable implements RouteTable {
    @Override
    public void handle(Map<String, Class<?>> routeMap) {
        routeMap.put("act_splash", SplashActivity.class);
        routeMap.put("act_main", MainActivity.class);
    }
}
