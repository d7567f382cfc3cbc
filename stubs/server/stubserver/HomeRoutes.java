// Stub server routes (test-side code): the calls of the home tab, the featured page, the games tab and the videos (HomeActivity, HandPickNewFragment, HandPickActivity, ProjectListsActivity, VideosActivity).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.array;
import static stubserver.StubServer.data;
import static stubserver.StubServer.find;
import static stubserver.StubServer.member;
import static stubserver.StubServer.page;
import static stubserver.StubServer.text;

class HomeRoutes {

    static void register(Map<String, StubServer.Route> routes) {
        routes.put("getBannerList", request -> list("banner_list", ofClass(array("game_page_banners"), "game_classify_type", request)));
        routes.put("getGameBannerList", request -> list("ad_list", ofClass(array("game_banners"), "game_classify_type", request)));
        routes.put("getTopNewList", HomeRoutes::getTopNewList);
        routes.put("getRecommendGameList", request -> list("game_list",
                sorted(ofClass(array("games"), "game_species_type", request), "comment_total")));
        routes.put("gettypeGeneralList", HomeRoutes::gettypeGeneralList);
        routes.put("getGameList", HomeRoutes::getGameList);
        routes.put("recordTask", HomeRoutes::recordTask);
        routes.put("getNoticInfo", HomeRoutes::getNoticInfo);
        routes.put("gettypeGeneralS", HomeRoutes::gettypeGeneralS);
        routes.put("getMemberInfo", StubServer::member);
        routes.put("getProjectGames", HomeRoutes::getProjectGames);
        routes.put("allGameVideoList", HomeRoutes::allGameVideoList);
    }

    static JsonObject list(String name, JsonArray items) {
        JsonObject result = new JsonObject();
        result.add(name, items);
        return result;
    }

    /** The items whose field names the game class the request asks for. */
    static JsonArray ofClass(JsonArray all, String field, JsonObject request) {
        JsonArray items = new JsonArray();
        for (JsonElement item : all) {
            if (text(item.getAsJsonObject(), field).equals(text(request, "game_classify_type"))) {
                items.add(item);
            }
        }
        return items;
    }

    /** The items by the number in their field, highest first. */
    static JsonArray sorted(JsonArray items, String field) {
        List<JsonElement> list = new ArrayList<>();
        items.forEach(list::add);
        list.sort(Comparator.comparingLong((JsonElement item) -> Long.parseLong(text(item.getAsJsonObject(), field))).reversed());
        JsonArray result = new JsonArray();
        list.forEach(result::add);
        return result;
    }

    /** The news of the class's games, newest first, each titled with its game. */
    static JsonElement getTopNewList(JsonObject request) {
        JsonArray news = new JsonArray();
        for (JsonElement element : sorted(array("articles"), "creat_date")) {
            JsonObject article = element.getAsJsonObject();
            JsonObject game = find(array("games"), "game_id", text(article, "game_id"));
            if (text(game, "game_species_type").equals(text(request, "game_classify_type"))) {
                JsonObject item = new JsonObject();
                item.add("news_id", article.get("news_id"));
                item.add("news_title", article.get("title"));
                item.add("act_title", game.get("game_name"));
                news.add(item);
            }
        }
        return list("top_news_list", news);
    }

    /** The class's recommend card and activity banners; none for a class without them. */
    static JsonElement gettypeGeneralList(JsonObject request) {
        JsonElement general = data.getAsJsonObject("type_general").get(text(request, "game_classify_type"));
        return general == null ? new JsonObject() : general;
    }

    /**
     * A page of the class's games whose names hold the keyword; order 1 puts the most downloaded
     * first, else they keep their order.
     */
    static JsonElement getGameList(JsonObject request) {
        JsonArray games = new JsonArray();
        for (JsonElement game : ofClass(array("games"), "game_species_type", request)) {
            if (text(game.getAsJsonObject(), "game_name").contains(text(request, "keyword"))) {
                games.add(game);
            }
        }
        return page(request, text(request, "order").equals("1") ? sorted(games, "game_download_num") : games, "game_list");
    }

    /** Counts the task for the member and answers the count so far. */
    static JsonElement recordTask(JsonObject request) {
        JsonObject progress = member(request).getAsJsonObject("task_progress");
        String task = text(request, "task_name");
        progress.addProperty(task, progress.has(task) ? progress.get(task).getAsInt() + 1 : 1);
        JsonObject result = new JsonObject();
        result.addProperty("task_name", task);
        result.add("count", progress.get(task));
        return result;
    }

    /** The member's reject notice and plain notice, each with no content when there is none. */
    static JsonElement getNoticInfo(JsonObject request) {
        JsonObject result = new JsonObject();
        for (String kind : new String[]{"reject", "notice"}) {
            JsonObject notice = new JsonObject();
            for (JsonElement element : array("notices")) {
                JsonObject each = element.getAsJsonObject();
                if (text(each, "kind").equals(kind) && text(each, "member_id").equals(text(request, "member_id"))) {
                    notice.add("content", each.get("content"));
                }
            }
            result.add(kind, notice);
        }
        return result;
    }

    /** The number of vouchers the member's VIP level lets the member collect (guests: level 0). */
    static JsonElement gettypeGeneralS(JsonObject request) {
        JsonObject member = find(array("members"), "member_id", text(request, "member_id"));
        int level = member == null ? 0 : member.get("vip_level").getAsInt();
        int num = 0;
        for (JsonElement voucher : array("vouchers")) {
            num += voucher.getAsJsonObject().get("vip_level").getAsInt() <= level ? 1 : 0;
        }
        JsonObject result = new JsonObject();
        result.addProperty("num", num);
        return result;
    }

    /** The topics of the class, each with its games under projectGameslist. */
    static JsonElement getProjectGames(JsonObject request) {
        JsonArray topics = new JsonArray();
        for (JsonElement element : data.getAsJsonObject("home").getAsJsonArray("sections")) {
            JsonObject section = element.getAsJsonObject();
            if (text(section, "tag").equals("projectGames") && text(section, "game_classify_type").equals(text(request, "game_classify_type"))) {
                JsonObject topic = section.deepCopy();
                topic.add("projectGameslist", PresenterRoutes.games(topic.remove("game_ids").getAsJsonArray()));
                topics.add(topic);
            }
        }
        return list("project_list", topics);
    }

    /** A page of the games that have a video, of the requested type when one is given, each with its video_url. */
    static JsonElement allGameVideoList(JsonObject request) {
        JsonArray games = new JsonArray();
        for (JsonElement element : array("videos")) {
            JsonObject video = element.getAsJsonObject();
            JsonObject game = find(array("games"), "game_id", text(video, "game_id")).deepCopy();
            if (text(request, "type").isEmpty() || text(game, "game_classify_type").equals(text(request, "type"))) {
                game.add("video_url", video.get("video_url"));
                games.add(game);
            }
        }
        return page(request, games, "game_list");
    }
}
