/*
 * Registers one route key, fg_game, mapped to GameFragment in the caller's map.
 */
package com.chenenyu.router.apt;

import com.ralvavex.app.game.GameFragment;
import com.chenenyu.router.template.RouteTable;

import java.util.Map;

public class App_gameRouteTable implements RouteTable {
    @Override
    public void handle(Map<String, Class<?>> routeMap) {
        routeMap.put("fg_game", GameFragment.class);
    }
}
