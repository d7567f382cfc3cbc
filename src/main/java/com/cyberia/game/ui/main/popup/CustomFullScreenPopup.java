/*
 * Runs TypeSelectionPresenter with the popup itself as the view. onCreate finds the chip layout,
 * wires confirm to dismiss and only then asks for the data, so a success always has a layout to
 * add to. Each type becomes a TextView chip whose selected flag is its own state, toggled on tap
 * and drawn by mark(); no other record of the picks is kept here.
 */
package com.cyberia.game.ui.main.popup;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyberia.common.commonutils.ToastUitl;
import com.cyberia.game.R;
import com.cyberia.game.bean.TypeSelectionInfo;
import com.cyberia.game.ui.main.contract.TypeSelectionContract;
import com.cyberia.game.ui.main.presenter.TypeSelectionPresenter;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.lxj.xpopup.impl.FullScreenPopupView;

import java.util.List;

/**
 * The interest popup: the game types the server offers as chips to pick; confirm closes the popup.
 */
public class CustomFullScreenPopup extends FullScreenPopupView implements TypeSelectionContract.View {
    /**
     * One presenter per popup, attached in the constructor so it exists before onCreate calls
     * getData.
     */
    private final TypeSelectionPresenter presenter = new TypeSelectionPresenter();
    private QMUIFloatLayout chips;

    public CustomFullScreenPopup(Context context) {
        super(context);
        presenter.attach(context, this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_type_selection;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must be assigned before presenter.getData below, because getDataSuccess adds each chip
        // to it.
        chips = findViewById(R.id.type_chips);
        findViewById(R.id.type_confirm).setOnClickListener(v -> dismiss());
        presenter.getData();
    }

    @Override
    public void getDataSuccess(List<TypeSelectionInfo> list) {
        for (TypeSelectionInfo info : list) {
            TextView chip = new TextView(getContext());
            // A type named "RPG" with game_num 12 shows as "RPG · 12款".
            chip.setText(info.getType_name() + " · " + info.getGame_num() + "款");
            chip.setTextSize(14);
            // setPadding takes pixels, while the text size of 14 above is in sp.
            chip.setPadding(28, 14, 28, 14);
            // Every chip starts unselected so its colours match its selected flag from the start.
            mark(chip, false);
            // The new state is the inverse of the view's current selected flag, so repeated taps
            // alternate on and off.
            chip.setOnClickListener(v -> mark((TextView) v, !v.isSelected()));
            chips.addView(chip, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private void mark(TextView chip, boolean selected) {
        chip.setSelected(selected);
        // Background and text colour both follow the flag: primary on white when selected, member
        // background with color_28 text when not.
        chip.setBackgroundColor(getResources().getColor(selected ? R.color.colorPrimary : R.color.member_bg));
        chip.setTextColor(getResources().getColor(selected ? R.color.white : R.color.color_28));
    }

    @Override
    public void getDataFail() {
        // No chips are added on failure; the popup stays open with only its confirm button
        // working.
        ToastUitl.showShort("游戏类型加载失败");
    }
}
