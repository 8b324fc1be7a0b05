package app.net;

import java.io.IOException;

import core.Engine;

public interface RequestHandler {

    void handle(
            core.RequestContext context,
            Engine engine
    ) throws IOException;

    void flush() throws IOException;

    /**
     * May block, so callers must handle interruption as well as I/O failure.
     */
    void shutdown() throws IOException, InterruptedException;
}
