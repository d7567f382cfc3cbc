// Stub server routes (test-side code): the calls of the presenters in ui/main/presenter.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.LinkedHashMap;
import java.util.Map;

import static stubserver.StubServer.array;
import static stubserver.StubServer.data;
import static stubserver.StubServer.find;
import static stubserver.StubServer.memberById;
import static stubserver.StubServer.page;
import static stubserver.StubServer.state;
import static stubserver.StubServer.text;
import static stubserver.StubServer.today;

class PresenterRoutes {

    static void register(Map<String, StubServer.Route> routes) {
        routes.put("getIndexBanner", PresenterRoutes::getIndexBanner);
        routes.put("getKefu", PresenterRoutes::getKefu);
        routes.put("getEarnGold", PresenterRoutes::getEarnGold);
        routes.put("getTaskDataByName", PresenterRoutes::getTaskDataByName);
        routes.put("articles", PresenterRoutes::articles);
        routes.put("getHomeGameList", PresenterRoutes::getHomeGameList);
        routes.put("getHomeGameListTest", PresenterRoutes::getHomeGameListTest);
        routes.put("getData", PresenterRoutes::getData);
    }

    /** The splash adverts in turn: each request of a member gets the one after its last. */
    static JsonElement getIndexBanner(JsonObject request) {
        JsonArray banners = array("index_banners");
        JsonObject shown = state().has("index_banner_shown") ? state().getAsJsonObject("index_banner_shown") : new JsonObject();
        String member = text(request, "member_id");
        int next = shown.has(member) ? shown.get(member).getAsInt() + 1 : 0;
        shown.addProperty(member, next);
        state().add("index_banner_shown", shown);
        return banners.get(next % banners.size());
    }

    /** The service contacts for the member: VIP members get the VIP desk, others and guests the default one. */
    static JsonElement getKefu(JsonObject request) {
        JsonObject kefu = data.getAsJsonObject("kefu");
        if (text(request, "member_id").isEmpty()) {
            return kefu.get("default");
        }
        JsonObject member = memberById(request);
        return member.get("vip_level").getAsInt() > 0 ? kefu.get("vip") : kefu.get("default");
    }

    /** The member's gold and whether the member has signed in today. */
    static JsonElement getEarnGold(JsonObject request) {
        JsonObject member = memberById(request);
        JsonObject result = new JsonObject();
        result.add("gold", member.get("gold"));
        JsonObject signInfo = new JsonObject();
        signInfo.addProperty("today_issign", member.getAsJsonArray("sign_dates").contains(new JsonPrimitive(today())) ? 1 : 0);
        result.add("sign_info", signInfo);
        return result;
    }

    /** The member's progress on each task of the requested kind. */
    static JsonElement getTaskDataByName(JsonObject request) {
        JsonObject member = memberById(request);
        String type = text(request, "type");
        JsonObject tasks = data.getAsJsonObject("tasks");
        if (!tasks.has(type)) {
            throw new StubServer.Refused("no tasks of type " + type);
        }
        JsonObject progress = member.getAsJsonObject("task_progress");
        JsonObject taskInfo = new JsonObject();
        int done = 0;
        for (Map.Entry<String, JsonElement> task : tasks.getAsJsonObject(type).entrySet()) {
            int total = task.getValue().getAsJsonObject().get("total").getAsInt();
            int success = progress.has(task.getKey()) ? Math.min(progress.get(task.getKey()).getAsInt(), total) : 0;
            JsonObject info = new JsonObject();
            info.addProperty("total", total);
            info.addProperty("success_num", success);
            info.addProperty("completed", success >= total ? 1 : 0);
            info.addProperty("taked", 0);
            taskInfo.add(task.getKey(), info);
            done += success >= total ? 1 : 0;
        }
        JsonObject result = new JsonObject();
        result.addProperty("type", type);
        result.add("task_info", taskInfo);
        result.addProperty("task_total_num", taskInfo.size());
        result.addProperty("task_success_num", done);
        result.addProperty("completed", done == taskInfo.size() ? 1 : 0);
        return result;
    }

    /** A page of the game's articles of the requested type, newest first. */
    static JsonElement articles(JsonObject request) {
        String gameId = text(request, "game_id");
        String type = text(request, "type");
        JsonArray matching = new JsonArray();
        for (JsonElement article : array("articles")) {
            JsonObject a = article.getAsJsonObject();
            if (text(a, "game_id").equals(gameId) && (type.isEmpty() || text(a, "type").equals(type))) {
                matching.add(a);
            }
        }
        java.util.List<JsonElement> sorted = new java.util.ArrayList<>();
        matching.forEach(sorted::add);
        sorted.sort((x, y) -> Long.compare(Long.parseLong(text(y.getAsJsonObject(), "creat_date")),
                Long.parseLong(text(x.getAsJsonObject(), "creat_date"))));
        JsonArray ordered = new JsonArray();
        sorted.forEach(ordered::add);
        return page(request, ordered, "list");
    }

    /** The game records with these ids, in this order. */
    static JsonArray games(JsonArray ids) {
        JsonArray games = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject game = find(array("games"), "game_id", id.getAsString());
            if (game != null) {
                games.add(game);
            }
        }
        return games;
    }

    /**
     * The home page: its banner game, and each section of home.sections with the games, videos or
     * categories its ids name filled in under "&lt;tag&gt;list".
     */
    static JsonElement getHomeGameList(JsonObject request) {
        JsonObject home = data.getAsJsonObject("home");
        JsonObject result = new JsonObject();
        JsonObject banner = home.getAsJsonObject("banner").deepCopy();
        JsonObject bannerList = banner.getAsJsonObject("banner_list");
        bannerList.add("gameinfo", find(array("games"), "game_id", text(bannerList, "game_id")));
        result.add("banner", banner);
        JsonArray list = new JsonArray();
        for (JsonElement element : home.getAsJsonArray("sections")) {
            JsonObject section = element.getAsJsonObject().deepCopy();
            if (section.has("game_ids")) {
                section.add(text(section, "tag") + "list", games(section.remove("game_ids").getAsJsonArray()));
            }
            list.add(section);
        }
        result.add("list", list);
        result.add("popularGame", home.get("popularGame"));
        return result;
    }

    /** A line naming the home page's sections. */
    static JsonElement getHomeGameListTest(JsonObject request) {
        StringBuilder names = new StringBuilder();
        for (JsonElement section : data.getAsJsonObject("home").getAsJsonArray("sections")) {
            names.append(names.length() == 0 ? "" : ",").append(text(section.getAsJsonObject(), "tag"));
        }
        return new JsonPrimitive(names.toString());
    }

    /** The game types, each with the number of games of that type, in order of first appearance. */
    static JsonElement getData(JsonObject request) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonElement game : array("games")) {
            counts.merge(text(game.getAsJsonObject(), "game_classify_type"), 1, Integer::sum);
        }
        JsonArray result = new JsonArray();
        for (Map.Entry<String, Integer> type : counts.entrySet()) {
            JsonObject info = new JsonObject();
            info.addProperty("type_name", type.getKey());
            info.addProperty("game_num", type.getValue());
            result.add(info);
        }
        return result;
    }
}
