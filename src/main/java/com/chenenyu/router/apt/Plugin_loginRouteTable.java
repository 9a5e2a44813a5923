/*
 * Maps the route key act_login to the login activity class in the caller's map, so callers can
 * open login by name.
 */
package com.chenenyu.router.apt;

import com.ralvavex.app.plugin.login.RalvavexLoginActivity;
import com.chenenyu.router.template.RouteTable;

import java.util.Map;

public class Plugin_loginRouteTable implements RouteTable {
    @Override
    public void handle(Map<String, Class<?>> routeMap) {
        routeMap.put("act_login", RalvavexLoginActivity.class);
    }
}
