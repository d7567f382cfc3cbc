// Small working replacement for the swipe-menu list (not served): builds the menu of one row.
package com.gnet.uc.swipe.listview;

public interface SwipeMenuCreator {

    void create(SwipeMenu menu);
}
