package org.elravex.rest;

/** Stand-in for the platform's REST annotations. */
public @interface Relation
{
    String value();
}
