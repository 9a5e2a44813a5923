/*
 * Registers three web-view screen keys; WelFareFragment builds the act_web_title route from script
 * requests, so renaming that key stops its banner links from opening.
 */
package com.chenenyu.router.apt;

import com.ralvavex.app.base.act.WebNoTitleActivity;
import com.ralvavex.app.base.act.WebTitleActivity;
import com.ralvavex.app.base.act.WebViewActivity;
import com.chenenyu.router.template.RouteTable;

import java.util.Map;

public class BaseRouteTable implements RouteTable {
    @Override
    public void handle(Map<String, Class<?>> routeMap) {
        routeMap.put("act_web_no_title", WebNoTitleActivity.class);
        routeMap.put("act_web_view", WebViewActivity.class);
        routeMap.put("act_web_title", WebTitleActivity.class);
    }
}
