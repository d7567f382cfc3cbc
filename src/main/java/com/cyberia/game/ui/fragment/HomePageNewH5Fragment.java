package com.cyberia.game.ui.fragment;

import com.cyberia.game.bean.GameBannerInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the game-list banners of the H5 games.
 */
public class HomePageNewH5Fragment {
    public static List<GameBannerInfo.AdListBean> gameBannerInfoList = new ArrayList<>();
}
