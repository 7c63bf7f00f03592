package com.jh.exception;

// Stand-in for the common component's checked exception.
public class JHException extends Exception {
	public JHException(Throwable cause) {
		super(cause);
	}
}
