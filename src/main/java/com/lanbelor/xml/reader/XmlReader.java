/*
 * Parses XML files into DOM documents using a named DocumentBuilderFactory implementation.
 */
package com.lanbelor.xml.reader;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

public class XmlReader
{

	private final DocumentBuilderFactory factory;

	public XmlReader(String factoryClassName)
	{
		// With a null class loader, the named factory class is loaded through the thread context
		// class loader.
		factory = DocumentBuilderFactory.newInstance(factoryClassName, null);
	}

	public Document read(File file) throws Exception
	{
		// A new DocumentBuilder is created for each call.
		return factory.newDocumentBuilder().parse(file);
	}
}
