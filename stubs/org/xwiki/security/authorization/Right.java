package org.xwiki.security.authorization;

/** Stand-in for XWiki's platform: a right, known by its name. */
public record Right(String name)
{
    public static final Right VIEW = new Right("view");
}
