/*
 * Immutable pair binding a cache key to a parsed DOM element.
 */
package com.lanbelor.cache.entry;

import org.w3c.dom.Element;

public record ElementCacheEntry(String key, Element element)
{
}
