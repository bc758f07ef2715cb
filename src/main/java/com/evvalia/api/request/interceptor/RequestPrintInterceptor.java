/*
 * An OkHttp interceptor that collects each request's parameters before sending it on. GET requests
 * yield their URL query pairs, POST requests yield FormBody pairs with each value passed through
 * HttpUrlUtils.formatValue, and other methods yield an empty map. intercept hands this map and the
 * request to logRequest, then proceeds with a request rebuilt from the original. logRequest
 * returns early unless logging is on and the last path segment is queryUnreadMessageCount.
 * Otherwise it builds a header line and sorted key/value lines in local builders.
 */
package com.evvalia.api.request.interceptor;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RequestPrintInterceptor implements Interceptor{
    public final String getMethod = "GET";
    public final String postMethod = "POST";

    /**
     * Static, so every instance of this interceptor shares the same setting.
     */
    private static boolean logEnabled = true;

    /**
     * Only the final path segment is compared, exactly and case-sensitively. For example,
     * /msg/queryUnreadMessageCount matches, while /msg/queryUnreadMessageCount/x does not.
     */
    private boolean isUnreadCountRequest(Request request){
        List<String> segments = request.url().pathSegments();
        if(segments.get(segments.size() - 1).equals("queryUnreadMessageCount"))
            return true;
        return false;
    }

    /**
     * When a query name appears more than once, only its last value is kept, because later puts
     * overwrite earlier ones.
     */
    public Map<String, String> getQueryParams(Request request){
        Map<String, String> map = new HashMap<>();
        HttpUrl url = request.url();
        for(int i = 0; i < url.querySize(); i++)
            map.put(url.queryParameterName(i), url.queryParameterValue(i));
        return map;
    }

    public Map<String, String> getRequestParams(Request request){
        String method = request.method();
        // Method names are compared case-sensitively with the GET and POST fields.
        if(method.equals(getMethod))
            return getQueryParams(request);
        else if(method.equals(postMethod))
            return getFormParams(request);
        else return new HashMap<>();
    }

    public Map<String, String> getFormParams(Request request){
        Map<String, String> map = new HashMap<>();
        RequestBody body = request.body();
        if(body == null)
            return map;
        // Bodies that are not a FormBody, such as JSON, give an empty map.
        if(body instanceof FormBody){
            FormBody formBody = (FormBody) body;
            for(int i = 0; i < formBody.size(); i++){
                map.put(formBody.name(i), HttpUrlUtils.formatValue(formBody.value(i)));
            }
        }
        return map;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Map<String, String> params = getRequestParams(original);
        logRequest(original, params);
        return chain.proceed(original.newBuilder().build());
    }

    private void logRequest(Request request, Map<String, String> params){
        if(!logEnabled)
            return;
        if(!isUnreadCountRequest(request))
            return;
        StringBuilder builder = new StringBuilder();
        builder.append("-----").append("\t");
        List<String> segments = request.url().pathSegments();
        // Only the final segment gets no slash. For example, [user,
        // home, list] gives user/home/list.
        int segmentCount = segments.size();
        for(int i = 0; i < segments.size(); i++){
            String segment = segments.get(i);
            if(i == segmentCount - 1)
                builder.append(segment);
            else
                builder.append(segment).append("/");
        }
        builder.append("\t").append("-----").append("\n");
        StringBuilder logBuilder = new StringBuilder(builder);
        // Keys are sorted case-insensitively, so "Page" and "id" come out as id, then Page.
        String keys[] = params.keySet().toArray(new String[0]);
        Arrays.sort(keys, String.CASE_INSENSITIVE_ORDER);
        for(String key : keys){
            logBuilder.append(key).append(" : ").append(params.get(key)).append("\n");
        }
    }
}
