package com.cyberia.game.ui.main.guidance;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.binioter.guideview.Component;
import com.cyberia.game.R;

/**
 * The hint of the first first-run guide, shown under the new-games entry: an arrow pointing up at
 * it and a line of text. The other guides' hints are made the same way with their own text.
 */
public class SimpleComponent implements Component {
    private final int textRes;

    /**
     * The no-argument form gives the first guide's hint. Subclasses pass their own text and keep
     * the same layout and offsets.
     */
    public SimpleComponent() {
        this(R.string.home_guide_new_game);
    }

    protected SimpleComponent(int textRes) {
        this.textRes = textRes;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        // Inflated with no parent, because the guide library places the hint itself, using the
        // offsets below.
        View hint = inflater.inflate(R.layout.guide_hint, null);
        ((TextView) hint.findViewById(R.id.guide_text)).setText(textRes);
        return hint;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        // Offsets are taken from the highlighted entry: none across and 4 down.
        return 4;
    }
}
