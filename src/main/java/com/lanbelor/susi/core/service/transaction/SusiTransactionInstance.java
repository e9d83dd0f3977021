/*
 * Gives each transaction a logger; each call returns a fresh STL.
 */
package com.lanbelor.susi.core.service.transaction;

import com.lanbelor.translog.log.msg.STL;

public class SusiTransactionInstance
{

	public STL stl()
	{
		return new STL();
	}
}
