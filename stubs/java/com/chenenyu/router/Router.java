package com.chenenyu.router;

import com.chenenyu.router.template.RouteTable;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the chenenyu router library, which no registry serves: it keeps the routes of the
 * registered tables and builds a request for a path.
 */
public final class Router {
    private static final Map<String, Class<?>> ROUTES = new HashMap<>();

    private Router() {
    }

    /** Adds every path of the given tables. */
    public static synchronized void register(RouteTable... tables) {
        for (RouteTable table : tables) {
            table.handle(ROUTES);
        }
    }

    static synchronized Class<?> target(String path) {
        return ROUTES.get(path);
    }

    public static IRouter build(String path) {
        return new IRouter(path);
    }
}
