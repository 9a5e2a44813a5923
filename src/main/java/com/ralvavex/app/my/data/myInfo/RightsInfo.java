package com.ralvavex.app.my.data.myInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Data of myinfo/rights: the description page, the user's level, one rule per level and the rights
 * catalogue. Field names are the JSON keys.
 */
public class RightsInfo {
    private String desc;
    private int current_level;
    private List<Rules> rules = new ArrayList<>();
    private List<Rights> rights = new ArrayList<>();

    public String getDesc() {
        return desc;
    }

    public int getCurrent_level() {
        return current_level;
    }

    public List<Rules> getRules() {
        return rules;
    }

    public List<Rights> getRights() {
        return rights;
    }

    /** One level: its growth range, gift bag state and the ids of the rights it holds. */
    public static class Rules {
        private String level;
        private String name;
        private String desc;
        private int min;
        private int max;
        private boolean is_show;
        private String status;
        private List<Integer> rights_ids = new ArrayList<>();

        public String getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        public int getMin() {
            return min;
        }

        public int getMax() {
            return max;
        }

        public boolean isIs_show() {
            return is_show;
        }

        public String getStatus() {
            return status;
        }

        public List<Integer> getRights_ids() {
            return rights_ids;
        }
    }

    /** One right of the catalogue, with its lit and gray icons. */
    public static class Rights {
        private Integer id;
        private String name;
        private String desc;
        private String tips;
        private String icon;
        private String img_url_light;
        private String img_url_gray;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        public String getTips() {
            return tips;
        }

        public String getIcon() {
            return icon;
        }

        public String getImg_url_light() {
            return img_url_light;
        }

        public String getImg_url_gray() {
            return img_url_gray;
        }
    }
}
