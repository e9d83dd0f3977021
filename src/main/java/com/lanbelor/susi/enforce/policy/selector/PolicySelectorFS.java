/*
 * Supplies one fixed policy, read from the file named by the required "policy" attribute. After
 * the main service starts, the file is parsed into a DOM root element, its referenced policies are
 * resolved through the cache provider, and the result is verified. selectPolicy then returns that
 * same element for every transaction, which matches isStaticSelector returning true.
 */
package com.lanbelor.susi.enforce.policy.selector;

import com.lanbelor.codesystem.exception.CodeSystemException;
import com.lanbelor.exception.SException;
import com.lanbelor.susi.core.service.transaction.SusiTransactionInstance;
import com.lanbelor.susi.enforce.EnforceUtil;
import com.lanbelor.susi.enforce.policy.provider.PolicyCacheProviderBase;
import com.lanbelor.translog.log.msg.STL;
import com.lanbelor.xml.reader.XmlReader;

import net.sf.saxon.dom.DocumentBuilderFactoryImpl;

import org.w3c.dom.Element;

public class PolicySelectorFS extends PolicySelector
{

	private static final long serialVersionUID = 1L;

	private Element policy = null;

	@Override
	public void afterStartingMainService(STL stl) throws Throwable
	{
		super.afterStartingMainService(stl);
		try
		{
			// A missing or unreadable file surfaces here and is rewrapped with the configuration
			// hierarchy.
			policy = new XmlReader(DocumentBuilderFactoryImpl.class.getName()).read(cfgFileCore(getAttrValNotNull("policy"))).getDocumentElement();
		}
		catch(Exception e)
		{
			throw new CodeSystemException(buildCfgHierarchyInfo() + " => Unable to load FS Policy :" + e.getMessage(), e);
		}

		PolicyCacheProviderBase cacheProvider = resolveCacheProviderNN();
		// References are resolved before verifyPolicy runs, so verification sees the resolved
		// policy.
		EnforceUtil.resolveReferencedPolicies(policy, cacheProvider, stl);
		verifyPolicy(policy);
	}

	@Override
	public boolean isStaticSelector()
	{
		return true;
	}

	@Override
	public Element selectPolicy(SusiTransactionInstance trans) throws SException
	{
		// The policy is null only until loading has succeeded, so checkStarted is consulted with
		// the transaction's log before anything is returned.
		if(policy == null)
		{
			checkStarted(trans.stl());
		}
		return policy;
	}
}
