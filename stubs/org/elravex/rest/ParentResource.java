package org.elravex.rest;

/** Stand-in for the platform's REST annotation @ParentResource. */
public @interface ParentResource
{
    Class<?> value();
}
