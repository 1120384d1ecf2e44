package http;

/** A request: a RequestBuilder is one, and a RequestHolder hands on the one it holds. */
public interface Request {

    interface RequestHolder {
        Request getRequest();
    }

    interface RequestBuilder extends Request {
    }
}
