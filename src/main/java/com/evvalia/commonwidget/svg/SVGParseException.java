/*
 * Unchecked exception for SVG parsing failures that carries a message, a cause, or both, so
 * callers are not forced to catch it.
 */
package com.evvalia.commonwidget.svg;

/**
 * SVGParse-Exception
 */
@SuppressWarnings("unused")
public class SVGParseException extends RuntimeException {
    public SVGParseException(String message) {
        super(message);
    }

    public SVGParseException(String message, Throwable cause) {
        super(message, cause);
    }

    public SVGParseException(Throwable cause) {
        super(cause);
    }
}
