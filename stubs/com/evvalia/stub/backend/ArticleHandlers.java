// Stand-in for the app's backend (REST, SMS code service, web pages), which can't be had: a doctor's articles, the articles under review.
package com.evvalia.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Data of data-cases.json: "articles" (published, ArticleBean) and "submittedArticles" (under review,
 * SubmittedArticleBean; an imported link or a written article is added here, newest first). An
 * article's "url" starting with "/" is its page on this server (BackendServer.fullLink). Calls act
 * for the doctor of the "docId" header, else the token's user.
 */
public final class ArticleHandlers {

    private ArticleHandlers() {
    }

    public static void register(BackendServer server) {
        server.on("POST", "/doctor/getArticles", ArticleHandlers::getArticles);
        server.on("POST", "/doctor/getSubmittedArticles", ArticleHandlers::getSubmittedArticles);
        server.on("POST", "/doctor/importArticleLink", ArticleHandlers::importArticleLink);
        server.on("POST", "/doctor/addArticle", ArticleHandlers::addArticle);
    }

    /** One page of a list: {total, records}. */
    static JsonObject page(List<JsonObject> all, Call call) {
        int pageNum = Math.max(1, FansHandlers.parse(call.param("pageNum"), 1));
        int pageSize = Math.max(1, FansHandlers.parse(call.param("pageSize"), 20));
        JsonArray records = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < all.size() && i < pageNum * pageSize; i++) {
            records.add(all.get(i).deepCopy());
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", all.size());
        data.addProperty("hasNextPage", pageNum * pageSize < all.size());
        data.add("records", records);
        return data;
    }

    /** {articleType (-1 all), docId, pageNum, pageSize}: the doctor's published articles. */
    static Reply getArticles(Call call) {
        String type = call.param("articleType");
        String docId = call.param("docId");
        if (FansHandlers.isEmpty(docId)) {
            docId = FansHandlers.docId(call);
        }
        List<JsonObject> all = new java.util.ArrayList<>();
        for (JsonElement e : call.store().list("articles")) {
            JsonObject a = e.getAsJsonObject();
            if (docId.equals(Store.str(a, "docId")) && (type == null || "-1".equals(type) || type.equals(Store.str(a, "articleType")))) {
                all.add(a);
            }
        }
        JsonObject data = page(all, call);
        for (JsonElement a : data.getAsJsonArray("records")) {
            BackendServer.fullLink(a.getAsJsonObject(), "url");
        }
        return Reply.ok(data);
    }

    /** {pageNum, pageSize}: the doctor's articles under review. */
    static Reply getSubmittedArticles(Call call) {
        return Reply.ok(page(FansHandlers.ofDoctor(call, "submittedArticles"), call));
    }

    /** Adds an article under review in the doctor's name. */
    private static JsonObject submit(Call call, String title) {
        JsonObject user = call.store().user(FansHandlers.docId(call));
        JsonObject a = new JsonObject();
        a.addProperty("articleId", call.store().nextId());
        a.addProperty("docId", FansHandlers.docId(call));
        a.addProperty("articleTitle", title);
        a.addProperty("releaseHead", "");
        a.addProperty("releaseName", user == null ? "" : Store.str(user, "trueName"));
        a.addProperty("uploadTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        JsonArray sorted = new JsonArray();
        sorted.add(a);
        sorted.addAll(call.store().list("submittedArticles"));
        call.store().data().add("submittedArticles", sorted);
        return a;
    }

    /** {externalLink, articleTitle}: a link to an article elsewhere, kept for review. */
    static Reply importArticleLink(Call call) {
        String link = call.param("externalLink");
        String title = call.param("articleTitle");
        if (FansHandlers.isEmpty(link) || !link.trim().startsWith("http")) {
            return Reply.fail(500, "请输入正确的链接");
        }
        if (FansHandlers.isEmpty(title)) {
            return Reply.fail(500, "请输入标题");
        }
        JsonObject a = submit(call, title.trim());
        a.addProperty("externalLink", link.trim());
        return Reply.ok();
    }

    /** {articleTitle, articleContent, articleType, articleCoverImg, illustrations, articleLabelList}. */
    static Reply addArticle(Call call) {
        JsonObject body = call.body();
        String title = Store.str(body, "articleTitle");
        if (FansHandlers.isEmpty(title) || FansHandlers.isEmpty(Store.str(body, "articleContent"))) {
            return Reply.fail(500, "请输入标题和正文");
        }
        JsonObject a = submit(call, title.trim());
        for (String field : new String[]{"articleContent", "articleType", "articleCoverImg", "illustrations", "articleLabelList"}) {
            if (body.has(field)) {
                a.add(field, body.get(field).deepCopy());
            }
        }
        return Reply.ok();
    }
}
