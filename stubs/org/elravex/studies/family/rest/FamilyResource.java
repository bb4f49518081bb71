package org.elravex.studies.family.rest;

/** Stand-in for the platform's family REST resource. */
public interface FamilyResource
{
}
