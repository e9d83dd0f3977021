/*
 * Builds the policy cache from the XML files that FileSystemUtil lists under a configured
 * directory, which defaults to "policies" and is resolved through cfgFileCore. Each file is parsed
 * with the Saxon DOM builder, and its root element gets an ID from getPolicyID. The ID is checked
 * against entries already cached, and the element is unmarshalled as XACML. It is then stored both
 * in the cache and in the returned list. A duplicate ID or a file that fails to parse or unmarshal
 * stops the whole load with an exception.
 */
package com.lanbelor.susi.enforce.policy.provider;

import com.lanbelor.cache.entry.ElementCacheEntry;
import com.lanbelor.codesystem.exception.CodeSystemException;
import com.lanbelor.generalpurpose.utils.filesystem.FileSystemUtil;
import com.lanbelor.translog.log.msg.STL;
import com.lanbelor.xacml.pep.EnforcePolicyHerasaf;
import com.lanbelor.xml.reader.XmlReader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.sf.saxon.dom.DocumentBuilderFactoryImpl;

import org.herasaf.xacml.core.policy.PolicyMarshaller;
import org.herasaf.xacml.core.simplePDP.SimplePDPFactory;
import org.w3c.dom.Element;

public class PolicyFsCacheProvider extends PolicyCacheProviderBase
{

	@SuppressWarnings("unused")
	private static final long serialVersionUID = 1L;

	@Override
	protected List<Element> loadPolicies(STL stl) throws Throwable
	{
		File policyDir = cfgFileCore(getAttrVal("policyDirectory", "policies"));
		stl.info("PolicyFsCacheProvider - loadPolicies from directory :" + policyDir.getAbsolutePath());
		List<File> policies = new ArrayList<>();
		// Only files ending in ".xml" are collected into the list passed in.
		FileSystemUtil.listFiles(policyDir, ".xml", policies, true);
		stl.info("found '" + policies.size() + "' policies to cache from directory :" + policyDir.getAbsolutePath());

		List<Element> policiesElem = new ArrayList<>();
		for(File policyFile : policies)
		{
			Element policy = new XmlReader(DocumentBuilderFactoryImpl.class.getName()).read(policyFile).getDocumentElement();
			String id = getPolicyID(policy, policyFile);

			// verify duplication
			if(exists(id, stl))
			{
				throw new CodeSystemException("Duplicate policy ID '" + id + "' in cache '" + buildCfgHierarchyInfo() + "'");
			}
			else
			{
				// The PDP factory and the enforcement class are touched before any unmarshalling
				// of the element.
				SimplePDPFactory.getSimplePDP();
				EnforcePolicyHerasaf.init();
				PolicyMarshaller.unmarshal(policy);
				stl.debug("add policy element '" + id + "' to cache :" + getKey());
				try
				{
					// verify that is valid XACML policy
					PolicyMarshaller.unmarshal(policy);
				}
				catch(Exception e)
				{
					// The cause is wrapped with the configuration hierarchy so the failing cache
					// can be located.
					throw new CodeSystemException(buildCfgHierarchyInfo() + " => Invalide XACML Policy :" + e.getMessage(), e);
				}

				// The returned list keeps the order of the file listing, and only files that
				// passed both checks are in it.
				add(new ElementCacheEntry(id, policy), stl);
				policiesElem.add(policy);
			}
		}
		return policiesElem;
	}
}
