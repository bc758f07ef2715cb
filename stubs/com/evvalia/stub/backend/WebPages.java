// Stand-in for the app's backend (REST, SMS code service, web pages), which can't be had: the web pages WebActivity opens.
package com.evvalia.stub.backend;

/**
 * GET /web/<anything> (agreements, feedback, help, ...): a plain HTML page titled with the path.
 */
public final class WebPages {

    private WebPages() {
    }

    public static void register(BackendServer server) {
        server.onPrefix("/web/", WebPages::page);
    }

    static Reply page(Call call) {
        String title = escape(call.path());
        return Reply.html("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head>\n<body><h1>" + title + "</h1></body></html>\n");
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
