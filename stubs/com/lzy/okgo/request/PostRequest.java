// Stand-in for OkGo, not the real library: a POST request, sent as multipart/form-data when asked
// or when it carries files.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {

    private final Map<String, File> files = new LinkedHashMap<>();
    private boolean isMultipart;

    public PostRequest(String url) {
        super(url);
    }

    /**
     * Only file parameters are kept. The real PostRequest also takes string parameters and raw
     * bodies such as upString and upJson.
     */
    public PostRequest<T> params(String key, File file) {
        files.put(key, file);
        return this;
    }

    public PostRequest<T> isMultipart(Boolean isMultipart) {
        this.isMultipart = isMultipart;
        return this;
    }

    @Override
    protected void setMethod(okhttp3.Request.Builder builder) {
        if (!isMultipart && files.isEmpty()) {
            builder.post(new FormBody.Builder().build());
            return;
        }
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, File> f : files.entrySet()) {
            File file = f.getValue();
            String type = URLConnection.guessContentTypeFromName(file.getName());
            MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
            body.addFormDataPart(f.getKey(), file.getName(), RequestBody.create(file, mediaType));
        }
        builder.post(body.build());
    }
}
