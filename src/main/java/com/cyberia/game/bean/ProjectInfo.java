package com.cyberia.game.bean;

/**
 * The topic (project) games of a game category, handed to ProjectInfoCallBack and on to
 * HomeHotGameAdapter.
 */
public class ProjectInfo {
}
