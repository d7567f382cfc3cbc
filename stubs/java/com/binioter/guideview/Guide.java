// Small working replacement for GuideView (not served): show(activity) lays a mask over the
// activity's decor view, black at the builder's alpha with a round-rect hole over the target view,
// and places each component's view centred below the target. A tap on the mask dismisses
// it. onShown / onDismiss go to the builder's listener.
package com.binioter.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Guide {

    private final View targetView;
    private final int alpha;
    private final GuideBuilder.OnVisibilityChangedListener listener;
    private final List<Component> components;
    private MaskView maskView;
    private boolean dismissed;

    Guide(GuideBuilder builder) {
        targetView = builder.targetView;
        alpha = builder.alpha;
        listener = builder.onVisibilityChangedListener;
        components = new ArrayList<>(builder.components);
    }

    public void show(Activity activity) {
        if (maskView != null || activity == null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        maskView = new MaskView(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : components) {
            View view = component.getView(inflater);
            if (view == null) {
                continue;
            }
            ViewGroup.LayoutParams src = view.getLayoutParams();
            int width = src != null ? src.width : ViewGroup.LayoutParams.WRAP_CONTENT;
            int height = src != null ? src.height : ViewGroup.LayoutParams.WRAP_CONTENT;
            maskView.componentOf.put(view, component);
            maskView.addView(view, new FrameLayout.LayoutParams(width, height));
        }
        decor.addView(maskView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) {
            listener.onShown();
        }
    }

    public void dismiss() {
        if (maskView == null || dismissed) {
            return;
        }
        dismissed = true;
        ViewGroup parent = (ViewGroup) maskView.getParent();
        if (parent != null) {
            parent.removeView(maskView);
        }
        maskView = null;
        if (listener != null) {
            listener.onDismiss();
        }
    }

    private class MaskView extends FrameLayout {

        final Map<View, Component> componentOf = new HashMap<>();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final RectF targetRect = new RectF();
        private final int[] location = new int[2];
        private final float density;

        MaskView(Context context) {
            super(context);
            setWillNotDraw(false);
            density = context.getResources().getDisplayMetrics().density;
            paint.setColor(Color.argb(alpha, 0, 0, 0));
            paint.setStyle(Paint.Style.FILL);
        }

        private void updateTargetRect() {
            targetRect.setEmpty();
            if (targetView == null || targetView.getWidth() == 0 || targetView.getHeight() == 0) {
                return;
            }
            targetView.getLocationInWindow(location);
            float left = location[0];
            float top = location[1];
            getLocationInWindow(location);
            left -= location[0];
            top -= location[1];
            targetRect.set(left, top, left + targetView.getWidth(), top + targetView.getHeight());
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            updateTargetRect();
            int width = r - l;
            int height = b - t;
            float centerX = targetRect.isEmpty() ? width / 2f : targetRect.centerX();
            float centerY = targetRect.isEmpty() ? height / 2f : targetRect.centerY();
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                Component component = componentOf.get(child);
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                float x;
                float y;
                // Every component is centred below the target and moved only by its offsets here.
                // In the library, a Component also gives an anchor and a fit position that choose
                // the side and alignment.
                if (component == null || targetRect.isEmpty()) {
                    x = centerX - w / 2f;
                    y = centerY - h / 2f;
                } else {
                    x = centerX - w / 2f + component.getXOffset() * density;
                    y = targetRect.bottom + component.getYOffset() * density;
                }
                int left = Math.round(x);
                int top = Math.round(y);
                child.layout(left, top, left + w, top + h);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            path.reset();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (!targetRect.isEmpty()) {
                float corner = 8 * density;
                // The hole is always a round rect with an 8 dp corner here. In the library, the
                // shape, corner and padding come from the builder.
                path.addRoundRect(targetRect, corner, corner, Path.Direction.CW);
            }
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        }
    }
}
