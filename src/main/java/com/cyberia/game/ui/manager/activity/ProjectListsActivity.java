/*
 * Shows one topic taken from the intent. It reads the serialized ListBeanX, puts its title in the
 * title bar and feeds its game list to a GameFlAdapter in a vertical RecyclerView. Tapping a game
 * opens GameDetailActivity with that game's id and name. Nothing is fetched from the server here.
 */
package com.cyberia.game.ui.manager.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.game.R;
import com.cyberia.game.bean.HomeListBean;
import com.cyberia.game.ui.main.adapter.GameFlAdapter;

/**
 * A topic's page: its title and its games, with the game banners placed among them; a game opens
 * its details.
 */
public class ProjectListsActivity extends BaseActivity {

    public static void startAction(Context context, HomeListBean.ListBeanX listBeanX) {
        Intent intent = new Intent(context, ProjectListsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // ListBeanX travels as a Serializable extra under "listBeanX", the key initView reads
        // back.
        intent.putExtra("listBeanX", listBeanX);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_project_lists;
    }

    @Override
    public void initView() {
        // A screen started without this extra has a null project, and the next line would throw.
        HomeListBean.ListBeanX project = (HomeListBean.ListBeanX) getIntent().getSerializableExtra("listBeanX");
        showTitle(project.getTitle(), v -> finish());
        RecyclerView gameList = findViewById(R.id.project_list);
        gameList.setLayoutManager(new LinearLayoutManager(this));
        GameFlAdapter adapter = new GameFlAdapter(this, true);
        // Only gameId and gameName are passed on. gameType and gameSpeciesType are ignored here.
        adapter.setOnItemClickLitener((gameId, gameName, gameType, gameSpeciesType) -> GameDetailActivity.startAction(this, gameId, gameName));
        gameList.setAdapter(adapter);
        // The games are handed over once, after the adapter is attached. There is no paging or
        // refresh.
        adapter.addAllData(project.getProjectGameslist());
    }
}
