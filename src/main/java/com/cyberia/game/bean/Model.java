package com.cyberia.game.bean;

/**
 * One entry of the games-page category grid, identified by its name.
 */
public class Model {
    private String name;

    /**
     * name has no setter, so an entry keeps the name it was built with.
     */
    public Model(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
