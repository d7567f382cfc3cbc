/*
 * Binds a list of game entries to RecyclerView rows, each showing name, icon, category line,
 * label, welfare tags or an intro, discount badge, rank tag, opening-server grid and an optional
 * banner above it. Callers fill the list through addData or addAllData and set the flags (tab,
 * rank, recommend, banner, special type) that binding reads, so a flag change shows only after the
 * next rebind. Top banners come from static lists held by HandPickActivity and
 * HomePageNewH5Fragment, chosen by the entry's species type and matched to the row position. Row
 * taps go to the registered listener, while banner taps start activities from here.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.GameBannerInfo;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.ui.fragment.HomePageNewH5Fragment;
import com.cyberia.game.ui.main.activity.HandPickActivity;
import com.cyberia.game.ui.manager.activity.AdWebViewActivity;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;
import com.cyberia.game.ui.manager.activity.NewsDetailGameActivity;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.widget.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class GameFlAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate rows, read colors and strings, build tag views and start activities directly
     * from banner clicks.
     */
    private Context mContext;
    /**
     * Backing list; a row's adapter position is its index here, and the same position keys banner
     * matching and rank numbers.
     */
    private List<GameInfo.GameListBean> modelList;
    /**
     * Only compared against "new": label badges show when tab is exactly "new" and are hidden for
     * any other value, null included.
     */
    String tab;
    /**
     * Set only by the two-argument constructor; when false, no top banner is shown even if one
     * matches the row.
     */
    boolean isShowBanner = false;
    /**
     * When true, every game row shows its divider view, otherwise the divider is hidden.
     */
    boolean isNewRecommend = false;
    /**
     * When true, rows at positions 0 to 49 get a rank tag; later rows and non-rank lists hide it.
     */
    boolean isRank = false;
    /**
     * Set by addData(list, int); the value 44 makes the download area of each bound row visible.
     */
    int GameSpecialType = 0;

    /**
     * 列表属性区分
     */
    public static final int TYPE_GAME = 0;
    public static final int TYPE_RECOMMEND = 1;

    /**
     * Stays null until setOnItemClickLitener is called; while null, binding attaches no click
     * handler to the row.
     */
    private setOnItemClickListener mOnItemClickListener = null;

    public interface setOnItemClickListener {
        /**
         * Receives the clicked entry's id, name, classify type and species type as read from the
         * bound model.
         */
        void onItemClick(String gameId, String gameName, String gameType, int gameSpeciesType);
    }

    /**
     * Only rows bound after this call get a handler, since the listener is checked during
     * onBindViewHolder.
     */
    public void setOnItemClickLitener(setOnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickListener = mOnItemClickLitener;
    }

    /**
     * Read during binding, so a change shows only after the rows are bound again.
     */
    public void setRank(boolean isRank) {
        this.isRank = isRank;
    }

    /**
     * Also read only at bind time; it switches the divider on every game row.
     */
    public void setNewRecommend(boolean isNewRecommend) {
        this.isNewRecommend = isNewRecommend;
    }

    private List<GameInfo.GameCateBean> gameCateBeans;

    public GameFlAdapter(Context context) {
        this.mContext = context;
        modelList = new ArrayList<>();
    }

    /**
     * The only way to enable top banners, since isShowBanner has no setter.
     */
    public GameFlAdapter(Context context, boolean isShowBanner) {
        this.mContext = context;
        this.isShowBanner = isShowBanner;
        modelList = new ArrayList<>();
    }

    /**
     * List.remove shifts later entries down by one and throws IndexOutOfBoundsException for a
     * position outside the list; the full refresh also rebinds later rows whose banner match and
     * rank number follow the new positions.
     */
    public void removeItem(int position) {
        modelList.remove(position);
        this.notifyDataSetChanged();
    }

    public void clearData() {
        modelList.clear();
        this.notifyDataSetChanged();
    }

    /**
     * Appends to the existing entries; the tab value replaces the old one for all rows, not only
     * the appended ones, because it is read at bind time.
     */
    public void addData(List<GameInfo.GameListBean> list, String tab) {
        modelList.addAll(list);
        this.tab = tab;
        this.notifyDataSetChanged();
    }

    /**
     * Appends like the other overload, but stores the type id that decides the download area
     * visibility.
     */
    public void addData(List<GameInfo.GameListBean> list, int typeId) {
        modelList.addAll(list);
        this.GameSpecialType = typeId;
        this.notifyDataSetChanged();
    }

    /**
     * Replaces the content: clearData empties and notifies once, then the new entries are added
     * and notified again.
     */
    public void addAllData(List<GameInfo.GameListBean> list) {
        this.clearData();
        modelList.addAll(list);
        this.notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return modelList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Only the two declared types produce a holder; any other view type leaves the holder
        // null.
        if (viewType == TYPE_GAME) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_flgames, null);
            holder = new GameHolder(view);
        } else if (viewType == TYPE_RECOMMEND) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_jingxuan, null);
            holder = new HandpickHolder(view);
        }

        return holder;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // getItemViewType returns TYPE_GAME for every position, so binding always takes the game
        // row branch.
        int itemViewType = getItemViewType(position);

        if (itemViewType == TYPE_GAME) {
            // Captured as an effectively final local so the click listener created below reports
            // this row's entry.
            GameInfo.GameListBean itemModel = modelList.get(position);
            int game_species_type = itemModel.getGame_species_type();

            GameHolder viewholder = (GameHolder) holder;

            viewholder.game_name.setText(itemModel.getGame_name());
            viewholder.game_intro.setTextColor(mContext.getResources().getColor(R.color.color_8));

            String game_classify_type = itemModel.getGame_classify_type();
            //游戏标签 角标
            if (!StringUtil.isEmpty(itemModel.getLabel())) {
                viewholder.label_text.setText(itemModel.getLabel());

                if (!"new".equals(tab)) {
                    viewholder.label_text.setVisibility(View.GONE);
                } else {
                    viewholder.label_text.setVisibility(View.VISIBLE);
                }

            } else {
                viewholder.label_text.setVisibility(View.GONE);
            }

            if ("direct".equals(itemModel.getUse_type())) {
                viewholder.tv_ssc.setVisibility(View.GONE);
            } else {
                viewholder.tv_ssc.setVisibility(View.GONE);
            }

            if ("deduct".equals(itemModel.getUse_type())) {
                viewholder.tv_djj.setVisibility(View.GONE);
            } else {
                viewholder.tv_djj.setVisibility(View.GONE);
            }


            // There is no branch that hides this area again, so only GameSpecialType 44 reveals
            // it.
            if (GameSpecialType == 44) {
                viewholder.rl_xiazai.setVisibility(View.VISIBLE);
            }

            //点击
            if (mOnItemClickListener != null) {
                viewholder.game_top_parent.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        mOnItemClickListener.onItemClick(itemModel.getGame_id(), itemModel.getGame_name(), itemModel.getGame_classify_type(), itemModel.getGame_species_type());
                    }
                });
            }

            // H5 entries (species type 3) show the classify type alone; other types append " · "
            // and the Android size from the size object, which must then be present.
            if (itemModel.getGame_species_type() == 3) {
                viewholder.game_intro.setText(game_classify_type);
            } else {
                viewholder.game_intro.setText(game_classify_type + " · " + itemModel.getGama_size().getAndroid_size());
            }

            // A non-empty introduction replaces the welfare tags; otherwise the tags are rebuilt
            // from game_desc and the intro line is hidden.
            String intro = itemModel.getIntroduction();
            if(!StringUtil.isEmpty(intro)){
                viewholder.intro_text.setText(intro);
                viewholder.intro_text.setVisibility(View.VISIBLE);
                viewholder.welfare_parent.setVisibility(View.GONE);
            }else{
                viewholder.welfare_parent.setVisibility(View.VISIBLE);
                viewholder.intro_text.setVisibility(View.GONE);

                String game_desc = itemModel.getGame_desc();
                // The description is split on '+': "a+b+c" yields three tags, while a text without
                // '+' gives a single element and goes to the single-badge path below.
                String[] tags = game_desc.split("\\+");
                if (tags != null && tags.length > 1) {
                    // Old tag views are removed first, because a recycled holder still holds the
                    // tags of the row it showed before.
                    viewholder.welfare_parent.removeAllViews();
                    for (int i = 0, len = tags.length; i < len; i++) {
                        TextView textView = new TextView(mContext);
                        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        textView.setPadding(DisplayUtil.dip2px(3), DisplayUtil.dip2px(1), DisplayUtil.dip2px(3), DisplayUtil.dip2px(1));
                        linearParams.setMargins(0, 0, DisplayUtil.dip2px(2), 0);
                        textView.setLayoutParams(linearParams);
                        textView.setSingleLine(true);
                        // Sizes are converted with dip2px and set in pixels, so 12dp stays 12dp on
                        // any screen density.
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
                        textView.setText(tags[i]);
                        // Only the first three tags get fixed colors (index 0, 1, 2); a fourth or
                        // later tag keeps the TextView's default text color.
                        if (i == 0) {
                            textView.setTextColor(mContext.getResources().getColor(R.color.color_ff5));
                        } else if (i == 1) {
                            textView.setTextColor(mContext.getResources().getColor(R.color.color_ffa));
                        } else if (i == 2) {
                            textView.setTextColor(mContext.getResources().getColor(R.color.color_00a));
                        }

                        viewholder.welfare_parent.addView(textView);
                    }

                } else {
                    // With an empty desc the tags are only cleared, so a recycled holder shows no
                    // tags from an earlier row.
                    if (StringUtil.isEmpty(game_desc)) {
                        viewholder.welfare_parent.removeAllViews();
                    } else {
                        // One description without '+' is shown as a single badge with the green
                        // rounded background and larger padding than the split tags.
                        TextView textView = new TextView(mContext);
                        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        textView.setPadding(DisplayUtil.dip2px(5), DisplayUtil.dip2px(3), DisplayUtil.dip2px(5), DisplayUtil.dip2px(3));
                        textView.setLayoutParams(linearParams);
                        textView.setSingleLine(true);
                        textView.setBackgroundResource(R.drawable.text_yuan_lv);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(11));
                        textView.setText(game_desc);
                        textView.setBackgroundResource(R.drawable.text_yuan_lv);
                        // Alpha 40 out of 255 makes the badge background mostly transparent behind
                        // the text.
                        textView.getBackground().setAlpha(40);

                        viewholder.welfare_parent.removeAllViews();
                        viewholder.welfare_parent.addView(textView);
                    }
                }
            }

            // Loads the thumbnail with rounded corners, using the game_icon mipmap as the
            // placeholder and fallback image.
            ImageLoaderUtils.displayCorners(mContext, viewholder.game_icon, itemModel.getGame_image().getThumb(), R.mipmap.game_icon);

            // The whole banner lookup is wrapped so that a banner location that does not parse as
            // an integer, or any null in the banner data, is swallowed and the banner is hidden.
            try {
                // Set inside the try, so a failure later in the banner lookup does not affect the
                // divider, which is already decided.
                if (isNewRecommend) {
                    viewholder.divider_view.setVisibility(View.VISIBLE);
                } else {
                    viewholder.divider_view.setVisibility(View.GONE);
                }

                //游戏顶部banner
                GameBannerInfo.AdListBean gameTopBannerInfo = null;
                // The banner source depends on the species type: 1 reads the first banner list of
                // HandPickActivity, 2 reads its second list, and any other value reads the H5
                // fragment's list. These are static lists shared with those screens.
                if (game_species_type == 1) {
                    // Every entry is checked and a later match overwrites an earlier one, so the
                    // last entry with a location equal to this position and show_type "2" wins.
                    // For example, location "3" with show_type "2" places that banner above the
                    // row at position 3.
                    for (int i = 0; i < HandPickActivity.gameBannerInfoList.size(); i++) {
                        GameBannerInfo.AdListBean gameBannerInfo = HandPickActivity.gameBannerInfoList.get(i);
                        if (!StringUtil.isEmpty(gameBannerInfo.getProject_location()) && position == Integer.parseInt(gameBannerInfo.getProject_location())) {
                            if (!StringUtil.isEmpty(gameBannerInfo.getShow_type()) && "2".equals(gameBannerInfo.getShow_type())) {
                                gameTopBannerInfo = gameBannerInfo;
                            }
                        }
                    }
                } else if (game_species_type == 2) {
                    for (int i = 0; i < HandPickActivity.gameDisBannerInfoList.size(); i++) {
                        GameBannerInfo.AdListBean gameBannerInfo = HandPickActivity.gameDisBannerInfoList.get(i);
                        if (!StringUtil.isEmpty(gameBannerInfo.getProject_location()) && position == Integer.parseInt(gameBannerInfo.getProject_location())) {
                            if (!StringUtil.isEmpty(gameBannerInfo.getShow_type()) && "2".equals(gameBannerInfo.getShow_type())) {
                                gameTopBannerInfo = gameBannerInfo;
                            }
                        }
                    }
                } else {
                    //h5游戏
                    for (int i = 0; i < HomePageNewH5Fragment.gameBannerInfoList.size(); i++) {
                        GameBannerInfo.AdListBean gameBannerInfo = HomePageNewH5Fragment.gameBannerInfoList.get(i);
                        if (!StringUtil.isEmpty(gameBannerInfo.getProject_location()) && position == Integer.parseInt(gameBannerInfo.getProject_location())) {
                            if (!StringUtil.isEmpty(gameBannerInfo.getShow_type()) && "2".equals(gameBannerInfo.getShow_type())) {
                                gameTopBannerInfo = gameBannerInfo;
                            }
                        }
                    }
                }

                // A banner shows only when enabled for this adapter and a match was found;
                // otherwise the view is hidden so recycled rows drop an old banner.
                if (isShowBanner && null != gameTopBannerInfo) {
                    viewholder.banner_view.setVisibility(View.VISIBLE);
                    viewholder.banner_game_content.setText(gameTopBannerInfo.getAd_name());
                    // The image is loaded stretched to fill the view at a 115dp height, with
                    // banner_photo as placeholder.
                    ImageLoaderUtils.displayFITXY(mContext, viewholder.banner_game_icon, gameTopBannerInfo.getAd_image().getThumb(), R.mipmap.banner_photo, DisplayUtil.dip2px(115));

                    // Copied to a final local so the anonymous click handler can read the matched
                    // banner.
                    final GameBannerInfo.AdListBean finalGameTopBannerInfo = gameTopBannerInfo;
                    viewholder.banner_view.setOnClickListener(new OnNoDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View view) {
                            // The route string is mapped to a number first; a route that matches
                            // none of the four cases leaves type at -1 and the click does nothing.
                            String linkType = finalGameTopBannerInfo.getLink_info().getLink_route();
                            int type = -1;
                            // "outer_web":外链接，"inner_web":内链接，"game_info"：跳转到游戏，"news_info"：跳转到新闻
                            switch (linkType) {
                                case "outer_web":
                                    type = 0;
                                    break;
                                case "inner_web":
                                    type = 1;
                                    break;
                                case "game_info":
                                    type = 2;
                                    break;
                                case "news_info":
                                    type = 3;
                                    break;
                            }
                            switch (type) {
                                case 0://外链接
                                    // External links go to whatever app handles ACTION_VIEW for
                                    // the link value, usually a browser.
                                    Intent intent = new Intent();
                                    intent.setAction("android.intent.action.VIEW");
                                    Uri content_url = Uri.parse(finalGameTopBannerInfo.getLink_info().getLink_value());
                                    intent.setData(content_url);
                                    mContext.startActivity(intent);
                                    break;
                                case 1://内链接
                                    // Internal web pages need a logged-in user; without one the
                                    // login screen opens instead and the link is not remembered.
                                    if (DataUtil.isLogin(mContext)) {
                                        AdWebViewActivity.startAction(mContext, finalGameTopBannerInfo.getLink_info().getLink_value());
                                    } else {
                                        LoginActivity.startAction(mContext);
                                    }
                                    break;
                                case 2://跳转到游戏
                                    // The link value is passed as the game id and the banner's ad
                                    // name as the title.
                                    GameDetailActivity.startAction(mContext, finalGameTopBannerInfo.getLink_info().getLink_value(), finalGameTopBannerInfo.getAd_name());
                                    break;
                                case 3://跳转到新闻
                                    // The + "" turns the link value into a String; the other
                                    // arguments are fixed values for the news screen.
                                    NewsDetailGameActivity.startAction(mContext, finalGameTopBannerInfo.getLink_info().getLink_value() + "", "", "", true, false, null);
                                    break;
                            }
                        }
                    });
                } else {
                    viewholder.banner_view.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                viewholder.banner_view.setVisibility(View.GONE);
            }

            // The displayed number is the position plus 4, so position 0 shows "NO.4" and position
            // 49 shows "NO.53"; the top three are presumably shown elsewhere.
            if (isRank && position < 50) {
                String num = "NO." + (position + 4);

                SpannableString spannableString = new SpannableString(num);
                // The gray span starts at index 2, covering the dot and the digits, so "N" and "O"
                // keep the view's own color.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#676767")), 2, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                viewholder.rank_tag_text.setVisibility(View.VISIBLE);
                viewholder.rank_tag_text.setText(spannableString);
            } else {
                viewholder.rank_tag_text.setVisibility(View.GONE);
            }

            // Discount tags apply to species types 2 and 3; type 1 clears the tag, and any other
            // type leaves the tag as the recycled holder last had it.
            switch (itemModel.getGame_species_type()) {
                case 1://游戏 bt
                    viewholder.dis_tag.setText("");
                    viewholder.dis_tag.setVisibility(View.GONE);
                    break;
                case 2://游戏 折扣
                    // A discount of 1 means no discount and hides the tag; otherwise it is shown
                    // times ten, so 0.5 becomes "5.0" before StringUtil.getSingleDouble2 formats
                    // it and the yyzhe string is appended.
                    if (itemModel.getDiscount() != 1) {
                        viewholder.dis_tag.setText(StringUtil.getSingleDouble2(itemModel.getDiscount() * 10 + "")  + mContext.getString(R.string.yyzhe));
                        viewholder.dis_tag.setVisibility(View.VISIBLE);
                    } else {
                        viewholder.dis_tag.setText("");
                        viewholder.dis_tag.setVisibility(View.GONE);
                    }

                    break;
                case 3://游戏 h5
                    if (itemModel.getDiscount() != 1) {
                        viewholder.dis_tag.setText(StringUtil.getSingleDouble2(itemModel.getDiscount() * 10 + "")  + mContext.getString(R.string.yyzhe));
                        viewholder.dis_tag.setVisibility(View.VISIBLE);
                    } else {
                        viewholder.dis_tag.setText("");
                        viewholder.dis_tag.setVisibility(View.GONE);
                    }

                    break;
            }
            // A fresh GameKfAdapter is built on each bind and filled with this entry's
            // opening-server list; an empty or null list hides the grid.
            List<GameInfo.KaifuListBean> kaifu_list = itemModel.getKaifu_list();
            if (null != kaifu_list && kaifu_list.size() > 0) {
                viewholder.kfGridView.setVisibility(View.VISIBLE);
                GameKfAdapter gridGvAdapter = new GameKfAdapter(mContext);
                gridGvAdapter.addAllData(kaifu_list);
                viewholder.kfGridView.setAdapter(gridGvAdapter);
            } else {
                viewholder.kfGridView.setVisibility(View.GONE);
            }

        } else if (itemViewType == TYPE_RECOMMEND) {
            // Sets up a vertical nested list with a new HandPickAdapter created from the context
            // alone; this adapter passes it no data.
            HandpickHolder handpickHolder = (HandpickHolder) holder;

            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(RecyclerView.VERTICAL);

            handpickHolder.recyclerview.setLayoutManager(manager);
            HandPickAdapter gameHandPickGvAdapter = new HandPickAdapter(mContext);
            handpickHolder.recyclerview.setAdapter(gameHandPickGvAdapter);

        }
    }

    /**
     * The id is the position itself, so it changes whenever entries are removed or inserted before
     * a row.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Every row is a game row; TYPE_RECOMMEND is never returned here.
     */
    @Override
    public int getItemViewType(int position) {
        return TYPE_GAME;
    }

    /**
     * Looks up all row views once when the holder is created, so binding only updates them and
     * never searches the tree again.
     */
    public class GameHolder extends RecyclerView.ViewHolder {

        private TextView game_name;

        private TextView game_intro;

        private TextView tv_ssc;
        private TextView tv_ssc1;
        private TextView tv_djj;
        private ImageView game_icon;

        private TextView label_text;
        private TextView rank_tag_text;
        private TextView game_comment_num;
        private LinearLayout welfare_parent;
        private LinearLayout game_comment_num_parent;
        private LinearLayout banner_view, game_top_parent;
        private TextView banner_game_content;
        private ImageView banner_game_icon;
        private View divider_view;
        private TextView dis_tag;
        private MyGridView kfGridView;
        private TextView intro_text;
        private RelativeLayout rl_xiazai;

        public GameHolder(View convertView) {
            super(convertView);
            tv_ssc = (TextView) convertView.findViewById(R.id.tv_ssc);
            tv_ssc1 = (TextView) convertView.findViewById(R.id.tv_ssc1);
            tv_djj = (TextView) convertView.findViewById(R.id.tv_djj);
            game_name = convertView.findViewById(R.id.game_name);
            label_text = convertView.findViewById(R.id.label_text);
            rank_tag_text = convertView.findViewById(R.id.rank_tag_text);
            divider_view = convertView.findViewById(R.id.divider_view);
            game_intro = convertView.findViewById(R.id.game_intro);
            game_comment_num = convertView.findViewById(R.id.game_comment_num);
            game_icon = convertView.findViewById(R.id.game_icon);
            welfare_parent = convertView.findViewById(R.id.welfare_parent);
            game_comment_num_parent = convertView.findViewById(R.id.game_comment_num_parent);
            banner_view = convertView.findViewById(R.id.banner_view);
            banner_game_content = convertView.findViewById(R.id.banner_game_content);
            banner_game_icon = convertView.findViewById(R.id.banner_game_icon);
            dis_tag = convertView.findViewById(R.id.dis_tag);
            intro_text = convertView.findViewById(R.id.intro_text);
            game_top_parent = convertView.findViewById(R.id.game_top_parent);
            // Cast to MyGridView because binding sets an adapter on it for the opening-server
            // list.
            kfGridView = (MyGridView) convertView.findViewById(R.id.kaifu_grid);
            rl_xiazai=(RelativeLayout) convertView.findViewById(R.id.rl_xiazai);
        }
    }

    /**
     * Holds the nested RecyclerView used by the recommend row type, plus its header layout and
     * name text.
     */
    public class HandpickHolder extends RecyclerView.ViewHolder {
        private RecyclerView recyclerview;
         private RelativeLayout rl_rm;
         private TextView tv_rm_name;
        public HandpickHolder(View convertView) {
            super(convertView);
            rl_rm=(RelativeLayout)convertView.findViewById(R.id.rl_rm);
            tv_rm_name=(TextView)convertView.findViewById(R.id.tv_rm_name);
            recyclerview=(RecyclerView)convertView.findViewById(R.id.recyclerview);
        }


    }
}
