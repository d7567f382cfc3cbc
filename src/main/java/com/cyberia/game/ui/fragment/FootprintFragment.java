package com.cyberia.game.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyberia.game.R;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;

/**
 * The member's footprint: the games downloaded on this device, one name a line, or a word that
 * there are none.
 */
public class FootprintFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StringBuilder names = new StringBuilder();
        // One line per download record, each ending in a newline. A record with an empty extra1
        // still adds "\n", so the list counts as not empty.
        for (Progress progress : DownloadManager.getInstance().getAll()) {
            names.append(progress.extra1).append('\n');
        }
        TextView text = (TextView) inflater.inflate(R.layout.simple_list_item, container, false);
        // The builder is empty only when there are no download records.
        text.setText(names.length() > 0 ? names : getString(R.string.home_no_footprint));
        return text;
    }
}
