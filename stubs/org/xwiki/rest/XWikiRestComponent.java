package org.xwiki.rest;

import org.xwiki.component.annotation.Role;

/** Stand-in for XWiki's REST platform: the role under which REST resources are components, hinted by class name. */
@Role
public interface XWikiRestComponent
{
}
