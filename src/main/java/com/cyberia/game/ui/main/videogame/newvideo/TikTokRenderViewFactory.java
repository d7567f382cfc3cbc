package com.cyberia.game.ui.main.videogame.newvideo;

import android.content.Context;
import android.view.View;

import com.dueeeke.videoplayer.render.IRenderView;
import com.dueeeke.videoplayer.render.RenderViewFactory;

/**
 * Makes the render view of the home page's videos: a plain view the player fills.
 */
public class TikTokRenderViewFactory extends RenderViewFactory {

    public static TikTokRenderViewFactory create() {
        return new TikTokRenderViewFactory();
    }

    @Override
    public IRenderView createRenderView(Context context) {
        View view = new View(context);
        // Each render view wraps a new plain View of its own, so players never share one.
        return () -> view;
    }
}
