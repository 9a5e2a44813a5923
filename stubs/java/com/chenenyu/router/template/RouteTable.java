package com.chenenyu.router.template;

import java.util.Map;

/**
 * Stand-in for the router library's route table contract: a table puts its path -> class pairs
 * into the map it is handed.
 */
public interface RouteTable {
    void handle(Map<String, Class<?>> routeMap);
}
