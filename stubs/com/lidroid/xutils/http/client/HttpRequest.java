// Stand-in for xUtils 2 (com.lidroid.xutils, not served): the HTTP methods HttpUtils.send takes.
package com.lidroid.xutils.http.client;

public class HttpRequest {
    /**
     * Only GET and POST are declared in this stub, unlike xUtils 2, whose HttpMethod also has PUT,
     * HEAD, DELETE and other methods.
     */
    public enum HttpMethod {
        GET, POST
    }
}
