/*
 * Plain holder for two int values, loadingPic and loadingFront, set through the two-argument
 * constructor or the setters; the no-argument constructor leaves both at 0.
 */
package com.ralvavex.app.acingstar;

public class GuideBean {

    public int getLoadingPic() {
        return loadingPic;
    }

    public void setLoadingPic(int loadingPic) {
        this.loadingPic = loadingPic;
    }

    public int getLoadingFront() {
        return loadingFront;
    }

    public void setLoadingFront(int loadingFront) {
        this.loadingFront = loadingFront;
    }

    private int loadingPic;
    private int loadingFront;

    public GuideBean() {
    }

    public GuideBean(int loadingPic, int loadingFront) {
        this.loadingPic = loadingPic;
        this.loadingFront = loadingFront;
    }
}
