package org.elravex.entities;

import java.util.Arrays;

import javax.inject.Singleton;

import org.xwiki.component.annotation.Component;

/** Stand-in for the platform's entities module: type T holds the ids listed in property entities.T, each in T.ID. */
@Component(roles = PrimaryEntityResolver.class)
@Singleton
public class PrimaryEntityResolver
{
    public PrimaryEntityManager<?> getEntityManager(String type)
    {
        String ids = System.getProperty("entities." + type);
        if (ids == null) {
            return null;
        }
        return id -> Arrays.asList(ids.split(",")).contains(id) ? () -> type + "." + id : null;
    }
}
