package org.elravex.rest;

/** Stand-in for the platform's REST annotation @RequiredAccess. */
public @interface RequiredAccess
{
    String value();
}
