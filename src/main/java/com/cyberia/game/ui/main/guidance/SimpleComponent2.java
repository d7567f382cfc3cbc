package com.cyberia.game.ui.main.guidance;

import com.cyberia.game.R;

/**
 * The hint of the third first-run guide, shown under the coupon-centre entry.
 */
public class SimpleComponent2 extends SimpleComponent {

    public SimpleComponent2() {
        // Same layout and offsets as SimpleComponent; only the text differs.
        super(R.string.home_guide_coupon);
    }
}
