// Stand-in for the common component's checked exception.
package com.jh.exception;

public class JHException extends Exception {
	public JHException(Throwable cause) {
		super(cause);
	}
}
