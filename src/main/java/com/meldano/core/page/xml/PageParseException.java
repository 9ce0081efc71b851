package com.meldano.core.page.xml;

/**
 * Unchecked, so parse callers need not declare it; the cause keeps the underlying parser or
 * number error.
 */
@SuppressWarnings("serial")
public class PageParseException extends RuntimeException {

	public PageParseException(final String message, final Throwable cause) {
		super(message, cause);
	}

}
