/*
 * Holds a list of games parsed from JSON, each with an id, name, logo, two counters and a nested
 * status block. Only download_num and appointment_status have setters, so those two can change
 * after parsing while the rest stays read-only. GamesBean is also the base of BannerData's
 * recommended games.
 */
package com.ralvavex.app.frontpage.bean;

import java.util.List;

/**
 * The user's games (index/my_games).
 */
public class Games {
    /**
     * Null when the answer has no games key.
     */
    private List<GamesBean> games;

    public List<GamesBean> getGames() {
        return games;
    }

    public static class GamesBean {
        private int game_id;
        private String name;
        private String logo;
        private int download_num;
        private int appointment_num;
        /**
         * Null when the answer has no game_status, so it must be checked before the status is
         * read.
         */
        private GameStatusBean game_status;

        public int getGame_id() {
            return game_id;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public int getDownload_num() {
            return download_num;
        }

        /**
         * Lets a shown count be changed in place without parsing the answer again.
         */
        public void setDownload_num(int download_num) {
            this.download_num = download_num;
        }

        public int getAppointment_num() {
            return appointment_num;
        }

        public GameStatusBean getGame_status() {
            return game_status;
        }

        /**
         * status "online" or "appointment"; android_package_list is comma-separated package names.
         */
        public static class GameStatusBean {
            private String status;
            /**
             * Kept as one string; splitting it on commas is left to the caller.
             */
            private String android_package_list;
            private String android_url;
            private String pre_play_android_url;
            /**
             * A string, and settable, so the appointment state can change in place after parsing.
             */
            private String appointment_status;

            public String getStatus() {
                return status;
            }

            public String getAndroid_package_list() {
                return android_package_list;
            }

            public String getAndroid_url() {
                return android_url;
            }

            public String getPre_play_android_url() {
                return pre_play_android_url;
            }

            public String getAppointment_status() {
                return appointment_status;
            }

            public void setAppointment_status(String appointment_status) {
                this.appointment_status = appointment_status;
            }
        }
    }
}
