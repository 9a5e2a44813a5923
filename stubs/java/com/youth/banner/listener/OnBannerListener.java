package com.youth.banner.listener;

/**
 * Stand-in for the banner library's tap listener: told the position of the tapped slide.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
