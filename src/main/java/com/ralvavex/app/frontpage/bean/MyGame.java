package com.ralvavex.app.frontpage.bean;

/**
 * A game logo in the home page's my-games strip; the end item is the "more" entry.
 */
public class MyGame {
    private boolean end;
    private String logo;
    private int game_id;

    public boolean isEnd() {
        return end;
    }

    public String getLogo() {
        return logo;
    }

    public int getGame_id() {
        return game_id;
    }
}
