package com.ralvavex.app.frontpage.bean;

import com.ralvavex.app.base.bean.SupriseActivitiesData;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page answer: banners, activities and recommended games.
 */
public class BannerData {
    private List<BannersBean> banners;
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

    public static class RecommendGamesBean {
        private int game_id;
        private String name;
        private String vertical_img;
        private String vertical_img_two;
        private int download_num;
        private int appointment_num;
        private Games.GamesBean.GameStatusBean game_status;

        public int getGame_id() {
            return game_id;
        }

        public String getName() {
            return name;
        }

        public String getVertical_img() {
            return vertical_img;
        }

        public String getVertical_img_two() {
            return vertical_img_two;
        }

        public int getDownload_num() {
            return download_num;
        }

        public void setDownload_num(int download_num) {
            this.download_num = download_num;
        }

        public int getAppointment_num() {
            return appointment_num;
        }

        public Games.GamesBean.GameStatusBean getGame_status() {
            return game_status;
        }
    }
}
