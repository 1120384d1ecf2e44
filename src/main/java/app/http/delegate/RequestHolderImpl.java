/*
 * Wraps a built request so it can be handed out through the Request.RequestHolder interface,
 * unchanged.
 */
package app.http.delegate;

import http.Request;

public final class RequestHolderImpl implements Request.RequestHolder {
    public final Request request;

    public RequestHolderImpl(Request.RequestBuilder requestBuilder) {
        request = requestBuilder;
    }

    @Override
    public final Request getRequest() {
        return request;
    }
}
