package org.elravex.entities;

/** Stand-in for the platform's entities module: finds the entities of one type, null for an unknown id. */
public interface PrimaryEntityManager<E extends PrimaryEntity>
{
    E get(String id);
}
