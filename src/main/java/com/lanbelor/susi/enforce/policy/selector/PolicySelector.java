/*
 * Base for components that choose the policy for a transaction from a cache provider and can check
 * that a policy element parses as XACML.
 */
package com.lanbelor.susi.enforce.policy.selector;

import com.lanbelor.exception.SException;
import com.lanbelor.susi.core.service.SusiComponent;
import com.lanbelor.susi.core.service.transaction.SusiTransactionInstance;
import com.lanbelor.susi.enforce.policy.provider.PolicyCacheProviderBase;
import com.lanbelor.xacml.pep.EnforcePolicyHerasaf;

import java.util.Objects;

import org.herasaf.xacml.core.policy.PolicyMarshaller;
import org.w3c.dom.Element;

public abstract class PolicySelector extends SusiComponent
{

	/**
	 * Public field assigned directly before startup, as the demo does.
	 */
	public PolicyCacheProviderBase cacheProvider;

	public abstract boolean isStaticSelector();

	public abstract Element selectPolicy(SusiTransactionInstance trans) throws SException;

	protected PolicyCacheProviderBase resolveCacheProviderNN()
	{
		// Fails with a NullPointerException naming the component when no provider has been
		// assigned.
		return Objects.requireNonNull(cacheProvider, buildCfgHierarchyInfo() + " => No cache provider");
	}

	protected void verifyPolicy(Element policy) throws Exception
	{
		// Initializes the library before unmarshalling; the unmarshalled result is discarded, so
		// this serves only to throw on an invalid policy.
		EnforcePolicyHerasaf.init();
		PolicyMarshaller.unmarshal(policy);
	}
}
