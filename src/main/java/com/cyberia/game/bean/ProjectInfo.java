package com.cyberia.game.bean;

import java.util.List;

/**
 * The topic (project) games of a game category, handed to ProjectInfoCallBack and on to
 * HomeHotGameAdapter.
 */
public class ProjectInfo {
    /**
     * Reuses HomeListBean.ListBeanX, so each topic has the same fields as a home section.
     */
    private List<HomeListBean.ListBeanX> project_list;

    public List<HomeListBean.ListBeanX> getProject_list() {
        return project_list;
    }
}
