package org.xwiki.rest;

import org.jboss.resteasy.plugins.server.sun.http.SunHttpJaxrsServer;
import org.xwiki.component.embed.EmbeddableComponentManager;

/** Stand-in for XWiki's REST server: serves every REST component under /rest on the port of property port. */
public class RestServer
{
    public static void main(String[] args) throws Exception
    {
        EmbeddableComponentManager componentManager = new EmbeddableComponentManager();
        componentManager.initialize(RestServer.class.getClassLoader());
        SunHttpJaxrsServer server = new SunHttpJaxrsServer();
        server.setRootResourcePath("/rest");
        server.setPort(Integer.getInteger("port", 8080));
        server.getDeployment().getResources().addAll(componentManager.getInstanceList(XWikiRestComponent.class));
        server.start();
    }
}
