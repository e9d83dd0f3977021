/*
 * Initializes the HERAS-AF library by requesting its simple PDP, discarding the result.
 */
package com.lanbelor.xacml.pep;

import org.herasaf.xacml.core.simplePDP.SimplePDPFactory;

public class EnforcePolicyHerasaf
{

	public static void init()
	{
		SimplePDPFactory.getSimplePDP();
	}
}
