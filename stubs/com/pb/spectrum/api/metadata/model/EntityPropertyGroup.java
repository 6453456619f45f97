/*
 * Stand-in for the platform's EntityPropertyGroup: a group of display properties of an entity.
 */
package com.pb.spectrum.api.metadata.model;

import java.io.Serializable;

public class EntityPropertyGroup implements Serializable {
}
