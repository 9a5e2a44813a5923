/*
 * Adds three route keys to the caller's map, each mapped to the class the router should use for
 * it; if another table reuses one of these keys, whichever put runs later replaces the earlier
 * class.
 */
package com.chenenyu.router.apt;

import com.ralvavex.app.frontpage.FrontPageFragment;
import com.ralvavex.app.frontpage.activity.ArticlesActivity;
import com.ralvavex.app.frontpage.activity.MyGamesActivity;
import com.chenenyu.router.template.RouteTable;

import java.util.Map;

public class App_frontpageRouteTable implements RouteTable {
    @Override
    public void handle(Map<String, Class<?>> routeMap) {
        routeMap.put("act_mygames", MyGamesActivity.class);
        routeMap.put("act_articles", ArticlesActivity.class);
        routeMap.put("fg_front_page", FrontPageFragment.class);
    }
}
