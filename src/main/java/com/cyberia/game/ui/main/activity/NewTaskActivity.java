/*
 * Shows the novice tasks. It asks the presenter for the task data named novice. On success it
 * fills a summary of tasks done over the total, and a list with one row per task showing its name
 * and progress. A failed load shows only a toast.
 */
package com.cyberia.game.ui.main.activity;

import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.game.R;
import com.cyberia.game.bean.NewTakBean;
import com.cyberia.game.ui.main.contract.NewTaskContract;
import com.cyberia.game.ui.main.presenter.NewTaskPresenter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The novice tasks: how many are done, and each task with its progress.
 */
public class NewTaskActivity extends BaseActivity<NewTaskPresenter> implements NewTaskContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.act_new_task;
    }

    @Override
    public void initView() {
        showTitle("新手任务", v -> finish());
        // The result comes back through getTaskDataByNameSuccess or getTaskDataByNameFail.
        mPresenter.getTaskDataByName("novice");
    }

    @Override
    public void getTaskDataByNameSuccess(NewTakBean bean) {
        ((TextView) findViewById(R.id.task_summary)).setText("已完成 " + bean.getTask_success_num() + "/" + bean.getTask_total_num());
        List<String> rows = new ArrayList<>();
        // task_info is turned into a JSON tree so its fields can be walked by key whatever their
        // Java type. Each key is one task, and its value must be an object holding success_num and
        // total.
        for (Map.Entry<String, JsonElement> task : new Gson().toJsonTree(bean.getTask_info()).getAsJsonObject().entrySet()) {
            JsonObject progress = task.getValue().getAsJsonObject();
            // getIdentifier returns 0 when no string named task_<key> exists, so an unknown task
            // shows its raw key. For example, key sign looks up R.string.task_sign.
            int name = getResources().getIdentifier("task_" + task.getKey(), "string", getPackageName());
            rows.add((name == 0 ? task.getKey() : getString(name)) + "    " + progress.get("success_num").getAsString() + "/" + progress.get("total").getAsString());
        }
        ((ListView) findViewById(R.id.task_list)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }

    @Override
    public void getTaskDataByNameFail() {
        showShortToast("任务加载失败");
    }
}
