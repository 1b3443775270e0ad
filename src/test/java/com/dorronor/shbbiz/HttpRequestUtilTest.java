/*
 * Runs HttpRequestUtil against a local ShopServer stub that answers per path. Each test sends a
 * request, waits until the Answer callback has recorded a result, and checks it. The tests cover
 * parsing of a success, a multipart upload with a file, an expired token, a server error code and
 * a stopped server.
 */
package com.dorronor.shbbiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.BizResponse;
import com.dorronor.shbbiz.model.Api;
import com.dorronor.shbbiz.utils.Utils;
import com.orhanobut.hawk.Hawk;

import cn.finalteam.okhttpfinal.RequestParams;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestUtilTest {

    private ShopServer server;

    /** Records the one answer a request gets, as the screens' callbacks receive it. */
    private static class Answer implements HttpRequestCallback {
        /**
         * Null until one of the three callbacks fires; await polls on this.
         */
        String got;
        BizResponse response;

        @Override
        public void onSuccess(BizResponse r) {
            response = r;
            got = "success";
        }

        @Override
        public void onFailure(int code, String msg) {
            got = code + " " + msg;
        }

        @Override
        public void goLogin() {
            got = "login";
            // Runs the app's real sign-out so that the test can check the cleared token and the
            // toast.
            Utils.goLogin(RuntimeEnvironment.getApplication());
        }
    }

    @Before
    public void setUp() {
        server = ShopServer.start();
        // Echoes product_id and returns one attribute, which BizResponse exposes as items with key
        // and val.
        server.on("t/spec", (data, files) -> new JSONObject().put("product_id", data.getString("product_id"))
                .put("items", new JSONArray().put(new JSONObject().put("key", "辣度")
                        .put("val", new JSONArray().put("微辣").put("特辣")))));
        server.on("t/fail", (data, files) -> {
            throw new ShopServer.Fail(3, "库存不足");
        });
        // Returns the uploaded file's text as photo, so the test can check that the bytes arrived.
        server.on("t/upload", (data, files) -> new JSONObject()
                .put("name", data.getString("spec_name"))
                .put("photo", new String(Files.readAllBytes(files.get("spec_photo").toPath()), "UTF-8")));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Answer await(Answer answer) {
        // Blocks until the callback has set got.
        Idle.until(() -> answer.got != null);
        return answer;
    }

    @Test
    public void successGivesDataAndAttributes() {
        Answer a = new Answer();
        HttpRequestUtil.httpRequest("t/spec", "{\"product_id\":\"7\"}", a);
        await(a);
        assertEquals("success", a.got);
        assertEquals("辣度", a.response.items.get(0).key);
        assertEquals("特辣", a.response.items.get(0).val.get(1));
        assertTrue(a.response.json.contains("\"product_id\":\"7\""));
    }

    @Test
    public void multipartCarriesDataAndFile() throws Exception {
        File photo = File.createTempFile("spec", ".jpg");
        Files.write(photo.toPath(), "jpeg bytes".getBytes("UTF-8"));
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", "{\"spec_name\":\"大份\"}");
        params.addFormDataPart("spec_photo", photo);
        Answer a = new Answer();
        HttpRequestUtil.requestFileData("t/upload", params, "{\"spec_name\":\"大份\"}", a);
        await(a);
        JSONObject data = new JSONObject(a.response.json);
        assertEquals("大份", data.getString("name"));
        assertEquals("jpeg bytes", data.getString("photo"));
    }

    @Test
    public void expiredTokenSignsOutAndErrorsGoToOnFailure() {
        // The server treats "old" as expired, so this request should end in goLogin instead of
        // onSuccess or onFailure.
        Api.TOKEN = "old";
        Hawk.put("token", "old");
        server.expiredTokens.add("old");
        assertEquals("login", await(callAnswer("t/spec")).got);
        assertEquals("", Api.TOKEN);
        assertFalse(Hawk.contains("token"));
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());

        // A handler that throws Fail(3, msg) reaches onFailure as code 3 with the same message.
        assertEquals("3 库存不足", await(callAnswer("t/fail")).got);

        // With the server gone the request cannot connect, and the failure arrives as code -1 with
        // some message.
        server.stop();
        assertTrue(await(callAnswer("t/spec")).got.startsWith("-1 "));
    }

    /**
     * Only sends the request; callers wrap the result in await.
     */
    private static Answer callAnswer(String path) {
        Answer a = new Answer();
        HttpRequestUtil.httpRequest(path, "{\"product_id\":\"7\"}", a);
        return a;
    }
}
