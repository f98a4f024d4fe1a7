package io.buffer;

import java.util.logging.Logger;

/** Logging used internally by Okio. */
public abstract class OkioLogger {
    /**
     * One shared logger named "okio.Okio"; the class is abstract and cannot be instantiated.
     */
    public static final Logger LOGGER = Logger.getLogger("okio.Okio");
}
