package org.elravex.rest;

/** Stand-in for the platform's REST annotation @Relation. */
public @interface Relation
{
    String value();
}
