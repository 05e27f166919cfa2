// Stand-in for the app's backend (the real REST server cannot be had): an error reply.
package standin.backend;

/** Thrown by a handler to answer with this status and {name, message, code, className, err}. */
public class HttpError extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public final int status;

    public HttpError(int status, String message) {
        super(message);
        this.status = status;
    }
}
