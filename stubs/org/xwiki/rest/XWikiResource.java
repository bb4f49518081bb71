package org.xwiki.rest;

/** Stand-in for XWiki's REST platform: the base class of REST resources. */
public class XWikiResource implements XWikiRestComponent
{
}
