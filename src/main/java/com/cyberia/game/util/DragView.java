/*
 * Moves the picture with the finger by setting its translation to where it stood at the press plus
 * the finger's travel. A release turns into a click only if the finger never went further than the
 * system's touch slop during that press.
 */
package com.cyberia.game.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;

/**
 * A floating picture the finger can drag about; a tap that does not drag it goes to its
 * OnDragViewClickListener as a "pic" with no address.
 */
public class DragView extends ImageView {
    /**
     * Distance in pixels, scaled for the screen, that the finger may wander from the press before
     * the gesture counts as a drag.
     */
    private final int touchSlop;
    private float downX;
    private float downY;
    private float startX;
    private float startY;
    private boolean dragged;
    private OnDragViewClickListener listener;

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void SetClickListener(OnDragViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates stay fixed while the view itself moves, whereas
                // view-relative ones would shift with every translation.
                downX = event.getRawX();
                downY = event.getRawY();
                startX = getTranslationX();
                startY = getTranslationY();
                // Reset on each press, so the previous gesture's drag does not block this one's
                // click.
                dragged = false;
                // Returning true claims the gesture, so the move and up events of this press come
                // here.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                // Once true it stays true for the whole gesture: with a slop of 8, a finger that
                // goes 10 px out and comes back to 2 px still counts as a drag and gives no click.
                dragged = dragged || Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop;
                // Set from the start plus total travel rather than step by step, so errors do not
                // add up: start 40, dx 25 gives 65.
                setTranslationX(startX + dx);
                setTranslationY(startY + dy);
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    performClick();
                }
                return true;
            // Cancel and every other action go to ImageView's own handling.
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (listener != null) {
            listener.onDragViewListener("pic", "");
        }
        // Reports the click handled whether or not a listener is set.
        return true;
    }
}
