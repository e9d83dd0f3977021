/*
 * Base checked exception whose constructor always takes a message and a cause.
 */
package com.lanbelor.exception;

public class SException extends Exception
{

	public SException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
