package com.cyberia.game.ui.main.guidance;

import com.cyberia.game.R;

/**
 * The hint of the second first-run guide, shown under the account-trade entry.
 */
public class SimpleComponent1 extends SimpleComponent {

    public SimpleComponent1() {
        // Same layout and offsets as SimpleComponent; only the text differs.
        super(R.string.home_guide_trade);
    }
}
