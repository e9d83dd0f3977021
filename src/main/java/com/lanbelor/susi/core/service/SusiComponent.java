/*
 * Base for services that must be started before use, and that read their settings from system
 * properties.
 */
package com.lanbelor.susi.core.service;

import com.lanbelor.codesystem.exception.CodeSystemException;
import com.lanbelor.translog.log.msg.STL;

import java.io.File;
import java.util.Objects;

public abstract class SusiComponent
{

	/**
	 * Set by afterStartingMainService and then checked by checkStarted, so subclasses that
	 * override startup must call super.
	 */
	private boolean started;

	public void afterStartingMainService(STL stl) throws Throwable
	{
		started = true;
	}

	protected void checkStarted(STL stl) throws CodeSystemException
	{
		if(!started)
		{
			// The message is prefixed with the simple class name of the concrete subclass.
			throw new CodeSystemException(buildCfgHierarchyInfo() + " => not started");
		}
	}

	protected String getAttrVal(String name, String defaultVal)
	{
		return System.getProperty(name, defaultVal);
	}

	protected String getAttrValNotNull(String name)
	{
		// Throws NullPointerException naming the component and the property when the system
		// property is absent.
		return Objects.requireNonNull(getAttrVal(name, null), buildCfgHierarchyInfo() + " => Missing attribute '" + name + "'");
	}

	protected File cfgFileCore(String path)
	{
		return new File(path);
	}

	protected String buildCfgHierarchyInfo()
	{
		return getClass().getSimpleName();
	}
}
