// Stub server routes (test-side code): the calls of game details, articles' news, messages and downloads (GameDetailActivity, KaifuActivity, KefuWebViewActivity, MessageActivity, MessageNewListActivity, NewsDetailGameActivity).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.array;
import static stubserver.StubServer.data;
import static stubserver.StubServer.find;
import static stubserver.StubServer.member;
import static stubserver.StubServer.page;
import static stubserver.StubServer.state;
import static stubserver.StubServer.text;

class DetailRoutes {

    static void register(Map<String, StubServer.Route> routes) {
        routes.put("getGameDetail", DetailRoutes::getGameDetail);
        routes.put("getNewsDetail", DetailRoutes::getNewsDetail);
        routes.put("getMessageList", DetailRoutes::getMessageList);
        routes.put("opetateMessageById", DetailRoutes::opetateMessageById);
        routes.put("MessageByReceiveBalance", DetailRoutes::MessageByReceiveBalance);
    }

    /** The game of the request's game_id, else of its mid (game_mids maps a mid to a game id). */
    static JsonElement getGameDetail(JsonObject request) {
        JsonObject game = find(array("games"), "game_id", text(request, "game_id"));
        JsonObject mids = data.getAsJsonObject("game_mids");
        String mid = text(request, "mid");
        if (game == null && mids.has(mid)) {
            game = find(array("games"), "game_id", mids.get(mid).getAsString());
        }
        if (game == null) {
            throw new StubServer.Refused("游戏不存在");
        }
        JsonObject result = new JsonObject();
        result.add("game_info", game);
        return result;
    }

    /** The article of the request's news_id with the content its "news" record holds. */
    static JsonElement getNewsDetail(JsonObject request) {
        String newsId = text(request, "news_id");
        JsonObject article = find(array("articles"), "news_id", newsId);
        JsonObject news = find(array("news"), "news_id", newsId);
        if (article == null || news == null) {
            throw new StubServer.Refused("资讯不存在");
        }
        JsonObject info = new JsonObject();
        info.addProperty("title", text(article, "title"));
        info.addProperty("creat_date", text(article, "creat_date"));
        info.addProperty("content", text(news, "content"));
        JsonObject result = new JsonObject();
        result.add("news_info", info);
        return result;
    }

    /** The message ids the member has in one kept list: "read", "deleted" or "received". */
    private static JsonArray kept(JsonObject member, String what) {
        String key = "messages_" + what + "_" + text(member, "member_id");
        if (!state().has(key)) {
            state().add(key, new JsonArray());
        }
        return state().getAsJsonArray(key);
    }

    /** True when the message is the member's (or everyone's: no member_id). */
    private static boolean owns(JsonObject member, JsonObject message) {
        String owner = text(message, "member_id");
        return owner.isEmpty() || owner.equals(text(member, "member_id"));
    }

    /** True when the member still has the message: not deleted, nor a balance already received. */
    private static boolean listed(JsonObject member, JsonObject message) {
        return owns(member, message) && !kept(member, "deleted").contains(message.get("message_id"))
                && !kept(member, "received").contains(message.get("message_id"));
    }

    /** A page of the member's listed messages of the request's type ("" for all), newest first. */
    static JsonElement getMessageList(JsonObject request) {
        JsonObject member = member(request);
        String type = text(request, "type");
        List<JsonObject> messages = new ArrayList<>();
        for (JsonElement element : array("messages")) {
            JsonObject message = element.getAsJsonObject();
            if (listed(member, message) && (type.isEmpty() || text(message, "message_type").equals(type))) {
                JsonObject row = message.deepCopy();
                row.addProperty("is_read", kept(member, "read").contains(message.get("message_id")) ? 1 : 0);
                messages.add(row);
            }
        }
        messages.sort((x, y) -> Long.compare(Long.parseLong(text(y, "message_time")), Long.parseLong(text(x, "message_time"))));
        JsonArray ordered = new JsonArray();
        messages.forEach(ordered::add);
        JsonObject result = page(request, ordered, "message_list");
        JsonObject paginated = new JsonObject();
        paginated.add("more", result.remove("more"));
        result.add("paginated", paginated);
        return result;
    }

    /** Marks one of the member's listed messages read (type 1) or deletes it (type 2). */
    static JsonElement opetateMessageById(JsonObject request) {
        JsonObject member = member(request);
        JsonObject message = find(array("messages"), "message_id", text(request, "message_id"));
        if (message == null || !listed(member, message)) {
            throw new StubServer.Refused("消息不存在");
        }
        String type = text(request, "type");
        if (!type.equals("1") && !type.equals("2")) {
            throw new StubServer.Refused("未知操作 " + type);
        }
        JsonArray ids = kept(member, type.equals("1") ? "read" : "deleted");
        if (!ids.contains(message.get("message_id"))) {
            ids.add(message.get("message_id"));
        }
        JsonObject result = new JsonObject();
        result.add("message_id", message.get("message_id"));
        result.addProperty("type", type);
        return result;
    }

    /**
     * Credits the member's gold with the amount of the member's balance message (type 2) whose
     * message_params the request names, once; the message then leaves the list.
     */
    static JsonElement MessageByReceiveBalance(JsonObject request) {
        JsonObject member = member(request);
        String params = text(request, "message_params");
        for (JsonElement element : array("messages")) {
            JsonObject message = element.getAsJsonObject();
            if (text(message, "message_type").equals("2") && !params.isEmpty()
                    && text(message, "message_params").equals(params) && owns(member, message)) {
                if (kept(member, "received").contains(message.get("message_id"))) {
                    throw new StubServer.Refused("已领取");
                }
                if (!listed(member, message)) {
                    break;
                }
                kept(member, "received").add(message.get("message_id"));
                int amount = message.get("amount").getAsInt();
                member.addProperty("gold", member.get("gold").getAsInt() + amount);
                JsonObject result = new JsonObject();
                result.addProperty("amount", amount);
                result.add("gold", member.get("gold"));
                return result;
            }
        }
        throw new StubServer.Refused("消息不存在");
    }
}
