/*
 * Holds the points mall product list parsed from JSON; every product field, id included, is kept
 * as a string just as sent.
 */
package com.ralvavex.app.frontpage.bean;

import java.util.List;

/**
 * The points mall products shown on the home page.
 */
public class GoodsData {
    private List<PropsProduct> props_product_items;

    public List<PropsProduct> getProps_product_items() {
        return props_product_items;
    }

    public static class PropsProduct {
        private String id;
        private String name;
        private String main_image_url;
        /**
         * Kept as text, so using it as a number needs parsing first, and a null or non-numeric
         * value would fail there.
         */
        private String integral;
        private String restriction_description;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMain_image_url() {
            return main_image_url;
        }

        public String getIntegral() {
            return integral;
        }

        public String getRestriction_description() {
            return restriction_description;
        }
    }
}
