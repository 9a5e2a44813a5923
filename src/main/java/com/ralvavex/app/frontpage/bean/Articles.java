/*
 * Holds one page of articles parsed from the server's JSON, each field named as its key. Getters
 * expose every value, and only likes can change after parsing.
 */
package com.ralvavex.app.frontpage.bean;

import java.util.List;

/**
 * One page of articles: the matching total, this page's number and its articles.
 */
public class Articles {
    /**
     * The count of all matching articles, not of this page.
     */
    private int total;
    private int current_page;
    /**
     * Null when the answer has no articles key, since parsing then leaves the field unset.
     */
    private List<ArticlesBean> articles;

    public int getTotal() {
        return total;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public List<ArticlesBean> getArticles() {
        return articles;
    }

    /**
     * type 1 is information, else strategy; is_recommend 1 takes the recommend row.
     */
    public static class ArticlesBean {
        private int id;
        private String title;
        private String cover_url;
        private String time;
        private String tags;
        private int likes;
        private int type;
        private int is_recommend;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover_url() {
            return cover_url;
        }

        public String getTime() {
            return time;
        }

        public String getTags() {
            return tags;
        }

        public int getLikes() {
            return likes;
        }

        /**
         * The only setter: likes can be changed on a shown item after parsing, while every other
         * field stays as the server sent it.
         */
        public void setLikes(int likes) {
            this.likes = likes;
        }

        public int getType() {
            return type;
        }

        public int getIs_recommend() {
            return is_recommend;
        }
    }
}
