package com.cyberia.game.bean;

/**
 * One interest choice offered in the interest popup: a game type and how many games it has.
 */
public class TypeSelectionInfo {
    private String type_name;
    /**
     * Reads 0 when absent, which cannot be told apart from a type with no games.
     */
    private int game_num;

    public String getType_name() {
        return type_name;
    }

    public int getGame_num() {
        return game_num;
    }
}
