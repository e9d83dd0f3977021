/*
 * Verifies that every policy a policy refers to is already held by a cache provider.
 */
package com.lanbelor.susi.enforce;

import com.lanbelor.codesystem.exception.CodeSystemException;
import com.lanbelor.susi.enforce.policy.provider.PolicyCacheProviderBase;
import com.lanbelor.translog.log.msg.STL;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class EnforceUtil
{

	public static void resolveReferencedPolicies(Element policy, PolicyCacheProviderBase cacheProvider, STL stl) throws CodeSystemException
	{
		// The wildcard namespace and name match all descendant elements of the policy, in document
		// order.
		NodeList nodes = policy.getElementsByTagNameNS("*", "*");
		for(int i = 0; i < nodes.getLength(); i++)
		{
			Node node = nodes.item(i);
			// Any element whose local name ends in IdReference, such as PolicyIdReference, is
			// taken as a reference, and its text is used as the cache key.
			if(node.getLocalName().endsWith("IdReference") && !cacheProvider.exists(node.getTextContent(), stl))
			{
				throw new CodeSystemException("Referenced policy '" + node.getTextContent() + "' not in cache :" + cacheProvider.getKey());
			}
		}
	}
}
