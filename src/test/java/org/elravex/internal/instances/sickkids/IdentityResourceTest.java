/*
 * Checks the identity REST resource against entity and rights components configured through system
 * properties: setIdentity numbers families from 0 and repeats the number for the same family,
 * getIdentity reads it back, and unknown types, ids or identities give 404 while missing rights
 * give 403.
 */
package org.elravex.internal.instances.sickkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import javax.ws.rs.WebApplicationException;

import org.junit.Before;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.xwiki.component.embed.EmbeddableComponentManager;
import org.xwiki.rest.XWikiRestComponent;

public class IdentityResourceTest
{
    private IdentityResource resource;

    @Before
    public void setUp() throws Exception
    {
        // Type families then holds the ids FAM1 and FAM2, and the guest user, who is current while
        // property user is unset, holds view and identify.
        System.setProperty("entities.families", "FAM1,FAM2");
        System.setProperty("rights.XWikiGuest", "view,identify");
        // A new component manager per test gives a fresh identity map, so each test counts from 0.
        EmbeddableComponentManager components = new EmbeddableComponentManager();
        components.initialize(getClass().getClassLoader());
        this.resource = components.getInstance(XWikiRestComponent.class, DefaultIdentityResourceImpl.class.getName());
    }

    @Test
    public void setIdentity()
    {
        assertEquals("0", this.resource.setIdentity("FAM1", "families", "p").getEntity());
        assertEquals("1", this.resource.setIdentity("FAM2", "families", "p").getEntity());
        assertEquals("0", this.resource.setIdentity("FAM1", "families", "p").getEntity());
    }

    @Test
    public void getIdentity()
    {
        this.resource.setIdentity("FAM2", "families", "p");
        assertEquals("0", this.resource.getIdentity("FAM2", "families", "p").getEntity());
    }

    @Test
    public void errors()
    {
        assertEquals(404, status(() -> this.resource.setIdentity("FAM1", "things", "p")));
        assertEquals(404, status(() -> this.resource.getIdentity("FAM9", "families", "p")));
        assertEquals(404, status(() -> this.resource.getIdentity("FAM1", "families", "p")));
        // Without identify the guest may not set an identity, and without view may not read one;
        // setUp restores both rights before the next test.
        System.setProperty("rights.XWikiGuest", "view");
        assertEquals(403, status(() -> this.resource.setIdentity("FAM1", "families", "p")));
        System.setProperty("rights.XWikiGuest", "identify");
        assertEquals(403, status(() -> this.resource.getIdentity("FAM1", "families", "p")));
    }

    private int status(ThrowingRunnable call)
    {
        return assertThrows(WebApplicationException.class, call).getResponse().getStatus();
    }
}
