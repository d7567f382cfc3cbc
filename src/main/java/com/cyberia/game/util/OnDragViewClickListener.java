package com.cyberia.game.util;

/**
 * Told of a tap on a DragView: the kind of its content and its address.
 */
public interface OnDragViewClickListener {

    /**
     * DragView always passes "pic" as the type and "" as the address.
     */
    void onDragViewListener(String type, String url);
}
