package org.xwiki.security.authorization;

/** Stand-in for the platform's identify right. */
public final class IdentifyRight
{
    public static final Right IDENTIFY = new Right("identify");
}
