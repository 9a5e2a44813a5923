/*
 * An immutable item: all four values are set once in the constructor and only read back, so a
 * changed item needs a new instance.
 */
package com.ralvavex.app.frontpage.bean;

/**
 * A points item shown on the home page (local data).
 */
public class Integral {
    private final boolean like;
    private final String integral;
    private final String goodsTitle;
    private final String goodsDesc;

    /**
     * Takes the values in field order without checks, so null strings are kept as they are.
     */
    public Integral(boolean like, String integral, String goodsTitle, String goodsDesc) {
        this.like = like;
        this.integral = integral;
        this.goodsTitle = goodsTitle;
        this.goodsDesc = goodsDesc;
    }

    public boolean isLike() {
        return like;
    }

    public String getIntegral() {
        return integral;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }
}
