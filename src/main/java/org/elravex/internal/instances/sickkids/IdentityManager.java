/*
 * Numbers entity document and property pairs in memory: setIdentity assigns or returns a number,
 * getIdentity only looks one up.
 */
package org.elravex.internal.instances.sickkids;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Singleton;

import org.elravex.entities.PrimaryEntity;
import org.xwiki.component.annotation.Component;

/**
 * Keeps one identity per document and property reference, in memory; new ones count up from 0, -1 is none.
 */
@Component(roles = IdentityManager.class)
@Singleton
public class IdentityManager
{
    private final Map<List<String>, Long> identities = new HashMap<>();

    public synchronized long setIdentity(PrimaryEntity entity, String propertyReference)
    {
        // The size is read before the key is stored, so the first pair gets 0, the next 1, and a
        // repeated pair keeps its number.
        return this.identities.computeIfAbsent(Arrays.asList(entity.getDocumentReference(), propertyReference),
            key -> (long) this.identities.size());
    }

    public synchronized long getIdentity(PrimaryEntity entity, String propertyReference)
    {
        // A pair that was never set gives -1 and is not stored.
        return this.identities.getOrDefault(Arrays.asList(entity.getDocumentReference(), propertyReference), -1L);
    }
}
