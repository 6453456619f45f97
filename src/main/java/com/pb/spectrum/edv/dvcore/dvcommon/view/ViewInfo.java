/*
 * Serializable pair of a view name and its ViewType, with a no-arg constructor and setters for
 * bean-style filling beside the two-argument constructor.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.view;

import java.io.Serializable;

/**
 * 
 * Data class to hold information about the view
 * 
 */
public class ViewInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private ViewType type;

    public ViewInfo() {
    }
    
    public ViewInfo(String name, ViewType type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String viewName) {
        this.name = viewName;
    }

    public ViewType getType() {
        return type;
    }

    public void setType(ViewType type) {
        this.type = type;
    }

}
