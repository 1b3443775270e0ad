/*
 * Every request in the app goes through here as one POST on a shared OkHttp client. httpRequest
 * builds a form body and requestFileData builds a multipart body, and both carry the client fields
 * read from Api at call time. post enqueues the call, and the response handler parses the whole
 * body as JSON for answer. answer sorts the result by the error field. answer and fail post every
 * callback through mainHandler, so callers may touch views inside them.
 */
package com.biz.httputils;

import android.os.Handler;
import android.os.Looper;

import cn.finalteam.okhttpfinal.RequestParams;

import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.Attr;
import com.biz.httputils.mode.BizResponse;
import com.dorronor.shbbiz.model.Api;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts a request to Api.BASE_URL + "/" + path with the client fields API, CLIENT_OS, CLIENT_VER,
 * TOKEN and the JSON text as "data". The answer {"error":"0","message":...,"data":{...}} gives
 * onSuccess, error "101" goLogin, any other error onFailure(code, message); a failed connection
 * gives onFailure(-1, message). Callbacks run on the main thread.
 */
public class HttpRequestUtil {

    /**
     * Compared as strings, so an error of "00" counts as a failure with code 0, not as success.
     */
    private static final String ERROR_OK = "0";
    private static final String ERROR_LOGIN = "101";

    /**
     * One client for every call, so OkHttp can reuse its connections across requests.
     */
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * OkHttp runs its Callback on a background thread; this handler moves each result onto the
     * main looper.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void httpRequest(String path, String json, HttpRequestCallback callback) {
        FormBody body = new FormBody.Builder()
                .add("API", Api.CLIENT_API)
                .add("CLIENT_OS", Api.CLIENT_OS)
                .add("CLIENT_VER", Api.CLIENT_VER)
                .add("TOKEN", Api.TOKEN)
                .add("data", json)
                .build();
        post(path, body, callback);
    }

    /**
     * Sends a multipart body: the client fields, json as "data" unless params carries its own
     * "data" part, and every part of params.
     */
    public static void requestFileData(String path, RequestParams params, String json, HttpRequestCallback callback) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("API", Api.CLIENT_API)
                .addFormDataPart("CLIENT_OS", Api.CLIENT_OS)
                .addFormDataPart("CLIENT_VER", Api.CLIENT_VER)
                .addFormDataPart("TOKEN", Api.TOKEN);
        // A data part already in params wins, and json is then dropped; otherwise the body would
        // hold two data parts.
        if (!params.getFormParams().containsKey("data")) {
            body.addFormDataPart("data", json);
        }
        for (Map.Entry<String, String> e : params.getFormParams().entrySet()) {
            body.addFormDataPart(e.getKey(), e.getValue());
        }
        for (Map.Entry<String, File> e : params.getFiles().entrySet()) {
            File file = e.getValue();
            // Each file part is named by its key, uses the file's own name as filename and is sent
            // as octet-stream whatever the file holds.
            body.addFormDataPart(e.getKey(), file.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
        post(path, body.build(), callback);
    }

    private static void post(String path, RequestBody body, final HttpRequestCallback callback) {
        // For path "biz/shop/album/items" the URL is BASE_URL + "/biz/shop/album/items".
        Request request = new Request.Builder().url(Api.BASE_URL + "/" + path).post(body).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection failures and timeouts land here and reach the caller as code -1.
                fail(callback, -1, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // The HTTP status is not checked: any body that parses as JSON goes to answer,
                    // and a body that is not JSON throws JSONException and becomes -1.
                    answer(new JSONObject(response.body().string()), callback);
                } catch (IOException | JSONException e) {
                    fail(callback, -1, e.getMessage());
                } finally {
                    // Runs whether or not parsing failed, so the connection is released either
                    // way.
                    response.close();
                }
            }
        });
    }

    private static void answer(JSONObject answer, final HttpRequestCallback callback) {
        // optString gives "" when error is missing, which falls to the last branch, where
        // parseInt("") fails and the code becomes -1.
        String error = answer.optString("error");
        if (ERROR_OK.equals(error)) {
            JSONObject data = answer.optJSONObject("data");
            final BizResponse response = new BizResponse();
            // json is never null: a missing or non-object data becomes "{}".
            response.json = data == null ? "{}" : data.toString();
            if (data != null && data.optJSONArray("items") != null) {
                try {
                    // If items do not fit Attr, parsing fails and items stays null while json
                    // still holds the whole list.
                    response.items = new Gson().fromJson(data.optJSONArray("items").toString(),
                            new TypeToken<List<Attr>>() {}.getType());
                } catch (JsonParseException e) {
                    // Lists of other kinds (orders, goods) are read from json by their callers.
                }
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(response);
                }
            });
        } else if (ERROR_LOGIN.equals(error)) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.goLogin();
                }
            });
        } else {
            int code;
            try {
                // For example, "203" becomes code 203, while a non-numeric value such as "e1"
                // becomes -1.
                code = Integer.parseInt(error);
            } catch (NumberFormatException e) {
                code = -1;
            }
            fail(callback, code, answer.optString("message"));
        }
    }

    /**
     * message may be null, because an exception's getMessage can return null.
     */
    private static void fail(final HttpRequestCallback callback, final int code, final String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(code, message);
            }
        });
    }
}
