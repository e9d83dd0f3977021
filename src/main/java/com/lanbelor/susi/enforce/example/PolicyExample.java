/*
 * Runnable demo: starts a filesystem cache provider, connects a filesystem selector to it, selects
 * a policy and logs its id.
 */
package com.lanbelor.susi.enforce.example;

import com.lanbelor.susi.core.service.transaction.SusiTransactionInstance;
import com.lanbelor.susi.enforce.policy.provider.PolicyFsCacheProvider;
import com.lanbelor.susi.enforce.policy.selector.PolicySelectorFS;
import com.lanbelor.translog.log.msg.STL;

import org.w3c.dom.Element;

public class PolicyExample
{

	public static void main(String[] args) throws Throwable
	{
		PolicyFsCacheProvider cacheProvider = new PolicyFsCacheProvider();
		// Starting the provider runs loadPolicies, so loading happens before the selector is wired
		// and started.
		cacheProvider.afterStartingMainService(new STL());
		PolicySelectorFS selector = new PolicySelectorFS();
		selector.cacheProvider = cacheProvider;
		selector.afterStartingMainService(new STL());
		Element policy = selector.selectPolicy(new SusiTransactionInstance());
		// The id attribute is named after the element's local name, e.g. PolicySetId for a
		// PolicySet.
		new STL().info("selected policy :" + policy.getAttribute(policy.getLocalName() + "Id"));
	}
}
