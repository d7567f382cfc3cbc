// Small working replacement for the swipe-menu list (not served): one row, the row view on top of
// its menu. The menu (one TextView per item, showing its title) sits at the right under the row
// view and is hidden until the row view is slid left by up to the menu's width.
package com.gnet.uc.swipe.listview;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

class SwipeMenuLayout extends FrameLayout {

    interface OnItemTapListener {
        void onItemTap(SwipeMenuLayout layout, int index);
    }

    private final LinearLayout menuView;
    private View contentView;
    private SwipeMenu menu;
    private SwipeMenuCreator menuCreator;
    private int viewType = -1;
    private int position = -1;
    private int menuWidth;
    private int offset;
    private OnItemTapListener itemTapListener;

    SwipeMenuLayout(Context context) {
        super(context);
        menuView = new LinearLayout(context);
        menuView.setOrientation(LinearLayout.HORIZONTAL);
        menuView.setVisibility(INVISIBLE);
        addView(menuView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
    }

    View getContentView() {
        return contentView;
    }

    void setContentView(View view) {
        if (contentView == view) {
            return;
        }
        if (contentView != null) {
            removeView(contentView);
        }
        contentView = view;
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        ViewGroup.LayoutParams src = view.getLayoutParams();
        int height = src != null && src.height >= 0 ? src.height : LayoutParams.WRAP_CONTENT;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        view.setTranslationX(offset);
    }

    boolean needsMenu(SwipeMenuCreator creator, int type) {
        return menu == null || menuCreator != creator || viewType != type;
    }

    void setMenu(SwipeMenu menu, SwipeMenuCreator creator, int type) {
        this.menu = menu;
        this.menuCreator = creator;
        this.viewType = type;
        menuView.removeAllViews();
        menuWidth = 0;
        if (menu == null) {
            return;
        }
        Context context = getContext();
        for (int i = 0; i < menu.getMenuItems().size(); i++) {
            final int index = i;
            SwipeMenuItem item = menu.getMenuItem(i);
            TextView itemView = new TextView(context);
            itemView.setText(item.getTitle());
            itemView.setGravity(Gravity.CENTER);
            if (item.getTitleSize() > 0) {
                itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTitleSize());
            }
            itemView.setTextColor(item.getTitleColor());
            if (item.getBackground() != null) {
                itemView.setBackground(item.getBackground().getConstantState() != null
                        ? item.getBackground().getConstantState().newDrawable() : item.getBackground());
            }
            int width = item.getWidth() > 0 ? item.getWidth()
                    : (int) (72 * context.getResources().getDisplayMetrics().density);
            int height = item.getHeight() > 0 ? item.getHeight() : LinearLayout.LayoutParams.MATCH_PARENT;
            menuWidth += width;
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemTapListener != null) {
                        itemTapListener.onItemTap(SwipeMenuLayout.this, index);
                    }
                }
            });
            menuView.addView(itemView, new LinearLayout.LayoutParams(width, height));
        }
    }

    SwipeMenu getMenu() {
        return menu;
    }

    boolean hasMenu() {
        return menu != null && menuWidth > 0;
    }

    int getPosition() {
        return position;
    }

    void setPosition(int position) {
        this.position = position;
    }

    void setOnItemTapListener(OnItemTapListener listener) {
        itemTapListener = listener;
    }

    int getMenuWidth() {
        return menuWidth;
    }

    int getOffset() {
        return offset;
    }

    /** Slides the row view left by -offset pixels, between 0 (closed) and the menu's width. */
    void setOffset(int newOffset) {
        offset = Math.max(-menuWidth, Math.min(0, newOffset));
        if (contentView != null) {
            contentView.setTranslationX(offset);
        }
        menuView.setVisibility(offset == 0 ? INVISIBLE : VISIBLE);
    }

    boolean isOpen() {
        return offset != 0 && offset == -menuWidth;
    }

    void open() {
        setOffset(-menuWidth);
    }

    void close() {
        setOffset(0);
    }
}
