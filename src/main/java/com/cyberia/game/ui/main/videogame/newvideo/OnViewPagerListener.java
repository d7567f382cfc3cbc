package com.cyberia.game.ui.main.videogame.newvideo;

/**
 * Told by MyViewPagerLayoutManager when its first page is laid out, when a page leaves and when a
 * page settles.
 */
public interface OnViewPagerListener {

    void onInitComplete();

    /**
     * position is the page that leaves. isNext is true when the new page lies further down.
     */
    void onPageRelease(boolean isNext, int position);

    void onPageSelected(int position, boolean isBottom);
}
