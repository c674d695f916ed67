package com.RN.model;

/**
 * Parameters of the JS call that opens the security grade list: template id, name and type.
 */
public class SecurityGradeTemp {
    public String id;
    public String name;
    public int type;
}
