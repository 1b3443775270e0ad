/*
 * Stand-in for the okhttpfinal library's RequestParams (not served by Maven Central): the text and
 * file parts of a multipart request, which HttpRequestUtil.requestFileData sends with OkHttp.
 */
package cn.finalteam.okhttpfinal;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public class RequestParams {

    private final Map<String, String> formParams = new LinkedHashMap<>();
    private final Map<String, File> files = new LinkedHashMap<>();

    public void addFormDataPart(String name, String value) {
        formParams.put(name, value);
    }

    public void addFormDataPart(String name, File file) {
        files.put(name, file);
    }

    public Map<String, String> getFormParams() {
        return formParams;
    }

    public Map<String, File> getFiles() {
        return files;
    }
}
