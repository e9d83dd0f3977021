/*
 * Base for policy caches: subclasses load policies at startup and register them by id in an
 * in-memory map, which is then queried by id.
 */
package com.lanbelor.susi.enforce.policy.provider;

import com.lanbelor.cache.entry.ElementCacheEntry;
import com.lanbelor.susi.core.service.SusiComponent;
import com.lanbelor.translog.log.msg.STL;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.w3c.dom.Element;

public abstract class PolicyCacheProviderBase extends SusiComponent
{

	/**
	 * A plain HashMap, so concurrent adds and lookups need outside synchronization.
	 */
	private final HashMap<String, ElementCacheEntry> cache = new HashMap<>();

	protected abstract List<Element> loadPolicies(STL stl) throws Throwable;

	@Override
	public void afterStartingMainService(STL stl) throws Throwable
	{
		super.afterStartingMainService(stl);
		// Runs after super marks the component started; the returned list is not stored here, so
		// subclasses must register entries with add.
		loadPolicies(stl);
	}

	public String getKey()
	{
		return getClass().getSimpleName();
	}

	protected String getPolicyID(Element policy, File policyFile)
	{
		// For a root element named Policy this reads PolicyId; policyFile is not used here.
		return policy.getAttribute(policy.getLocalName() + "Id");
	}

	public boolean exists(String id, STL stl)
	{
		return cache.containsKey(id);
	}

	protected void add(ElementCacheEntry entry, STL stl)
	{
		// A duplicate key replaces the earlier entry.
		cache.put(entry.key(), entry);
	}
}
