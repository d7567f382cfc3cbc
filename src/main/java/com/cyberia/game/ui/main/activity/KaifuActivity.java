/*
 * Shows the entries from a game's kaifu_info, with a reminder button for each upcoming one.
 * startAction packs the GameDetailInfo and the game id into an intent, and initView reads them
 * back, titles the screen with the game name and feeds the entry list to KaifuAdapter. getView
 * derives each row's state from its starttime in seconds: zero hides the button, a past time
 * removes any stored local push for that entry, and a future time lets the button toggle one
 * through JpushUtil. onResume and onPause pair StatService calls.
 */
package com.cyberia.game.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.base.BaseAdapter;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.GameDetailInfo;
import com.cyberia.game.util.JpushUtil;

import java.util.List;

public class KaifuActivity extends BaseActivity {
    /**
     * Static, so it is shared by every instance: it holds the id from the most recent initView,
     * and reminder clicks read it at click time.
     */
    private static String gameId = "";

    /**
     * 开服activty
     *
     * @param context
     * @param gameDetailInfo
     */
    public static void startAction(Context context, GameDetailInfo gameDetailInfo, String gameID) {
        // NEW_TASK lets this start from a non-Activity context; CLEAR_TOP closes activities above
        // an existing instance of this one in the task.
        Intent intent = new Intent(context, KaifuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // GameDetailInfo goes in as a Serializable extra and is read back with
        // getSerializableExtra under the same key.
        intent.putExtra("gameDetailInfo", gameDetailInfo);
        intent.putExtra("gameId", gameID);
        context.startActivity(intent);
    }

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.back_img)
    TextView backImg;
    @BindView(R.id.game_kaifu_listview)
    ListView gameKFListView;

    @BindView(R.id.tv_kfts)
    TextView tv_kfts;

    GameDetailInfo gameDetailInfo;
    KaifuAdapter kaifuAdapter;

    @Override
    public int getLayoutId() {
        // The status bar colour is set here as a side step, before the layout id is returned to
        // the base class.
        SetStatusBarColor(Color.parseColor("#FFFFFF"));
        return R.layout.act_kaifu;
    }

    @Override
    public void initView() {
        // Assumes both extras are present, as startAction always puts them; a missing
        // gameDetailInfo or game_info fails with a NullPointerException on the next line.
        gameDetailInfo = (GameDetailInfo) getIntent().getSerializableExtra("gameDetailInfo");
        gameId = getIntent().getStringExtra("gameId");
        titleText.setText(gameDetailInfo.getGame_info().getGame_name());

        List<GameDetailInfo.GameInfoBean.KaifuInfoBean> kaifu_info = gameDetailInfo.getGame_info().getKaifu_info();
        // The adapter stores this list object as it is, without copying it.
        kaifuAdapter = new KaifuAdapter(mContext, kaifu_info);
        gameKFListView.setAdapter(kaifuAdapter);
        StringUtil.setListViewHeightBasedOnChildren(gameKFListView);

    }

    @OnClick({R.id.back_img})
    public void onViewClicked(View view) {
        int i = view.getId();
        // Only back_img is wired to this method, through the debounced listener that
        // KaifuActivity_ViewBinding installs.
        if (i == R.id.back_img) {
            finish();
        }
    }

    /**
     * Rows come from modelList. allList keeps the whole list given, for setShowAll.
     */
    public class KaifuAdapter extends BaseAdapter {

        private boolean isShowAll = false;
        private List<GameDetailInfo.GameInfoBean.KaifuInfoBean> modelList;
        /**
         * Points at the same list object as modelList after construction; setShowAll switches
         * modelList between this list and a two-item view of its head.
         */
        private List<GameDetailInfo.GameInfoBean.KaifuInfoBean> allList;

        public KaifuAdapter(Context context, List<GameDetailInfo.GameInfoBean.KaifuInfoBean> modelList) {
            super(context);
            this.modelList = modelList;
            this.allList = modelList;
            notifyDataSetChanged();
        }

        public void setShowAll(boolean showAll) {
            isShowAll = showAll;
            // Example: with five entries, setShowAll(false) shows entries 0 and 1 through
            // subList(0, 2), a view backed by allList, and setShowAll(true) shows all five. A null
            // list, or one of two or fewer entries, is shown whole either way.
            if (!isShowAll && allList != null && allList.size() > 2) {
                modelList = allList.subList(0, 2);
            } else {
                modelList = allList;
            }
            notifyDataSetChanged();
        }

        @Override
        public void removeItem(int positon) {
            super.removeItem(positon);
            // modelList shares its storage with allList, whether it is the same object or a
            // subList view of it, so this removal and the clear and add calls below also change
            // allList.
            modelList.remove(positon);
            notifyDataSetChanged();
        }

        @Override
        public void clearData() {
            super.clearData();
            modelList.clear();
            notifyDataSetChanged();
        }

        public void addData(List<GameDetailInfo.GameInfoBean.KaifuInfoBean> datas) {
            modelList.addAll(datas);
            notifyDataSetChanged();
        }

