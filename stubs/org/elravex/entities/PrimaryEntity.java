package org.elravex.entities;

/** Stand-in for the platform's entities module: an entity kept in one document. */
public interface PrimaryEntity
{
    String getDocumentReference();
}
