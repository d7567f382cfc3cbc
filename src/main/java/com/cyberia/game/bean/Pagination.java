package com.cyberia.game.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The page to request and its size; getPageInfo gives them as {"page": page, "pageSize": pageSize}.
 */
public class Pagination {
    public int page;
    public int pageSize;

    /**
     * page and pageSize are public and unchecked. Zero or negative values go into the JSON as
     * given.
     */
    public Pagination(int page, int pageSize) {
        this.page = page;
        this.pageSize = pageSize;
    }

    public JSONObject getPageInfo() {
        JSONObject pageInfo = new JSONObject();
        try {
            // The keys are non-null literals and the values are ints, so put does not throw here.
            pageInfo.put("page", page);
            pageInfo.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return pageInfo;
    }
}
