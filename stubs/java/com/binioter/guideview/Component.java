// Small working replacement for GuideView (not served): a view shown by a guide centred below the
// highlighted target; the offsets (in dp) move it further.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {

    /** The highlight shape for GuideBuilder.setHighTargetGraphStyle. */
    int ROUNDRECT = 0;

    View getView(LayoutInflater inflater);

    int getXOffset();

    int getYOffset();
}