        public void addAllData(List<GameDetailInfo.GameInfoBean.KaifuInfoBean> datas) {
            // clearData runs first, so the list holds exactly datas afterwards;
            // notifyDataSetChanged is called once inside clearData and again here.
            clearData();
            modelList.addAll(datas);
            notifyDataSetChanged();
        }

        /**
         * 是否有待开的服
         */
        public boolean isNewKF() {
            boolean newKF = false;
            if (modelList != null && modelList.size() > 0) {
                // Returns true as soon as one entry starts after the current time. starttime is a
                // string of seconds: Long.decode parses it, and multiplying by 1000 gives
                // milliseconds, so "1500" becomes 1500000. A null or non-numeric starttime throws.
                for (int i = 0, len = modelList.size(); i < len; i++) {
                    Long startTime = Long.decode(modelList.get(i).getStarttime()) * 1000;
                    if (startTime > System.currentTimeMillis()) {
                        newKF = true;
                        break;
                    }
                }
            }

            return newKF;
        }

        @Override
        public int getCount() {
            return modelList.size();
        }

        @Override
        public Object getItem(int position) {
            return modelList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final Holder storeHolder;
            // Rows are reused: a new row is inflated and its Holder stored as the tag only when no
            // recycled view is offered, so the branches below set the button state again for each
            // item.
            if (convertView == null) {
                storeHolder = new Holder();
                convertView = layoutInflater.inflate(R.layout.item_game_new_kaifu, null);
                storeHolder.initView(convertView);
                convertView.setTag(storeHolder);
            } else {
                storeHolder = (Holder) convertView.getTag();
            }


            final GameDetailInfo.GameInfoBean.KaifuInfoBean itemModel = modelList.get(position);
            storeHolder.kf_name.setText(itemModel.getKaifuname());
            // Same seconds-to-milliseconds conversion as isNewKF. A stored value of zero means no
            // start time, and the row then shows no date and no button.
            final Long startTime = Long.decode(itemModel.getStarttime()) * 1000;
            if (startTime != 0) {
                storeHolder.kf_hint_btn.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(storeHolder.kf_hint_btn, View.VISIBLE);
                storeHolder.kf_date.setText(TimeUtil.formatData(TimeUtil.dateFormatMDHM, startTime));
                if (startTime <= System.currentTimeMillis()) {
                    //开服时间已过
                    JpushUtil.removeLocalJush(mContext, itemModel.getKaifuid());
                    storeHolder.kf_hint_btn.setText(getString(R.string.yyykf));
                    storeHolder.kf_hint_btn.setClickable(false);
                    storeHolder.kf_hint_btn.setBackgroundResource(R.mipmap.game_photo);
                } else {
                    storeHolder.kf_hint_btn.setClickable(true);
                    storeHolder.kf_hint_btn.setBackgroundResource(R.mipmap.apply_fanli_btn);
                    // The label reflects whether a push is already stored for this entry when the
                    // row is drawn.
                    if (JpushUtil.isSetPush(mContext, itemModel.getKaifuid())) {
                        storeHolder.kf_hint_btn.setText(getString(R.string.yyqxtx));
                    } else {
                        storeHolder.kf_hint_btn.setText(getString(R.string.yytx));
                    }
                    storeHolder.kf_hint_btn.setOnClickListener(new OnNoDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            // State is read again at click time, so the button toggles against
                            // what JpushUtil holds now rather than what was true when the row was
                            // drawn. Adding a push passes the start time in milliseconds along
                            // with the game id, name, message text and thumbnail.
                            if (JpushUtil.isSetPush(mContext, itemModel.getKaifuid())) {
                                JpushUtil.removeLocalJush(mContext, itemModel.getKaifuid());
                                storeHolder.kf_hint_btn.setText(getString(R.string.yytx));
                            } else {
                                JpushUtil.addLocalJush(mContext, itemModel.getKaifuid(), gameId, gameDetailInfo.getGame_info().getGame_name(), gameDetailInfo.getGame_info().getGame_name() + itemModel.getKaifuname() + getString(R.string.yyjjkf), startTime, gameDetailInfo.getGame_info().getGame_image().getThumb());
                                storeHolder.kf_hint_btn.setText(getString(R.string.yyqxtx));
                            }

                        }
                    });
                }
            } else {
                storeHolder.kf_hint_btn.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(storeHolder.kf_hint_btn, View.GONE);
                storeHolder.kf_date.setText("");
            }

            return convertView;
        }

        /**
         * Caches the three row views, which are looked up once per inflated row.
         */
        class Holder {
            private TextView kf_name;
            private TextView kf_date;
            private Button kf_hint_btn;

            void initView(View convertView) {
                kf_date = (TextView) convertView.findViewById(R.id.kf_date);
                kf_name = (TextView) convertView.findViewById(R.id.kf_name);
                kf_hint_btn = (Button) convertView.findViewById(R.id.kf_hint_btn);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each StatService.onResume here is paired with StatService.onPause in onPause for the
        // same activity.
        StatService.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPause(this);
    }
}
