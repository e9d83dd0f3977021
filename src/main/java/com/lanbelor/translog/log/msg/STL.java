/*
 * Minimal logger that writes level-prefixed lines to standard output.
 */
package com.lanbelor.translog.log.msg;

public class STL
{

	public void info(String msg)
	{
		System.out.println("INFO " + msg);
	}

	public void debug(String msg)
	{
		System.out.println("DEBUG " + msg);
	}
}
