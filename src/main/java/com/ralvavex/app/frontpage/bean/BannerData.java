/*
 * Holds the home page answer parsed from JSON: banner images with their targets, activity entries
 * typed by SupriseActivitiesData, and recommended games that extend Games.GamesBean with two more
 * images. Any list the answer lacks stays null.
 */
package com.ralvavex.app.frontpage.bean;

import com.ralvavex.app.base.bean.SupriseActivitiesData;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page answer: banners, activities and recommended games.
 */
public class BannerData {
    private List<BannersBean> banners;
    /**
     * Declared as ArrayList, not List like the other two, so getActivities hands out that concrete
     * type.
     */
    private ArrayList<SupriseActivitiesData.ActivitiesBean> activities;
    private List<RecommendGamesBean> recommend_games;

    public List<BannersBean> getBanners() {
        return banners;
    }

    public ArrayList<SupriseActivitiesData.ActivitiesBean> getActivities() {
        return activities;
    }

    public List<RecommendGamesBean> getRecommend_games() {
        return recommend_games;
    }

    public static class BannersBean {
        private String image;
        private String goto_url;

        public String getImage() {
            return image;
        }

        public String getGoto_url() {
            return goto_url;
        }
    }

    /** A game of the home list: a game with its two list images. */
    public static class RecommendGamesBean extends Games.GamesBean {
        /**
         * Parsed together with every field inherited from GamesBean, such as game_id and
         * game_status.
         */
        private String vertical_img;
        private String vertical_img_two;

        public String getVertical_img() {
            return vertical_img;
        }

        public String getVertical_img_two() {
            return vertical_img_two;
        }
    }
}
