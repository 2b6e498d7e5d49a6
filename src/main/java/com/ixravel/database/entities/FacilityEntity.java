package com.ixravel.database.entities;

/** A store facility (table `facilities`); the row's JSON is in data. */
public class FacilityEntity {
    public String id;
    public String applicationId;
    public String data;
}
