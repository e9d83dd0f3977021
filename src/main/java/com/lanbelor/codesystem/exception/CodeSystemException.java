/*
 * Checked exception for code-system failures, with an optional underlying cause.
 */
package com.lanbelor.codesystem.exception;

import com.lanbelor.exception.SException;

public class CodeSystemException extends SException
{

	public CodeSystemException(String message)
	{
		// The cause is left null for errors raised directly by this code.
		super(message, null);
	}

	public CodeSystemException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
