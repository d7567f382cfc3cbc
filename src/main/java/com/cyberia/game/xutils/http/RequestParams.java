package com.cyberia.game.xutils.http;

/**
 * The address of one request.
 */
public class RequestParams {
    /**
     * Handed unchecked to Request.Builder.url, so an address OkHttp cannot parse makes post throw
     * before any callback runs.
     */
    private final String uri;

    public RequestParams(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }
}
